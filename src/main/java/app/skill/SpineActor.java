/*
 * Base for the game's Spine characters: it loads spine/<path>.atlas through ScreenManager and
 * spine/<path>.json, then builds the skeleton, its mix data and an animation state. Subclasses
 * queue animations on animationState and must call draw every frame, since draw is what advances
 * time, poses the skeleton and renders it.
 */
package app.skill;

import app.core.ScreenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonMeshRenderer;

public class SpineActor
{

    public Skeleton skeleton;
    protected AnimationState animationState;
    protected SkeletonData skeletonData;
    protected AnimationStateData animationStateData;

    
    /**
     * Leaves every field null; a subclass using it must load the skeleton and animation state
     * itself, as MonsterActor does.
     */
    public SpineActor () {

    }

    public SpineActor(String path, float _scale)
    {     	
    	TextureAtlas atlas = ScreenManager.getInstance().getRegion("spine/" +  path +  ".atlas");  
		SkeletonJson json = new SkeletonJson(atlas);	
		// Scale must be set before reading the data, since it is applied while the JSON is parsed.
		json.setScale(_scale);
		load(path, json);
			
    }
    
    public SpineActor(String path)
    {     	
    	TextureAtlas atlas = ScreenManager.getInstance().getRegion("spine/" +  path +  ".atlas");   	
		load(path, new SkeletonJson(atlas));	
    }
    
    private void load(String path, SkeletonJson json) 
    {    	
		skeletonData = json.readSkeletonData(Gdx.files.internal("spine/" +  path + ".json"));
		skeleton = new Skeleton(skeletonData);

		animationStateData = new AnimationStateData(skeletonData);
		animationState = new AnimationState(animationStateData);
		// Default spot, which subclasses usually replace.
		skeleton.setPosition(360f, 480f);
    }
    
    public final AnimationState getAnimationState ()
    {
        return animationState;
    }
    
    public final void setTimeScale(float scale) {
    	 animationState.setTimeScale(scale);
    }

    public void setPosition(float x, float y) {
    	skeleton.setPosition(x, y);
    }
    
    public void draw(float deltaTime, SkeletonMeshRenderer skeletonRenderer, PolygonSpriteBatch spriteBatch)
    {
		// Order matters: update advances time, apply poses the bones, and updateWorldTransform
		// computes the positions the renderer reads.
		animationState.update(deltaTime);
		animationState.apply(skeleton);
		skeleton.updateWorldTransform();
		skeletonRenderer.draw(spriteBatch, skeleton);       
    }
    
}
