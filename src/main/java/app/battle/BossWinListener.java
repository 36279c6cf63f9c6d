package app.battle;

import app.progress.Stage;

import com.badlogic.gdx.f.a.c.e;
import com.badlogic.gdx.f.a.f;

/**
 * Tapping the boss actor clears the retry, advances past the level stepped back on timeout, and
 * rebuilds the round.
 */
final class BossWinListener extends e {
	private BattleScreen screen;

	BossWinListener(BattleScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void a(f event, float x, float y) {
		screen.retryPending = false;
		screen.levelNumber++;
		Stage.getInstance().setTier(screen.levelNumber);
		screen.nextRound();
		screen.bossActor.setVisible(false);
		super.a(event, x, y);
	}
}
