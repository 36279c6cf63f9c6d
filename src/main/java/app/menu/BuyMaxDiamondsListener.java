/*
 * Click handler for the popup's "Best Value" row, which always uses index 5 of the product ids. It
 * hides the popup and passes that id to the Hud's playSound.
 */
package app.menu;

import app.balance.GameData;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class BuyMaxDiamondsListener extends ClickListener
{
    private ShopPanel gameCallback;

    BuyMaxDiamondsListener(ShopPanel panel)
    {
        super();
        gameCallback = panel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        super.clicked(event, x, y);
        gameCallback.popup.setVisible(false);
        gameCallback.gameCallback.playSound(GameData.productIds[5]);
    }
}
