/*
 * Drives the battle header with taps and reads its labels, images and panels back by field name
 * through GameRun. Helpers reach the header fields, the achievements root and rows, label texts
 * and image regions. Each test builds a run, may seed Prefs before start, then taps. It checks
 * what became visible, which input processor is active and which platform calls the run recorded.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.GameRun;
import app.balance.Prefs;
import app.battle.BattleCallbacks;
import app.core.ScreenManager;
import app.progress.Stage;
import app.progress.Wallet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

import org.junit.Test;

/** The header's labels and buttons, the settings panel and the achievements list. */
public class HeaderJobsTest {

	private static Actor header(GameRun run, String field) {
		// Reads the battle's hud, then the named field on it.
		return GameRun.get(GameRun.get(run.battle(), "hud"), field);
	}

	private static Group achievements() {
		return GameRun.get(AchievementsPanel.getInstance(), "root");
	}

	private static QuestPanel row(int type) {
		ScrollPane list = GameRun.get(AchievementsPanel.getInstance(), "scrollList");
		// Rows sit in the list table in type order, so type 1 is child 0.
		return (QuestPanel) ((Table) list.getActor()).getChildren().get(type - 1);
	}

	private static String text(Object owner, String label) {
		return GameRun.<Label>get(owner, label).getText().toString();
	}

	private static Object region(Actor image) {
		return GameRun.get(image, "region");
	}

	private static Object region(String name) {
		// Images are compared by identity with this atlas lookup, so an image must hold the very
		// region object the atlas returns.
		return ScreenManager.getInstance().getRegion("packer/tap.atlas").findRegion(name);
	}

	@Test
	public void theHeaderShowsGoldGemsMapRoundAndTheClaimBadge() {
		GameRun run = new GameRun();
		Prefs.getInstance().setMoney(999);
		Prefs.getInstance().setGems(7);
		Prefs.getInstance().setLevelMap(23);
		Prefs.getInstance().setAchievementTime(12, 100);
		run.start();
		MainHeader header = GameRun.get(run.battle(), "hud");
		// The first energy listener on the wallet is taken to be the header's gem label.
		Label gems = GameRun.<List<Label>>get(Wallet.getInstance(), "energyListeners").get(0);
		assertEquals("999", text(header, "goldLabel"));
		assertEquals("7", gems.getText().toString());
		// Map level 23 shows as map 3, step 3 of 10. Achievement 12 at 100 makes the claim badge
		// visible.
		assertEquals("Map 3", text(header, "mapLabel"));
		assertEquals("3/10", header.progressLabel.getText().toString());
		assertTrue(header(run, "notificationIcon").isVisible());
		Wallet.getInstance().change(true, 1);
		Wallet.getInstance().change(false, 5);
		// 999 + 1 gold reads "1K", and 7 + 5 gems reads 12.
		assertEquals("1K", text(header, "goldLabel"));
		assertEquals("12", gems.getText().toString());
		Stage.getInstance().setTier(20);
		// Tier 20 shows as 10/10, not 0/10; a newly built header reads it.
		assertEquals("10/10", new MainHeader(run.game.hud).progressLabel.getText().toString());
	}

	@Test
	public void theSettingsButtonOpensTheSettings() {
		GameRun run = new GameRun().start();
		run.tap(header(run, "settingsButton"));
		assertTrue(SettingsPanel.getInstance().isVisible());
		// While the settings panel is open, input goes to a BattleCallbacks instance; closing it
		// hands input back to the battle itself.
		assertTrue(Gdx.input.getInputProcessor() instanceof BattleCallbacks);
	}

	@Test
	public void theMusicButtonFlipsTheMusicSetting() {
		GameRun run = new GameRun().start();
		run.tap(header(run, "settingsButton"));
		Actor music = GameRun.get(SettingsPanel.getInstance(), "musicButton");
		run.tap(music);
		assertFalse(Prefs.getInstance().isMusicEnabled());
		assertSame(region("MusicOFF"), region(music));
		run.tap(music);
		assertTrue(Prefs.getInstance().isMusicEnabled());
		assertSame(region("MusicON"), region(music));
	}

