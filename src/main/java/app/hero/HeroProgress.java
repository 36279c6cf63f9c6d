/*
 * Level, damage and cost state for one hero, loaded from Prefs by id and saved back whenever the
 * level changes. Damage, next damage and cost are recomputed from GameFormulas for the current
 * level on each change, so they stay in step with it. levelUp charges the Wallet the current cost,
 * while addLevels grants levels without charging.
 */
package app.hero;

import app.balance.GameData;
import app.balance.GameFormulas;
import app.balance.Prefs;
import app.progress.Upgradable;
import app.progress.Wallet;
import app.ui.SoundManager;

public final class HeroProgress implements Upgradable {
    
    private long damage  = 1;
    private int  level   = 0;
    private long nextDamage;
    private long cost    = 1;
    private int  heroId;

    public HeroProgress(int id) {
        nextDamage = 1;

        heroId = id;
        // heroId is set first because HeroManager.addHero reads it back from this object.
        level = Prefs.getInstance().getHeroLevel(heroId);

        if (level > 0) {
            HeroManager manager = HeroManager.getInstance();
            GameData.getHero(heroId);
            manager.addHero(this);
        }

        damage = GameFormulas.rewardFor(heroId, level);
        nextDamage = GameFormulas.rewardFor(heroId, level + 1);
        cost = GameFormulas.costForStage(heroId, level + 1);
    }

    public int getHeroId() {
        return heroId;
    }

    public long getDamage() {
        return damage;
    }

    public long getCost() {
        return cost;
    }

    public int getLevel() {
        return level;
    }

    public void levelUp() {
        Wallet.getInstance().deduct(true, cost);

        // nextDamage was computed for level+1, so it is already the new level's damage. For
        // example, going from 0 to 1 takes rewardFor(id, 1), and the new cost becomes
        // costForStage(id, 2).
        damage = nextDamage;
        ++level;

        nextDamage = GameFormulas.rewardFor(heroId, level + 1);
        cost = GameFormulas.costForStage(heroId, level + 1);

        SoundManager.getInstance().playUpgrade();

        Prefs.getInstance().setHeroLevel(heroId, level);
    }

    public void addLevels() {
        level += 5;

        // The level is capped at 2000: from 1998 the step reaches 2003 and is clamped to 2000.
        if (level >= 2000) {
            level = 2000;
        }

        damage = GameFormulas.rewardFor(heroId, level);
        nextDamage = GameFormulas.rewardFor(heroId, level + 1);
        cost = GameFormulas.costForStage(heroId, level + 1);

        Prefs.getInstance().setHeroLevel(heroId, level);
    }

    @Override
    public boolean canUpgrade() {
        // True only when the level is below GameData.initialMoney and the Wallet holds at least
        // the current cost.
        boolean result = (level >= GameData.initialMoney ? false : true) && Wallet.getInstance().getGold() >= cost ? true : false;
        return result;
    }

    public boolean isHired() {
        return level > 0;
    }

    public long getNextDamage() {
        return nextDamage;
    }
}
