package app.ui;

import com.badlogic.gdx.f.a.c.e;
import com.badlogic.gdx.graphics.g2d.z;

/**
 * The listener is attached in the constructor. setCallback must run before the first touch reaches
 * this actor.
 */
public final class ButtonActor extends ImageActor {
	private e clickListener;
	/**
	 * Package-private so ButtonListener can read it on each event.
	 */
	ButtonCallback callback;
	
	public ButtonActor(final z atlas, final String string_name) {
		super(atlas, string_name);
		clickListener = new ButtonListener(this);
		this.addListener(clickListener);
	}
	
	public final void setCallback(ButtonCallback callback) { this.callback = callback; }
}
