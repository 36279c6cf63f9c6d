/*
 * Checks that a saved skill level shows that skill's slot and reports its achievement id to the
 * platform HUD on start. With a large balance, only the player level and the cap of 4 decide
 * whether Upgrade allows a skill upgrade.
 */
package app.progress;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.GameRun;
import app.balance.GameData;
import app.balance.Prefs;
import app.menu.TapUpgradePanel;

import org.junit.Test;

public class SkillUpgradeTest {

	/** A saved level shows the skill's slot; unlocking waits for the player level, and 4 is the top. */
	@Test
	public void savedLevelsShowTheirSlotsAndUpgradesStopAtTheRequiredLevelOrFour() {
		GameRun run = new GameRun();
		Prefs.getInstance().setLevelPlayer(20);
		Prefs.getInstance().setSkillLevel(3, 4);
		run.start();
		// Adds enough gold that cost cannot be the reason an upgrade is refused.
		Wallet.getInstance().change(true, 1000000000000L);
		assertTrue(TapUpgradePanel.getInstance().getSlot(3).isVisible());
		assertTrue(run.called("showMessage[" + GameData.achievementIds[3] + "]"));
		assertFalse(TapUpgradePanel.getInstance().getSlot(0).isVisible());
		// At player level 20, skill 0 can be upgraded but skill 1 cannot; skill 3 is already at 4,
		// the top level.
		assertTrue(new Upgrade(0).canUpgrade());
		assertFalse(new Upgrade(1).canUpgrade());
		assertFalse(new Upgrade(3).canUpgrade());
	}
}
