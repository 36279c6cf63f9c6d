/*
 * A scrolling list of hero upgrade cards, one per hero in GameData, that performs upgrades and
 * checks damage milestones. Each card is numbered from 1 and calls onValue with that number, which
 * indexes levelCards at number minus 1. refresh updates parentScreen's new badge, and also every
 * card's button while the panel is shown. The constructor and onValue both walk the same four-step
 * damage ladder stored in Prefs.
 */
package app.menu;

import app.balance.GameData;
import app.balance.Prefs;
import app.core.Hud;
import app.hero.HeroManager;
import app.hero.HeroPopup;
import app.listener.ValueListener;
import app.progress.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import java.util.ArrayList;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

public final class UpgradeListPanel extends Group implements ValueListener {

    /**
     * Index i holds the card for hero number i + 1, in the order the table shows them.
     */
    ArrayList<HeroPopup> levelCards = new ArrayList<>();
    private Hud hud;
    private ScrollPane scrollPane;
    private MainMenu parentScreen;

    public UpgradeListPanel(TextureAtlas atlas, Hud hud, MainMenu parentScreen) {
        this.hud = hud;
        Stage.getInstance();
        this.parentScreen = parentScreen;
        Table parent = new Table();

        int i;
        HeroManager.getInstance().clearHeroes();

        for (i = 0; i < GameData.getHeroes().size(); i++) {
            HeroPopup lp = new HeroPopup(atlas, i + 1);
            lp.setListener(this);
            lp.refresh();
            parent.add(lp).height(lp.getHeight() + 10);
            levelCards.add(lp);

            // No row break follows the last card, so the table ends without an empty row.
            if (i != GameData.getHeroes().size() - 1)
                parent.row();

            // Heroes already above level 0 when the panel is built send their key message again,
            // as onValue does when a hero first reaches level 1.
            if (lp.data.getLevel() > 0)
                hud.showMessage(GameData.getHero(i + 1).key);
        }

        TapUpgradePanel.getInstance().refresh();

        scrollPane = new ScrollPane(parent);
        // Horizontal scrolling is off, so the list only scrolls vertically inside the 330 pixel
        // tall viewport.
        scrollPane.setScrollingDisabled(true, false);
        scrollPane.setSize(720f, 330f);
        scrollPane.setPosition(0, 185);
        addActor(scrollPane);

        Prefs.getInstance();
        int achiLevel = Prefs.getAchiDame();

        // Each step checks the next total damage threshold. When it is passed, the step stores the
        // new level and shows the matching reward id. Updating achiLevel lets one pass climb
        // several steps: 200,000,000 damage from level 0 stores 1, then 2.
        if (achiLevel == 0)
            if (HeroManager.getInstance().totalDamage() >= 10000000L) {
                Prefs.getInstance();
                Prefs.setAchiDame(1);
                hud.showMessage(GameData.rewardIds[0]);
                achiLevel = 1;
            }
        if (achiLevel == 1)
            if (HeroManager.getInstance().totalDamage() >= 100000000L) {
                Prefs.getInstance();
                Prefs.setAchiDame(2);
                hud.showMessage(GameData.rewardIds[1]);
                achiLevel = 2;
            }
        if (achiLevel == 2)
            if (HeroManager.getInstance().totalDamage() >= 500000000L) {
                Prefs.getInstance();
                Prefs.setAchiDame(3);
                hud.showMessage(GameData.rewardIds[2]);
                achiLevel = 3;
            }
        if (achiLevel == 3)
            if (HeroManager.getInstance().totalDamage() >= 1000000000L) {
                Prefs.getInstance();
                Prefs.setAchiDame(4);
                hud.showMessage(GameData.rewardIds[3]);
            }
    }

    @Override
    public final void setVisible(boolean visible) {
        super.setVisible(visible);
        // Showing the panel refreshes every card so its button matches the current state.
        if (visible)
            refresh();
    }

    public final void refresh() {
        // The badge is refreshed even while the panel is hidden; the card buttons only when it is
        // visible.
        parentScreen.refreshNewBadge();

        if (isVisible())
            for (HeroPopup lp : levelCards)
                lp.updateButton();
    }

    @Override
    public final void onValue(int v) {
        HeroPopup lp = levelCards.get(v - 1);

        // updateButton's result gates the upgrade, so a click does nothing unless it returns true.
        if (lp.updateButton()) {
            lp.upgrade();
            AchievementsPanel.getInstance().addProgress(14, 1L);
            lp.refresh();
            refresh();
            // The hud receives the hero name and its new level joined by an underscore.
            hud.setTextWithSub("UPGRADE", GameData.getHero(v).name + "_" + lp.data.getLevel());
            if (lp.data.getLevel() == 1) {
                hud.showMessage(GameData.getHero(v).key);

                // On a hero's first level, hero number 6 or higher also opens the manager's popup
                // panel if it is hidden.
                if (!HeroManager.getInstance().popupPanel.isVisible()) {
                    if (v >= 6)
                        HeroManager.getInstance().popupPanel.setVisible(true);
                }
            }

            Prefs.getInstance();
            int achiLevel = Prefs.getAchiDame();

            if (achiLevel == 0)
                if (HeroManager.getInstance().totalDamage() >= 10000000L) {
                    Prefs.getInstance();
                    Prefs.setAchiDame(1);
                    hud.showMessage(GameData.rewardIds[0]);
                    achiLevel = 1;
                }
            if (achiLevel == 1)
                if (HeroManager.getInstance().totalDamage() >= 100000000L) {
                    Prefs.getInstance();
                    Prefs.setAchiDame(2);
                    hud.showMessage(GameData.rewardIds[1]);
                    achiLevel = 2;
                }
            if (achiLevel == 2)
                if (HeroManager.getInstance().totalDamage() >= 500000000L) {
                    Prefs.getInstance();
                    Prefs.setAchiDame(3);
                    hud.showMessage(GameData.rewardIds[2]);
                    achiLevel = 3;
                }
            if (achiLevel == 3)
                if (HeroManager.getInstance().totalDamage() >= 1000000000L) {
                    Prefs.getInstance();
                    Prefs.setAchiDame(4);
                    hud.showMessage(GameData.rewardIds[3]);
                }
        }
    }
}
