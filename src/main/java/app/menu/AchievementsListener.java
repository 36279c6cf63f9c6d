/*
 * Click listener that lets the base ClickListener handle the click first and then hides the Hud it
 * was given, here attached to the achievements title image.
 */
package app.menu;

import app.core.Hud;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class AchievementsListener extends ClickListener {
    private Hud screen;

    AchievementsListener(final AchievementsPanel msb, Hud hud) {
        super();
        screen = hud;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        screen.hide();
    }
}
