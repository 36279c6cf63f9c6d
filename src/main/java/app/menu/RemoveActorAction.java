package app.menu;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Removes the label the first time act() runs and always returns true.
 */
final class RemoveActorAction extends Action {
    private FloatingLabel label;

	RemoveActorAction(FloatingLabel label) {
        this.label = label;
    }

    @Override
    public final boolean act(float delta) {
        label.remove();
        return true;
    }
}
