package app.menu;

import com.badlogic.gdx.f.a.f;

/**
 * Close button: only hides the popup; its actors stay until the next rebuild.
 */
final class PopupCloseListener extends com.badlogic.gdx.f.a.c.e
{
    private ShopPanel popup;

    PopupCloseListener(ShopPanel popup)
    {
        super();
        this.popup = popup;
    }
    @Override
    public void a(f event, float x, float y)
    {
        super.a(event, x, y);
        popup.popup.setVisible(false);
    }
}