	@Test
	public void theSoundButtonFlipsTheSoundSettingFromItsOwnSavedValue() {
		GameRun run = new GameRun();
		Prefs.getInstance().setMusicEnabled(false);
		run.start();
		run.tap(header(run, "settingsButton"));
		Actor sound = GameRun.get(SettingsPanel.getInstance(), "soundButton");
		assertSame(region("SoundON"), region(sound));
		run.tap(sound);
		assertFalse(Prefs.getInstance().isSoundEnabled());
		assertSame(region("SoundOFF"), region(sound));
		// Music was saved off, yet the sound button starts on its own saved value, and flipping
		// sound leaves music off.
		assertFalse(Prefs.getInstance().isMusicEnabled());
	}

	@Test
	public void theCloseButtonHidesTheSettings() {
		GameRun run = new GameRun().start();
		run.tap(header(run, "settingsButton"));
		// Child 2 of the settings panel is its close button.
		run.tap(SettingsPanel.getInstance().getChildren().get(2));
		assertFalse(SettingsPanel.getInstance().isVisible());
		assertSame(run.battle(), Gdx.input.getInputProcessor());
	}

	@Test
	public void theAchievementButtonOpensFifteenQuestRows() {
		GameRun run = new GameRun().start();
		run.tap(header(run, "achievementButton"));
		assertTrue(achievements().isVisible());
		assertTrue(Gdx.input.getInputProcessor() instanceof BattleCallbacks);
		assertEquals(15, row(1).getParent().getChildren().size);
		// There are fifteen rows, and the first one asks for 20 uses.
		assertEquals("Use Summon Robo 20 times", text(row(1), "progressLabel"));
	}

	@Test
	public void aCompletedTierIsClaimedOnceAndTheRowMovesOn() {
		GameRun run = new GameRun();
		Prefs.getInstance().setAchievementTime(1, 20);
		run.start();
		run.tap(header(run, "achievementButton"));
		// Progress 20 meets the first target, and a short advance lets the row show its claim
		// image.
		run.advance(0.1f);
		assertSame(region("Reward1"), region(GameRun.<Actor>get(row(1), "claimButton")));
		run.tap(GameRun.<Actor>get(row(1), "claimButton"));
		// The second tap pays nothing more: gems stay at 5, and the tier is saved as rewarded
		// under the key "1_20".
		run.tap(GameRun.<Actor>get(row(1), "claimButton"));
		assertEquals(5, Wallet.getInstance().getEnergy());
		assertTrue(Prefs.getInstance().isAchievementRewarded("1_20"));
		assertEquals("Use Summon Robo 40 times", text(row(1), "progressLabel"));
		// The row moves on to target 40 with reward 10, and the badge is hidden.
		assertEquals("10", text(row(1), "rewardCountLabel"));
		assertFalse(header(run, "notificationIcon").isVisible());
		AchievementsPanel.getInstance().addProgress(1, 20);
		assertEquals("40 / 40", text(row(1), "statusLabel"));
		// Adding 20 more reaches 40 / 40, and the claim image comes back.
		assertSame(region("Reward1"), region(GameRun.<Actor>get(row(1), "claimButton")));
	}

	@Test
	public void theAchievementsTitleOpensThePlatformAchievements() {
		GameRun run = new GameRun().start();
		run.tap(header(run, "achievementButton"));
		// Child 1 of the achievements root is the title; its tap is recorded as the platform call
		// "hide".
		run.tap(achievements().getChildren().get(1));
		assertTrue(run.called("hide"));
	}

	@Test
	public void theCrossClosesTheAchievements() {
		GameRun run = new GameRun().start();
		run.tap(header(run, "achievementButton"));
		// Child 2 of the root is the cross.
		run.tap(achievements().getChildren().get(2));
		assertFalse(achievements().isVisible());
		assertSame(run.battle(), Gdx.input.getInputProcessor());
	}

	@Test
	public void theTopButtonOpensTheLeaderboards() {
		GameRun run = new GameRun().start();
		run.tap(header(run, "topButton"));
		// The top button's tap is recorded as the platform call "show2".
		assertTrue(run.called("show2"));
	}
}
