/*
 * Click listener that, after the base click handling, hides the achievements panel's view and
 * hands libGDX input processing to the given BattleScreen so that screen receives touches again.
 */
package app.menu;

import app.battle.BattleScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ShareListener extends ClickListener {
    private AchievementsPanel achievements;
    private BattleScreen shareTarget;

    ShareListener(final AchievementsPanel msb, BattleScreen screen ) {
        super();
        achievements = msb;
        shareTarget = screen;
    }


    @Override
    public final void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        achievements.setShown(false);
        Gdx.input.setInputProcessor(shareTarget);
    }
}
