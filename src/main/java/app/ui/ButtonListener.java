package app.ui;

import com.badlogic.gdx.f.a.c.e;
import com.badlogic.gdx.f.a.f;

/**
 * callback is read without a null check, so every touch needs the owner's callback set first.
 */
final class ButtonListener extends e {
	private ButtonActor owner;
	
	ButtonListener(ButtonActor owner) {
		super();
		this.owner = owner;
	}
	// touch down: notifies onPress
	final @Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		// onPress fires before super.a runs.
		owner.callback.onPress(event);
		return super.a(event, x, y, pointer, button);
	}
	// touch up
	final @Override
	public void b(f event, float x, float y, int pointer, int button) {
		super.b(event, x, y, pointer, button);
	}
	// clicked: notifies onClick
	final @Override
	public void a(f event, float x, float y) {
		// super.a runs first, so onClick sees the state after the click has been handled.
		super.a(event, x, y);
		owner.callback.onClick(event);
	}
}
