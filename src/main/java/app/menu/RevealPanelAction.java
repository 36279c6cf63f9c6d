/*
 * Runs once after the wheel spin finishes, swapping the press button for the reward button and
 * showing the gem and info widgets.
 */
package app.menu;

import com.badlogic.gdx.scenes.scene2d.Action;

final class RevealPanelAction extends Action {

	private WheelSpinListener	parent;

	RevealPanelAction(final WheelSpinListener parent) {
		this.parent = parent;
	}

	@Override
	public final boolean act(final float delta) {
		parent.owner.pressButton.setVisible(false);
		parent.owner.rewardButton.setVisible(true);
		parent.owner.gemRoll.setVisible(true);
		parent.owner.gemTab.setVisible(true);
		parent.owner.infoLabel.setVisible(true);
		// Returning true ends the action after a single frame.
		return true;
	}

}
