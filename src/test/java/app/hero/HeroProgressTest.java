/*
 * Checks a hero's hire cost, damage and level-up against GameFormulas, and the level cap of 2000.
 */
package app.hero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.GameRun;
import app.balance.GameFormulas;
import app.balance.Prefs;
import app.progress.Wallet;

import org.junit.Test;

public class HeroProgressTest {

	@Test
	public void heroCostAndDamageFollowTheLevelUpToTheCap() {
		GameRun run = new GameRun();
		Prefs.getInstance().setHeroLevel(1, 10);
		Prefs.getInstance().setHeroLevel(3, 2000);
		run.start();
		assertEquals(210, new HeroProgress(1).getDamage());
		HeroProgress hero = new HeroProgress(2);
		assertFalse(hero.isHired());
		assertEquals(0, hero.getDamage());
		// An unhired hero does no damage and costs costForStage(2, 1), which is 95 gold. 94 gold
		// is one short, 95 is enough, and levelUp spends all 95.
		assertEquals(95, hero.getCost());
		Wallet.getInstance().change(true, 94);
		assertFalse(hero.canUpgrade());
		Wallet.getInstance().change(true, 1);
		assertTrue(hero.canUpgrade());
		hero.levelUp();
		assertEquals(0, Wallet.getInstance().getGold());
		// After level 1, damage and cost move to the formulas' values for the next level.
		assertEquals(GameFormulas.rewardFor(2, 1), hero.getDamage());
		assertEquals(GameFormulas.costForStage(2, 2), hero.getCost());
		assertEquals(1, Prefs.getInstance().getHeroLevel(2));
		// no level past 2000, whatever the gold
		Wallet.getInstance().change(true, Long.MAX_VALUE / 2);
		assertFalse(new HeroProgress(3).canUpgrade());
	}
}
