/*
 * Checks the battle's pop-ups: the sale banner and dialog, the rate prompt, the ad gift dialog,
 * the daily check-in panel and the tutorial hand. Dialogs live on the screen's overlay stage.
 * While one is open the overlay takes input, and closing it hands input back to the battle. Store
 * and platform work shows only as call names recorded by the run, such as playSound with a product
 * id, so the tests check those names and the wallet.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.GameRun;
import app.balance.GameFormulas;
import app.balance.Prefs;
import app.core.ScreenManager;
import app.progress.Wallet;
import app.skill.HandHint;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;

/** Offers, dialogs, the daily check-in and the tutorial (F, 45-51). */
public class OfferJobsTest {

	private GameRun run;

	@Before
	public void freshGame() {
		run = new GameRun();
	}

	/** From tier 101 the sale and rate dialogs come; the check-in is taken for good. */
	private void startAtTier101(boolean rated) {
		Prefs.getInstance().setLevelMap(101);
		if (rated) Prefs.getInstance().setRated(true);
		// A day count of 7 keeps the check-in panel away, as
		// checkInIsOfferedFromTier60OnANewerDayUntilSevenDays shows.
		Prefs.getInstance().setDayCheck(7);
		run.start();
	}

	private Stage overlay() {
		return GameRun.get(run.screen(), "overlay");
	}

	private DailyCheckInPanel checkIn() {
		// Returns null once the panel has left the overlay.
		for (Actor actor : overlay().getActors()) {
			if (actor instanceof DailyCheckInPanel) return (DailyCheckInPanel) actor;
		}
		return null;
	}

	/** Taps the battle's sale banner and lets the dialog scale in. */
	private void openSale() {
		for (Actor actor : run.battle().getActors()) {
			// Banners are found by the class name of their first listener, and each one tapped
			// must hide.
			if (actor.getListeners().size > 0 && actor.getListeners().first().getClass().getSimpleName().equals("SaleCloseListener")) {
				run.tap(actor);
				assertFalse(actor.isVisible());
			}
		}
		// Waits 0.3 s so the dialog finishes scaling in to 1.
		run.advance(0.3f);
	}

	@Test
	public void saleBannerOpensTheSaleDialog() {
		startAtTier101(true);
		assertFalse(SaleDialog.getInstance().isVisible());
		openSale();
		assertTrue(SaleDialog.getInstance().isVisible());
		assertEquals(1, SaleDialog.getInstance().getScaleX(), 0.01f);
		assertEquals(overlay(), Gdx.input.getInputProcessor());
	}

	@Test
	public void saleBuyGoesToTheStoreAndCloseOnlyHides() {
		// Child 4 is the buy button and child 5 the close. A fresh run for each keeps the recorded
		// calls apart.
		for (int button = 4; button <= 5; button++) {
			run = new GameRun();
			startAtTier101(true);
			openSale();
			run.tap(SaleDialog.getInstance().getChildren().get(button));
			assertFalse(SaleDialog.getInstance().isVisible());
			assertEquals(run.battle(), Gdx.input.getInputProcessor());
			assertEquals(button == 4, run.called("playSound[com.example.clicker.limitedpackage1]"));
		}
	}

	@Test
	public void ratePromptYesNoLater() {
		for (String button : new String[] {"yesButton", "noButton", "laterButton"}) {
			run = new GameRun();
			startAtTier101(false);
			// Unrated at tier 101, the rate dialog is built at start.
			assertTrue(RateDialog.getInstance().getChildren().size > 0);
			run.tap((Actor) GameRun.get(RateDialog.getInstance(), button));
			assertFalse(RateDialog.getInstance().isVisible());
			assertEquals(run.battle(), Gdx.input.getInputProcessor());
			// Yes and No both save rated, while Later leaves it unset; only Yes records onResume2.
			assertEquals(!button.equals("laterButton"), Prefs.getInstance().isRated());
			assertEquals(button.equals("yesButton"), run.called("onResume2"));
		}
	}

