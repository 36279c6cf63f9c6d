/*
 * Plays battles through GameRun. It taps the screen centre, advances time through render, and
 * reads the battle screen's private fields by reflection. The tests cover tap damage and the
 * damage roll, kill rewards and the next round, hero attack loops, the boss timer and its retry,
 * and the gift robot's reward dialog. Saved achievement counters show which quests each event
 * counted for.
 */
package app.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.GameRun;
import app.balance.GameData;
import app.balance.GameFormulas;
import app.balance.Prefs;
import app.hero.HeroManager;
import app.menu.AdRewardDialog;
import app.menu.MainHeader;
import app.menu.ShopPanel;
import app.menu.TapUpgradePanel;
import app.progress.Stage;
import app.progress.Wallet;
import app.skill.MonsterActor;
import app.skill.MonsterHealth;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.Arrays;

import org.junit.Test;

public class BattleTest {

	/** A game at the given tier, no dialog open, whose taps kill any monster there at once. */
	private static GameRun game(int tier) {
		// GameRun clears the store and the singletons, so it must come before the settings.
		// start() must come after them so the game reads them.
		GameRun run = new GameRun();
		Prefs.getInstance().setLevelMap(tier);
		Prefs.getInstance().setLevelPlayer(200);
		Prefs.getInstance().setRated(true);
		Prefs.getInstance().setTypeSale(3);
		Prefs.getInstance().setDayCheck(7);
		return run.start();
	}

	private static String label(Object owner, String field) {
		return GameRun.<Label>get(owner, field).getText().toString();
	}

	/** The overlay's group that the kill coins fly in. */
	private static Group coins(GameRun run) {
		return (Group) GameRun.<com.badlogic.gdx.scenes.scene2d.Stage>get(run.screen(), "overlay").getActors().first();
	}

	private static String anim(MonsterHealth monster) {
		return monster.getAnimationState().getCurrent(0).getAnimation().getName();
	}

	@Test
	public void aTapDamagesTheMonsterAndCountsForTheTapQuest() {
		GameRun run = new GameRun().start();
		MonsterHealth monster = run.battle().currentLevel;
		// A fresh store starts at tier 1, whose monster has goldCost(1) hit points, so any damage
		// leaves it below that.
		run.tap(360, 640);
		assertTrue(monster.getHitPoints() < GameFormulas.goldCost(1));
		assertEquals(monster.getHitPoints() + " HP", label(run.battle().progressBar, "hpLabel"));
		assertEquals("hit", anim(monster));
		assertEquals(1, Prefs.getInstance().getAchievementTime(12));
	}

	@Test
	public void aTapOnADeadMonsterDealsNothing() {
		GameRun run = game(5);
		// The first tap kills the tier 5 monster and moves to tier 6. Particles are counted after
		// it.
		run.tap(360, 640);
		int particles = run.battle().particles.size();
		run.tap(360, 640);
		assertEquals(0, run.battle().currentLevel.getHitPoints());
		assertEquals(6, Stage.getInstance().getTier());
		assertEquals(1, Prefs.getInstance().getAchievementTime(12));
		// The second tap changes neither the tier nor the tap counter, but it still adds one
		// particle.
		assertEquals(particles + 1, run.battle().particles.size());
	}

	@Test
	public void tapDamageAddsTheGunCritsByChanceTimesTheHeadwearAndDoublesUnderHolyPower() {
		GameRun run = new GameRun();
		Prefs.getInstance().setLevelPlayer(50);
		for (String item : new String[] {"Gun_2", "Hat_2", "Clother_1"}) Prefs.getInstance().setItemLevel(item, 2);
		run.start();
		Stage stage = Stage.getInstance();
		// The gun damage is truncated to a long first. The crit value then multiplies that
		// truncated number by 2.3 and truncates again.
		long gun = (long) (stage.getTotal() * 1.1f);
		// A count of -5 gives flag 0 and the plain gun damage. A count of 65 with tap slot 2
		// active gives flag 1 and the crit damage.
		stage.count = -5;
		assertEquals(Arrays.asList(0L, gun), ShopPanel.getInstance().rollRewards(stage));
		stage.count = 65;
		TapUpgradePanel.getInstance().getSlot(2).active = true;
		long crit = (long) (gun * 2.3f);
		assertEquals(Arrays.asList(1L, crit), ShopPanel.getInstance().rollRewards(stage));
		// Activating slot 4 as well doubles the crit damage.
		TapUpgradePanel.getInstance().getSlot(4).active = true;
		assertEquals(Arrays.asList(1L, crit * 2), ShopPanel.getInstance().rollRewards(stage));
	}

	@Test
	public void aKillPaysGoldAndTheNextRoundBringsTheNextMonster() {
		GameRun run = game(5);
		MonsterHealth monster = run.battle().currentLevel;
		run.tap(360, 640);
		assertEquals(GameFormulas.diamondCost(5), Wallet.getInstance().getGold());
		int coins = coins(run).getChildren().size;
		// A normal kill throws between 10 and 19 coins into the overlay group.
		assertTrue(coins >= 10 && coins < 20);
		assertEquals(1, Prefs.getInstance().getAchievementTime(11));
		assertEquals(1, Prefs.getInstance().getAchievementTime(9));
		assertEquals(6, Prefs.getInstance().getLevelMap());
		// Half a second on, the dead monster is fading. After another 0.6 s a new monster stands
		// with goldCost(6) hit points.
		run.advance(0.5f);
		assertTrue(monster.skeleton.getColor().a < 1);
		run.advance(0.6f);
		assertNotSame(monster, run.battle().currentLevel);
		assertEquals(GameFormulas.goldCost(6), run.battle().currentLevel.getHitPoints());
		assertEquals("6/10", ((MainHeader) GameRun.get(run.battle(), "hud")).progressLabel.getText().toString());
	}

