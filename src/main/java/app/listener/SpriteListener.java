package app.listener;

import app.menu.ShopItem;

/**
 * lắng nghe ba sự kiện xảy ra trên một vật phẩm ShopItem
 */

public interface SpriteListener {
    /**
     * One callback per event on a ShopItem; each receives the affected item.
     */
    void onAttach(ShopItem item);

    void onUpdate(ShopItem shopItem);

    void onDetach(ShopItem shopItem);
}
