/*
 * Coin sprite that joins its parent group once. On each launch it resets to a fixed start, bursts
 * by a random offset, pauses, flies to a fixed point and hands itself back to the pool.
 */
package app.menu;

import app.ui.ImageActor;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import java.util.Random;

/**
 * Đồng xu vàng bung ra rồi bay lên, sau đó trả về pool.
 */
public final class GoldCoin extends ImageActor {

    private Random random;

    public GoldCoin(TextureAtlas atlas, Group parent) {
        super(atlas, "goldicon");
        random = new Random();
        parent.addActor(this);
    }

    public void launch(long delay, CoinPool pool) {
        setPosition(360, 670);
        setSize(30, 30);
        setVisible(true);
        // Each axis offset ranges from -100 to 99.
        int dx = random.nextInt(200) - 100;
        int dy = random.nextInt(200) - 100;
        float f = 0.2f;
        // The second move cancels the burst offset, so every coin ends at (295, 1080) whatever dx
        // and dy were.
        addAction(Actions.sequence(
                Actions.moveBy(dx, dy, f),
                Actions.delay(0.1f),
                Actions.moveBy(-dx - 65, 410 - dy, 0.3f),
                new CoinFlyAction(this, pool)
        ));
    }
}
