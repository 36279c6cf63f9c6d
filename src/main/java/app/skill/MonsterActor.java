/*
 * A hero's attacking skeleton, loaded by the hero's name from GameData, that reports a damage tick
 * each time its looping Attack animation completes. Unlocked heroes also get a hit-effect popup
 * that is flipped, moved and drawn with the hero and plays whenever the attack animation fires a
 * Spine event. setListener2 and setCallback must both be called before the first Attack loop
 * completes. setPhase(1) makes the next completion switch to a looping Stand, and setPhase(2)
 * restarts the Attack loop.
 */
package app.skill;

import app.balance.GameData;
import app.core.ScreenManager;
import app.hero.HeroProgress;
import app.hero.SkillData;
import app.hero.TickListener;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationState.AnimationStateListener;
import com.esotericsoftware.spine.AnimationState.TrackEntry;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonMeshRenderer;

public final class MonsterActor extends SpineActor implements AnimationStateListener
{

	private TickListener listener;
	private HeroProgress data;
	private boolean attacking = false;
	private HeroPopup hitEffect;

	public MonsterActor(int id) 
	{	
		SkillData mockData = GameData.getHero(id);
				
        TextureAtlas atlas = ScreenManager.getInstance().getRegion("spine/" +  mockData.name +  ".atlas");		
        // Built by hand instead of through a SpineActor constructor, so the JSON is read at
        // default scale and every base field is set here.
        this.skeletonData = new SkeletonJson(atlas).readSkeletonData(Gdx.files.internal("spine/" +  mockData.name + ".json"));	
		skeleton = new Skeleton(skeletonData);
		
		if (mockData.unlocked) {
			// The effect exists only for unlocked heroes; otherwise hitEffect stays null and later
			// uses check for that.
			hitEffect = new HeroPopup("Effect_hero" + id);
		}
		
		if (id == 4 || id == 7 || id == 8 || id == 9 || id == 10 || id == 11 || id == 14 || id == 15 || id == 19 || id == 20) {
			skeleton.setFlipX(true);
			if (mockData.unlocked) {
				hitEffect.skeleton.setFlipX(true);
			}
		}	
		
		skeleton.setPosition(360, 590);
		animationStateData = new AnimationStateData(skeletonData);
		animationState = new AnimationState(animationStateData);
		animationState.setAnimation(0, "Attack", true);
		// Spine listeners belong to a track entry, so each setAnimation creates an entry that has
		// to be given this listener again.
		animationState.getTracks().get(0).setListener(this);		
	}

	@Override
	public final void setPosition(float x, float y) {
		super.setPosition(x, y);
		if (hitEffect != null) {
			hitEffect.setPosition(x, y);
		}
	}
	
	@Override
	public final void draw(float deltaTime, SkeletonMeshRenderer skeletonRenderer, PolygonSpriteBatch spriteBatch) {		
		super.draw(deltaTime, skeletonRenderer, spriteBatch);		
		// Drawn after the hero so the effect appears on top.
		if (hitEffect != null) {
			hitEffect.draw(deltaTime, skeletonRenderer, spriteBatch);
		}
	}
	
	public final void setListener2(TickListener listener2) {
		listener = listener2;
	}

	public final void setCallback(HeroProgress data2) {
		data = data2;
	}
	
	public final HeroProgress getData() {
		return data;
	}
	
	public final void setPhase(int phase) 
	{
		if(phase == 1) {
			attacking = true;			
		} else if(phase == 2) {
			attacking = false;
			animationState.setAnimation(0, "Attack", true);			
		}
		
		// Re-attaches to whatever entry is current on track 0; any phase value other than 1 or 2
		// does only this.
		animationState.getTracks().get(0).setListener(this);		
	}

	@Override
	public final void start(TrackEntry entry) {
		
	}

	@Override
	public final void complete(TrackEntry entry) {
		
		if(attacking) {
			// The new Stand entry carries no listener, so completions stop being reported until
			// setPhase runs again.
			animationState.setAnimation(0, "Stand", true);
		} else {
			// Needs listener and data set first; each completed Attack loop sends the hero's
			// current damage.
			listener.onTick(data.getDamage());
		}		
	}

	@Override
	public final void end(TrackEntry entry) {
		
	}

	@Override
	public final void interrupt(TrackEntry entry) {
	}

	@Override
	public final void dispose(TrackEntry entry) {
	}

	@Override
	public final void event(TrackEntry entry, Event event) {
		
		if (hitEffect != null) {
			hitEffect.playIntro();
		}
	}
	
}
