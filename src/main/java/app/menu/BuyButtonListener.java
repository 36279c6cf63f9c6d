/*
 * Handles a click on the sale dialog's buy button by hiding the dialog, passing the current sale's
 * product id to the HUD's playSound, and making the battle screen the input processor again.
 */
package app.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class BuyButtonListener extends ClickListener
{
	private SaleDialog owner;
	
	BuyButtonListener(SaleDialog saleDialog) {
		this.owner = saleDialog;
	}

	@Override
	public final void clicked(final InputEvent event, final float x, final float y) {
		super.clicked(event, x, y);
		this.owner.setVisible(false);
		// saleType is 1-based, so type 1 reads productIds[0] and type 3 reads productIds[2].
		this.owner.game.hud.playSound(this.owner.productIds[owner.saleType - 1]);
		Gdx.input.setInputProcessor(this.owner.purchaseCallback);
	}
}
