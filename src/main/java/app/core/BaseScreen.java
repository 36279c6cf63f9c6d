package app.core;

import com.badlogic.gdx.p;

/**
 * Subclasses inherit the white clear. The two no-argument overrides here do nothing.
 */
public class BaseScreen implements p {

	protected AppGame           game;

	public BaseScreen(AppGame g) {
		game = g;
	}

	// Clears the screen to white.
	@Override
	public void a(float u) {
		android.support.a.a_2.f.glClearColor(1, 1, 1, 1);
		android.support.a.a_2.g.glClear(16384); // GL_COLOR_BUFFER_BIT

	}

	@Override
	public void a() {

	}

	@Override
	public void b() {

	}

}
