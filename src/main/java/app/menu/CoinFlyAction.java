/*
 * Last step of a coin's flight: hides the coin and returns it to its pool, completing on the first
 * act call.
 */
package app.menu;

import com.badlogic.gdx.scenes.scene2d.Action;

final class CoinFlyAction extends Action {
    private GoldCoin coin;
    private CoinPool pool;

    CoinFlyAction(GoldCoin coin, CoinPool pool) {
        this.coin = coin;
        this.pool = pool;
    }

    @Override
    public boolean act(float delta) {
        coin.setVisible(false);
        pool.free(coin);
        return true;
    }
}
