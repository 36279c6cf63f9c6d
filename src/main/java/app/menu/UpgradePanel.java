/*
 * Scrollable upgrade list with a Gun Boy row and seven skill rows, each a SkillPanel that reports
 * taps to onValue with its id. The player row uses id 100 and the skills use 0 to 6. The
 * constructor builds the rows from the shared Stage and new Upgrade objects and reports level
 * milestones already reached through the HUD. onValue checks canUpgrade, applies the level-up,
 * updates the row, refreshes and notifies the HUD. refresh always updates the new badge but
 * redraws rows only while the panel is visible.
 */
package app.menu;

import app.balance.GameData;
import app.balance.GameFormulas;
import app.balance.Prefs;
import app.core.Hud;
import app.listener.ValueListener;
import app.progress.Stage;
import app.progress.Upgrade;
import app.skill.HandHint;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

public final class UpgradePanel extends Group implements ValueListener
{
	private SkillPanel[] skillActors;
	private SkillPanel playerActor;
	
	private Hud shop;
	private MainMenu gameRef;
	
	Upgrade[] skillData;
	private Stage playerData;

	public UpgradePanel(TextureAtlas regions, final Hud shop, MainMenu screen) {
		this.shop = shop;
		this.playerData = Stage.getInstance();
		this.gameRef = screen;
		
		int level = this.playerData.getLevel();
		// Here the checks use >=, so a saved level of 600 reports the first two milestones at
		// construction. onValue uses == and reports each one only at the moment it is reached.
		if (level >= 100) this.shop.showMessage(GameData.leaderboardIds[0]);
		if (level >= 500) this.shop.showMessage(GameData.leaderboardIds[1]);
		if (level >= 1000) this.shop.showMessage(GameData.leaderboardIds[2]);
		if (level >= 2000) this.shop.showMessage(GameData.leaderboardIds[3]);
		
		final Table table = new Table();

		this.playerActor = new SkillPanel(regions, 100, "Avatar_Player", "Gun Boy");
		this.playerActor.setListener(this);
		// Alignment 1 is Align.center, placing the row's center at (360, 300).
		this.playerActor.setPosition(360.0f, 300.0f, 1);
		// Arguments are the level, the current damage text, the next threshold and the gain from
		// one more level. For example, a total of 50 and a next total of 65 give "+ 15 DMG".
		this.playerActor.updateLevel(this.playerData.getLevel(), "DMG: " + GameFormulas.formatNumber(this.playerData.getTotal()), GameFormulas.formatNumber(this.playerData.getNextThreshold()), "+ " + GameFormulas.formatNumber((this.playerData.getNextTotal() - this.playerData.getTotal())) + " DMG");
		this.playerActor.setDataSource(this.playerData);
		table.add(this.playerActor).height(this.playerActor.getHeight() + 10);
		table.row();
		
		final String[] skillKeys = GameData.skillKeys;
		
		// Seven fixed rows, whose ids 0 to 6 also index skillData and skillActors in onValue.
		this.skillActors = new SkillPanel[7];
		
		final String[] skillTitle = GameData.skillKeys;
		this.skillData = new Upgrade[7];
		
		for (int i = 0; i < this.skillActors.length; i++) {
			this.skillData[i] = new Upgrade(i);
			this.skillActors[i] = new SkillPanel(regions, i);
			this.skillActors[i].setListener(this);
			this.skillActors[i].updateSkill(this.skillData[i]);
			this.skillActors[i].setDataSource(this.skillData[i]);
			table.add(this.skillActors[i]).height(this.skillActors[i].getHeight() + 10);
			// No row break after the last skill, so the table doesn't end with an empty row.
			if (i < this.skillActors.length - 1)
				table.row();
		}
		
		final ScrollPane scroller = new ScrollPane(table);
		// Horizontal scrolling is off and vertical is on, in a 720×330 view placed at y 185.
		scroller.setScrollingDisabled(true, false);
		scroller.setSize(720, 330);
		scroller.setPosition(0, 185);
		this.addActor(scroller);
	}
	
	@Override
	public final void setVisible(boolean visible) {
		super.setVisible(visible);
		// Rows skipped by refresh while hidden are brought up to date as the panel appears.
		if (visible)
			this.refresh();
	}
	
	public final void refresh() {
		this.gameRef.refreshNewBadge();
		// The badge updates even while hidden, but rows are redrawn only when visible, and
		// setVisible(true) catches them up.
		if (this.isVisible()) {
			this.playerActor.refresh();
			for (int i = 0; i < this.skillActors.length; i++)
				this.skillActors[i].refresh();
		}
	}
	
	@Override
	public final void onValue(int id) {	
		// Id 100 is the Gun Boy row set in the constructor. Every other id indexes skillData
		// directly, so it must be 0 to 6.
		if (id == 100) {
			// Check upgrade valid
			if (this.playerData.canUpgrade()) {
				this.playerData.advanceLevel();
				// Achievement type 13 is the Gun Boy level-up quest, which takes the new level as
				// its progress.
				AchievementsPanel.getInstance().setProgress(13, this.playerData.getLevel());
				
				this.playerActor.updateLevel(this.playerData.getLevel(), "DMG: " + GameFormulas.formatNumber(this.playerData.getTotal()), GameFormulas.formatNumber(this.playerData.getNextThreshold()), "+ " + GameFormulas.formatNumber((this.playerData.getNextTotal() - this.playerData.getTotal())) + " DMG");
				refresh();
	
				int level = this.playerData.getLevel();
				this.shop.setTextWithSub("UPGRADE", "Player_" + level);
				
				// Apply Leader board
				if (level == 100) this.shop.showMessage(GameData.leaderboardIds[0]);
				else if (level == 500) this.shop.showMessage(GameData.leaderboardIds[1]);
				else if (level == 1000) this.shop.showMessage(GameData.leaderboardIds[2]);
				else if (level == 2000) this.shop.showMessage(GameData.leaderboardIds[3]);
				
				this.shop.setProgress(playerData.getLevel(), 0);
				
				// Guide step 2 shows the hand hint with -1 after a Gun Boy upgrade.
				if (Prefs.getInstance().getGuide() == 2)
					HandHint.getInstance().showHint(-1);
			}
		}
		else {
			// Check upgrade valid
			if (this.skillData[id].canUpgrade()) {
				this.skillData[id].levelUp();
				this.skillActors[id].updateSkill(this.skillData[id]);
				refresh();
				// The skill branch also tags the HUD message with the player's level, not the
				// skill's.
				this.shop.setTextWithSub("UPGRADE", "Skill_" + this.playerData.getLevel());
			}
		}
	}
}
