package app.battle;

final class SaleCloseListener extends com.badlogic.gdx.f.a.c.e {
	private BattleScreen screen;
	private com.badlogic.gdx.f.a.e saleDialog;

	SaleCloseListener(BattleScreen screen, com.badlogic.gdx.f.a.e saleDialog) {
		this.screen = screen;
		this.saleDialog = saleDialog;
	}

	/**
	 * The dialog is only hidden, not removed, and topPanel is shown again.
	 */
	@Override
	public final void a(com.badlogic.gdx.f.a.f event, float x, float y) {
		super.a(event, x, y);
		saleDialog.setVisible(false);
		screen.app.topPanel.setVisible(true);
		android.support.a.a_2.d.a(screen.callbacks);
	}
}
