/*
 * Scene2d row for one hero that shows its icon, name, level, damage and upgrade cost, plus a
 * button whose press is reported to a ValueListener with the hero's index. The row owns a
 * HeroProgress built from saved data. upgrade applies a level, registers the hero with HeroManager
 * on its first hire and refreshes the tap upgrade panel. refresh and updateButton only read that
 * state, so they must be called after upgrade for the row to show its result.
 */
package app.hero;

import app.balance.GameData;
import app.balance.GameFormulas;
import app.core.AppGame;
import app.listener.ValueListener;
import app.menu.ModeRegistry;
import app.menu.TapUpgradePanel;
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

public final class HeroPopup extends Group implements ButtonCallback {

    private int                   heroIndex;
    public HeroProgress data;
    private TextureAtlas atlas;
    private ButtonActor           button;
    private Label           levelLabel;
    private Label           damageLabel;
    private Label           goldLabel;
    private Label           hireLabel;
    /**
     * These styles read AppGame.fontRoboto when the popup is constructed, so popups must be built
     * after AppGame.create() has loaded it.
     */
    private LabelStyle fontNormal = new LabelStyle(AppGame.fontRoboto, Color.GRAY);
    private LabelStyle fontSmall  = new LabelStyle(AppGame.fontRoboto, Color.BROWN);
    private ValueListener listener;

    public HeroPopup(TextureAtlas aAtlas, int index) {
        heroIndex = index;
        atlas = aAtlas;
        // Constructing HeroProgress may register this hero with HeroManager straight away, when a
        // saved level above zero exists.
        data = new HeroProgress(index);

        ImageActor bg = new ImageActor(atlas, "Popup_lv1");
        addActor(bg);
        setSize(bg.getWidth(), bg.getHeight());


        ImageActor heroIcon = new ImageActor(atlas, "hero" + heroIndex);
        addActor(heroIcon);
        heroIcon.setPosition(15, bg.getHeight() / 2 - heroIcon.getHeight() / 2);


        button = new ButtonActor(atlas, "blue_popup");
        button.setPosition(325, 15);
        button.setCallback(this);
        addActor(button);

        ImageActor barLevel = new ImageActor(atlas, "barLevel");
        // The level bar sits directly above the button, and the gold icon, cost text and hire text
        // are all placed from the button's x so they line up in one column.
        barLevel.setPosition(325, button.getY() + button.getHeight());
        addActor(barLevel);

        ImageActor golIcon = new ImageActor(atlas, "goldicon");
        golIcon.setPosition(barLevel.getX() + 5, barLevel.getY());
        golIcon.setSize(20, 20);
        addActor(golIcon);


        Label nameLabel = new Label(GameData.getHero(heroIndex).description, fontNormal);
        nameLabel.setFontScale(0.8f);
        addActor(nameLabel);
        nameLabel.setPosition(90, 50);

        levelLabel = new Label("Lv. " + data.getLevel(), fontSmall);
        levelLabel.setFontScale(0.8f);
        addActor(levelLabel);
        levelLabel.setPosition(95, 10);


        damageLabel = new Label("DMG: " + GameFormulas.formatNumber(data.getDamage()), fontSmall);
        damageLabel.setFontScale(0.8f);
        addActor(damageLabel);
        damageLabel.setPosition(200, 10);

        // The placeholder text is replaced by the real cost on the first refresh call.
        goldLabel = new Label("900.00M", fontNormal);
        goldLabel.setTouchable(Touchable.disabled);
        goldLabel.setSize(button.getWidth(), 20);
        // centered text
        goldLabel.setAlignment(Align.center);
        goldLabel.setFontScale(0.8f);
        addActor(goldLabel);
        goldLabel.setPosition(button.getX(), 60);

        hireLabel = new Label("", fontNormal);
        hireLabel.setTouchable(Touchable.disabled);
        hireLabel.setAlignment(Align.center);
        // The label spans the button's width from y 0, so with centre alignment its text is
        // centred over the button.
        hireLabel.setSize(button.getWidth(), 73);
        hireLabel.setFontScale(0.8f);
        addActor(hireLabel);
        hireLabel.setPosition(button.getX(), 0);
    }

    public void setListener(ValueListener listener1) {
        listener = listener1;
    }

    public void refresh() {
        levelLabel.setText("Lv. " + data.getLevel());
        damageLabel.setText("DMG: " + GameFormulas.formatNumber(data.getDamage()));
        goldLabel.setText(GameFormulas.formatNumber(data.getCost()));

        // There are three cases: level 0 shows Hire; a level below GameData.initialMoney shows the
        // next level's damage gain; otherwise the cost is blanked and Max Level is shown. For
        // example, damage 10 and next damage 15 give a plus sign, the formatted 5 and DMG.
        if (!data.isHired()) {
            hireLabel.setText("Hire");
        } else if (data.getLevel() < GameData.initialMoney) {
            hireLabel.setText("+" + GameFormulas.formatNumber(data.getNextDamage() - data.getDamage()) + " DMG");
        } else {
            goldLabel.setText("");
            hireLabel.setText("Max Level");
        }
    }

    @Override
    public void onClick(InputEvent event) {

    }

    @Override
    public void onPress(InputEvent event) {
        // Only presses on this row's own button are forwarded, and the listener must already be
        // set by then.
        if (((ButtonActor) event.getTarget()).equals(button)) {
            listener.onValue(heroIndex);
        }
    }

    public boolean updateButton() {
        // Swaps the button art to match whether an upgrade is possible and returns the same flag
        // to the caller.
        boolean canUpgrade = data.canUpgrade();
        if (canUpgrade) {
            button.loadRegion(atlas, "blue_popup");
        } else {
            button.loadRegion(atlas, "black_popup");
        }
        return canUpgrade;
    }

    public void upgrade() {
        data.levelUp();

        // Level 1 right after levelUp means this was the hire, the one case where this method adds
        // the hero to HeroManager. Heroes loaded at a higher level were already added by
        // HeroProgress.
        if (data.getLevel() == 1) {
            ModeRegistry.getInstance().reset(ModeRegistry.MODE_TWO);

            HeroManager manager = HeroManager.getInstance();
            GameData.getHero(heroIndex);
            manager.addHero(data);
        }

        TapUpgradePanel.getInstance().refresh();
    }
}
