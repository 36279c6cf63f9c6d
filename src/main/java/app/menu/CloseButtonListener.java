/*
 * Closes the sale dialog without buying by hiding it and making the battle screen saved by
 * SaleDialog.show the input processor again.
 */
package app.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class CloseButtonListener extends ClickListener
{
	private SaleDialog owner;
	
	CloseButtonListener(SaleDialog saleDialog) {
		this.owner = saleDialog;
	}

	@Override
	public final void clicked(final InputEvent event, final float x, final float y) {
		super.clicked(event, x, y);
		this.owner.setVisible(false);
		Gdx.input.setInputProcessor(this.owner.purchaseCallback);
	}
}
