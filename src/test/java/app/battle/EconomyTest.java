/*
 * Checks the money rules against fixed numbers. It covers number formatting, the GameFormulas cost
 * and reward curves, the Wallet's gold and gems with their labels and saved values, the tap-level
 * threshold and cap, and the gold a kill pays. The later tests build a GameRun and set Prefs
 * before asking a singleton, so each one reads the saved values its test chose.
 */
package app.battle;

import static app.balance.GameFormulas.baseCost;
import static app.balance.GameFormulas.costForStage;
import static app.balance.GameFormulas.diamondCost;
import static app.balance.GameFormulas.formatNumber;
import static app.balance.GameFormulas.getCost;
import static app.balance.GameFormulas.goldCost;
import static app.balance.GameFormulas.rewardFor;
import static app.balance.GameFormulas.scaledCost;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.GameRun;
import app.balance.GameFormulas;
import app.balance.Prefs;
import app.menu.TapUpgradePanel;
import app.progress.Stage;
import app.progress.Wallet;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

import org.junit.Test;

public class EconomyTest {

	@Test
	public void numbersShowWholeOrWithTwoDecimalsAndOneSuffixPerThousand() {
		// Below 1000 the value prints as it is. From 1000 up, each factor of 1000 takes one
		// suffix: 1500000 is 1.5 millions and shows as "1.50M", while an exact 1000 or 2000000000
		// drops the decimals.
		assertEquals("999", formatNumber(999));
		assertEquals("1K", formatNumber(1000));
		assertEquals("1.50M", formatNumber(1500000));
		assertEquals("2B", formatNumber(2000000000L));
	}

	@Test
	public void costsFollowTheirCurveForEachRangeOfLevels() {
		// Runs before every cost lookup in this test.
		GameFormulas.initCosts();
		assertEquals(6, baseCost(1));
		// scaledCost sits below baseCost at level 20 (66 against 71) and at level 21 (71 against
		// 77), but equals it at level 101. scaledCost(21) equals baseCost(20).
		assertEquals(71, baseCost(20));
		assertEquals(77, baseCost(21));
		assertEquals(11896, baseCost(101));
		assertEquals(66, scaledCost(20));
		assertEquals(71, scaledCost(21));
		assertEquals(11896, scaledCost(101));
		assertEquals(95, costForStage(2, 1));
		assertEquals(100, getCost(0, 0));
		assertEquals(1000000000L, getCost(6, 3));
		// rewardFor(1, 10) is the 210 damage that HeroProgressTest expects from hero 1 at level
		// 10.
		assertEquals(210, rewardFor(1, 10));
		assertEquals(240, rewardFor(4, 1));
		// goldCost(10) gives 300, above goldCost(15) at 100, so goldCost does not rise with its
		// argument across that span.
		assertEquals(1, diamondCost(29));
		assertEquals(20, diamondCost(40));
		assertEquals(5868, diamondCost(201));
		assertEquals(100, goldCost(15));
		assertEquals(300, goldCost(10));
		assertEquals(6553, goldCost(141));
		assertEquals(4784980, goldCost(300));
	}

	@Test
	public void theWalletAddsAndTakesGoldAndGemsAndShowsThemOnItsLabels() {
		new GameRun();
		Wallet wallet = Wallet.getInstance();
		LabelStyle style = new LabelStyle(new BitmapFont(), Color.WHITE);
		Label gold = new Label("", style);
		Label gems = new Label("", style);
		// A null gold listener is added before the real label, and the updates below must still
		// reach that label.
		wallet.addGoldListener(null);
		wallet.addGoldListener(gold);
		wallet.addEnergyListener(gems);
		// Gaining the difference from the current balance sets gold to exactly 1500 whatever the
		// run started with; the next line does the same for gems at 7.
		wallet.gain(true, 1500 - wallet.getGold());
		wallet.gain(false, 7 - wallet.getEnergy());
		// 1500 shows as "1.50K" and is also saved as the Prefs money.
		assertEquals("1.50K", gold.getText().toString());
		assertEquals(1500, Prefs.getInstance().getMoney());
		wallet.spend(true, 500);
		wallet.deduct(false, 5);
		// 1500 - 500 leaves 1000, shown as "1K"; 7 - 5 gems leaves 2 on the gem label and in
		// Prefs.
		assertEquals("1K", gold.getText().toString());
		assertEquals("2", gems.getText().toString());
		assertEquals(2, Prefs.getInstance().getGems());
	}

	@Test
	public void theTapLevelRisesWhenGoldReachesTheNextThresholdUpToLevel2000() {
		new GameRun();
		Prefs.getInstance().setLevelMap(2);
		Prefs.getInstance().setLevelPlayer(1999);
		Stage stage = Stage.getInstance();
		// At player level 1999, the next threshold is the base cost of level 2000.
		assertEquals(baseCost(2000), stage.getNextThreshold());
		Wallet wallet = Wallet.getInstance();
		// Gold one below the threshold cannot upgrade; the single extra gold after it reaches the
		// threshold.
		wallet.gain(true, stage.getNextThreshold() - 1 - wallet.getGold());
		assertFalse(stage.canUpgrade());
		wallet.gain(true, 1);
		assertTrue(stage.canUpgrade());
		new GameRun();
		Prefs.getInstance().setLevelMap(2);
		Prefs.getInstance().setLevelPlayer(2000);
		// At level 2000 canUpgrade is false, which marks the cap.
		assertFalse(Stage.getInstance().canUpgrade());
	}

	@Test
	public void killGoldGrowsWithThePetAndDoublesInGoldenTimeAndEveryTenthTierCountsAMap() {
		GameRun run = new GameRun();
		Prefs.getInstance().setLevelMap(40);
		Prefs.getInstance().setItemLevel("Pet_1", 2);
		run.start();
		Stage stage = Stage.getInstance();
		// At map level 40 with Pet_1 at level 2, a kill pays 22 gold. With tap slot 3 active the
		// next kill pays 44, and the wallet holds their sum, 66.
		assertEquals(22, stage.collectReward());
		TapUpgradePanel.getInstance().getSlot(3).active = true;
		assertEquals(44, stage.collectReward());
		assertEquals(66, Wallet.getInstance().getGold());
		stage.setTier(41);
		stage.setTier(42);
		// Each setTier call saves the tier as the map level. After tiers 41 and 42, the count kept
		// for achievement 15 is expected to be 5.
		assertEquals(42, Prefs.getInstance().getLevelMap());
		assertEquals(5, Prefs.getInstance().getAchievementTime(15));
	}
}
