package app.menu;

import com.badlogic.gdx.f.a.a_2;

/**
 * Removes the label the first time a() runs and always returns true.
 */
final class RemoveActorAction extends a_2 {
    private FloatingLabel label;

	RemoveActorAction(FloatingLabel label) {
        this.label = label;
    }

    @Override
    public final boolean a(float delta) {
        label.remove();
        return true;
    }
}