	/** Opens the reward dialog as the flying robot's catch does. */
	private AdRewardDialog openGift(int stage) {
		AdRewardDialog dialog = AdRewardDialog.getInstance();
		// showStage is called directly here, so input is moved to the overlay by hand.
		dialog.showStage(true, stage);
		Gdx.input.setInputProcessor(overlay());
		run.advance(0.3f);
		return dialog;
	}

	@Test
	public void watchAdAsksThePlatformThenOffersCollect() {
		run.start();
		AdRewardDialog dialog = openGift(1);
		run.tap((Actor) GameRun.get(dialog, "blueButton"));
		// Watching an ad is recorded as the platform call reset and hides the dialog. Calling
		// onAdWatched directly brings it back with Collect shown.
		assertTrue(run.called("reset"));
		assertFalse(dialog.isVisible());
		dialog.onAdWatched();
		assertTrue(dialog.isVisible() && GameRun.<Actor>get(dialog, "collectButton").isVisible());
		assertTrue(run.called("setTextWithSub[GIFT, " + GameRun.get(dialog, "goldReward") + "_"
				+ GameRun.get(dialog, "rewardAmount") + "]"));
	}

	@Test
	public void noThanksCreditsNothingAndCollectCreditsTheRollOnce() {
		Prefs.getInstance().setGems(20);
		run.start();
		int parts = AdRewardDialog.getInstance().getChildren().size;
		ScreenManager.getInstance().showMap();
		// Showing the map must not add the dialog's parts a second time.
		assertEquals(parts, AdRewardDialog.getInstance().getChildren().size);
		AdRewardDialog dialog = openGift(1);
		run.tap((Actor) GameRun.get(dialog, "redButton"));
		assertFalse(dialog.isVisible());
		assertEquals(run.battle(), Gdx.input.getInputProcessor());
		// No Thanks leaves gold at 0.
		assertEquals(0, Wallet.getInstance().getGold());
		for (int collect = 1; collect <= 2; collect++) {
			openGift(3);
			long gold = Wallet.getInstance().getGold(), gems = Wallet.getInstance().getEnergy();
			run.tap((Actor) GameRun.get(dialog, "collectButton"));
			boolean goldReward = GameRun.get(dialog, "goldReward");
			long amount = GameRun.get(dialog, "rewardAmount");
			// Collect credits the rolled amount to gold or gems by the rolled kind, and
			// achievement 10 counts each collect.
			assertEquals(goldReward ? gold + amount : gold, Wallet.getInstance().getGold());
			assertEquals(goldReward ? gems : gems + amount, Wallet.getInstance().getEnergy());
			assertEquals(collect, Prefs.getAchievementTime(10));
			assertEquals(run.battle(), Gdx.input.getInputProcessor());
		}
		// Across two collects the message for that achievement id is shown once, and its flag is
		// set.
		assertEquals(1, run.hudCalls.stream().filter(c -> c.equals("showMessage[CgkIpt3XmcsCEAIQFQ]")).count());
		assertTrue(Prefs.getFlag("CgkIpt3XmcsCEAIQFQ"));
	}

	@Test
	public void dailyCheckInPaysDayOneOnceAndCloses() {
		Prefs.getInstance().setLevelMap(60);
		run.start();
		DailyCheckInPanel panel = checkIn();
		assertEquals(overlay(), Gdx.input.getInputProcessor());
		// The last child is the claim button, and the second tap pays nothing more.
		run.tap(panel.getChildren().peek());
		run.tap(panel.getChildren().peek());
		assertEquals(LocalDate.now().toString(), Prefs.getInstance().getCheckIn());
		assertEquals(1, Prefs.getInstance().getDayCheck());
		// Day one pays 1000 gold and saves today's date. After 0.6 s the panel is gone and input
		// is back with the battle.
		assertEquals(1000, Wallet.getInstance().getGold());
		run.advance(0.6f);
		assertNull(checkIn());
		assertEquals(run.battle(), Gdx.input.getInputProcessor());
	}

