/*
 * Receives the press and click events forwarded by ButtonListener.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

public interface ButtonCallback {
	public void onPress(final InputEvent event);
	public void onClick(final InputEvent event);
}
