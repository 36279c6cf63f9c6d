/*
 * Handles a tap on the background: hits the monster once with a rolled amount, plays the player
 * attack and a reward label, and ends the round at zero HP. Every tap, even without a live
 * monster, spawns a particle effect at the tap point. A tap inside the flying actor's box while it
 * waits sends it away, opens the ad reward dialog and hands input to the callbacks stage.
 */
package app.battle;

import app.menu.AchievementsPanel;
import app.menu.AdRewardDialog;
import app.menu.ShopPanel;
import app.hero.HeroManager;
import app.progress.Stage;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.Gdx;

import java.util.ArrayList;

final class PlayTapListener extends ClickListener {
	private BattleScreen screen;

	PlayTapListener(BattleScreen screen) {
		this.screen = screen;
	}

	@Override
	public final boolean touchDown(InputEvent event, float x, float y, int pointer,
			int button) {
		if (screen.ballSystem != null && screen.currentLevel != null
				&& screen.currentLevel.phase != 3) {
			// Achievement 12 counts only taps that reach a live monster.
			AchievementsPanel.getInstance().addProgress(12, 1);
			Stage stage = Stage.getInstance();
			ArrayList<Long> list = ShopPanel.getInstance().rollRewards(stage);
			long above = screen.currentLevel.takeDamage(list.get(1).longValue(),
					false);
			screen.progressBar.updateHp(above);
			screen.ballSystem.attack();
			screen.showReward(list);

			if (above <= 0) {
				HeroManager.getInstance().dispatchEvent(1);
				screen.endRound();
			}
		}

		// The effect file is loaded on each tap; BattleScreen.update steps, draws and disposes the
		// effect.
		ParticleEffect eff = new ParticleEffect();
		eff.load(Gdx.files.internal("packer/particles.party"),
				Gdx.files.internal("packer/"));
		eff.start();
		screen.particles.add(eff);
		ParticleEmitter p = eff.getEmitters().first();
		p.setPosition(x, y);

		// tap on the flying actor while it waits in the upper-left corner
		if (screen.enemy.state == 2) {
			// The hit box spans x 20 to 130 and y 1040 to 1140 in world units.
			if (x > 20 && x < 130 && y > 1040 && y < 1140) {

				screen.enemyTimer = 0;
				screen.enemy.setState(3);

				// The dialog gets 1 when the HUD reports busy, otherwise 3.
				if (screen.app.game2.hud.isBusy()) {
					AdRewardDialog.getInstance().showStage(true,
							1);
				} else {
					AdRewardDialog.getInstance().showStage(true,
							3);
				}

				Gdx.input.setInputProcessor(screen.callbacks);
			}
		}
		return super.touchDown(event, x, y, 1, 1);
	}
}
