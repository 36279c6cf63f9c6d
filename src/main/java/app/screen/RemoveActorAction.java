package app.screen;

import app.ui.ImageActor;
import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * action gỡ actor (màn splash) ra khỏi stage khi được chạy
 */
final class RemoveActorAction extends Action {
    private ImageActor actor;

    /**
     * The loadingScreen argument is not kept.
     */
    RemoveActorAction(LoadingScreen loadingScreen, ImageActor actor) {
        super();
        this.actor = actor;
    }

    @Override
    public final boolean act(final float n) {
        // Removes the splash actor from its stage when the delayed sequence reaches this action.
        this.actor.remove();
        return true;
    }
}
