/*
 * Click handler for a shop item's button that dispatches on the item's state: 0 buys through
 * onUpdate, 1 equips through onAttach, 2 unequips through onDetach. The item's callback must be
 * set before any click.
 */
package app.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ShopItemClickListener extends ClickListener
{
    private ShopItem item;

    ShopItemClickListener(ShopItem item)
    {
        super();
        this.item = item;
    }

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        super.clicked(event, x, y);

        if (this.item.state == 0) //buy
        {
           item.callback.onUpdate(this.item.self);
           
        }else
        if (this.item.state == 1) //attach
        {
           item.callback.onAttach(this.item.self);
        }else   
        if (this.item.state == 2) //remove
        {
           item.callback.onDetach(this.item.self);
        } 
    }
    
}
