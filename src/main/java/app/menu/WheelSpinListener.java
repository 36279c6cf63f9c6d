package app.menu;

import app.ui.SoundManager;
import com.badlogic.gdx.f.a.c.e;
import com.badlogic.gdx.f.a.f;

/** Listeners for the wheel */
final class WheelSpinListener extends e {

	final RollDialog	owner;

	WheelSpinListener(final RollDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void a(final f event, final float x, final float y) {
		super.a(event, x, y);
		// The rolled flag limits this to one spin; later taps do nothing while it stays true.
		if (!owner.rolled) {
			// Play the SpinWheel sound
			SoundManager.getInstance().playRoll();

			owner.rolled = true;
			owner.rollType = owner.roll();
			// Target is rollType * 90 - 3600, e.g. rollType 2 gives -3420; the reveal action is
			// passed in the same call.
			owner.rollButton.addAction(android.support.a.a_2.a(android.support.a.a_2.a(owner.rollType * 90 - 3600, 8.0f,
					com.badlogic.gdx.math.d.c), new RevealPanelAction(WheelSpinListener.this)));
		}
	}

}
