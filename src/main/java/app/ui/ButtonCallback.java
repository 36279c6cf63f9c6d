package app.ui;

import com.badlogic.gdx.f.a.f;

/**
 * Both methods get the event that triggered them.
 */
public interface ButtonCallback {
	public void onPress(final f possesser);
	public void onClick(final f possesser);
}
