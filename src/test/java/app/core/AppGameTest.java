/*
 * Checks that pausing the game stops the background and skill tracks and resuming starts them
 * again. Two fake tracks log their play and stop calls, in call order, into one shared list.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import app.GameRun;
import app.balance.Prefs;
import app.ui.SoundManager;

import com.badlogic.gdx.audio.Music;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class AppGameTest {

	private final List<String> calls = new ArrayList<>();

	@Test
	public void pauseStopsTheMusicAndResumePlaysItAgainWithTheSkillMusicWhileItRuns() {
		GameRun run = new GameRun().start();
		GameRun.set(SoundManager.getInstance(), "bgm", music("bgm", true));
		GameRun.set(SoundManager.getInstance(), "skillMusic", music("skill", false));
		run.battle().onIncrement(0);
		calls.clear();
		run.game.pause();
		run.game.resume();
		// While the skill runs, pause stops bgm before skill and resume plays bgm before skill.
		assertEquals(Arrays.asList("bgm.stop", "skill.stop", "bgm.play", "skill.play"), calls);
		calls.clear();
		run.battle().onDecrement(0);
		run.game.pause();
		run.game.resume();
		// After the skill ends, pause stops skill first and resume plays only bgm.
		assertEquals(Arrays.asList("skill.stop", "bgm.stop", "bgm.play"), calls);
		calls.clear();
		run.game.pause();
		Prefs.getInstance().setMusicEnabled(false);
		run.game.resume();
		// With music switched off while paused, resume plays nothing.
		assertEquals(Arrays.asList("bgm.stop"), calls);
	}

	/** A music track that records its play and stop calls. */
	private Music music(String name, boolean playing) {
		// A one-element array holds the playing flag so the lambda can change it.
		boolean[] on = {playing};
		return (Music) Proxy.newProxyInstance(Music.class.getClassLoader(), new Class<?>[] {Music.class},
				(proxy, method, args) -> {
					if (method.getName().equals("isPlaying")) return on[0];
					if (method.getName().matches("play|stop")) {
						calls.add(name + "." + method.getName());
						on[0] = method.getName().equals("play");
					}
					// Every other method returns null, which suits only void or object results.
					return null;
				});
	}
}
