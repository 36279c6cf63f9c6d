package app.core;

import app.balance.GameFormulas;
import app.ui.AssetHolder;
import app.ui.SoundManager;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.graphics.g2d.y;
import com.badlogic.gdx.graphics.s;

/**
 * The static fonts stay null until a() runs. Anything reading them must be built afterwards,
 * HeroPopup's styles included.
 */
public final class AppGame extends g {

	public static b_2    fontRoboto;
	public static b_2    fontRoboto40;
	public static b_2      fontOpenSans;
	public static b_2      fontTitanRed;
	public static b_2      fontTitanBlue;
	public static b_2      fontOpenSansItalic;
	public Hud                   hud;
	private AssetHolder resources;

	public AppGame(Hud iHud) {
		super();
		hud = iHud;
		resources = new AssetHolder();

		// Called in the constructor, so it runs ahead of a() and every screen that a() creates.
		GameFormulas.initCosts();

	}

	// Loads the fonts and opens the loading screen.
	@Override
	public void a() {

		fontRoboto = new b_2(android.support.a.a_2.e_3.b("font/RobotoRegular.fnt"),
				android.support.a.a_2.e_3.b("font/RobotoRegular.png"), false);
		fontRoboto.e().h().a(s.Linear, s.Linear);

		fontRoboto40 = new b_2(android.support.a.a_2.e_3.b("font/roboto40.fnt"),
				android.support.a.a_2.e_3.b("font/roboto40.png"), false);
		fontRoboto40.e().h().a(s.Linear, s.Linear);

		fontOpenSans = new b_2(android.support.a.a_2.e_3.b("font/FontOpenSansWhite.txt"),
				android.support.a.a_2.e_3.b("font/FontOpenSansWhite.png"), false);
		fontOpenSans.e().h().a(s.Linear, s.Linear);

		fontTitanRed = new b_2(android.support.a.a_2.e_3.b("font/FontTitanRed.txt"),
				android.support.a.a_2.e_3.b("font/FontTitanRed.png"), false);
		fontTitanRed.e().h().a(s.Linear, s.Linear);

	    fontTitanBlue = new b_2(android.support.a.a_2.e_3.b("font/FontTitanBlue.txt"),
	            android.support.a.a_2.e_3.b("font/FontTitanBlue.png"), false);
	    fontTitanBlue.e().h().a(s.Linear, s.Linear);

		fontOpenSansItalic = new b_2(android.support.a.a_2.e_3.b("font/FontOpenSansItalicShadowWhite.txt"),
				android.support.a.a_2.e_3.b("font/FontOpenSansItalicShadowWhite.png"), false);
		fontOpenSansItalic.e().h().a(s.Linear, s.Linear);



		// init must run before showScreen(1). It stores this game and builds the screens mapped to
		// ids 1 and 2.
		ScreenManager.getInstance().init(this);
		// loading screen
		ScreenManager.getInstance().showScreen(1);

		new b_2();

		new y();

	}

	public AssetHolder getResources() {
		return resources;
	}

	@Override
	public void b() {
		super.b();

	}

	/**
	 * Drops the screen manager singleton so a later getInstance builds a fresh one, then releases
	 * sound.
	 */
	@Override
	public void e() {
		ScreenManager.getInstance();
		ScreenManager.instance = null;

		SoundManager.getInstance().dispose();
	}

	/**
	 * Music stopped here is restarted by resumeMusic in d().
	 */
	@Override
	public void c() {
		SoundManager.getInstance().stopMusic();
	}

	@Override
	public void d() {
		SoundManager.getInstance().resumeMusic();
	}
}
