/*
 * Checks the defaults a cleared store gives, and that each setter writes its key through to the
 * Preferences file at once.
 */
package app.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.GameRun;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;

import org.junit.Test;

/** The saved keys the settings, skill and achievement jobs read and write. */
public class SavedSettingsTest {

	@Test
	public void aFreshStoreHasSoundOnAndNoSkillOrQuestProgress() {
		// The constructor clears the stored preferences and drops the Prefs singleton, so the next
		// getInstance reads an empty store.
		new GameRun();
		assertTrue(Prefs.getInstance().isMusicEnabled());
		assertTrue(Prefs.getInstance().isSoundEnabled());
		assertEquals(0, Prefs.getInstance().getSkillLevel(6));
		assertEquals(0L, Prefs.getInstance().getSkillTime(6));
		assertEquals(0L, Prefs.getInstance().getAchievementTime(15));
		assertFalse(Prefs.getInstance().isAchievementRewarded("15_25"));
	}

	@Test
	public void eachSetterIsSavedToTheStoreAtOnce() {
		new GameRun();
		Prefs.getInstance().setMusicEnabled(false);
		Prefs.getInstance().setSoundEnabled(false);
		Prefs.getInstance().setSkillTime(3, 1234567890123L);
		Prefs.getInstance().setAchievementTime(12, 5000000000L);
		Prefs.getInstance().setAchievementRewarded("12_100");
		// A separate Preferences object reading the same name and directory sees only what was
		// flushed to disk.
		Preferences saved = new HeadlessPreferences("game.com.tap", ".prefs-test/");
		// The default passed is true, so a false result can only come from the saved value.
		assertFalse(saved.getBoolean("enaMusic", true));
		assertFalse(saved.getBoolean("enaSound", true));
		// Both saved times are beyond the int range, so they must round-trip as longs.
		assertEquals(1234567890123L, saved.getLong("SkillTime_3"));
		assertEquals(5000000000L, saved.getLong("Achievement_12"));
		assertTrue(saved.getBoolean("RewarAchievement_12_100"));
	}
}
