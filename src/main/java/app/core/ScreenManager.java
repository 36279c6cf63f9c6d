/*
 * Lazily created singleton that caches screens by integer id and switches the AppGame between
 * them. init must run before showScreen, showMap or getRegion, since all three read the game it
 * stores.
 */
package app.core;

import app.screen.GameScreen;
import app.screen.LoadingScreen;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.HashMap;

public final class ScreenManager {

	private AppGame                 game;
	public static ScreenManager instance;

	private HashMap<Integer, Screen> screens = new HashMap<Integer, Screen>();


	private ScreenManager() {

	}
    public TextureAtlas getRegion(String key) {
        return game.getResources().getAtlas(key);
    }
	
	public static ScreenManager getInstance() {
		if (instance == null) {
			instance = new ScreenManager();
		}
		return instance;
	}

	public void showScreen(int id) {
		// Id 1 is the loading screen and 2 the game screen; any other id looks up null.
		game.setScreen(screens.get(id));
	}

	public void showMap() {
		game.setScreen(new GameScreen(game));
	}

	public void init(AppGame g) {
		game = g;

		screens.put(1, new LoadingScreen(game));
		screens.put(2, new GameScreen(game));
	}

}
