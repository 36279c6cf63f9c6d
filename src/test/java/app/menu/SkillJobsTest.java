/*
 * Starts each of the seven skills by tapping its SkillSlot on the TapUpgradePanel and checks the
 * effect where it lands: the start time and use count in Prefs, crit and damage rolls from
 * ShopPanel, kill gold from Stage, hero animation speed, and the monster's hit points. It also
 * checks the private state of the battle screen's arm and shield actors, read by reflection. Time
 * moves through run.advance, or through slot.act when only the slot's own timer matters. The later
 * tests cover the slot's active and cooldown countdown, resuming from saved start times after a
 * restart, and taps that must be ignored.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.GameRun;
import app.balance.Prefs;
import app.hero.HeroManager;
import app.progress.Stage;
import app.progress.Wallet;
import app.skill.MonsterHealth;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.Date;

import org.junit.Test;

/** Each skill started by tapping its slot on the tap panel, and the slot's cycle. */
public class SkillJobsTest {

	/** A game at tier 42 (a 550 HP robot) with the given skill unlocked. */
	private static GameRun withSkill(int index) {
		// The level and skill level are written after the GameRun is constructed and before start,
		// so start reads them and shows the slot unlocked.
		GameRun run = new GameRun();
		Prefs.getInstance().setLevelMap(42);
		Prefs.getInstance().setSkillLevel(index, 1);
		return run.start();
	}

	private static SkillSlot slot(int index) {
		return TapUpgradePanel.getInstance().getSlot(index);
	}

	/**
	 * Reads the private int state of the named battle-screen actor; these tests expect 1 while its
	 * animation plays and 0 when it is idle.
	 */
	private static int state(GameRun run, String arm) {
		return GameRun.get(GameRun.get(run.battle(), arm), "state");
	}

	private static MonsterHealth monster(GameRun run) {
		return GameRun.get(run.battle(), "currentLevel");
	}

	@Test
	public void summonRoboHitsTheMonsterEveryTenthOfASecondForThirtySeconds() {
		GameRun run = withSkill(0);
		long before = monster(run).getHitPoints();
		long now = new Date().getTime();
		run.tap(slot(0));
		// The start time is saved in wall-clock milliseconds, so it cannot be earlier than the
		// time taken just before the tap.
		assertTrue(Prefs.getInstance().getSkillTime(0) >= now);
		// Achievement type 1 counts skill uses: one tap gives 1.
		assertEquals(1, Prefs.getInstance().getAchievementTime(1));
		assertEquals(Touchable.disabled, slot(0).getTouchable());
		assertEquals(1, state(run, "leftArm"));
		run.advance(1);
		// One second at a hit every 0.1 s would be about ten hits of Stage's total; the check asks
		// for at least eight, which leaves room for frame timing.
		assertTrue(monster(run).getHitPoints() <= before - 8 * Stage.getInstance().getTotal());
		run.advance(29);
		// After 30 s the arm is idle again, but the slot stays disabled because the cooldown is
		// still running.
		assertEquals(0, state(run, "leftArm"));
		assertEquals(Touchable.disabled, slot(0).getTouchable());
	}

	@Test
	public void warCryDealsAHundredTapsWhenItsAnimationEnds() {
		GameRun run = withSkill(1);
		long before = monster(run).getHitPoints();
		run.tap(slot(1));
		assertEquals(1, state(run, "rightArm"));
		run.advance(1.5f);
		// After 1.5 s the whole blow lands at once, exactly 100 times Stage's total, and a label
		// with that number appears on the battle screen.
		assertEquals(before - 100 * Stage.getInstance().getTotal(), monster(run).getHitPoints());
		assertTrue(shown(run, String.valueOf(100 * Stage.getInstance().getTotal())));
		run.advance(1.1f);
		assertEquals(0, state(run, "rightArm"));
	}

	@Test
	public void pointAttackAddsThirtyToTheCritChance() {
		GameRun run = withSkill(2);
		// Setting count to 70 leaves some of 100 rolls without a crit; adding 30 reaches 100, so
		// every roll then crits.
		Stage.getInstance().count = 70;
		assertTrue(crits(100) < 100);
		run.tap(slot(2));
		assertEquals(100, crits(100));
	}

	@Test
	public void goldenTimeDoublesTheKillGold() {
		GameRun run = withSkill(3);
		long gold = Wallet.getInstance().getGold();
		// This collectReward call, made before the skill, credits the normal reward once; the call
		// after the tap credits double, so the wallet ends 3 × reward above its start.
		long reward = Stage.getInstance().collectReward();
		run.tap(slot(3));
		assertEquals(2 * reward, Stage.getInstance().collectReward());
		assertEquals(gold + 3 * reward, Wallet.getInstance().getGold());
	}

