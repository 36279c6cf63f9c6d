package app;

import app.balance.Prefs;
import app.battle.BattleScreen;
import app.battle.BattleStage;
import app.core.AppGame;
import app.core.Hud;
import app.core.ScreenManager;
import app.hero.HeroManager;
import app.menu.AchievementsPanel;
import app.menu.AdRewardDialog;
import app.menu.ModeRegistry;
import app.menu.RateDialog;
import app.menu.SaleDialog;
import app.menu.SettingsPanel;
import app.menu.ShopPanel;
import app.menu.TapUpgradePanel;
import app.progress.Stage;
import app.progress.Wallet;
import app.screen.GameScreen;
import app.skill.HandHint;
import app.ui.SoundManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One game as the program runs it, for a test: a fresh Preferences store and fresh singletons,
 * the shipped assets, a Hud that records its calls, taps sent to the input processor the game
 * set, and time advanced through the current screen's render.
 */
public final class GameRun {

	public final List<String> hudCalls = new ArrayList<>();
	public AppGame game;

	/** Clears the saved progress and drops the singletons; set Prefs, then call start(). */
	public GameRun() {
		Headless.start();
		Gdx.app.getPreferences("game.com.tap").clear();
		Gdx.app.getPreferences("game.com.tap").flush();
		for (Class<?> c : Arrays.asList(SoundManager.class, Stage.class, Prefs.class, SaleDialog.class,
				ShopPanel.class, RateDialog.class, AchievementsPanel.class, SettingsPanel.class,
				TapUpgradePanel.class, BattleStage.class, ScreenManager.class, HandHint.class)) {
			setStatic(c, null);
		}
	}

	/** Creates the game (unless boot() did), loads its assets and renders until the game screen shows. */
	public GameRun start() {
		if (game == null) boot();
		game.getResources().getManager().finishLoading();
		SoundManager.getInstance().assets.finishLoading();
		setStatic(AdRewardDialog.class, create(AdRewardDialog.class));
		setStatic(ModeRegistry.class, create(ModeRegistry.class));
		while (!(game.getScreen() instanceof GameScreen)) game.getScreen().render(0.25f);
		return this;
	}

	/** Creates the game with the recording Hud; the loading screen shows, its assets still queued. */
	public GameRun boot() {
		Wallet wallet = Wallet.getInstance();
		set(wallet, "gold", Prefs.getInstance().getMoney());
		set(wallet, "energy", Prefs.getInstance().getGems());
		((List<?>) get(wallet, "goldListeners")).clear();
		((List<?>) get(wallet, "energyListeners")).clear();
		setStatic(HeroManager.class, create(HeroManager.class));
		game = new AppGame((Hud) Proxy.newProxyInstance(Hud.class.getClassLoader(), new Class<?>[] {Hud.class},
				(proxy, method, args) -> {
					hudCalls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
					return method.getReturnType() == boolean.class ? false : null;
				}));
		game.create();
		return this;
	}

	public GameScreen screen() {
		return (GameScreen) game.getScreen();
	}

	public BattleScreen battle() {
		return get(screen(), "gameRenderer");
	}

	/** Renders the current screen for the given seconds, in steps of a tenth. */
	public void advance(float seconds) {
		for (float t = 0; t < seconds - 0.001f; t += 0.1f) game.getScreen().render(0.1f);
	}

	/** A touch down and up at a point of the 720x1280 layout (y up), sent to the game's input. */
	public void tap(float x, float y) {
		InputProcessor input = Gdx.input.getInputProcessor();
		input.touchDown((int) x, (int) (1280 - y), 0, 0);
		input.touchUp((int) x, (int) (1280 - y), 0, 0);
	}

	/** A tap on the middle of an actor. */
	public void tap(Actor actor) {
		Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		tap(point.x, point.y);
	}

	public boolean called(String hudCall) {
		return hudCalls.contains(hudCall);
	}

	@SuppressWarnings("unchecked")
	public static <T> T get(Object owner, String name) {
		try {
			return (T) field(owner.getClass(), name).get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	public static void set(Object owner, String name, Object value) {
		try {
			field(owner.getClass(), name).set(owner, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static Field field(Class<?> type, String name) throws NoSuchFieldException {
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}

	private static void setStatic(Class<?> type, Object value) {
		try {
			for (Field f : type.getDeclaredFields()) {
				if (f.getType() == type) {
					f.setAccessible(true);
					f.set(null, value);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static <T> T create(Class<T> type) {
		try {
			Constructor<T> c = type.getDeclaredConstructor();
			c.setAccessible(true);
			return c.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
