package app.menu;

final class CloseButtonListener extends com.badlogic.gdx.f.a.c.e
{
	private SaleDialog owner;
	
	CloseButtonListener(SaleDialog saleDialog) {
		this.owner = saleDialog;
	}

	@Override
	public final void a(final com.badlogic.gdx.f.a.f event, final float x, final float y) {
		super.a(event, x, y);
		// Same hide and screen call as the buy button, without the product lookup.
		this.owner.setVisible(false);
		android.support.a.a_2.d.a(this.owner.purchaseCallback);
	}
}
