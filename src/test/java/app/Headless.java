package app;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * Starts one headless libGDX application for the tests: a GL that does nothing but create shaders
 * and report them compiled and linked, a 720x1280 screen, an input that keeps the processor the
 * game sets, and a Preferences store apart from the desktop one.
 */
public final class Headless {

	private static InputProcessor processor;

	private Headless() {
	}

	public static synchronized void start() {
		if (Gdx.app != null) return;
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.preferencesDirectory = ".prefs-test/";
		config.updatesPerSecond = 1;
		new HeadlessApplication(new ApplicationAdapter() {
		}, config);
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
				(proxy, method, args) -> {
					if (method.getName().matches("glGet(Shader|Program)iv")
							&& ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS)) {
						((IntBuffer) args[2]).put(0, 1);
					}
					return none(method.getReturnType(), method.getName().startsWith("glCreate") ? 1 : 0);
				});
		Gdx.graphics = new MockGraphics() {
			@Override
			public int getWidth() {
				return 720;
			}

			@Override
			public int getHeight() {
				return 1280;
			}
		};
		Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[] {Input.class},
				(proxy, method, args) -> {
					if (method.getName().equals("setInputProcessor")) processor = (InputProcessor) args[0];
					if (method.getName().equals("getInputProcessor")) return processor;
					return none(method.getReturnType(), 0);
				});
	}

	private static Object none(Class<?> type, int number) {
		if (type == int.class) return number;
		if (type == long.class) return 0L;
		if (type == float.class) return 0f;
		return type == boolean.class ? false : type == String.class ? "" : null;
	}
}
