/*
 * Opens the bottom menu's panels and taps the upgrade, hero, item and diamond-pack controls inside
 * them. Results are read from Prefs, the Wallet, the worn avatar and the calls recorded by the
 * run. start seeds gold and gems and fetches the menu; open taps a menu button and waits out the
 * slide; tapInList scrolls a row into view before tapping it. Item levels follow one rule in these
 * tests: STATE_BUY is not owned, STATE_ATTACH is owned but not worn, and STATE_REMOVE is worn.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.GameRun;
import app.balance.GameData;
import app.balance.GameFormulas;
import app.balance.Prefs;
import app.hero.HeroManager;
import app.hero.HeroPopup;
import app.progress.Stage;
import app.progress.Wallet;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.esotericsoftware.spine.Slot;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** The bottom menu's jobs, tapped through the battle stage with the guide finished. */
public class MenuJobsTest {

	private GameRun run;
	private MainMenu menu;

	@Before
	public void freshGame() {
		run = new GameRun();
		// Guide -1 is the finished tutorial, the value OfferJobsTest reaches after the guided
		// upgrade.
		Prefs.getInstance().setGuide(-1);
	}

	private void start(long gold, int gems) {
		Prefs.getInstance().setMoney(gold);
		Prefs.getInstance().setGems(gems);
		run.start();
		// The MainMenu is held in the battle field named bossButton.
		menu = run.battle().bossButton;
	}

	/** Taps a bottom-menu button (a MainMenu field) and lets the panel slide in. */
	private void open(String button) {
		run.tap((Actor) GameRun.get(menu, button));
		// Waits 0.3 s so the slide has run before anything is checked.
		run.advance(0.3f);
	}

	private Actor field(Object owner, String name) {
		return GameRun.get(owner, name);
	}

	/** Scrolls the list holding the actor until it shows, then taps it. */
	static void tapInList(GameRun run, Actor actor) {
		// The walk climbs to the widget whose parent is the ScrollPane. An actor outside any
		// ScrollPane ends on a null parent and throws a NullPointerException.
		Actor list = actor;
		while (!(list.getParent() instanceof ScrollPane)) list = list.getParent();
		// The actor's origin in the widget's coordinates is the area that scrollTo brings into
		// view; updateVisualScroll jumps there at once instead of easing.
		Vector2 at = actor.localToAscendantCoordinates(list, new Vector2());
		((ScrollPane) list.getParent()).scrollTo(at.x, at.y, actor.getWidth(), actor.getHeight());
		((ScrollPane) list.getParent()).updateVisualScroll();
		run.advance(0.1f);
		run.tap(actor);
	}

	@Test
	public void playerTabOpensTheUpgradePanel() {
		start(0, 0);
		open("playerButton");
		assertTrue(field(menu, "playerPanel").isVisible() && field(menu, "playerTock").isVisible());
		// An open panel rests at y -70, and closing puts it back at -370.
		assertEquals(-70, field(menu, "panelRoot").getY(), 0.01f);
		assertTrue(run.called("setText[PLAYER_SCREEN]"));
	}

	@Test
	public void heroTabShowsTheHeroesAndTheNewBadge() {
		start(GameFormulas.costForStage(1, 1), 0);
		// Holding enough gold to hire hero 1 shows the new badge before the hero tab is opened.
		assertTrue(field(menu, "newBadge").isVisible());
		open("heroButton");
		assertTrue(field(menu, "heroPanel").isVisible() && field(menu, "heroTock").isVisible());
		assertTrue(run.called("setText[HERO_SCREEN]"));
	}

	@Test
	public void itemTabReplacesTheOpenPanel() {
		start(0, 0);
		open("playerButton");
		open("itemButton");
		assertTrue(field(menu, "itemPanel").isVisible() && field(menu, "itemTock").isVisible());
		// Opening another tab hides the panel that was open.
		assertFalse(field(menu, "playerPanel").isVisible() || field(menu, "playerTock").isVisible());
		assertTrue(run.called("setText[ITEM_SCREEN]"));
	}

