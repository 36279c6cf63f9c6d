/*
 * Pet skeleton at scale 0.7 looping its animation at (450, 550), or at (450, 480) for Pet_6;
 * PlayerActor creates and draws it.
 */
package app.skill;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.esotericsoftware.spine.SkeletonMeshRenderer;

public final class PetActor extends SpineActor
{
  
    public PetActor(String pet)
    {		
		super(pet, 0.7f);		
		animationState.setAnimation(0, "animation", true);
		
		// Every pet starts here; only Pet_6 is then lowered.
		super.setPosition(450, 550);
		if(pet.equals("Pet_6")) {
			super.setPosition(450, 480);
		}
			
    }
    
    @Override
    public final void setPosition (float x, float y)
    {		
		super.setPosition(x, y);	
    }
    
    @Override
    public final void draw (float deltaTime, SkeletonMeshRenderer skeletonRenderer, PolygonSpriteBatch spriteBatch)
    {		
		super.draw(deltaTime, skeletonRenderer, spriteBatch);	
    }
      
}
