/*
 * Click handler for the fight-boss button: clears the pending retry, moves the level up by one (19
 * back to 20), stores it as the tier, spawns the boss through nextRound and hides the button.
 */
package app.battle;

import app.progress.Stage;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class BossWinListener extends ClickListener {
	private BattleScreen screen;

	BossWinListener(BattleScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		screen.retryPending = false;
		screen.levelNumber++;
		Stage.getInstance().setTier(screen.levelNumber);
		screen.nextRound();
		screen.bossActor.setVisible(false);
		super.clicked(event, x, y);
	}
}