	@Test
	public void shopTabShowsTheDiamondPacks() {
		start(0, 0);
		open("shopButton");
		assertTrue(field(menu, "shopPanel").isVisible() && field(menu, "shopTock").isVisible());
		assertTrue(run.called("setText[SHOP_SCREEN]"));
	}

	@Test
	public void closeHidesThePanelAndResetsItsPlace() {
		start(0, 0);
		open("shopButton");
		open("closeButton");
		assertFalse(field(menu, "panelRoot").isVisible() || field(menu, "shopPanel").isVisible());
		assertEquals(-370, field(menu, "panelRoot").getY(), 0.01f);
		assertTrue(run.called("setText[MAIN_SCREEN]"));
	}

	@Test
	public void gunBoyLevelsUpOnceForTheGoldHeld() {
		long gold = GameFormulas.baseCost(2);
		// Starting one gold over the level 2 cost, the upgrade leaves exactly 1 gold, which the
		// second tap cannot spend on the next level.
		start(gold + 1, 0);
		open("playerButton");
		SkillPanel row = GameRun.get(field(menu, "playerPanel"), "playerActor");
		tapInList(run, field(row, "blueBox"));
		assertEquals(2, Stage.getInstance().getLevel());
		assertEquals(1, Wallet.getInstance().getGold());
		// The stage total becomes scaledCost(2), and achievement 13 records 2.
		assertEquals(GameFormulas.scaledCost(2), Stage.getInstance().getTotal());
		assertEquals(2, Prefs.getInstance().getLevelPlayer());
		assertEquals(2, Prefs.getAchievementTime(13));
		assertTrue(run.called("setTextWithSub[UPGRADE, Player_2]") && run.called("setProgress[2, 0]"));
		// not enough gold for the next level: nothing changes
		tapInList(run, field(row, "blueBox"));
		assertEquals(2, Stage.getInstance().getLevel());
		assertEquals(1, Wallet.getInstance().getGold());
	}

	@Test
	public void skillUnlocksAtItsPlayerLevelAndShowsItsButton() {
		Prefs.getInstance().setLevelPlayer(20);
		// At player level 20, skill 0 can be bought, and its first level costs all 100 gold given.
		start(100, 0);
		open("playerButton");
		SkillPanel[] rows = GameRun.get(field(menu, "playerPanel"), "skillActors");
		tapInList(run, field(rows[0], "blueBox"));
		assertEquals(1, Prefs.getInstance().getSkillLevel(0));
		assertEquals(0, Wallet.getInstance().getGold());
		assertTrue(TapUpgradePanel.getInstance().getSlot(0).isVisible());
		assertTrue(run.called("showMessage[" + GameData.achievementIds[0] + "]"));
		// The bought row now offers level 2, while the next skill row still waits for player level
		// 50.
		assertEquals("Level Up 2", GameRun.<Label>get(rows[0], "emptyLabel").getText().toString());
		assertEquals("Unlock at Lv.50", GameRun.<Label>get(rows[1], "emptyLabel").getText().toString());
		// not enough gold for level 2
		tapInList(run, field(rows[0], "blueBox"));
		assertEquals(1, Prefs.getInstance().getSkillLevel(0));
	}

	@Test
	public void hiringHeroSixAddsItAndTheDecor() {
		start(GameFormulas.costForStage(6, 1), 0);
		open("heroButton");
		List<HeroPopup> cards = GameRun.get(field(menu, "heroPanel"), "levelCards");
		// Cards are in hero order from index 0, so index 5 is hero 6.
		tapInList(run, field(cards.get(5), "button"));
		assertEquals(1, Prefs.getInstance().getHeroLevel(6));
		assertEquals(0, Wallet.getInstance().getGold());
		assertEquals(1, HeroManager.getInstance().heroCount());
		assertTrue(HeroManager.getInstance().popupPanel.isVisible());
		assertTrue(run.called("showMessage[" + GameData.getHero(6).key + "]"));
		// Achievement 14 counts the one hire.
		assertEquals(1, Prefs.getAchievementTime(14));
		// an unaffordable hire does nothing
		tapInList(run, field(cards.get(0), "button"));
		assertEquals(0, Prefs.getInstance().getHeroLevel(1));
		assertEquals(1, HeroManager.getInstance().heroCount());
	}

