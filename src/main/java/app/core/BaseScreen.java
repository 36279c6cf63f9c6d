/*
 * Common base for screens that keeps the owning AppGame for subclasses and gives empty show and
 * hide hooks.
 */
package app.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.ScreenAdapter;

public class BaseScreen extends ScreenAdapter {

	protected AppGame           game;

	public BaseScreen(AppGame g) {
		game = g;
	}

	// Clears the screen to white.
	@Override
	public void render(float u) {
		// Subclasses that draw should call super.render first, since this clear wipes the color
		// buffer.
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);

	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}

}
