/*
 * Forwards a ButtonActor's touch input to its callback: onPress on every touch down, and onClick
 * when ClickListener decides that a press and release count as a click.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ButtonListener extends ClickListener {
	private ButtonActor owner;
	
	ButtonListener(ButtonActor owner) {
		super();
		this.owner = owner;
	}
	// touch down: notifies onPress
	final @Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// The call to super comes after onPress, and its return value decides whether this
		// listener keeps receiving the touch.
		owner.callback.onPress(event);
		return super.touchDown(event, x, y, pointer, button);
	}
	// touch up
	final @Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		super.touchUp(event, x, y, pointer, button);
	}
	// clicked: notifies onClick
	final @Override
	public void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		owner.callback.onClick(event);
	}
}
