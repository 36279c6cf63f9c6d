/*
 * Holds the achievement quests, grouped by category number, in a lazily created single instance
 * and builds a scrollable view of them. The constructor fills fifteen categories with their
 * QuestProgress levels. buildView must run before setShown, because it creates the root group that
 * setShown toggles. Progress calls first write the category total through Prefs, then pass that
 * total to each unclaimed quest of the category, and finally recompute the badge, which is shown
 * while any quest is completed but not claimed.
 */
package app.menu;

import app.balance.Prefs;
import app.battle.BattleScreen;
import app.core.Hud;
import app.core.ScreenManager;
import app.ui.ImageActor;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import java.util.ArrayList;
import java.util.HashMap;

public final class AchievementsPanel {
    private Group root;
    private ScrollPane scrollList;
    /**
     * Maps category number to that category's quests in level order. buildView and updateBadge
     * walk keys 1..size(), so the keys must run from 1 with no gaps.
     */
    private HashMap<Integer, ArrayList<QuestProgress>> levelsByCategory;
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static AchievementsPanel instance = null;
    /**
     * Never assigned in this class; while it is null, updateBadge does nothing.
     */
    ImageActor badge;

    /**
     * In each entry the first argument is its level index, counting from 1 within the list, and
     * the second is the category key it is stored under. Categories 11, 12 and 15 use long
     * literals where values exceed the int range. Category 15 is the only one whose fourth
     * argument is nonzero and fifth is zero; every other category has it the other way round.
     */
    private AchievementsPanel() {
        levelsByCategory = new HashMap<Integer, ArrayList<QuestProgress>>();

        ArrayList<QuestProgress> q = new ArrayList<QuestProgress>();
        q.add(new QuestProgress(1, 1, 20, 0, 5));
        q.add(new QuestProgress(2, 1, 40, 0, 10));
        q.add(new QuestProgress(3, 1, 60, 0, 15));
        q.add(new QuestProgress(4, 1, 80, 0, 20));
        q.add(new QuestProgress(5, 1, 100, 0, 25));
        levelsByCategory.put(1, q);

        q = new ArrayList<QuestProgress>();
        q.add(new QuestProgress(1, 2, 20, 0, 10));
        q.add(new QuestProgress(2, 2, 40, 0, 15));
        q.add(new QuestProgress(3, 2, 60, 0, 20));
        q.add(new QuestProgress(4, 2, 80, 0, 25));
        q.add(new QuestProgress(5, 2, 100, 0, 30));
        levelsByCategory.put(2, q);

        q = new ArrayList<QuestProgress>();
        q.add(new QuestProgress(1, 3, 20, 0, 15));
        q.add(new QuestProgress(2, 3, 40, 0, 20));
        q.add(new QuestProgress(3, 3, 60, 0, 25));
        q.add(new QuestProgress(4, 3, 80, 0, 30));
        q.add(new QuestProgress(5, 3, 100, 0, 35));
        levelsByCategory.put(3, q);

        q = new ArrayList<QuestProgress>();
        q.add(new QuestProgress(1, 4, 20, 0, 20));
        q.add(new QuestProgress(2, 4, 40, 0, 25));
        q.add(new QuestProgress(3, 4, 60, 0, 30));
        q.add(new QuestProgress(4, 4, 80, 0, 35));
        q.add(new QuestProgress(5, 4, 100, 0, 40));
        levelsByCategory.put(4, q);

        q = new ArrayList<QuestProgress>();
        q.add(new QuestProgress(1, 5, 20, 0, 25));
        q.add(new QuestProgress(2, 5, 40, 0, 30));
        q.add(new QuestProgress(3, 5, 60, 0, 35));
        q.add(new QuestProgress(4, 5, 80, 0, 40));
        q.add(new QuestProgress(5, 5, 100, 0, 45));
        levelsByCategory.put(5, q);

        q = new ArrayList<QuestProgress>();
        q.add(new QuestProgress(1, 6, 20, 0, 30));
        q.add(new QuestProgress(2, 6, 40, 0, 35));
        q.add(new QuestProgress(3, 6, 60, 0, 40));
        q.add(new QuestProgress(4, 6, 80, 0, 45));
        q.add(new QuestProgress(5, 6, 100, 0, 50));
        levelsByCategory.put(6, q);

        q = new ArrayList<QuestProgress>();
        q.add(new QuestProgress(1, 7, 20, 0, 35));
        q.add(new QuestProgress(2, 7, 40, 0, 45));
        q.add(new QuestProgress(3, 7, 60, 0, 50));
        q.add(new QuestProgress(4, 7, 80, 0, 55));
        q.add(new QuestProgress(5, 7, 100, 0, 60));
        levelsByCategory.put(7, q);

        q = new ArrayList<QuestProgress>();
        q.add(new QuestProgress(1, 8, 10, 0, 5));
        q.add(new QuestProgress(2, 8, 20, 0, 10));
        q.add(new QuestProgress(3, 8, 50, 0, 20));
        q.add(new QuestProgress(4, 8, 100, 0, 30));
        q.add(new QuestProgress(5, 8, 500, 0, 50));
        q.add(new QuestProgress(6, 8, 1000, 0, 100));
        q.add(new QuestProgress(7, 8, 10000, 0, 200));
        levelsByCategory.put(8, q);

        q = new ArrayList<QuestProgress>();
        q.add(new QuestProgress(1, 9, 10, 0, 15));
        q.add(new QuestProgress(2, 9, 100, 0, 30));
        q.add(new QuestProgress(3, 9, 1000, 0, 45));
        q.add(new QuestProgress(4, 9, 10000, 0, 60));
        q.add(new QuestProgress(5, 9, 100000, 0, 75));
        levelsByCategory.put(9, q);

        q = new ArrayList<QuestProgress>();
        q.add(new QuestProgress(1, 10, 50, 0, 15));
        q.add(new QuestProgress(2, 10, 100, 0, 30));
        q.add(new QuestProgress(3, 10, 200, 0, 45));
        q.add(new QuestProgress(4, 10, 300, 0, 60));
        q.add(new QuestProgress(5, 10, 400, 0, 75));
        levelsByCategory.put(10, q);

        q = new ArrayList<QuestProgress>();
        q.add(new QuestProgress(1, 11, 1000, 0, 15));
        q.add(new QuestProgress(2, 11, 1000000, 0, 30));
        q.add(new QuestProgress(3, 11, 1000000000, 0, 45));
        q.add(new QuestProgress(4, 11, 1000000000000L, 0, 60));
        q.add(new QuestProgress(5, 11, 1000000000000000L, 0, 75));
        levelsByCategory.put(11, q);

        q = new ArrayList<QuestProgress>();
        q.add(new QuestProgress(1, 12, 100, 0, 25));
        q.add(new QuestProgress(2, 12, 10000, 0, 50));
        q.add(new QuestProgress(3, 12, 1000000, 0, 75));
        q.add(new QuestProgress(4, 12, 100000000, 0, 100));
        q.add(new QuestProgress(5, 12, 10000000000L, 0, 125));
        levelsByCategory.put(12, q);

        q = new ArrayList<QuestProgress>();
        q.add(new QuestProgress(1, 13, 10, 0, 25));
        q.add(new QuestProgress(2, 13, 50, 0, 50));
        q.add(new QuestProgress(3, 13, 100, 0, 75));
        q.add(new QuestProgress(4, 13, 500, 0, 200));
        q.add(new QuestProgress(5, 13, 1000, 0, 500));
        q.add(new QuestProgress(6, 13, 2000, 0, 1000));
        levelsByCategory.put(13, q);

        q = new ArrayList<QuestProgress>();
        q.add(new QuestProgress(1, 14, 10, 0, 25));
        q.add(new QuestProgress(2, 14, 100, 0, 50));
        q.add(new QuestProgress(3, 14, 1000, 0, 75));
        q.add(new QuestProgress(4, 14, 10000, 0, 150));
        q.add(new QuestProgress(5, 14, 100000, 0, 300));
        levelsByCategory.put(14, q);

        q = new ArrayList<QuestProgress>();
        q.add(new QuestProgress(1, 15, 25, 200000000, 0));
        q.add(new QuestProgress(2, 15, 50, 400000000, 0));
        q.add(new QuestProgress(3, 15, 75, 600000000, 0));
        q.add(new QuestProgress(4, 15, 100, 800000000, 0));
        q.add(new QuestProgress(5, 15, 125, 1000000000, 0));
        q.add(new QuestProgress(6, 15, 150, 2000000000, 0));
        q.add(new QuestProgress(7, 15, 175, 5000000000L, 0));
        q.add(new QuestProgress(8, 15, 200, 10000000000L, 0));
        levelsByCategory.put(15, q);

    }

