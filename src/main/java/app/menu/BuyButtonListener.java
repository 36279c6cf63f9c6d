package app.menu;

final class BuyButtonListener extends com.badlogic.gdx.f.a.c.e
{
	private SaleDialog owner;
	
	BuyButtonListener(SaleDialog saleDialog) {
		this.owner = saleDialog;
	}

	@Override
	public final void a(final com.badlogic.gdx.f.a.f event, final float x, final float y) {
		super.a(event, x, y);
		this.owner.setVisible(false);
		// saleType must be 1 to 3 here, or the index falls outside productIds.
		this.owner.game.hud.playSound(this.owner.productIds[owner.saleType - 1]);
		android.support.a.a_2.d.a(this.owner.purchaseCallback);
	}
}
