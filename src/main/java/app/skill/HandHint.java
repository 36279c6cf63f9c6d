/*
 * A single tap-hand image that either points at one of two places on screen with a back-and-forth
 * nudge or leaves the stage, and records the chosen guide step in Prefs.
 */
package app.skill;

import app.balance.Prefs;
import app.core.ScreenManager;
import app.ui.ImageActor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public final class HandHint extends ImageActor
{  
    private static HandHint instance = null;

    public static HandHint getInstance()
    {
        if (instance == null)
            instance = new HandHint();

        return instance;
    }

    private HandHint()
    {
		super(ScreenManager.getInstance().getRegion("packer/tap.atlas"), "HandIcon");
		// 1 = centre alignment
		setOrigin(1);
		setVisible(false);
	}

    public final void showHint(int type) 
    {
    	// Clearing first stops an earlier loop from stacking with the new one; type values other
    	// than 1, 2 and -1 only clear and save.
    	clearActions();
    	
    	if(type == 1) 
    	{
    		setVisible(true);
    		setPosition(80, 50);
    		setRotation(135);
    		
			// Each cycle moves 20 units out diagonally and back over 1 second, ending where it
			// began.
			addAction(Actions.forever(
					Actions.sequence(
					Actions.moveBy(20f, 20f, 0.5f),
					Actions.moveBy(-20f, -20f, 0.5f))));
    		
		} 
    	else if(type == 2) 
    	{
    		setVisible(true);
    		setPosition(450, 400);
			setRotation(225);
			
			addAction(Actions.forever(
    				Actions.sequence(
					Actions.moveBy(-20f, 20f, 0.5f),
					Actions.moveBy(20f, -20f, 0.5f))));
    		   		
    	} 
    	else if(type == -1) 
    	{
    		remove();    		
    	}
    	
    	Prefs.getInstance().setGuide(type);
    }    
}
