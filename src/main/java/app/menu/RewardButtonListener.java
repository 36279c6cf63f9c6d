/*
 * Pays out RollDialog's last roll when the reward button is clicked. It chooses the payout by
 * rollType: 3 adds levels to the hired hero at index rollValue and refreshes the upgrade views, 1
 * sets the item at rollValue to level 1, and other values credit rollValue to the wallet. It then
 * hides the roll button, moves it to y 1280 and fades in the time bar.
 */
package app.menu;

import app.hero.HeroManager;
import app.hero.HeroPopup;
import app.balance.GameData;
import app.balance.Prefs;
import app.progress.Slot;
import app.progress.Wallet;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class RewardButtonListener extends ClickListener
{
	private RollDialog owner;
	
	RewardButtonListener(RollDialog rollDialog)
	{
		this.owner = rollDialog;
	}

	@Override
	public final void clicked(final InputEvent event, final float x, final float y) {
		super.clicked(event, x, y);
		
		System.err.println("btnReward");

		Gdx.input.setInputProcessor(this.owner.screen);
		
		if (this.owner.rollType == 3)
		{
			HeroManager.getInstance().getHero(this.owner.rollValue).getData().addLevels();
			
			TapUpgradePanel.getInstance().refresh();
			
			for (HeroPopup heroPopup : this.owner.screen.bossButton.heroPanel.levelCards) {
				heroPopup.refresh();
			}
		}
		else if (this.owner.rollType == 1)
		{
			Slot slot = GameData.getItemAt((int )this.owner.rollValue);
			Prefs.getInstance().setItemLevel(slot.name, 1);
		}
		else if (this.owner.rollType == 2)
		{
			// Type 2 is roll's gold result, so rollValue is the stage's next threshold. Gems,
			// which are type 0, take the else branch with false.
			Wallet.getInstance().gain(true, this.owner.rollValue);
		}
		else
		{
			Wallet.getInstance().gain(false, this.owner.rollValue);
		}
		
		this.owner.rollButton.setVisible(false);
		this.owner.rollButton.setY(1280);
		
		this.owner.callback.fadeInTimeBar();
	}
}
