package app.battle;

final class RemoveDelayAction extends com.badlogic.gdx.scenes.scene2d.Action {
	private com.badlogic.gdx.scenes.scene2d.ui.Label label;

	RemoveDelayAction(BattleScreen screen, com.badlogic.gdx.scenes.scene2d.ui.Label label) {
		this.label = label;
	}

	/**
	 * Removes the label on its first call and reports itself finished at once.
	 */
	@Override
	public final boolean act(float delta) {
		label.remove();
		return true;
	}
}
