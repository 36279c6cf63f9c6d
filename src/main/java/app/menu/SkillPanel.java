/*
 * A row for one skill: an icon frame, name, level and damage labels, and on the right a price
 * strip above a button box that shows the next cost or a state line. Callers push values in
 * through updateLevel or updateSkill. refresh needs a data source set first, and swaps the box
 * between blue and black images depending on whether that source can upgrade. Pressing the box
 * sends this panel's skill index to the listener set through setListener.
 */
package app.menu;

import app.balance.GameData;
import app.balance.GameFormulas;
import app.core.AppGame;
import app.listener.ValueListener;
import app.progress.Upgradable;
import app.progress.Upgrade;
import app.ui.ButtonActor;
import app.ui.ButtonCallback;
import app.ui.ImageActor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;

public final class SkillPanel extends Group implements ButtonCallback {

    private int skillIndex;
    private String barName, skillName;
    private Upgradable dataSource;
    private TextureAtlas atlas;
    private LabelStyle nameStyle = new LabelStyle(AppGame.fontRoboto, Color.GRAY), valueStyle = new LabelStyle(AppGame.fontRoboto, Color.BROWN);
    private Label levelLabel, damageLabel, bonusLabel, emptyLabel;
    private ImageActor popupBg, levelFrame;
    private ButtonActor blueBox;
    private ValueListener listener;

    public SkillPanel(TextureAtlas atlas, int index, String bar, String name) {
        // This constructor ignores index and stores 100, so a press on this panel reports 100 to
        // the listener. The frame image and name come straight from bar and name.
        skillIndex = 100;
        this.atlas = atlas;
        barName = bar;
        skillName = name;
        buildLayout();
    }

    public SkillPanel(TextureAtlas atlas, int index) {
        skillIndex = index;
        this.atlas = atlas;
        // The bar image name comes from the zero-based index: index 2 uses "Skill3_Bar". The name
        // is read from GameData.skillNames at the same index.
        barName = "Skill" + (index + 1) + "_Bar";
        skillName = GameData.skillNames[index];
        buildLayout();
    }

    /**
     * Builds every actor once; later updates only change label text and the box image.
     */
    private void buildLayout() {
        // Popup background
        popupBg = new ImageActor(atlas, "Popup_lv1");
        addActor(popupBg);
        // The panel takes the popup image's size, so every child is placed in its coordinates.
        setSize(popupBg.getWidth(), popupBg.getHeight());

        // Skill icon khung
        levelFrame = new ImageActor(atlas, barName);
        addActor(levelFrame);
        levelFrame.setSize(70, 70);
        // Centres the 70-unit frame vertically within the popup.
        levelFrame.setPosition(15, popupBg.getHeight() / 2 - levelFrame.getHeight() / 2);

        // Info box (xanh/đen) bên phải
        blueBox = new ButtonActor(atlas, "blue_popup");
        blueBox.setPosition(325, 15);
        blueBox.setCallback(this);
        addActor(blueBox);

        // Nhãn giá "barLevel" + gold icon
        ImageActor priceBar = new ImageActor(atlas, "barLevel");
        // The price strip sits directly on top of the box, with the gold icon at its left edge.
        priceBar.setPosition(325, blueBox.getY() + blueBox.getHeight());
        addActor(priceBar);
        ImageActor goldIcon = new ImageActor(atlas, "goldicon");
        goldIcon.setPosition(priceBar.getX() + 5, priceBar.getY());
        goldIcon.setSize(20, 20);
        addActor(goldIcon);

        // Tên skill
        Label nameLbl = new Label(skillName, nameStyle);
        nameLbl.setFontScale(0.8f);
        addActor(nameLbl);
        nameLbl.setPosition(93, 52.5f);

        // Level hiện tại
        levelLabel = new Label("Lv. 200", valueStyle);
        levelLabel.setFontScale(0.8f);
        addActor(levelLabel);
        levelLabel.setPosition(93, 28);

        // Sát thương
        damageLabel = new Label("DMG: 36.10M", valueStyle);
        damageLabel.setFontScale(0.8f);
        addActor(damageLabel);
        damageLabel.setPosition(93, 5);

        // Nhãn giá trong info box
        bonusLabel = new Label("900.00M", nameStyle);
        // This label ignores touches so presses pass through to blueBox beneath it.
        bonusLabel.setTouchable(Touchable.disabled);
        bonusLabel.setSize(blueBox.getWidth(), 20);
        bonusLabel.setAlignment(Align.center);
        bonusLabel.setFontScale(0.8f);
        addActor(bonusLabel);
        bonusLabel.setPosition(blueBox.getX(), 60);

        // Dòng trạng thái: nâng cấp / chưa mở khóa / max level
        emptyLabel = new Label("", nameStyle);
        // This label covers the box's height and ignores touches, so presses still reach blueBox.
        emptyLabel.setTouchable(Touchable.disabled);
        emptyLabel.setSize(blueBox.getWidth(), 73);
        emptyLabel.setAlignment(Align.center);
        emptyLabel.setFontScale(0.8f);
        addActor(emptyLabel);
        emptyLabel.setPosition(blueBox.getX(), 0);
    }

    private void setBoxActive(boolean canBuy) {
        if (canBuy) blueBox.loadRegion(atlas, "blue_popup");
        else blueBox.loadRegion(atlas, "black_popup");
    }

    public void setListener(ValueListener listener) {
        this.listener = listener;
    }

    public void setDataSource(Upgradable s) {
        this.dataSource = s;
    }

    /** Cập nhật UI với level, sát thương và giá cho trước */
    public void updateLevel(int level, String dmg, String next, String skill) {
        levelLabel.setText("Lv. " + level);
        damageLabel.setText(dmg);
        // Levels at or above GameData.initialGems count as maxed: the price is cleared and the
        // state line reads Max Level. Otherwise the given price and state text are shown.
        if (level >= GameData.initialGems) {
            bonusLabel.setText("");
            emptyLabel.setText("Max Level");
        } else {
            bonusLabel.setText(next);
            emptyLabel.setText(skill);
        }
    }

    /** Cập nhật UI từ Upgrade */
    public void updateSkill(Upgrade payload) {
        levelLabel.setText("Lv. " + payload.getLevel());
        // The damage text is read from GameData.skillDescriptions by skill index, not from the
        // payload.
        damageLabel.setText(GameData.skillDescriptions[skillIndex]);
        bonusLabel.setText(GameFormulas.formatNumber(payload.getCost()));
        // Checks run in order. A locked skill shows its required stage first. An unlocked skill
        // below level 4 shows the next level, so level 2 reads "Level Up 3". Level 4 and above
        // count as maxed and blank the price.
        if (!payload.isUnlocked())
            emptyLabel.setText("Unlock at Lv." + payload.getRequiredStage());
        else if (payload.getLevel() < 4)
            emptyLabel.setText("Level Up " + (payload.getLevel() + 1));
        else {
            bonusLabel.setText("");
            emptyLabel.setText("Max Level");
        }
    }

    /**
     * onClick does nothing; only a press triggers the listener.
     */
    @Override public void onClick(InputEvent event) {}
    @Override public void onPress(InputEvent event) {
        // Reports skillIndex only when the pressed target is this panel's box. A listener must be
        // set first, or this throws NullPointerException.
        if (((ButtonActor) event.getTarget()).equals(blueBox)) listener.onValue(skillIndex);
    }

    public void refresh() {
        // setDataSource must run before this, since a null source throws NullPointerException.
        if (dataSource.canUpgrade()) setBoxActive(true);
        else setBoxActive(false);
    }
}
