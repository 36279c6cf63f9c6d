/*
 * Game entry point that, on construction, stores the host's Hud, creates the asset holder and
 * prepares cost tables, then in create() loads the shared fonts and hands control to
 * ScreenManager. The fonts are static, so screens and popups reach them without a reference to the
 * game. That is why they must be loaded before ScreenManager.init builds any screen. Lifecycle
 * callbacks route to SoundManager for music and to the ScreenManager singleton for teardown.
 */
package app.core;

import app.balance.GameFormulas;
import app.ui.AssetHolder;
import app.ui.SoundManager;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.Texture.TextureFilter;

/**
 * The static fonts stay null until create() runs. Anything reading them must be built afterwards,
 * HeroPopup's styles included.
 */
public final class AppGame extends Game {

	public static BitmapFont    fontRoboto;
	public static BitmapFont    fontRoboto40;
	public static BitmapFont      fontOpenSans;
	public static BitmapFont      fontTitanRed;
	public static BitmapFont      fontTitanBlue;
	public static BitmapFont      fontOpenSansItalic;
	public Hud                   hud;
	private AssetHolder resources;

	public AppGame(Hud iHud) {
		super();
		hud = iHud;
		resources = new AssetHolder();

		// Called in the constructor, so it runs ahead of create() and every screen that create() makes.
		GameFormulas.initCosts();

	}

	// Loads the fonts and opens the loading screen.
	@Override
	public void create() {

		fontRoboto = new BitmapFont(Gdx.files.internal("font/RobotoRegular.fnt"),
				Gdx.files.internal("font/RobotoRegular.png"), false);
		// Linear min and mag filtering keeps glyphs smooth when labels scale them, such as the 0.8
		// font scale used in HeroPopup; each font below gets the same treatment.
		fontRoboto.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		fontRoboto40 = new BitmapFont(Gdx.files.internal("font/roboto40.fnt"),
				Gdx.files.internal("font/roboto40.png"), false);
		fontRoboto40.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		fontOpenSans = new BitmapFont(Gdx.files.internal("font/FontOpenSansWhite.txt"),
				Gdx.files.internal("font/FontOpenSansWhite.png"), false);
		fontOpenSans.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		fontTitanRed = new BitmapFont(Gdx.files.internal("font/FontTitanRed.txt"),
				Gdx.files.internal("font/FontTitanRed.png"), false);
		fontTitanRed.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

	    fontTitanBlue = new BitmapFont(Gdx.files.internal("font/FontTitanBlue.txt"),
	            Gdx.files.internal("font/FontTitanBlue.png"), false);
	    fontTitanBlue.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		fontOpenSansItalic = new BitmapFont(Gdx.files.internal("font/FontOpenSansItalicShadowWhite.txt"),
				Gdx.files.internal("font/FontOpenSansItalicShadowWhite.png"), false);
		fontOpenSansItalic.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);



		// init builds the loading and game screens here, after every font above is set, because
		// widgets those screens build read the static fonts.
		ScreenManager.getInstance().init(this);
		// loading screen
		ScreenManager.getInstance().showScreen(1);

		new BitmapFont();

		new SpriteBatch();

	}

	public AssetHolder getResources() {
		return resources;
	}

	@Override
	public void render() {
		// Game.render forwards the frame to whichever screen setScreen last made active.
		super.render();

	}

	@Override
	public void dispose() {
		ScreenManager.getInstance();
		// Clearing the static reference means a later getInstance returns a fresh manager with no
		// screens, so init must run again before any screen is shown.
		ScreenManager.instance = null;

		SoundManager.getInstance().dispose();
	}

	/**
	 * Music stopped here is restarted by resumeMusic in resume().
	 */
	@Override
	public void pause() {
		SoundManager.getInstance().stopMusic();
	}

	@Override
	public void resume() {
		SoundManager.getInstance().resumeMusic();
	}
}
