package app;

import app.core.AppGame;
import app.core.PlatformHud;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start: the game in a 540x960 window (the screens scale their 720x1280 layout to it),
 * with the platform stand-in as its Hud.
 */
public final class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Tap game");
		config.setWindowedMode(540, 960);
		new Lwjgl3Application(new AppGame(new PlatformHud()), config);
	}
}