	@Test
	public void holyPowerDoublesTheTapDamage() {
		GameRun run = withSkill(4);
		// A count of 0 rules out crits, so element 1 is the plain tap damage and can be compared
		// before and after the skill.
		Stage.getInstance().count = 0;
		long damage = ShopPanel.getInstance().rollRewards(Stage.getInstance()).get(1);
		run.tap(slot(4));
		assertEquals(2 * damage, (long) ShopPanel.getInstance().rollRewards(Stage.getInstance()).get(1));
	}

	@Test
	public void fastCastingDoublesTheHeroesSpeedForThirtySeconds() {
		GameRun run = new GameRun();
		Prefs.getInstance().setHeroLevel(1, 1);
		Prefs.getInstance().setSkillLevel(5, 1);
		run.start();
		run.tap(slot(5));
		// The skill sets the hero's animation time scale to 2, and it returns to 1 after 30 s.
		assertEquals(2f, HeroManager.getInstance().getHero(0).getAnimationState().getTimeScale(), 0);
		run.advance(30);
		assertEquals(1f, HeroManager.getInstance().getHero(0).getAnimationState().getTimeScale(), 0);
	}

	@Test
	public void summonTitanDealsTwoHundredTapsWhenItsAnimationEnds() {
		GameRun run = withSkill(6);
		long before = monster(run).getHitPoints();
		run.tap(slot(6));
		assertEquals(1, state(run, "shield"));
		run.advance(1.5f);
		assertEquals(before - 200 * Stage.getInstance().getTotal(), monster(run).getHitPoints());
		run.advance(1.1f);
		assertEquals(0, state(run, "shield"));
	}

	/** Active 2.5 s, then locked until the cooldown (2400 s for the seventh) counted from the tap. */
	@Test
	public void aSlotCountsDownItsActivePhaseThenItsCooldown() {
		// Traces the seventh slot: still active at 2.4 s, inactive at 2.5 s, and after 100 s in
		// total the label shows 2300 s left, that is 38:20.
		GameRun run = withSkill(6);
		SkillSlot slot = slot(6);
		run.tap(slot);
		slot.act(2.4f);
		assertTrue(slot.active);
		slot.act(0.1f);
		assertFalse(slot.active);
		slot.act(97.5f);
		assertEquals("38:20", text(slot));
		// At 2399 s the slot is still disabled; one more second reaches 2400, which enables it and
		// clears running.
		slot.act(2299);
		assertEquals(Touchable.disabled, slot.getTouchable());
		slot.act(1);
		assertEquals(Touchable.enabled, slot.getTouchable());
		assertFalse(slot.running);
	}

	@Test
	public void aRestartResumesASkillStillActiveOrCoolingDown() {
		GameRun run = new GameRun();
		long now = new Date().getTime();
		// Start times 10 s, 100 s and 1200 s in the past: slot 0 is still inside its 30 s effect,
		// slot 1 is past its 2.5 s active phase but cooling down, and slot 2 has finished.
		Prefs.getInstance().setSkillTime(0, now - 10000);
		Prefs.getInstance().setSkillTime(1, now - 100000);
		Prefs.getInstance().setSkillTime(2, now - 1200000);
		run.start();
		assertTrue(slot(0).active);
		assertEquals(1, state(run, "leftArm"));
		// Resuming an active skill on start counts as a use even though nothing was tapped.
		assertEquals(1, Prefs.getInstance().getAchievementTime(1));
		run.advance(0.1f);
		assertTrue(slot(1).running);
		assertFalse(slot(1).active);
		assertEquals(0, state(run, "rightArm"));
		assertFalse(slot(2).running);
	}

	@Test
	public void tapsOnAHiddenOrRunningSlotDoNothing() {
		GameRun run = withSkill(0);
		// Skill 1 was never unlocked, so its slot is hidden and the tap does not start it.
		run.tap(slot(1));
		assertFalse(slot(1).running);
		run.tap(slot(0));
		long started = Prefs.getInstance().getSkillTime(0);
		run.advance(0.1f);
		// A second tap while slot 0 runs changes neither the saved start time nor the use count.
		run.tap(slot(0));
		assertEquals(started, Prefs.getInstance().getSkillTime(0));
		assertEquals(1, Prefs.getInstance().getAchievementTime(1));
		assertEquals(0, Prefs.getInstance().getAchievementTime(2));
	}

	/**
	 * Element 0 of each roll is 1 for a crit and 0 otherwise, so the sum is the number of crits.
	 */
	private static int crits(int rolls) {
		int crits = 0;
		for (int i = 0; i < rolls; i++) crits += ShopPanel.getInstance().rollRewards(Stage.getInstance()).get(0);
		return crits;
	}

	private static String text(SkillSlot slot) {
		return GameRun.<Label>get(slot, "timerLabel").getText().toString();
	}

	/**
	 * Scans the battle screen's top-level actors for a Label whose text matches exactly.
	 */
	private static boolean shown(GameRun run, String text) {
		for (Actor actor : run.battle().getActors()) {
			if (actor instanceof Label && ((Label) actor).getText().toString().equals(text)) return true;
		}
		return false;
	}
}
