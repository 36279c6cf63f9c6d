/*
 * One-shot action that removes its label from the stage on its first act and returns true at once;
 * it ends the floating damage-number sequence.
 */
package app.battle;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

final class RemoveDelayAction extends Action {
	private Label label;

	RemoveDelayAction(BattleScreen screen, Label label) {
		this.label = label;
	}

	@Override
	public final boolean act(float delta) {
		label.remove();
		return true;
	}
}
