package app.battle;

final class RemoveDelayAction extends com.badlogic.gdx.f.a.a_2 {
	private com.badlogic.gdx.f.a.b.c label;

	RemoveDelayAction(BattleScreen screen, com.badlogic.gdx.f.a.b.c label) {
		this.label = label;
	}

	/**
	 * Removes the label on its first call and reports itself finished at once.
	 */
	@Override
	public final boolean a(float delta) {
		label.remove();
		return true;
	}
}
