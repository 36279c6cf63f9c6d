/*
 * Click handler for a suggested diamond pack in the shop popup. It hides the popup, then passes
 * the product id at its pack index to the Hud's playSound.
 */
package app.menu;

import app.balance.GameData;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class BuyDiamondsListener extends ClickListener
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
    public void clicked(InputEvent event, float x, float y)
    {
        super.clicked(event, x, y);
        panel.popup.setVisible(false);
        panel.gameCallback.playSound(GameData.productIds[this.index]);
    }
}
