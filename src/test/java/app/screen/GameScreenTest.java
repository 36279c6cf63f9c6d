/*
 * Follows the game from the loading screen into the GameScreen, then through battle setup for a
 * map, boss kills and the reward wheel (RollDialog). Platform calls are checked with run.called
 * against strings made of the method name and its arguments. Private actors such as the wheel, its
 * buttons and labels are read, and sometimes written, by reflection through GameRun. The wheel
 * tests share spin, which owns every item, spins once and returns the dialog; claim then forces a
 * prize type and taps Reward.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.GameRun;
import app.balance.GameData;
import app.balance.GameFormulas;
import app.balance.Prefs;
import app.battle.BattleScreen;
import app.battle.BattleStage;
import app.menu.MainHeader;
import app.menu.ModeRegistry;
import app.menu.RollDialog;
import app.progress.Stage;
import app.progress.Wallet;
import app.skill.MonsterHealth;
import app.skill.PopupNewMap;
import app.ui.ImageActor;
import app.ui.SoundManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import org.junit.Test;

public class GameScreenTest {

	@Test
	public void loadingFillsTheBarWaitsOneSecondThenOpensTheGame() {
		// boot leaves the game on the LoadingScreen; rendering with a zero delta advances the
		// asset queue until it passes 30 percent.
		GameRun run = new GameRun().boot();
		LoadingScreen loading = (LoadingScreen) run.game.getScreen();
		AssetManager assets = run.game.getResources().getManager();
		while (assets.getProgress() < 0.3f) loading.render(0);
		ImageActor bar = GameRun.get(loading, "loadingBar");
		float full = GameRun.get(loading, "barFullWidth");
		// The bar's width follows the load progress times its full width, within 1 percent of the
		// full width.
		assertEquals(assets.getProgress() * full, bar.getWidth(), 0.01f * full);
		assets.finishLoading();
		SoundManager.getInstance().assets.finishLoading();
		// With all assets loaded, 0.4 s is still inside the one-second wait, so the loading screen
		// stays.
		loading.render(0.4f);
		assertSame(loading, run.game.getScreen());
		run.start();
		assertTrue(run.called("setVisible[true]"));
		// After the switch the splash atlas is no longer loaded.
		assertFalse(assets.isLoaded("splash/FileMota.atlas"));
	}

	@Test
	public void theGameScreenBuildsTheBattleAndTitlesANewMap() {
		GameRun run = new GameRun();
		// Level 11 is the first level of map 2, so the map event reports 2_0 and the leaderboard
		// reports 0 and 2.
		Prefs.getInstance().setLevelMap(11);
		Prefs.getInstance().setGuide(2);
		run.start();
		BattleScreen battle = run.battle();
		assertSame(battle, Gdx.input.getInputProcessor());
		assertTrue(run.called("setVisible[false]") && run.called("setText[MAIN_SCREEN]"));
		assertTrue(run.called("setTextWithSub[MAP, 2_0]") && run.called("setProgress[0, 2]"));
		MonsterHealth monster = GameRun.get(battle, "currentLevel");
		assertSame(monster, GameRun.get(BattleStage.getInstance(), "level"));
		assertEquals(GameFormulas.goldCost(11), monster.getHitPoints());
		assertTrue(battle.bossButton.isVisible());
		PopupNewMap newMap = GameRun.get(ModeRegistry.getInstance(), "modeThree");
		assertEquals("Animation", newMap.getAnimationState().getCurrent(0).getAnimation().getName());
		// Starting the screen lowers the saved guide from 2 to 1 and records background 2 for slot
		// 0.
		assertEquals(1, Prefs.getInstance().getGuide());
		assertEquals(2, Prefs.getInstance().getLastBackground(0));
	}

	@Test
	public void aKillOfBoss30OpensTheWheelFromTheTop() {
		GameRun run = new GameRun();
		Prefs.getInstance().setLevelMap(30);
		Prefs.getInstance().setLevelPlayer(200);
		// At player level 200, one tap in the middle of the 720×1280 screen kills the level-30
		// boss.
		run.start().tap(360, 640);
		run.advance(1.1f);
		RollDialog wheel = GameRun.get(run.screen(), "menu");
		// 1.1 s after the kill the wheel is visible but still above its rest position, and input
		// goes to the overlay; one more second brings it down to y 0.
		assertTrue(wheel.isVisible() && wheel.getY() > 0);
		assertSame(GameRun.get(run.screen(), "overlay"), Gdx.input.getInputProcessor());
		run.advance(1);
		assertEquals(0, wheel.getY(), 0.01f);
	}

	@Test
	public void otherBossesLeadOnToTheNextMapWithoutTheWheel() {
		GameRun run = new GameRun();
		Prefs.getInstance().setLevelMap(20);
		Prefs.getInstance().setLevelPlayer(200);
		run.start().tap(360, 640);
		run.advance(1.1f);
		assertFalse(GameRun.<RollDialog>get(run.screen(), "menu").isVisible());
		// A boss kill on level 20 leads to map 3; the event carries the formatted gold balance,
		// and the header restarts at 1 of 10.
		assertTrue(run.called("setTextWithSub[MAP, 3_" + GameFormulas.formatNumber(Wallet.getInstance().getGold()) + "]"));
		MainHeader header = GameRun.get(run.battle(), "hud");
		assertEquals("1/10", header.progressLabel.getText().toString());
		assertEquals("Map 3", GameRun.<Label>get(header, "mapLabel").getText().toString());
	}

	/** A game with every item owned, so the wheel gives gems or gold, spun once and stopped. */
	private static RollDialog spin(GameRun run) {
		// With every item owned, the wheel can only give gems or gold; changeMap is set so the
		// screen shows the wheel, and one second lets it slide in before Press is tapped.
		for (int i = 0; i < GameData.getItemCount(); i++) Prefs.getInstance().setItemLevel(GameData.getItemAt(i).name, 1);
		Prefs.getInstance().setChangeMap(true);
		run.start().screen().showMenu();
		RollDialog wheel = GameRun.get(run.screen(), "menu");
		run.advance(1);
		run.tap(GameRun.<Actor>get(wheel, "pressButton"));
		return wheel;
	}

	@Test
	public void theWheelSpinsOnceForEightSecondsAndShowsTheReward() {
		GameRun run = new GameRun();
		RollDialog wheel = spin(run);
		int type = GameRun.get(wheel, "rollType");
		// A second press while spinning is ignored: the wheel still carries a single action.
		run.tap(GameRun.<Actor>get(wheel, "pressButton"));
		assertEquals(1, GameRun.<Actor>get(wheel, "rollButton").getActions().size);
		// The Press button is still visible at 7.8 s and hidden by 8.2 s, so the spin lasts about
		// eight seconds.
		run.advance(7.8f);
		assertTrue(GameRun.<Actor>get(wheel, "pressButton").isVisible());
		run.advance(0.4f);
		assertFalse(GameRun.<Actor>get(wheel, "pressButton").isVisible());
		// Type 0 gives 5 gems; any other type here gives gold equal to Stage's next threshold.
		String prize = type == 0 ? "+5 Gems" : "+" + Stage.getInstance().getNextThreshold() + " Golds";
		assertEquals(prize, GameRun.<Label>get(wheel, "infoLabel").getText().toString());
	}

	@Test
	public void claimingTheWheelRewardOpensTheNextMap() {
		GameRun run = new GameRun();
		RollDialog wheel = spin(run);
		run.advance(8.3f);
		GameScreen map = run.screen();
		run.tap(GameRun.<Actor>get(wheel, "rewardButton"));
		long gold = Wallet.getInstance().getGold();
		// Exactly one branch pays: with no gold the prize was 5 energy, otherwise the gold equals
		// the next threshold and energy stays 0.
		assertEquals(gold == 0 ? 5 : 0, Wallet.getInstance().getEnergy());
		assertEquals(gold == 0 ? 0 : Stage.getInstance().getNextThreshold(), gold);
		run.advance(1.1f);
		// 1.1 s after the claim a new GameScreen replaces the old one, changeMap is cleared, and
		// input returns to the battle.
		assertNotSame(map, run.screen());
		assertFalse(Prefs.getInstance().isChangeMap());
		assertSame(run.battle(), Gdx.input.getInputProcessor());
	}

	@Test
	public void theWheelsHeroPrizeAddsFiveLevelsAndItsItemPrizeOwnsTheItem() {
		GameRun run = new GameRun();
		Prefs.getInstance().setHeroLevel(1, 1);
		// Prize type 3 adds five levels to hero 1, taking 1 to 6.
		claim(run, spin(run), 3, 0);
		assertEquals(6, Prefs.getInstance().getHeroLevel(1));
		run = new GameRun();
		RollDialog wheel = spin(run);
		String item = GameData.getItemAt(0).name;
		// The item is un-owned after spin, so prize type 1 with value 0 must bring it back to
		// level 1.
		Prefs.getInstance().setItemLevel(item, 0);
		claim(run, wheel, 1, 0);
		assertEquals(1, Prefs.getInstance().getItemLevel(item));
	}

	/** Lets the wheel stop, sets the prize as roll() would, and taps Reward. */
	private static void claim(GameRun run, RollDialog wheel, int type, long value) {
		// Waits until the wheel stops, then overwrites the private prize fields by reflection so
		// the claim pays a chosen prize.
		run.advance(8.3f);
		GameRun.set(wheel, "rollType", type);
		GameRun.set(wheel, "rollValue", value);
		run.tap(GameRun.<Actor>get(wheel, "rewardButton"));
	}
}
