/*
 * Eagerly created singleton that owns the list of hero actors and fans each per-frame call out to
 * them. HeroProgress adds a hero when its saved level is above zero, and HeroPopup adds one on
 * hire; both go through addHero, which builds a MonsterActor from the progress object. The tick
 * listener is copied into each actor when it is added, so setListener must run before heroes are
 * added if they are to report ticks. Total level and damage are summed from each actor's progress
 * data.
 */
package app.hero;

import app.balance.GameData;
import app.skill.MonsterActor;
import app.ui.ImageActor;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.esotericsoftware.spine.SkeletonMeshRenderer;

import java.util.ArrayList;

public final class HeroManager {

    private static HeroManager       instance = new HeroManager();
    public ImageActor        popupPanel;
    private TickListener             listener;

    private ArrayList<MonsterActor> heroes   = new ArrayList<>();

    private HeroManager() {
        super();
    }

    public static HeroManager getInstance() {
        return HeroManager.instance;
    }

    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    public void clearHeroes() {
        this.heroes.clear();
    }

    public void addHero(HeroProgress progress) {
        MonsterActor hero = new MonsterActor(progress.getHeroId());
        // The hero's placement comes from the color vector in its GameData entry, read as x and y
        // coordinates.
        hero.setPosition(GameData.getHero(progress.getHeroId()).color.x,
                GameData.getHero(progress.getHeroId()).color.y);
        hero.setListener2(this.listener);
        hero.setCallback(progress);
        this.heroes.add(hero);
    }

    public int heroCount() {
        return this.heroes.size();
    }

    public void update(float u) {
        for (MonsterActor hero : heroes) {

            hero.setTimeScale(u);
        }
    }

    public void dispatchEvent(int a) {
        for (MonsterActor hero : heroes) {
            hero.setPhase(a);
        }
    }

    public void render(float u, SkeletonMeshRenderer d2, PolygonSpriteBatch b) {
        for (int i= 0; i < this.heroes.size(); i++) {
            heroes.get(i).draw(u, d2, b);
        }
    }

    public int totalLevel() {
        int lvl = 0;
        for (int i = 0; i < this.heroes.size(); ++i) {
            lvl += this.heroes.get(i).getData().getLevel();
        }

        return lvl;
    }

    public long totalDamage() {
        long dmg = 0;
        for (int i = 0; i < this.heroes.size(); ++i) {
            dmg += this.heroes.get(i).getData().getDamage();
        }

        return dmg;
    }

    // Shows the panel once a hero with id 6 or higher is hired.
    public void showPopupPanel(ImageActor panel) {
        popupPanel = panel;

        // Once visible the panel is left alone; this method only ever turns it on, never off.
        if (!panel.isVisible()) {
			for (MonsterActor hero : heroes) {
				if (hero.getData().getHeroId() >= 6) {
					panel.setVisible(true);
					break;
				}
			}
        }
    }

    public MonsterActor getHero(long index) {
        // The long index is narrowed to int, so it must lie within the list's bounds.
        return this.heroes.get(((int) index));
    }
}
