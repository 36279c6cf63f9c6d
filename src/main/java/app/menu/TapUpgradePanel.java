/*
 * Provides a singleton stats panel showing tap damage, hero DPS and total level above a row of
 * seven skill slots. The constructor builds every widget and creates the slots without adding
 * them. attachCallback then adds each slot, starts its timer with the BattleScreen as
 * StepListener, and puts the panel on that screen. refresh() recomputes the DPS and level text
 * from HeroManager and Stage.
 */
package app.menu;

import app.balance.GameFormulas;
import app.battle.BattleScreen;
import app.core.AppGame;
import app.core.Hud;
import app.core.ScreenManager;
import app.hero.HeroManager;
import app.progress.Stage;
import app.ui.ImageActor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import java.util.ArrayList;
import java.util.List;
import com.badlogic.gdx.graphics.Color;

public final class TapUpgradePanel extends Group {

	private static TapUpgradePanel	instance;

	public Hud						callback;

	/**
	 * Filled by the constructor with slot indices 0 to 6.
	 */
	private List<SkillSlot>			skillSlots			= new ArrayList<SkillSlot>();

	private Label						dpsLabel;
	private Label						levelLabel;

	public static TapUpgradePanel getInstance() {
		if (instance == null) {
			instance = new TapUpgradePanel();
		}
		return instance;
	}

	public final void refresh() {
		dpsLabel.setText(GameFormulas.formatNumber(HeroManager.getInstance().totalDamage()));
		// The total level adds the stage level to the heroes' summed levels.
		levelLabel.setText("" + (Stage.getInstance().getLevel() + HeroManager.getInstance().totalLevel()));
	}

	public final void attachCallback(BattleScreen battle) {
		final int len = skillSlots.size();
		// Slots are added after the lock images, so each visible slot draws over its lock.
		for (int i = 0; i < len; i++) {
			addActor(skillSlots.get(i));
			// start() may resume a cooldown saved in Prefs and call onIncrement on battle straight
			// away.
			skillSlots.get(i).start(battle);
		}
		battle.addActor(this);
	}

	@SuppressWarnings("unused")
	private TapUpgradePanel() {
		final TextureAtlas atlas = ScreenManager.getInstance().getRegion("packer/tap.atlas");

		final ImageActor bigTapBar = new ImageActor(atlas, "big_tapbar");
		bigTapBar.setTouchable(Touchable.disabled);
		bigTapBar.setPosition(20.0f, 200.0f);
		addActor(bigTapBar);

		// BG
		final ImageActor skillBg = new ImageActor(atlas, "skillBg");
		skillBg.setTouchable(Touchable.disabled);
		skillBg.setSize(skillBg.getWidth() + 40.0f, skillBg.getHeight() + 10.0f);
		skillBg.setPosition(35.0f, 90.0f);
		addActor(skillBg);

		final LabelStyle labelStyle = new LabelStyle(AppGame.fontOpenSansItalic, new Color(0.9254902F, 0.75686276F, 0.35686275F, 1.0F));

		// tap damage
		final Label tapDmgLabel = new Label(GameFormulas.formatNumber(Stage.getInstance().getTotal()), labelStyle);
		tapDmgLabel.setTouchable(Touchable.disabled);
		tapDmgLabel.setPosition(320.0f, 250.0f);
		tapDmgLabel.setFontScale(0.6f);
		addActor(tapDmgLabel);
		// The label goes to Stage as a listener; this class never updates tapDmgLabel itself.
		Stage.getInstance().addListener(tapDmgLabel);

		final Label tapDmgText = new Label("Tap Damage", labelStyle);
		tapDmgText.setTouchable(Touchable.disabled);
		tapDmgText.setFontScale(0.6f);
		tapDmgText.setPosition(50.0f, 250.0f);
		addActor(tapDmgText);

		// HERO
		final Label heroDmgText = new Label("Hero DPS", labelStyle);
		heroDmgText.setTouchable(Touchable.disabled);
		heroDmgText.setFontScale(0.6f);
		heroDmgText.setPosition(50.0f, 220.0f);
		addActor(heroDmgText);

		final Label heroLvText = new Label("Total Level", labelStyle);
		heroLvText.setTouchable(Touchable.disabled);
		heroLvText.setFontScale(0.6f);
		heroLvText.setPosition(50.0f, 190.0f);
		addActor(heroLvText);

		dpsLabel = new Label("0", labelStyle);
		dpsLabel.setTouchable(Touchable.disabled);
		dpsLabel.setFontScale(0.6f);
		dpsLabel.setPosition(320.0f, 220.0f);
		addActor(dpsLabel);

		// refresh() at the end of the constructor replaces this text, and Stage keeps the label
		// through setLabel.
		levelLabel = new Label(Stage.getInstance().getLevelText(), labelStyle);
		levelLabel.setFontScale(0.6f);
		levelLabel.setPosition(320.0f, 190.0f);
		addActor(levelLabel);
		Stage.getInstance().setLabel(levelLabel);

		// SKILL SLOTS
		for (int i = 0; i < 7; i++) {
			final ImageActor lock = new ImageActor(atlas, "Skill" + (i + 1) + "_lock");
			lock.setSize(80.0f, 80.0f);
			addActor(lock);
			// Uses the same x formula as SkillSlot, so each lock sits exactly under its slot.
			lock.setPosition(i * 90 + 50, 100.0f);

			final SkillSlot slot = new SkillSlot(atlas, i);
			skillSlots.add(slot);
		}
		// Fills in dpsLabel, which starts as "0", and levelLabel.
		refresh();
	}

	public final void showSlot(int index) {
		// Only reveals the slot; the lock image beneath stays. An index outside 0 to 6 throws
		// IndexOutOfBoundsException.
		skillSlots.get(index).setVisible(true);
	}

	public final SkillSlot getSlot(int index) {
		return skillSlots.get(index);
	}

}