    /**
     * Builds a fresh root group on each call and replaces the stored one, so setShown affects only
     * the latest view. The background is shifted 11 pixels right and the title is centred on x =
     * 357.5: a 300-wide title starts at 207.5, at y 1147.5. Clicking the title hides the Hud;
     * clicking the x image hides this panel and returns input to the game.
     */
    public final Group buildView(BattleScreen game, Hud hud) {
        TextureAtlas atlas = ScreenManager.getInstance().getRegion("packer/tap.atlas");
        root = new Group();
        ImageActor title;

        ImageActor background = new ImageActor(atlas, "bgAchi");
        background.setX(11);

        title = new ImageActor(atlas, "Achievements");
        title.setPosition(357.5f - title.getWidth()/2, 1150 - 2.5f);
        root.addActor(background);
        root.addActor(title);
        title.addListener(new AchievementsListener(this,hud));

        ImageActor x = new ImageActor(atlas, "x");
        x.setPosition(640, 1130);
        x.addListener(new ShareListener(this,game));
        root.addActor(x);

        Table gameProgress = new Table();

        // One QuestPanel per category, looked up as key i + 1, each in its own row and given 15
        // extra pixels of height as spacing.
        for (int i = 0; i < levelsByCategory.size(); i++) {
            final ArrayList<QuestProgress> l = levelsByCategory.get(i + 1);
            final QuestPanel p = new QuestPanel(l);
            gameProgress.add(p).height(p.getHeight() + 15);
            gameProgress.row();
        }
        scrollList = new ScrollPane(gameProgress);
        // Horizontal scrolling is disabled and vertical scrolling kept, so the 720 by 1110
        // viewport starting at y 10 scrolls the category list up and down.
        scrollList.setScrollingDisabled(true, false);
        scrollList.setSize(720, 1110);
        scrollList.setPosition(0, 10);
        root.addActor(scrollList);

        return root;
    }

