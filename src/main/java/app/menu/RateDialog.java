/*
 * Lazily created singleton popup that asks the player to rate the game. show rebuilds its children
 * each time, laying out a background and YES, NO and LATER buttons, and registers itself as their
 * callback. onClick records the choice in prefs, hides the dialog and makes the battle screen the
 * input processor again.
 */
package app.menu;

import app.balance.Prefs;
import app.core.ScreenManager;
import app.battle.BattleScreen;
import app.core.AppGame;
import app.ui.ButtonActor;
import app.ui.ButtonCallback;
import app.ui.ImageActor;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public final class RateDialog extends Group implements ButtonCallback
{
	private BattleScreen screen;
	private AppGame game;
	
	private static RateDialog instance;

	public static RateDialog getInstance() {
		if (instance == null) instance = new RateDialog();
		return instance;
	}
	
	private RateDialog() {}
	
	public final void show(BattleScreen levelScreen, AppGame game) {
		this.screen = levelScreen;
		this.game = game;
		
		// Removes the actors from any earlier show, so repeated calls don't stack duplicate
		// buttons.
		this.clear();
		this.atlas = ScreenManager.getInstance().getRegion("packer/tap.atlas");
		
		/* BG RATE */
		
		ImageActor sprite = new ImageActor(this.atlas, "BgRate");
		addActor(sprite);
		
		/* BUTTON YES */
		
		this.yesButton = new ButtonActor(this.atlas, "YES");
		this.yesButton.setPosition(10, 12);
		this.yesButton.setCallback(this);
		addActor(this.yesButton);
		
		/* BUTTON NO */
		
		this.noButton = new ButtonActor(this.atlas, "NO");
		// Each button starts at the right edge of the one before it, so the spacing follows the
		// atlas regions' widths.
		this.noButton.setPosition(this.yesButton.getX() + this.yesButton.getWidth(), 12);
		this.noButton.setCallback(this);
		addActor(this.noButton);
		
		/* BUTTON MAYBELATER */
		
		this.laterButton = new ButtonActor(this.atlas, "LATER");
		this.laterButton.setPosition(this.noButton.getX() + this.noButton.getWidth(), 12);
		this.laterButton.setCallback(this);
		addActor(this.laterButton);
	}
	
	private TextureAtlas atlas;
		
	private ButtonActor yesButton;
	private ButtonActor noButton;
	private ButtonActor laterButton;
	
	@Override
	public final void onClick(InputEvent event) {
		ButtonActor button_ = (ButtonActor)event.getTarget();
		// YES and NO both mark the game as rated, and YES also calls the HUD's onResume2. LATER
		// matches neither branch, so it only hides the dialog and leaves the rated flag unchanged.
		if (button_.equals(this.yesButton))
		{
			Prefs.getInstance().setRated(true);
			this.game.hud.onResume2();
 		}
		else if (button_.equals(this.noButton))
		{
			Prefs.getInstance().setRated(true);
		}

		this.setVisible(false);
		Gdx.input.setInputProcessor(this.screen);
	}
	
	@Override public final void onPress(InputEvent event) {}
}
