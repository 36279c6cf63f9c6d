/*
 * Tracks one achievement's progress toward a target, seeded from saved prefs. Progress is capped
 * at the target, and reaching it sets completed. If a panel is attached, its status label shows
 * "progress / target" and the panel is refreshed. getDescription turns the type number 1 to 15
 * into display text.
 */
package app.menu;

import app.balance.GameFormulas;
import app.balance.Prefs;

public final class QuestProgress
{
	QuestPanel panel;
	
	public int type = 0;
	public int category = 0;
	public long reward = 0;
	public long progress = 0;
	public long target = 0;
	
	boolean completed = false;
	boolean claimed = false;
	
	public QuestProgress (int id, int type, long target, long reward, int category) {
		this.type = type;
		this.category = category;
		this.reward = reward;
		this.target = target;
		
		// The key joins type and target, so type 8 with target 50 gives "8_50". Each tier of one
		// type therefore has its own claimed flag, while all tiers share the per-type progress
		// read below.
		this.claimed = Prefs.getInstance().isAchievementRewarded(type + "_" + target);
		
		this.progress = Prefs.getInstance().getAchievementTime(type);
		
		// A saved 120 against a target of 100 becomes 100, so the quest shows 100 / 100 and is
		// complete.
		if (progress >= target)	{
			completed = true;
			progress = target;
		}
	}
	
	/**
	 * Once completed is set it is never cleared here, even if a smaller value arrives later.
	 * Without an attached panel, only the fields change.
	 */
	public final void setProgress(long progress)	{
		this.progress = progress;
		
		if (this.progress >= target) {
			this.progress = target;
			completed = true;
		}
		
		if (panel != null) {
			String text = GameFormulas.formatNumber(this.progress) + " / " + GameFormulas.formatNumber(target);
			panel.statusLabel.setText(text);
			panel.refresh();
		}
	}
	
	public final String getDescription() {
		String desc = "";
		
		// A type outside 1 to 15 matches no case and gives an empty string.
		switch (type) {
		case 1: desc = "Use Summon Robo " + (GameFormulas.formatNumber(target)) + " times";
			break;
		case 2: desc = "Use War Cry " + (GameFormulas.formatNumber(target)) + " times";
			break;
		case 3: desc = "Use Point Attack " + (GameFormulas.formatNumber(target)) + " times";
			break;
		case 4: desc = "Use Golden Time " + (GameFormulas.formatNumber(target)) + " times";
			break;
		case 5: desc = "Use Holy Power " + (GameFormulas.formatNumber(target)) + " times";
			break;
		case 6: desc = "Use Fast Casting " + (GameFormulas.formatNumber(target)) + " times";
			break;
		case 7: desc = "Use Summon Titan " + (GameFormulas.formatNumber(target)) + " times";
			break;
		case 8: desc = "Kill " + GameFormulas.formatNumber(target) + " boss";
			break;
		case 9: desc = "Kill " + GameFormulas.formatNumber(target) + " robots";
			break;
		case 10: desc = "Open " + GameFormulas.formatNumber(target) + " gifts";
			break;
		case 11: desc = "Collect " + GameFormulas.formatNumber(target) + " gold";
			break;
		case 12: desc = "Tap " + GameFormulas.formatNumber(target) + " times";
			break;
		case 13: desc = "Level up Gun Boy " + GameFormulas.formatNumber(target) + " times";
			break;
		case 14: desc = "Level up Hero " + GameFormulas.formatNumber(target) + " times";
			break;
		case 15: desc = "Reach " + GameFormulas.formatNumber(target) + " map";
			break;
		}
		
		return desc;
	}
}
