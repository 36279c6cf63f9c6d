/*
 * A monster skeleton with a hit-point pool taken from GameFormulas.goldCost for the hero id, plus
 * an effect skeleton drawn over it. takeDamage lowers the pool and plays a short hit reaction; at
 * zero it sets phase 3 and plays the effect's destroy animation.
 */
package app.skill;

import app.balance.GameFormulas;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.esotericsoftware.spine.SkeletonMeshRenderer;

public final class MonsterHealth extends SpineActor {

	public int phase;
	private long hitPoints = 1;
	private SpineActor effect;
	
	public MonsterHealth(String id, int heroID) {
		super(id);		
		
        effect = new SpineActor("monterEffet");        
        effect.setPosition(360f, 570f);
		hitPoints = GameFormulas.goldCost(heroID);
		
		// 0.2 second crossfades both ways keep hit and stand from snapping.
		animationStateData.setMix("hit", "stand", 0.2f);
		animationStateData.setMix("stand", "hit", 0.2f);
		animationState.setAnimation(0, "stand", true);
		
       	phase = 1;       	
        skeleton.setPosition(360, 520);
	}

	@Override
	public final void draw (float deltaTime, SkeletonMeshRenderer skeletonRenderer, PolygonSpriteBatch spriteBatch) {	
		super.draw(deltaTime, skeletonRenderer, spriteBatch);	
		effect.draw(deltaTime, skeletonRenderer, spriteBatch);
	}

	public final long getHitPoints() {
		return hitPoints;
	}

	public final long takeDamage(long baseDamage,
			boolean instant) 
	{
		int status = 0;
		hitPoints -= baseDamage;
		
		// E.g. 100 hit points taking 120 gives 0 and phase 3; each later call does the same and
		// restarts destroy.
		if(hitPoints <= 0) 
		{
			hitPoints = 0;
			phase = 3;
			effect.getAnimationState().setAnimation(0, "destroy", false);
		}
		else {
			
			// The hit reaction starts only from stand, so hits landing during a hit do not restart
			// it, and instant damage never triggers it.
			boolean isStand = (animationState.getCurrent(0).getAnimation().getName().toString().equals("stand")) ? true : false;
			boolean isHit = (animationState.getCurrent(0).getAnimation().getName().toString().equals("hit")) ? true : false;
			status = (isStand) ? 1 : (isHit) ? 2 : 0;
			if(status == 1 && !instant) 
			{
				animationState.setAnimation(0, "hit", false);
				animationState.addAnimation(0, "stand", true, 0.0f);				
			}
			
		}		

		return hitPoints;
	}
}
