/*
 * An image actor made clickable by a ButtonListener that forwards presses and clicks to the
 * callback; setCallback must be called before the first touch, because the listener calls the
 * callback without checking it.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ButtonActor extends ImageActor {
	private ClickListener clickListener;
	ButtonCallback callback;
	
	public ButtonActor(final TextureAtlas atlas, final String string_name) {
		super(atlas, string_name);
		clickListener = new ButtonListener(this);
		this.addListener(clickListener);
	}
	
	public final void setCallback(ButtonCallback callback) { this.callback = callback; }
}
