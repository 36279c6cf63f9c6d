/*
 * Handles clicks on the settings close image by hiding the panel and giving input back to the
 * BattleScreen that SettingsPanel.build() stored in the panel's callback.
 */
package app.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class CloseSettingsListener extends ClickListener {

	private SettingsPanel	panel;

	CloseSettingsListener(final SettingsPanel settingsPanel) {
		panel = settingsPanel;
	}

	@Override
	public final void clicked(final InputEvent event, final float x, final float y) {
		super.clicked(event, x, y);
		panel.setVisible(false);
		Gdx.input.setInputProcessor(panel.callback);
	}

}
