package app.menu;

import com.badlogic.gdx.f.a.c.e;
import com.badlogic.gdx.f.a.f;

/**
 * Hides the settings panel, then passes on the screen stored by SettingsPanel.build.
 */
final class CloseSettingsListener extends e {

	private SettingsPanel	panel;

	CloseSettingsListener(final SettingsPanel settingsPanel) {
		panel = settingsPanel;
	}

	@Override
	public final void a(final f event, final float x, final float y) {
		super.a(event, x, y);
		// callback is null until build() has been called.
		panel.setVisible(false);
		android.support.a.a_2.d.a(panel.callback);
	}

}