	@Test
	public void checkInShowsTheDaysTakenAndPaysEachDaysPrize() {
		// Prizes by day index: days 0 to 4 pay gold from 1000 up to 10000000000, and days 5 and 6
		// pay 100 and 300 gems.
		long[] gold = {1000, 100000, 100000000, 1000000000, 10000000000L, 0, 0};
		int[] gems = {0, 0, 0, 0, 0, 100, 300};
		run.start();
		for (int day = 0; day < 7; day++) {
			Prefs.getInstance().setDayCheck(day);
			DailyCheckInPanel panel = new DailyCheckInPanel(run.battle());
			overlay().addActor(panel);
			Gdx.input.setInputProcessor(overlay());
			// The panel has two children more than the days already taken.
			assertEquals(day + 2, panel.getChildren().size);
			long before = Wallet.getInstance().getGold();
			int gemsBefore = Wallet.getInstance().getEnergy();
			run.tap(panel.getChildren().peek());
			assertEquals(gold[day], Wallet.getInstance().getGold() - before);
			assertEquals(gems[day], Wallet.getInstance().getEnergy() - gemsBefore);
			assertEquals(day + 1, Prefs.getInstance().getDayCheck());
		}
	}

	@Test
	public void checkInIsOfferedFromTier60OnANewerDayUntilSevenDays() {
		int year = LocalDate.now().getYear();
		// Each case gives the tier, days taken, last check-in date and whether the panel is
		// expected. Only the date before today, at tier 60 with no days taken, offers it; "0-0-0"
		// fills the cases that the tier or the day count already rules out.
		Object[][] cases = {
				{60, 0, (year - 1) + "-12-31", true},
				{60, 0, LocalDate.now().toString(), false},
				{60, 0, (year + 1) + "-12-31", false},
				{60, 7, "0-0-0", false},
				{59, 0, "0-0-0", false}};
		for (Object[] c : cases) {
			run = new GameRun();
			Prefs.getInstance().setLevelMap((int) c[0]);
			Prefs.getInstance().setDayCheck((int) c[1]);
			Prefs.getInstance().setCheckIn((String) c[2]);
			run.start();
			// The failure message names the case's date and tier.
			assertEquals(c[2] + " " + c[0], c[3], checkIn() != null);
		}
	}

	@Test
	public void tutorialHandLeadsToTheGunBoyUpgrade() {
		Prefs.getInstance().setLevelMap(7);
		Prefs.getInstance().setLevelPlayer(12);
		// Gold is exactly the cost of player level 13.
		Prefs.getInstance().setMoney(GameFormulas.baseCost(13));
		run.start();
		MainMenu menu = run.battle().bossButton;
		assertFalse(menu.isVisible());
		// A tap on the battle at (360, 640) shows the menu and the hand and moves the guide to
		// step 1.
		run.tap(360, 640);
		assertTrue(menu.isVisible() && HandHint.getInstance().isVisible());
		assertEquals(1, Prefs.getInstance().getGuide());
		// During the guide only the player button opens its panel; hero and item taps open
		// nothing.
		run.tap((Actor) GameRun.get(menu, "heroButton"));
		assertFalse(run.called("setText[HERO_SCREEN]"));
		run.tap((Actor) GameRun.get(menu, "playerButton"));
		run.advance(0.3f);
		assertEquals(2, Prefs.getInstance().getGuide());
		run.tap((Actor) GameRun.get(menu, "itemButton"));
		assertFalse(run.called("setText[ITEM_SCREEN]"));
		SkillPanel row = GameRun.get(GameRun.get(menu, "playerPanel"), "playerActor");
		MenuJobsTest.tapInList(run, GameRun.get(row, "blueBox"));
		// The guided upgrade ends the guide at -1 and removes the hand, while the menu stays
		// attached.
		assertEquals(-1, Prefs.getInstance().getGuide());
		assertNull(HandHint.getInstance().getParent());
		assertNotNull(menu.getParent());
	}
}
