/*
 * Spine actor for the GifMan skeleton at scale 0.8, looping its Animation mirrored horizontally,
 * with a state field whose reset to 0 moves it to (-100, 1000).
 */
package app.skill;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.esotericsoftware.spine.SkeletonMeshRenderer;

public final class GifActor extends SpineActor
{
  
    public int state = 0;

    
    public GifActor() {
    	super("GifMan", 0.8f);
    	animationState.addAnimation(0, "Animation", true, 0);   	
		skeleton.setFlipX(true);
	}
    
    @Override
    public final void draw(float deltaTime, SkeletonMeshRenderer skeletonRenderer, PolygonSpriteBatch spriteBatch) 
    {
    	super.draw(deltaTime, skeletonRenderer, spriteBatch);
	}
    
    public final void setState(int value) {
		// Since state starts at 0, setState(0) does nothing until another value has been set
		// first.
		if(state != value) {
			state = value;
			if(state == 0) {
				setPosition(-100, 1000f);
			}
			
		}
		
	}
    
}
