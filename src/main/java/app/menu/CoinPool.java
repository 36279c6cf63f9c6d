/*
 * Pool of GoldCoin actors that all share one atlas and one parent group. validate reports a coin
 * as reusable only while it is hidden, and expire strips its actions and takes it off the stage.
 */
package app.menu;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;

public final class CoinPool extends ObjectPool {
    private TextureAtlas atlas;
    private Group parent;

    public CoinPool(TextureAtlas atlas, Group parent) {
        this.atlas = atlas;
        this.parent = parent;
    }

    @Override
    protected Object create() {
        // Each new coin adds itself to parent in its constructor, so it is already on stage when
        // created.
        return new GoldCoin(atlas, parent);
    }

    @Override
    public void expire(Object obj) {
        GoldCoin coin = (GoldCoin) obj;
        coin.clearActions();
        coin.remove();
    }

    @Override
    public boolean validate(Object obj) {
        return !((GoldCoin) obj).isVisible();
    }
}
