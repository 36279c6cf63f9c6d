package app.menu;

import app.balance.GameData;
import com.badlogic.gdx.f.a.f;

/**
 * Best-value row: always uses pack index 5 and hides the popup before the call.
 */
final class BuyMaxDiamondsListener extends com.badlogic.gdx.f.a.c.e
{
    private ShopPanel gameCallback;

    BuyMaxDiamondsListener(ShopPanel panel)
    {
        super();
        gameCallback = panel;
    }

    @Override
    public void a(f event, float x, float y)
    {
        super.a(event, x, y);
        gameCallback.popup.setVisible(false);
        gameCallback.gameCallback.playSound(GameData.productIds[5]);
    }
}
