/*
 * A number label that appears near the middle of the screen and rises 150 pixels in half a second,
 * fading during the last 0.2 seconds. It then removes itself.
 */
package app.menu;

import app.balance.GameFormulas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import java.util.Random;

public final class FloatingLabel extends Label {
    public FloatingLabel(long number, LabelStyle style, long gem) {
        super(GameFormulas.formatNumber(number), style);
        Random random = new Random();
        if (gem == 0)
            setFontScale(0.8f);
        // Centers the label on x 355 and adds a random 0 to 9 pixel shift.
        float offset = 360 - getWidth() / 2 - 5;
        this.setPosition((int) (offset + random.nextInt(10)), 850);
        addAction(Actions.sequence(Actions.moveBy(0, 100, 0.3f),
                Actions.parallel(Actions.moveBy(0, 50, 0.2f), Actions.fadeOut(0.2f)),
                new RemoveActorAction(this)));
    }
}
