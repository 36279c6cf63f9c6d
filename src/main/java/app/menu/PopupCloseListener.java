/*
 * Click handler for the popup's close button; it only hides the ShopPanel's popup group, and the
 * field named popup holds the panel.
 */
package app.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PopupCloseListener extends ClickListener
{
    private ShopPanel popup;

    PopupCloseListener(ShopPanel popup)
    {
        super();
        this.popup = popup;
    }
    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        super.clicked(event, x, y);
        popup.popup.setVisible(false);
    }
}
