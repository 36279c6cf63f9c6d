/*
 * Checks the achievement tiers held by the AchievementsPanel singleton against the counts saved in
 * Prefs. Progress for a type is added to, or replaces, one saved count, and each tier's progress
 * and completed flag are derived from that count and the rewarded marks. The second test opens the
 * panel from the battle HUD, scrolls to the last row and claims it through its button, then checks
 * the gold and the row's labels. Each test constructs a GameRun before setting Prefs, and starts
 * it only after the Prefs are in place.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.GameRun;
import app.balance.Prefs;
import app.progress.Wallet;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

/** The achievement tiers: one saved count a type, tiers clamped to their targets, claimed once. */
public class QuestRulesTest {

	/**
	 * Reads the private levelsByCategory map by reflection through GameRun.get and returns the
	 * tier list for one achievement type; HashMap.get gives null for a type with no entry.
	 */
	private static ArrayList<QuestProgress> tiers(int type) {
		return GameRun.<HashMap<Integer, ArrayList<QuestProgress>>>get(AchievementsPanel.getInstance(),
				"levelsByCategory").get(type);
	}

	@Test
	public void progressAddsToTheSavedCountAndLeavesClaimedTiersAlone() {
		new GameRun();
		Prefs.getInstance().setAchievementTime(8, 5);
		Prefs.getInstance().setAchievementRewarded("8_10");
		// A saved 5 plus 7 plus 9 must read back as 21, so addProgress adds to the stored count
		// rather than overwriting it.
		AchievementsPanel.getInstance().addProgress(8, 7);
		AchievementsPanel.getInstance().addProgress(8, 9);
		assertEquals(21, Prefs.getInstance().getAchievementTime(8));
		// With a total of 21, the first tier reads 5 and the second 20, each held below the total,
		// while the third carries the whole 21 and stays open.
		assertEquals(5, tiers(8).get(0).progress);
		assertTrue(tiers(8).get(1).completed);
		assertEquals(20, tiers(8).get(1).progress);
		assertFalse(tiers(8).get(2).completed);
		assertEquals(21, tiers(8).get(2).progress);
		// setProgress replaces the count (3, not 24), and the next check shows that a completed
		// tier is not reopened by a lower count.
		AchievementsPanel.getInstance().setProgress(8, 3);
		assertEquals(3, Prefs.getInstance().getAchievementTime(8));
		assertTrue(tiers(8).get(1).completed);
	}

	@Test
	public void theLastMapTierPaysGoldAndLeavesTheRowComplete() {
		GameRun run = new GameRun();
		Prefs.getInstance().setLevelMap(32);
		Prefs.getInstance().setAchievementTime(15, 200);
		// Marks the targets 25, 50, …, 175 as rewarded, which is seven keys, so the target 200 is
		// the only unclaimed tier of type 15 and the saved count of 200 reaches it.
		for (int target = 25; target < 200; target += 25) Prefs.getInstance().setAchievementRewarded("15_" + target);
		run.start();
		run.tap(GameRun.<Actor>get(GameRun.get(run.battle(), "hud"), "achievementButton"));
		run.advance(0.1f);
		ScrollPane list = GameRun.get(AchievementsPanel.getInstance(), "scrollList");
		// A scroll percent of 1 is the bottom of the list, and updateVisualScroll jumps there
		// without the smooth scroll, so the last rows are laid out before the next frame.
		list.setScrollPercentY(1);
		list.updateVisualScroll();
		run.advance(0.1f);
		// The fifteenth child of the list's table is expected to be the type-15 row.
		QuestPanel row = (QuestPanel) ((Table) list.getActor()).getChildren().get(14);
		run.tap(GameRun.<Actor>get(row, "claimButton"));
		// Claiming the top map tier must leave the wallet holding exactly 10000000000 gold.
		assertEquals(10000000000L, Wallet.getInstance().getGold());
		assertTrue(Prefs.getInstance().isAchievementRewarded("15_200"));
		// Once the last tier is claimed, the row shows the completion text and hides its status
		// label instead of offering another tier.
		assertEquals("Quest complete!", GameRun.<Label>get(row, "progressLabel").getText().toString());
		assertFalse(GameRun.<Label>get(row, "statusLabel").isVisible());
	}
}