	@Test
	public void heroesHitAtTheEndOfEachAttackLoopAndRestartOnTheNextRound() {
		GameRun run = new GameRun();
		Prefs.getInstance().setHeroLevel(1, 1);
		run.start();
		MonsterActor hero = HeroManager.getInstance().getHero(0);
		MonsterHealth monster = run.battle().currentLevel;
		// After 1.05 s one attack loop has ended, taking exactly the hero's damage off
		// goldCost(1), and the monster is back to stand.
		run.advance(1.05f);
		assertEquals(GameFormulas.goldCost(1) - hero.getData().getDamage(), monster.getHitPoints());
		assertEquals("stand", anim(monster));
		// By the second loop the monster is dead and tier 2 is saved, while the hero is still
		// flagged as attacking.
		run.advance(1);
		assertEquals(0, monster.getHitPoints());
		assertEquals(2, Prefs.getInstance().getLevelMap());
		assertTrue(GameRun.<Boolean>get(hero, "attacking"));
		run.advance(1);
		assertFalse(GameRun.<Boolean>get(hero, "attacking"));
		assertEquals("Attack", hero.getAnimationState().getCurrent(0).getAnimation().getName());
	}

	@Test
	public void aBossGivesThirtySecondsThenTheTierStepsBackAndKillsNoLongerRaiseIt() {
		GameRun run = game(10);
		BattleScreen battle = run.battle();
		assertTrue(battle.currentLevel.skeleton.getData().getName().startsWith("Boss"));
		assertTrue(Arrays.asList(GameData.enemyNames).contains(label(battle.progressBar, "nameLabel")));
		assertTrue(Prefs.getInstance().isChangeMap());
		// The boss timer shows 29.0 after one second, and it runs out after 29 more.
		run.advance(1);
		assertEquals("29.0", label(battle.progressBar, "timerLabel"));
		// Once the timer runs out, a retry is pending, the boss button shows and the tier drops to
		// 9 with goldCost(9) hit points.
		run.advance(29);
		assertTrue(battle.retryPending && battle.bossActor.isVisible());
		assertEquals(9, Prefs.getInstance().getLevelMap());
		assertEquals(GameFormulas.goldCost(9), battle.currentLevel.getHitPoints());
		// A kill now raises neither the saved tier nor the next monster's hit points.
		run.tap(360, 640);
		run.advance(1.1f);
		assertEquals(9, Prefs.getInstance().getLevelMap());
		assertEquals(GameFormulas.goldCost(9), battle.currentLevel.getHitPoints());
	}

	@Test
	public void aBossKillCountsForTheBossQuestAndFromTier100ShowsTheCutscene() {
		GameRun run = game(100);
		run.tap(360, 640);
		assertEquals(1, Prefs.getInstance().getAchievementTime(8));
		assertEquals(0, Prefs.getInstance().getAchievementTime(9));
		// Tier 100 fires the Hud's onPause2 on the boss kill and throws exactly 20 coins.
		assertTrue(run.called("onPause2"));
		assertEquals(20, coins(run).getChildren().size);
		assertEquals(GameFormulas.diamondCost(100), Wallet.getInstance().getGold());
	}

	@Test
	public void fightBossRaisesTheTierAndBringsTheBossBack() {
		GameRun run = game(20);
		BattleScreen battle = run.battle();
		// At 29.95, a single 0.1 s step runs the boss timer out, as happens at tier 10 after 30 s.
		GameRun.set(battle, "bossTimer", 29.95f);
		run.advance(0.1f);
		// Tapping the boss button clears the retry, hides the button and starts a boss round at
		// tier 20.
		run.tap(battle.bossActor);
		assertFalse(battle.retryPending || battle.bossActor.isVisible());
		assertEquals(20, Prefs.getInstance().getLevelMap());
		assertEquals(GameFormulas.goldCost(20), battle.currentLevel.getHitPoints());
		assertTrue(GameRun.<Boolean>get(battle, "bossRound"));
	}

	@Test
	public void theGiftRobotComesEveryTwoMinutesAndATapOnItOpensTheRewardDialog() {
		GameRun run = game(101);
		BattleScreen battle = run.battle();
		// Starting just short of 120 s, the first step passes the two-minute mark. After 3.2 s the
		// robot is in state 2.
		battle.enemyTimer = 119.95f;
		run.advance(3.2f);
		assertEquals(2, battle.enemy.state);
		// A tap at x 200 misses the robot. One at x 75 on the same row hits it, moving it to state
		// 3 and opening the reward dialog.
		run.tap(200, 1090);
		assertEquals(2, battle.enemy.state);
		run.tap(75, 1090);
		assertEquals(3, battle.enemy.state);
		assertTrue(AdRewardDialog.getInstance().isVisible());
		assertSame(battle.callbacks, Gdx.input.getInputProcessor());
		// After 7.2 s the robot is back in state 0, at x -100.
		run.advance(7.2f);
		assertEquals(0, battle.enemy.state);
		assertEquals(-100, battle.enemy.skeleton.getX(), 0);
	}
}