    /**
     * Hides the badge, then scans categories 1..size() in order. At the first quest that is
     * completed but not claimed it shows the badge again and returns at once; with no such quest
     * the badge stays hidden.
     */
    public final void updateBadge() {

        if (badge != null) {
            badge.setVisible(false);
            for (int i = 0; i < levelsByCategory.size(); i++) {
                ArrayList<QuestProgress> c = levelsByCategory.get(i + 1);
                for (int j = 0; j < c.size(); j++) {
                    if (c.get(j).completed && !c.get(j).claimed) {
                        badge.setVisible(true);
                        return;
                    }
                }

            }
        }
    }

    /**
     * Lazily creates the single instance on the first call, which is also when the quest lists are
     * built.
     */
    public static AchievementsPanel getInstance() {

        if (instance == null) {
            instance = new AchievementsPanel();
        }

        return instance;
    }

    /**
     * Adds value to the category total saved in Prefs and stores the sum, then passes that running
     * total, not the increment, to each unclaimed quest. Example: a saved 30 plus value 5 stores
     * 35, and every unclaimed quest gets 35. Claimed quests keep their last value. The category
     * must be a key from 1 to 15; otherwise the lookup returns null and c.size() throws a
     * NullPointerException.
     */
    public final void addProgress(int category, long value) {

        value = Prefs.getInstance().getAchievementTime(category) + value;
        Prefs.getInstance().setAchievementTime(category, value);

        ArrayList<QuestProgress> c = levelsByCategory.get(category);
        for (int i = 0; i < c.size(); i++) {
            QuestProgress q = c.get(i);
            if (!q.claimed) {
                q.setProgress(value);
            }
        }
        updateBadge();
    }

    /**
     * Same as addProgress, but overwrites the saved total with value instead of adding to it, so
     * it can also lower the total passed to unclaimed quests.
     */
    public final void setProgress(int category, long value) {

        Prefs.getInstance().setAchievementTime(category, value);
        ArrayList<QuestProgress> c = levelsByCategory.get(category);
        for (int i = 0; i < c.size(); i++) {
            QuestProgress q = c.get(i);
            if (!q.claimed) {
                q.setProgress(value);
            }
        }
        updateBadge();
    }

    /**
     * Works only after buildView has created root.
     */
    public final void setShown(boolean shown) {
        root.setVisible(shown);
    }
}
