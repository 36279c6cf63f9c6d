/*
 * Full-screen 720×1280 roll popup shown over the battle screen. The constructor adds its actors in
 * draw order: background, roll button, result icon, robot art, gem tab with an info label over it,
 * then the reward and press buttons at the same spot. roll picks a prize, sets the label text and
 * icon, and stores the amount or index in rollValue. It returns a type code that
 * RewardButtonListener reads to pay out.
 */
package app.menu;

import app.balance.GameData;
import app.balance.GameFormulas;
import app.balance.Prefs;
import app.battle.BattleScreen;
import app.core.AppGame;
import app.core.ScreenManager;
import app.hero.HeroManager;
import app.progress.Slot;
import app.progress.Stage;
import app.screen.GameScreen;
import app.ui.ImageActor;
import java.util.Random;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

public final class RollDialog extends Group {
	
	BattleScreen screen;
	
	GameScreen callback;
	
	boolean rolled = false;

	private TextureAtlas atlas;
	ImageActor gemTab;
	
	ImageActor gemRoll;
	
	ImageActor rollButton;
	
	ImageActor pressButton;
	
	ImageActor rewardButton;
	
	Label infoLabel;
	
	/**
	 * Prize code returned by roll: 0 is gems, 1 an item, 2 gold and 3 hero levels.
	 */
	int rollType;
	
	/**
	 * Meaning depends on rollType: an item index, a hired-hero index, a gem count of 5, or a gold
	 * amount.
	 */
	long rollValue;

	public RollDialog(BattleScreen parent, GameScreen callback) {
		this.screen = parent;
		this.callback = callback;
		
		this.atlas = ScreenManager.getInstance().getRegion("packer/tap.atlas");
		
		/* BG ROLL */
		
		this.setSize(720, 1280);
		
		ImageActor image = new ImageActor(this.atlas, "bgRoll");
		addActor(image);
		
		/* BUTTON ROLL */
		
		this.rollButton = new ImageActor(this.atlas, "Roll");
		this.rollButton.setPosition(360 - this.rollButton.getWidth() / 2, 330);
		addActor(this.rollButton);
		
		/* ROLL RESULT ICON */
		
		this.gemRoll = new ImageActor(this.atlas, "GemRoll");
		this.gemRoll.setPosition(255, 500);
		this.gemRoll.setVisible(false);
		addActor(this.gemRoll);
		
		/* ROBO ROLL */
		
		image = new ImageActor(this.atlas, "roboRoll");
		// Taps pass through the robot art to the actors under it.
		image.setTouchable(Touchable.disabled);
		addActor(image);
		
		/* GEM TAB */
		
		this.gemTab = new ImageActor(this.atlas, "Gem_tab");
		this.gemTab.setPosition(360 - this.gemTab.getWidth() / 2, 460);
		this.gemTab.setVisible(false);
		addActor(this.gemTab);
		
		/* INFO LABEL */
		
		Label.LabelStyle roboStyle = new Label.LabelStyle(AppGame.fontRoboto, Color.GRAY);
		this.infoLabel = new Label("Ahihi", roboStyle);
		// The label takes the gem tab's bounds, so its centered text sits inside the tab.
		this.infoLabel.setPosition(this.gemTab.getX(), this.gemTab.getY());
		this.infoLabel.setSize(this.gemTab.getWidth(), this.gemTab.getHeight());
		this.infoLabel.setAlignment(Align.center);
		this.infoLabel.setVisible(false);
		addActor(this.infoLabel);
		
		/* BUTTON REWARD */
		
		this.rewardButton = new ImageActor(this.atlas, "btnReward");
		this.rewardButton.setPosition(185, 940);
		this.rewardButton.addListener(new RewardButtonListener(this));
		addActor(this.rewardButton);
		
		/* BUTTON PRESS */
		
		this.pressButton = new ImageActor(this.atlas, "btnPress");
		// Press sits exactly over the reward button and is added later, so while both are visible
		// it is drawn on top and receives the touch first.
		this.pressButton.setPosition(185, 940);
		this.pressButton.addListener(new WheelSpinListener(this));
		addActor(this.pressButton);
	}
	
	/**
	 * Draws 0 to 99. Below 2 gives an item (2%), 2 to 6 gives hero levels (5%), 7 to 16 gives five
	 * gems (10%), and anything else gives gold (83%).
	 */
	final int roll() {
		// Only the item, hero and gem branches change type, so the gold branch returns this
		// starting 2.
		int type = 2;
		while (true)
		{
			Random random = new Random();
			
			int next = random.nextInt(100);
			
			if (next < 2) // ACCESSORY 2%
			{
				rollValue = random.nextInt(GameData.getItemCount());
				Slot slot = GameData.getItemAt((int) rollValue);
				
				// Only random not owned item.
				if (Prefs.getInstance().getItemLevel(slot.name) != 0)
				{
					// An owned item triggers a fresh draw. If every item is owned, the 2% band
					// keeps redrawing until another band comes up.
					continue;
				}
				
				this.infoLabel.setText("+ " + slot.texture);
				
				this.gemRoll.loadRegion(this.atlas, "ItemRoll");
				
				type = 1;
			}
			else if (next < 7) { // ROBOTS 5%
				
				int heroCount = HeroManager.getInstance().heroCount();
				
				// With no hired hero there is nothing to level, so this also redraws.
				if (heroCount == 0)
					continue;
				
				rollValue = random.nextInt(heroCount);
				
				// rollValue indexes the hired heroes, so the id is read from the hero it picks.
				this.infoLabel.setText(GameData.getHero(HeroManager.getInstance().getHero(rollValue).getData().getHeroId()).name + " +5 lv");
				
				this.gemRoll.loadRegion(this.atlas, "HeroRoll");
				
				type = 3;
			}
			else if (next < 17) { // GEMS 10%
				
				rollValue = 5;
				
				this.infoLabel.setText("+5 Gems");
				
				this.gemRoll.loadRegion(this.atlas, "GemRoll");
				
				type = 0;
			}
			else { // GOLD 83%
				
				// The gold prize equals the stage's next threshold, the same value UpgradePanel
				// shows on the Gun Boy row.
				final long threshold = Stage.getInstance().getNextThreshold();
				
				rollValue = threshold;
				
				this.infoLabel.setText("+" + GameFormulas.formatNumber(threshold) + " Golds");
				
				this.gemRoll.loadRegion(this.atlas, "GollRoll");
			}
			
			return type;
		}
	}
}