	@Test
	public void heroLevelUpRaisesDamageAndClimbsTheDamageLadder() {
		Prefs.getInstance().setHeroLevel(18, 1);
		start(0, 0);
		HeroPopup card = GameRun.<List<HeroPopup>>get(GameRun.get(menu, "heroPanel"), "levelCards").get(17);
		// The wallet is given exactly the card's next cost; the getAchiDame count starts at 0 and
		// this level-up raises it to 1.
		Wallet.getInstance().change(true, card.data.getCost());
		assertEquals(0, Prefs.getAchiDame());
		open("heroButton");
		tapInList(run, field(card, "button"));
		assertEquals(2, Prefs.getInstance().getHeroLevel(18));
		assertEquals(GameFormulas.rewardFor(18, 2), card.data.getDamage());
		assertEquals(1, Prefs.getAchiDame());
		assertTrue(run.called("showMessage[" + GameData.rewardIds[0] + "]"));
	}

	/** The item's BUY/USE/REMOVE box. */
	private Actor box(ShopItem item) {
		return item.getChildren().get(1);
	}

	private String worn() {
		// The skin name comes first, then each attached slot's attachment after a space. So
		// startsWith("Gun_1 ") tests the skin, and a leading space, as in " Hair_1", matches an
		// attachment.
		StringBuilder names = new StringBuilder(ShopPanel.getInstance().avatar.skeleton.getSkin().getName());
		for (Slot slot : ShopPanel.getInstance().avatar.skeleton.getSlots()) {
			if (slot.getAttachment() != null) names.append(' ').append(slot.getAttachment().getName());
		}
		return names.toString();
	}

	@Test
	public void buyingAnItemSpendsGemsAndEquipsItIntoItsEmptySlot() {
		start(0, 100);
		open("itemButton");
		tapInList(run, box(ShopPanel.getInstance().guns.get(0)));
		assertEquals(0, Wallet.getInstance().getEnergy());
		// All 100 gems are spent, and Gun_1 goes straight to worn because the gun slot was empty.
		assertEquals(ShopItem.STATE_REMOVE, Prefs.getInstance().getItemLevel("Gun_1"));
		assertTrue(worn().startsWith("Gun_1 "));
		assertTrue(run.called("setTextWithSub[BUY_ITEM, Legend Gun]"));
	}

	@Test
	public void notEnoughGemsOffersPacksThatGoToTheStore() {
		start(0, 0);
		open("itemButton");
		ShopPanel shop = ShopPanel.getInstance();
		// The Buy buttons of the two rows (children 9 and 11), then the cross (4).
		for (int child : new int[] {9, 11, 4}) {
			tapInList(run, box(shop.guns.get(0)));
			assertTrue(shop.popup.isVisible());
			// With 0 gems the popup lists packs from 200 to 16000 diamonds, and every button, the
			// cross included, closes it.
			assertTrue(shop.popup.getChildren().toString().contains(": 200 Diamonds"));
			assertTrue(shop.popup.getChildren().toString().contains(": 16000 Diamonds"));
			run.tap(shop.popup.getChildren().get(child));
			assertFalse(shop.popup.isVisible());
		}
		assertTrue(run.called("playSound[" + GameData.productIds[0] + "]"));
		assertTrue(run.called("playSound[" + GameData.productIds[5] + "]"));
		// Only the two Buy taps reach the store, the cross records nothing, and no gems arrive.
		assertEquals(2, run.hudCalls.stream().filter(c -> c.startsWith("playSound")).count());
		assertEquals(0, Wallet.getInstance().getEnergy());
		assertEquals(ShopItem.STATE_BUY, Prefs.getInstance().getItemLevel("Gun_1"));
	}

