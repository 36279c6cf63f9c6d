package app.menu;

import com.badlogic.gdx.Gdx;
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
        Gdx.input.setInputProcessor(panel.game);
        panel.clear();
        panel.remove();
        return true;
    }
}
