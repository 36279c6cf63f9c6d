package app.menu;

import app.balance.GameData;
import com.badlogic.gdx.f.a.f;

/**
 * Just-enough row in the popup: hides the popup and passes that pack's product id to playSound.
 */
final class BuyDiamondsListener extends com.badlogic.gdx.f.a.c.e
{
    private ShopPanel panel;
    private int index;

    BuyDiamondsListener(ShopPanel panel, int packId)
    {
        super();
        this.panel = panel;
        this.index = packId;
    }

    @Override
    public void a(f event, float x, float y)
    {
        super.a(event, x, y);
        panel.popup.setVisible(false);
        panel.gameCallback.playSound(GameData.productIds[this.index]);
    }
}
