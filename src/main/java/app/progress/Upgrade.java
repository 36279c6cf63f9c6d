package app.progress;

import app.balance.GameData;
import app.balance.GameFormulas;
import app.balance.Prefs;
import app.menu.TapUpgradePanel;

/**
 * xây dựng 1 class upgrade phục vụ cho việc giải quyết một yêu cầu khi gia tăng mốc lương người chơi
 *
 */

public final class Upgrade implements Upgradable {
    /**
     * Level runs from 0 (locked) to 4 (maximum).
     */
    private int level;
    private int requiredStage;
    private long cost;
    private Stage stage;
    private int index;
    private TapUpgradePanel panel;

    /**
     * hàm khởi tạo với tham số index
     * tham số index xác định đây là nâng cấp thứ mấy, cấp hiện tại được đọc từ dữ liệu đã lưu
     * @param index vị trí của nâng cấp
     */
    public Upgrade(int index) {
        this.level = 0;
        this.requiredStage = 1;
        this.cost = 1L;
        this.stage = Stage.getInstance();
        this.index = index;
        this.level = Prefs.getInstance().getSkillLevel(index);
        // The stage requirement is read only while locked. For an already unlocked upgrade it
        // stays 1, so it gates only the first unlock.
        if (this.level == 0) {
            this.requiredStage = GameData.skillUnlockLevels[index];
        }
        // At level 4 the cost is not computed and stays 1. canUpgrade still returns false there.
        if (this.level < 4) {
            this.cost = GameFormulas.getCost(index, this.level);
        }
    }

    /**
     * Shows the slot for upgrades already unlocked from saved data; levelUp does the same when
     * unlocking during play.
     */
    public final void attachPanel(final TapUpgradePanel panel) {
        this.panel = panel;
        if (this.level > 0) {
            panel.showSlot(index);
            panel.callback.showMessage(GameData.achievementIds[index]);
        }
    }

    public final int getRequiredStage() {
        return this.requiredStage;
    }

    public final long getCost() {
        return this.cost;
    }

    public final int getLevel() {
        return this.level;
    }

    public final boolean isUnlocked() {
        return this.level > 0;
    }

    @Override
    public final boolean canUpgrade() {
        return this.level != 4 && this.stage.getLevel() >= this.requiredStage && Wallet.getInstance().getGold() >= this.cost;
    }

    /**hàm levelUp trừ tiền, tăng cấp của nâng cấp này và lưu lại cấp mới
     * khi lên cấp 1 thì nâng cấp được hiển thị ra trên panel
     */
    public final void levelUp() {
        // Spends without a balance check, so call canUpgrade first. A panel must be attached
        // before the level reaches 1.
        Wallet.getInstance().spend(true, this.cost);
        ++this.level;
        Prefs.getInstance().setSkillLevel(index, this.level);
        if (this.level != 4) {
            this.cost = GameFormulas.getCost(index, this.level);
            if (this.level == 1) {
                this.panel.showSlot(index);
                this.panel.callback.showMessage(GameData.achievementIds[index]);
            }
        }
    }

}
