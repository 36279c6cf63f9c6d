/*
 * Loads Popup_newMap at 0.8 time scale with its skeleton at (360, 950), and plays its Animation
 * once per playIntro call.
 */
package app.skill;

public final class PopupNewMap extends SpineActor
{
  
    public PopupNewMap() {
    	super("Popup_newMap");
    	setPosition(360, 100);
    	setTimeScale(0.8f);
    	skeleton.setPosition(360, 950);
	}
    
    
    public final void playIntro ()
    {
    	animationState.setAnimation(0, "Animation", false);
    }
    
}
