/*
 * Spine actor that plays its Animation once per call; the default build loads Popup_Hero, while
 * the path constructor serves other skeletons such as hero hit effects.
 */
package app.skill;

public class HeroPopup extends SpineActor
{
  
    public HeroPopup(String path) {
    	super(path);
	}
    
    
    public final void playIntro ()
    {
    	animationState.setAnimation(0, "Animation", false);
    }
    
    public HeroPopup() {
    	super("Popup_Hero");
    	setPosition(360, 100);
    	setTimeScale(0.8f);
    	// Both position calls move the skeleton, so it ends at (360, 950).
    	skeleton.setPosition(360, 950);
	}
    
    
    public void playAnimation ()
    {
    	animationState.setAnimation(0, "Animation", false);		
    }
    
}
