package app.battle;

import static org.junit.Assert.assertTrue;

import app.GameRun;
import app.skill.MonsterHealth;

import org.junit.Test;

public class TapTest {

	@Test
	public void aTapOnTheMonsterLowersItsHitPoints() {
		GameRun run = new GameRun().start();
		MonsterHealth monster = run.battle().currentLevel;
		long before = monster.getHitPoints();
		run.tap(360, 640);
		run.advance(0.5f);
		assertTrue(monster.getHitPoints() < before);
	}
}
