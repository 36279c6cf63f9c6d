/*
 * Spins the roll dialog's wheel once per dialog: the first click plays a sound, picks a result and
 * rotates the wheel to it, and RevealPanelAction then shows the reward widgets.
 */
package app.menu;

import app.ui.SoundManager;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.math.Interpolation;

/** Listeners for the wheel */
final class WheelSpinListener extends ClickListener {

	final RollDialog	owner;

	WheelSpinListener(final RollDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void clicked(final InputEvent event, final float x, final float y) {
		super.clicked(event, x, y);
		if (!owner.rolled) {
			// Play the SpinWheel sound
			SoundManager.getInstance().playRoll();

			// Set before the spin, so later clicks do nothing.
			owner.rolled = true;
			owner.rollType = owner.roll();
			// Turns ten full circles back and stops at rollType times 90 degrees: rollType 2
			// targets -3420, which rests at 180. pow2Out slows the spin over the 8 seconds.
			owner.rollButton.addAction(Actions.sequence(Actions.rotateTo(owner.rollType * 90 - 3600, 8.0f,
					Interpolation.pow2Out), new RevealPanelAction(this)));
		}
	}

}
