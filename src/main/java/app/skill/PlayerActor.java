/*
 * The player skeleton, which equips items by name prefix: Gun names switch the skin, Pet names
 * replace the companion pet actor, and any other name is shown as a slot attachment. attack plays
 * a one-shot attack followed by a looping stand and listens to it. Each Spine event fired during
 * the shot then plays either a laser or a normal gun sound, depending on the last equipped gun.
 */
package app.skill;

import app.ui.SoundManager;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.esotericsoftware.spine.AnimationState.AnimationStateListener;
import com.esotericsoftware.spine.AnimationState.TrackEntry;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.SkeletonMeshRenderer;
import com.esotericsoftware.spine.Slot;
import com.esotericsoftware.spine.attachments.Attachment;

public final class PlayerActor extends SpineActor implements AnimationStateListener
{
  
    private PetActor pet;
    /**
     * The last gun equipped; event() compares it to choose the sound.
     */
    private String gunSkin = "";
    
    public PlayerActor()
    {		
		super("Player");		
		animationState.addAnimation(0, "stand", true, 0.0f);
		
		equip("Gun_normal");
		equip("Hair_normal");
		// Default gun, hair and outfit applied at creation.
		equip("Normal_full");
			
    }
    
    public final void equip (String item)
    {
    	if(item.startsWith("Gun")) 
    	{
    		skeleton.setSkin(item);
    		gunSkin = item;
    		
		}  
    	else if(item.startsWith("Pet")) 
    	{
    		// A new PetActor replaces any earlier pet and loads its skeleton on every call.
    		pet = new PetActor(item);
		}    	
    	else {
    		setItem(item);
		}    	    	
    }
    
    public final void unequip (String item) 
    {
    	if(item.startsWith("Gun")) 
    	{
    		// The skin is set to the given name, and gunSkin keeps its old value.
    		skeleton.setSkin(item);   		
		}  
    	else if(item.startsWith("Pet")) 
    	{
    		pet = null;
		}    	
    	else {
    		removeItem(item);
		}   	
    }
    
    /**
     * Puts the attachment named item on every slot that has one, e.g. "Hat_2" on the hat slot.
     */
    private void setItem (String item)
    {
    	for (int i = 0; i < skeleton.getSlots().size; i++) {
    		Attachment attachment = skeleton.getAttachment(i, item);
    		if (attachment != null) {
    			skeleton.getSlots().get(i).setAttachment(attachment);
    		}
    	}
    }
    
    /**
     * Clears every slot that currently shows the attachment named item.
     */
    private void removeItem (String item)
    {
    	for (Slot slot : skeleton.getSlots()) {
    		if (slot.getAttachment() != null && slot.getAttachment().getName().equals(item)) {
    			slot.setAttachment(null);
    		}
    	}
    }
    
    @Override
    public final void draw (float deltaTime, SkeletonMeshRenderer skeletonRenderer, PolygonSpriteBatch spriteBatch)
    {	
    	// The pet is drawn first so the player renders over it.
    	if(pet != null) {
    		pet.draw(deltaTime, skeletonRenderer, spriteBatch);
		} 	
    	super.draw(deltaTime, skeletonRenderer, spriteBatch);
    }
    
    public final void attack ()
    {
    	// While attack is still current the call is ignored, so repeated taps do not restart it.
    	boolean isAttack = (animationState.getCurrent(0).getAnimation().getName().toString().equals("attack")) ? true : false;
    	if(!isAttack) 
    	{
    		animationState.setAnimation(0, "attack", false);
        	animationState.addAnimation(0, "stand", true, 0);
        	// Track 0's current entry is now the attack, so events from the shot reach event()
        	// below.
        	animationState.getTracks().get(0).setListener(this);    		
		}
    	
    }
        
	@Override
	public final void start(TrackEntry entry) {
		
	}

	@Override
	public final void complete(TrackEntry entry) {
		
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
		// Guns 3 to 6 use the laser sound; Gun_normal, other guns and an empty gunSkin fall
		// through to the gun sound.
		if(gunSkin.equals("Gun_4") || gunSkin.equals("Gun_3")  
			|| gunSkin.equals("Gun_5") || gunSkin.equals("Gun_6")) 
			{
			SoundManager.getInstance().playLaser();
		}
		else {
			SoundManager.getInstance().playGunSound();
		}
	}
    
}
