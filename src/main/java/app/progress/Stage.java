/*
 * Keeps the player's level and map tier in one shared object, loaded from Prefs on the first
 * getInstance call. The current total, the next total and the next gold threshold all come from
 * GameFormulas and are recomputed together when the level rises. canUpgrade gates advanceLevel,
 * which spends the threshold in gold, saves the new level and refreshes the level label and the
 * total labels. setLabel must be called before advanceLevel, because advanceLevel writes to that
 * label.
 */
package app.progress;

import app.balance.GameData;
import app.balance.GameFormulas;
import app.balance.Prefs;
import app.hero.HeroManager;
import app.menu.AchievementsPanel;
import app.menu.ShopPanel;
import app.menu.TapUpgradePanel;
import app.ui.SoundManager;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.ArrayList;
import java.util.List;

/**
 * xây dựng mục đích lưu trữ mốc tiến trình (level) của người chơi
 * implements Upgradable để kiểm tra người chơi có đủ vàng để lên mốc tiếp theo hay không
 */

public final class Stage implements Upgradable {
    private static Stage instance;
    private Label label; /** liên tục hiển thị ra giao diện cho người chơi */
    private List<Label> listeners;
    private long total;
    private int tier;
    private int level;
    private long nextTotal;
    private long nextThreshold;
    public int count = 5;
    public float factor = 2.0F;

    /**
     * khởi tạo mốc tiến trình từ dữ liệu đã lưu
     * tier xác định xem người chơi đang ở bản đồ nào
     */
    private Stage() {
        // These defaults are replaced below by the saved tier and level and by the formula
        // results.
        listeners = new ArrayList();
        total = 1L;
        tier = 1;
        level = 1;
        nextTotal = 1L;
        nextThreshold = 1L;
        tier = Prefs.getInstance().getLevelMap();
        level = Prefs.getInstance().getLevelPlayer();
        total = GameFormulas.scaledCost((long) level);
        nextTotal = GameFormulas.scaledCost((long) (level + 1));
        // nextThreshold is the base cost of level + 1, and it is the gold that advanceLevel
        // spends; nextTotal is that level's scaled cost.
        nextThreshold = GameFormulas.baseCost(level + 1);
        if (tier == 1) {
            AchievementsPanel.getInstance().setProgress(
                    15, 1L);
        }
    }

    /**
     *
     * @return : trả về instance duy nhất của Stage
     */
    public static Stage getInstance() {
        if (Stage.instance == null) {
            Stage.instance = new Stage();
        }
        return Stage.instance;
    }

    public final void addListener(final Label listener) {
        listeners.add(listener);
    }

    /**
     * Every registered label shows the same formatted total, so the text is formatted once and
     * then written to each label.
     */
    private void notifyListeners() {
        String text = "";
        text = GameFormulas.formatNumber(total);
        for (Label listener : listeners) {
            listener.setText(text);
        }
    }

    public final long getTotal() {
        return total;
    }

    public final int getTier() {
        return tier;
    }

    public final void setTier(final int tier) {
        this.tier = tier;
        Prefs.getInstance().setLevelMap(tier);
        // Progress is reported on tiers 1, 11, 21 and so on; for tier 21 the value sent is 21 / 10
        // + 1 = 3.
        if (tier % 10 == 1) {
            AchievementsPanel.getInstance()
                    .setProgress(15, tier / 10 + 1);
        }
    }

    public final int getLevel() {
        return level;
    }

    /**
     * The gold reward is the tier's diamondCost passed through the shop's pet bonus, doubled while
     * tap slot 3 is active; the amount credited is also returned.
     */
    public final long collectReward() {
        final long base = GameFormulas.diamondCost(tier);
        final long reward = ShopPanel.getInstance().applyPetBonus(base);
        if (TapUpgradePanel.getInstance().getSlot(3).active) {
            // A left shift by one doubles the reward, so 250 becomes 500.
            final long doubled = reward << 1;
            Wallet.getInstance().gain(true, doubled);
            return doubled;
        }
        Wallet.getInstance().gain(true, reward);
        return reward;
    }

    public final void advanceLevel() {
        Wallet.getInstance().spend(true, nextThreshold);
        // The precomputed next total becomes current before level is incremented, so the new next
        // values below belong to the level after the new one.
        total = nextTotal;
        ++level;
        nextTotal = GameFormulas.scaledCost((
                long) (level + 1));
        nextThreshold = GameFormulas.baseCost(level + 1);
        Prefs.getInstance().setLevelPlayer(level);
        SoundManager.getInstance().playUpgrade();
        // Shows the stage level plus HeroManager's totalLevel, so level 12 with a total of 30
        // shows 42.
        label.setText("" + (level + HeroManager.getInstance().totalLevel()));
        this.notifyListeners();
    }

    @Override
    public final boolean canUpgrade() {
        return level < GameData.initialGems && Wallet.getInstance().getGold() >= nextThreshold;
    }

    public final long getNextThreshold() {
        return nextThreshold;
    }

    public final long getNextTotal() {
        return nextTotal;
    }

    public final String getLevelText() {
        return "" + level;
    }

    public final void setLabel(final Label label) {
        this.label = label;
    }
}
