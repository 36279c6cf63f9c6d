/*
 * Closes the sale banner when clicked: hides it, shows the app's top panel and hands input to the
 * callbacks stage, so screen.callbacks must already be set through setCallbacks.
 */
package app.battle;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.Gdx;

final class SaleCloseListener extends ClickListener {
	private BattleScreen screen;
	private Group saleDialog;

	SaleCloseListener(BattleScreen screen, Group saleDialog) {
		this.screen = screen;
		this.saleDialog = saleDialog;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		saleDialog.setVisible(false);
		screen.app.topPanel.setVisible(true);
		Gdx.input.setInputProcessor(screen.callbacks);
	}
}
