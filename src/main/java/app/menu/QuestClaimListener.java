/*
 * Pays out the panel's current quest when tapped. It ignores taps until the quest is completed and
 * not yet claimed. Then it credits the reward and category amounts to the Wallet, records the
 * claim in Prefs under "type_target", and has the panel move on to the next quest.
 */
package app.menu;

import app.balance.Prefs;
import app.progress.Wallet;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Xử lý claim reward cho 1 quest.
 * Click → nhận quest hiện tại → refresh UI.
 */
final class QuestClaimListener extends ClickListener {

    private QuestPanel panel;

    QuestClaimListener(QuestPanel panel) {
        this.panel = panel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);

        QuestProgress qp = panel.currentQuest;
        // This guard stops a second tap on an already-claimed quest from paying again.
        if (!qp.completed || qp.claimed) return;

        if (qp.reward > 0) Wallet.getInstance().gain(true, qp.reward);
        if (qp.category > 0) Wallet.getInstance().gain(false, qp.category);

        // Lưu claimed
        Prefs.getInstance().setAchievementRewarded(qp.type + "_" + qp.target);
        qp.claimed = true;

        panel.refresh();
    }
}
