/*
 * Spine actor for the hero skill effect whose state, set through setState, either starts a looping
 * animation with the skill sound or switches the sound off. All listener callbacks are empty, so
 * the animation reports nothing back.
 */
package app.skill;

import app.ui.SoundManager;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.esotericsoftware.spine.AnimationState.AnimationStateListener;
import com.esotericsoftware.spine.AnimationState.TrackEntry;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.SkeletonMeshRenderer;

public final class SkillHeroStage extends SpineActor implements AnimationStateListener {

	public int state = 0;

	public SkillHeroStage() {
		super("SkillHero", 1.5f);
		
		skeleton.setSkin("Player_1");
	}

	public void setState(int s2) {
		if (s2 == 1) {
			// addAnimation queues the loop on track 0 behind any entry already playing, with no
			// delay. The loop keeps running after the state leaves 1, because the other branch
			// only touches sound.
			animationState.addAnimation(0, "Animation", true, 0);
			animationState.getTracks().get(0)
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
	public void draw(float u, SkeletonMeshRenderer d2, PolygonSpriteBatch b) {
		super.draw(u, d2, b);
	}

	@Override
	public void event(TrackEntry entry, Event event) {
	}

	@Override
	public void complete(TrackEntry entry) {
		
	}

	@Override
	public void start(TrackEntry entry) {
		
	}

	@Override
	public void end(TrackEntry entry) {
		
	}

	@Override
	public void interrupt(TrackEntry entry) {
	}

	@Override
	public void dispose(TrackEntry entry) {
	}
}
