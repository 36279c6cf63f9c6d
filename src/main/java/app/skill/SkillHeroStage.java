package app.skill;

import app.ui.SoundManager;

import com.badlogic.gdx.graphics.g2d.w;
import com.esotericsoftware.spine.AnimationState.AnimationStateListener;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.SkeletonMeshRenderer;

public final class SkillHeroStage extends SpineActor implements AnimationStateListener {

	public int state = 0;

	public SkillHeroStage() {
		super("SkillHero", 1.5f);
		
		skeleton.setSkin("Player_1");
	}

	/**
	 * Only state 1 starts the skill. It queues the looping animation on track 0, makes this its
	 * listener, then enables and plays the skill sound. Any other value disables sound and stops
	 * the skill sound.
	 */
	public void setState(int s2) {
		if (s2 == 1) {
			animationState.addAnimation(0, "Animation", true, 0);
			animationState.getTracks().a(0)
					.setListener(this);
			
			SoundManager.getInstance().setSoundEnabled(true);
			SoundManager.getInstance().playSkill();
		} else {
			
			SoundManager.getInstance().setSoundEnabled(false);
			SoundManager.getInstance().stopSkill();
		}

		state = s2;
	}

	@Override
	public void draw(float u, SkeletonMeshRenderer d2, w b) {
		super.draw(u, d2, b);
	}

	@Override
	public void event(int trackIndex, Event event) {
	}

	@Override
	public void complete(int trackIndex, int loopCount) {
		
	}

	@Override
	public void start(int trackIndex) {
		
	}

	@Override
	public void end(int trackIndex) {
		
	}
}
