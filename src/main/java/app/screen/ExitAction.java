package app.screen;

import app.balance.Prefs;
import app.core.ScreenManager;
import com.badlogic.gdx.scenes.scene2d.Action;

/**
  nhiệm vụ của class ExitAction điều khiển hành vi thoát:
  tắt cờ đổi map và chuyển sang màn hình bản đồ
 */

final class ExitAction extends Action {
    /**
     * The gameScreen argument is not kept.
     */
    ExitAction(GameScreen gameScreen) {
    }

    @Override
    public final boolean act(final float n) {
        // Clears the change-map flag before switching to the map screen.
        Prefs.getInstance().setChangeMap(false);
        ScreenManager.getInstance().showMap();
        return true;
    }
}