	@Test
	public void useSwapsTheGunInItsSlotAndRemoveRestoresTheDefault() {
		Prefs.getInstance().setItemLevel("Gun_1", ShopItem.STATE_REMOVE);
		Prefs.getInstance().setItemLevel("Gun_2", ShopItem.STATE_ATTACH);
		start(0, 0);
		assertTrue(worn().startsWith("Gun_1 "));
		open("itemButton");
		ShopItem gun2 = ShopPanel.getInstance().guns.get(1);
		// Using Gun_2 moves Gun_1 back to owned. Tapping the worn Gun_2 again removes it, and the
		// skin falls back to Gun_normal.
		tapInList(run, box(gun2));
		assertEquals(ShopItem.STATE_ATTACH, Prefs.getInstance().getItemLevel("Gun_1"));
		assertEquals(ShopItem.STATE_REMOVE, Prefs.getInstance().getItemLevel("Gun_2"));
		assertTrue(worn().startsWith("Gun_2 "));
		tapInList(run, box(gun2));
		assertEquals(ShopItem.STATE_ATTACH, Prefs.getInstance().getItemLevel("Gun_2"));
		assertTrue(worn().startsWith("Gun_normal "));
	}

	@Test
	public void diamondPackGoesToTheStoreAndCreditsNothing() {
		start(0, 0);
		open("shopButton");
		Table packs = (Table) GameRun.<ScrollPane>get(field(menu, "shopPanel"), "scroll").getActor();
		// Child 3 of the packs table leads to productIds[3].
		DiamondPackCard card = (DiamondPackCard) packs.getChildren().get(3);
		tapInList(run, field(card, "popupButton"));
		assertTrue(run.called("playSound[" + GameData.productIds[3] + "]"));
		assertEquals(0, Wallet.getInstance().getEnergy());
	}

	@Test
	public void itemRulesPackOfferAndSharedHeadSlot() {
		// a hair is worn and a hat owned; 200 gems are missing for Hat_2, so the offer is the 480 pack
		Prefs.getInstance().setItemLevel("Hair_1", ShopItem.STATE_REMOVE);
		Prefs.getInstance().setItemLevel("Hat_1", ShopItem.STATE_ATTACH);
		start(0, 150);
		assertTrue(worn().contains(" Hair_1") && !worn().contains("Hair_normal"));
		open("itemButton");
		ShopPanel shop = ShopPanel.getInstance();
		tapInList(run, box(shop.headwear.get(5)));
		assertTrue(shop.popup.isVisible());
		// Child 2 of this popup starts the store purchase of productIds[1].
		run.tap(shop.popup.getChildren().get(2));
		assertTrue(run.called("playSound[" + GameData.productIds[1] + "]"));
		// the hat takes the hair's slot and puts the default hair back under it
		tapInList(run, box(shop.headwear.get(4)));
		assertEquals(ShopItem.STATE_ATTACH, Prefs.getInstance().getItemLevel("Hair_1"));
		assertTrue(worn().contains(" Hair_normal") && worn().contains(" Hat_1") && !worn().contains("Hair_1"));
		// a hair bought while the slot is taken is only owned
		Wallet.getInstance().change(false, 50);
		tapInList(run, box(shop.headwear.get(2)));
		assertEquals(ShopItem.STATE_ATTACH, Prefs.getInstance().getItemLevel("Hair_3"));
		assertTrue(worn().contains(" Hat_1"));
		// a pet is a companion actor
		Wallet.getInstance().change(false, 100);
		tapInList(run, box(shop.pets.get(0)));
		// The avatar's pet field holds the companion while the pet is worn and is cleared on
		// removal.
		assertTrue(GameRun.get(shop.avatar, "pet") != null);
		tapInList(run, box(shop.pets.get(0)));
		assertTrue(GameRun.get(shop.avatar, "pet") == null);
	}
}
