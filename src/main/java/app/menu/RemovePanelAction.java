package app.menu;

import android.support.a.a_2;
import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Gỡ panel điểm danh khỏi màn hình sau hiệu ứng.
 */
final class RemovePanelAction extends Action {

    private DailyCheckInPanel panel;

    RemovePanelAction(DailyCheckInPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean act(float delta) {
        // Returning true makes this run once. clear drops all child cards and remove detaches the
        // panel itself.
        a_2.d.a(panel.game);
        panel.clear();
        panel.remove();
        return true;
    }
}
