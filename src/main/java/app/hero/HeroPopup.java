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

import com.badlogic.gdx.f.a.b.c;
import com.badlogic.gdx.f.a.b.d;
import com.badlogic.gdx.f.a.e;
import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.f.a.l;
import com.badlogic.gdx.graphics.g2d.z;

/**
 * One row per hero. Pressing the button reports heroIndex to the listener rather than upgrading
 * directly.
 */
public final class HeroPopup extends e implements ButtonCallback {

    private int                   heroIndex;
    public HeroProgress data;
    private z atlas;
    private ButtonActor           button;
    private c           levelLabel;
    private c           damageLabel;
    private c           goldLabel;
    private c           hireLabel;
    /**
     * These styles read AppGame.fontRoboto when the popup is constructed, so popups must be built
     * after AppGame.a() has loaded it.
     */
    private d fontNormal = new d(AppGame.fontRoboto, com.badlogic.gdx.graphics.b_2.c);
    private d fontSmall  = new d(AppGame.fontRoboto, com.badlogic.gdx.graphics.b_2.w);
    private ValueListener listener;

    public HeroPopup(z aAtlas, int index) {
        heroIndex = index;
        atlas = aAtlas;
        // HeroProgress reads the saved level. If that level is above zero, its constructor already
        // registers the hero with HeroManager.
        data = new HeroProgress(index);

        ImageActor bg = new ImageActor(atlas, "Popup_lv1");
        a(bg);
        setSize(bg.getWidth(), bg.getHeight());


        // The region name is "hero" plus the index, so index 3 loads "hero3".
        ImageActor heroIcon = new ImageActor(atlas, "hero" + heroIndex);
        a(heroIcon);
        // Centres the icon vertically. With a background 100 high and an icon 60 high, y = 50 - 30
        // = 20.
        heroIcon.setPosition(15, bg.getHeight() / 2 - heroIcon.getHeight() / 2);


        button = new ButtonActor(atlas, "blue_popup");
        button.setPosition(325, 15);
        button.setCallback(this);
        a(button);

        ImageActor barLevel = new ImageActor(atlas, "barLevel");
        barLevel.setPosition(325, button.getY() + button.getHeight());
        a(barLevel);

        ImageActor golIcon = new ImageActor(atlas, "goldicon");
        golIcon.setPosition(barLevel.getX() + 5, barLevel.getY());
        golIcon.setSize(20, 20);
        a(golIcon);


        c nameLabel = new c(GameData.getHero(heroIndex).description, fontNormal);
        nameLabel.a(0.8f);
        a(nameLabel);
        nameLabel.setPosition(90, 50);

        levelLabel = new c("Lv. " + data.getLevel(), fontSmall);
        levelLabel.a(0.8f);
        a(levelLabel);
        levelLabel.setPosition(95, 10);


        damageLabel = new c("DMG: " + GameFormulas.formatNumber(data.getDamage()), fontSmall);
        damageLabel.a(0.8f);
        a(damageLabel);
        damageLabel.setPosition(200, 10);

        goldLabel = new c("900.00M", fontNormal);
        goldLabel.setTouchable$7fd68730(l.b);
        goldLabel.setSize(button.getWidth(), 20);
        // centered text
        goldLabel.a(1);
        goldLabel.a(0.8f);
        a(goldLabel);
        goldLabel.setPosition(button.getX(), 60);

        hireLabel = new c("", fontNormal);
        hireLabel.setTouchable$7fd68730(l.b);
        hireLabel.a(1);
        hireLabel.setSize(button.getWidth(), 73);
        hireLabel.a(0.8f);
        a(hireLabel);
        hireLabel.setPosition(button.getX(), 0);
    }

    public void setListener(ValueListener listener1) {
        listener = listener1;
    }

    public void refresh() {
        levelLabel.a("Lv. " + data.getLevel());
        damageLabel.a("DMG: " + GameFormulas.formatNumber(data.getDamage()));
        goldLabel.a(GameFormulas.formatNumber(data.getCost()));

        // Not hired shows "Hire". Below GameData.initialMoney, the label shows the gain nextDamage
        // - damage, for example 30 when damage goes from 150 to 180. At that cap the cost is
        // blanked and "Max Level" is shown.
        if (!data.isHired()) {
            hireLabel.a("Hire");
        } else if (data.getLevel() < GameData.initialMoney) {
            hireLabel.a("+" + GameFormulas.formatNumber(data.getNextDamage() - data.getDamage()) + " DMG");
        } else {
            goldLabel.a("");
            hireLabel.a("Max Level");
        }
    }

    @Override
    public void onClick(f event) {

    }

    @Override
    public void onPress(f event) {
        // Only the popup's own button notifies the listener. setListener must have been called
        // first, or this throws a NullPointerException.
        if (((ButtonActor) event.c()).equals(button)) {
            listener.onValue(heroIndex);
        }
    }

    /**
     * Returns the same flag it used for the button art, so callers need no second canUpgrade call.
     */
    public boolean updateButton() {
        boolean canUpgrade = data.canUpgrade();
        if (canUpgrade) {
            button.loadRegion(atlas, "blue_popup");
        } else {
            button.loadRegion(atlas, "black_popup");
        }
        return canUpgrade;
    }

    /**
     * Does not check canUpgrade itself; levelUp charges the cost regardless.
     */
    public void upgrade() {
        data.levelUp();

        // Level 1 means this upgrade was the hire, so the hero joins HeroManager only now. Heroes
        // loaded above level 0 were already added by HeroProgress.
        if (data.getLevel() == 1) {
            ModeRegistry.getInstance().reset(ModeRegistry.MODE_TWO);

            HeroManager manager = HeroManager.getInstance();
            GameData.getHero(heroIndex);
            manager.addHero(data);
        }

        // The tap panel refreshes after every upgrade, including the hire.
        TapUpgradePanel.getInstance().refresh();
    }
}
