package app.screen;

import app.ui.ImageActor;

/**
 * action gỡ actor (màn splash) ra khỏi stage khi được chạy
 */
final class RemoveActorAction extends com.badlogic.gdx.scenes.scene2d.Action {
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
