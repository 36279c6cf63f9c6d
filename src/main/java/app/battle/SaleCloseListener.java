package app.battle;

final class SaleCloseListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
	private BattleScreen screen;
	private com.badlogic.gdx.scenes.scene2d.Group saleDialog;

	SaleCloseListener(BattleScreen screen, com.badlogic.gdx.scenes.scene2d.Group saleDialog) {
		this.screen = screen;
		this.saleDialog = saleDialog;
	}

	/**
	 * The dialog is only hidden, not removed, and topPanel is shown again.
	 */
	@Override
	public final void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		saleDialog.setVisible(false);
		screen.app.topPanel.setVisible(true);
		com.badlogic.gdx.Gdx.input.setInputProcessor(screen.callbacks);
	}
}
