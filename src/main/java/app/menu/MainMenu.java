/*
 * Bottom navigation bar with four tab buttons that each open one of four panels inside a common
 * panel group. That group slides up from below when first opened and is hidden again by its close
 * button. Each tab press hides the previously active panel and its tock marker, shows the chosen
 * pair, and tells the Hud which screen is active through setText. The constructor also fills the
 * ShopPanel instance with its item cells, scroll pane and popup group. While the guide step in
 * Prefs is 1 only the player tab responds, and while it is 2 no button responds.
 */
package app.menu;

import app.balance.Prefs;
import app.core.Hud;
import app.core.ScreenManager;
import app.hero.HeroPopup;
import app.skill.HandHint;
import app.skill.PlayerActor;
import app.ui.ButtonActor;
import app.ui.ButtonCallback;
import app.ui.ImageActor;
import app.ui.SoundManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import java.util.ArrayList;

public final class MainMenu extends Group implements ButtonCallback {
    private ImageActor background;
    private ImageActor playerTock;
    private ImageActor heroTock;
    private ImageActor itemTock;
    private ImageActor shopTock;
    private ButtonActor playerButton;
    private ButtonActor heroButton;
    private ImageActor newBadge;
    private ButtonActor itemButton;
    private ButtonActor shopButton;
    private ButtonActor closeButton;
    private UpgradePanel playerPanel;
    private ShopPanel itemPanel;
    UpgradeListPanel heroPanel;
    private DiamondPackList shopPanel;
    /**
     * Parent of the background, the close button and all four panels; it stays hidden at y -370
     * while closed.
     */
    private Group panelRoot;
    /**
     * Panel and tock marker currently shown. showPanel replaces them; the close button hides them
     * but does not clear them.
     */
    private Group activePanel;
    private ImageActor activeHighlight;
    private Hud navigator;

    public MainMenu(PlayerActor mavatar, Hud hud ) {
        panelRoot = new Group();
        navigator = hud;
        addActor(panelRoot);
        // The -370 offset, together with the 300-pixel slide in showPanel, puts the open panels at
        // y -70.
        panelRoot.setY(-370);
        panelRoot.setVisible(false);

        TextureAtlas atlas = ScreenManager.getInstance().getRegion("packer/tap.atlas");
        background = new ImageActor(atlas, "bg2");
        background.setWidth(background.getWidth() + 50);
        // The background is widened by 50 pixels and then centred on x = 360.
        background.setPosition(360 - background.getWidth() / 2, 170);
        panelRoot.addActor(background);

        playerTock = new ImageActor(atlas, "tock");
        heroTock = new ImageActor(atlas, "tock");
        itemTock = new ImageActor(atlas, "tock");
        shopTock = new ImageActor(atlas, "tock");

        heroTock.setVisible(false);
        itemTock.setVisible(false);
        playerTock.setVisible(false);
        shopTock.setVisible(false);

        playerButton = new ButtonActor(atlas, "btnHero");
        playerButton.setPosition(16, 0);
        playerButton.setCallback(this);
        addActor(playerButton);
        // Each tock marker is centred horizontally over its button and placed 5 pixels below the
        // button's top edge.
        playerTock.setPosition(playerButton.getX() + playerButton.getWidth()/2 - playerTock.getWidth()/2, playerButton.getHeight() - 5);

        heroButton = new ButtonActor(atlas, "btnFriend");
        heroButton.setPosition(187, 0);
        heroButton.setCallback(this);
        addActor(heroButton);
        heroTock.setPosition(heroButton.getX() + heroButton.getWidth()/2 - heroTock.getWidth()/2, heroButton.getHeight() - 5);

        newBadge = new ImageActor(atlas, "newIcon");
        // The badge sits at the hero button's left edge, 20 pixels below its top.
        newBadge.setPosition(heroButton.getX(), heroButton.getHeight() - 20);
        newBadge.setVisible(false);
        addActor(newBadge);

        itemButton = new ButtonActor(atlas, "btnEquip");
        itemButton.setPosition(358, 0);
        itemButton.setCallback(this);
        addActor(itemButton);
        itemTock.setPosition(itemButton.getX() + itemButton.getWidth()/2 - itemTock.getWidth()/2, itemButton.getHeight() - 5);

        shopButton = new ButtonActor(atlas, "btnShop");
        shopButton.setPosition(529, 0);
        shopButton.setCallback(this);
        addActor(shopButton);
        shopTock.setPosition(shopButton.getX() + shopButton.getWidth()/2 - shopTock.getWidth()/2, shopButton.getHeight() - 5);

        closeButton = new ButtonActor(atlas, "btnClosed");
        // The close button belongs to panelRoot, so it moves and hides together with the panels.
        closeButton.setPosition(625, 507);
        closeButton.setCallback(this);
        panelRoot.addActor(closeButton);

        playerPanel = new UpgradePanel(atlas, navigator, this);
        playerPanel.setVisible(false);
        panelRoot.addActor(playerPanel);

        itemPanel = ShopPanel.getInstance();

        // Fill the shared item panel with one cell per gun, head item, clothes and pet.
        itemPanel.gameCallback = navigator;
        itemPanel.atlas = ScreenManager.getInstance().getRegion("packer/tap.atlas");
        itemPanel.avatar = mavatar;
        // The table is cleared first so that it holds only the cells added below.
        itemPanel.itemTable.clear();

        itemPanel.guns = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            ShopItem cell = new ShopItem(itemPanel.atlas, "Gun", i + 1);
            cell.setCallback(itemPanel);
            itemPanel.guns.add(cell);
            itemPanel.itemTable.add(cell).height(cell.getHeight() + 10);
            itemPanel.itemTable.row();
        }

        itemPanel.headwear = new ArrayList<>();
        // Hair and hat cells share the headwear list: 4 hair then 7 hat, 11 cells in all, each
        // numbered from 1 within its own kind.
        for (int i = 0; i < 4; i++) {
            ShopItem cell = new ShopItem(itemPanel.atlas, "Hair", i + 1);
            cell.setCallback(itemPanel);
            itemPanel.headwear.add(cell);
            itemPanel.itemTable.add(cell).height(cell.getHeight() + 10);
            itemPanel.itemTable.row();
        }
        for (int i = 0; i < 7; i++) {
            ShopItem cell = new ShopItem(itemPanel.atlas, "Hat", i + 1);
            cell.setCallback(itemPanel);
            itemPanel.headwear.add(cell);
            itemPanel.itemTable.add(cell).height(cell.getHeight() + 10);
            itemPanel.itemTable.row();
        }

        itemPanel.clothes = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ShopItem cell = new ShopItem(itemPanel.atlas, "Clother", i + 1);
            cell.setCallback(itemPanel);
            itemPanel.clothes.add(cell);
            itemPanel.itemTable.add(cell).height(cell.getHeight() + 10);
            itemPanel.itemTable.row();
        }

        itemPanel.pets = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            ShopItem cell = new ShopItem(itemPanel.atlas, "Pet", i + 1);
            cell.setCallback(itemPanel);
            itemPanel.pets.add(cell);
            itemPanel.itemTable.add(cell).height(cell.getHeight() + 10);
            // no row break after the last pet
            if (i != 5) {
                itemPanel.itemTable.row();
            }
        }

        itemPanel.scrollPane = new ScrollPane(itemPanel.itemTable);
        // Only vertical scrolling is allowed, in a 720 by 330 viewport at y 185 of the item panel.
        itemPanel.scrollPane.setScrollingDisabled(true, false);
        itemPanel.scrollPane.setSize(720, 330);
        itemPanel.scrollPane.setPosition(0, 185);
        itemPanel.addActor(itemPanel.scrollPane);

        // popup starts hidden and sits above the scroll pane in draw order.
        itemPanel.popup = new Group();
        itemPanel.popup.setVisible(false);
        itemPanel.popup.setPosition(37, 200);
        itemPanel.addActor(itemPanel.popup);

        itemPanel.setVisible(false);
        panelRoot.addActor(itemPanel);

        heroPanel = new UpgradeListPanel(atlas, navigator, this);
        heroPanel.setVisible(false);
        panelRoot.addActor(heroPanel);

        shopPanel = new DiamondPackList(atlas, navigator);
        shopPanel.setVisible(false);
        panelRoot.addActor(shopPanel);

        // The tock markers are added last so they draw over the buttons and the panel group.
        addActor(playerTock);
        addActor(heroTock);
        addActor(itemTock);
        addActor(shopTock);
    }

    /**
     * Passes the given panel to attachPanel on every entry of the player panel's skillData array.
     */
    public final void equipItem(TapUpgradePanel panel) {

        for (int i = 0; i < playerPanel.skillData.length; i++) {
            playerPanel.skillData[i].attachPanel(panel);
        }

    }

    @Override
    public final void onClick(InputEvent event) {
    }

    /**
     * The target is cast to ButtonActor, so this callback may only be registered on ButtonActor
     * instances, as the constructor does for all five buttons. The guide checks run before the
     * click sound, so blocked presses make no sound. During guide step 1 the player tab also shows
     * hint 2 of HandHint.
     */
    @Override
    public final void onPress(InputEvent event) {
        ButtonActor button = (ButtonActor) event.getTarget();

        if(Prefs.getInstance().getGuide() == 1 && !button.equals(playerButton)){ return;}
        if(Prefs.getInstance().getGuide() == 2){return;}

        SoundManager.getInstance().playClick();
        if (button.equals(playerButton)) {

            if(Prefs.getInstance().getGuide() == 1) {
                HandHint.getInstance().showHint(2);
            }

            showPanel(playerPanel, playerTock);
            navigator.setText("PLAYER_SCREEN");
            return;
        }

        if (button.equals(heroButton)) {
            navigator.setText("HERO_SCREEN");
            showPanel(heroPanel, heroTock);
            return;
        }

        if (button.equals(itemButton)) {
            navigator.setText("ITEM_SCREEN");
            showPanel(itemPanel, itemTock);
            return;
        }

        if (button.equals(shopButton)) {
            navigator.setText("SHOP_SCREEN");
            showPanel(shopPanel, shopTock);
            return;
        }

        // Closing resets panelRoot to y -370, so the next showPanel slide again ends at -70.
        if (button.equals(closeButton)) {
            panelRoot.setVisible(false);
            panelRoot.setY(-370);

            if (activePanel != null) {
                activePanel.setVisible(false);
            }
            if (activeHighlight != null) {
                activeHighlight.setVisible(false);
            }

            navigator.setText("MAIN_SCREEN");
        }
    }

    /**
     * Swaps the visible panel and marker. The slide runs only while panelRoot is hidden, so
     * switching tabs while it is open does not move it again. Example: closed at y -370, the first
     * tab press moves it up by 300 over 0.2 seconds to y -70.
     */
    private void showPanel(Group panel, ImageActor tock) {
        if (activePanel != null) {
            activePanel.setVisible(false);
        }
        if (activeHighlight != null) {
            activeHighlight.setVisible(false);
        }
        panel.setVisible(true);
        tock.setVisible(true);

        activeHighlight = tock;
        activePanel = panel;

        if (!panelRoot.isVisible()) {
            panelRoot.setVisible(true);
            panelRoot.addAction(Actions.moveBy(0, 300, 0.2f));
        }
    }

    /**
     * updateButton is called only for cards at level 0. The first one that returns true shows the
     * badge and stops the loop, so later cards are not called; if none does, the badge is hidden.
     */
    public final void refreshNewBadge() {
        boolean needNew = false;
        for (HeroPopup hero : heroPanel.levelCards) {

            if (hero.data.getLevel() == 0) {
                if (hero.updateButton()) {
                    needNew = true;
                    break;
                }
            }
        }

        if (needNew) {
            newBadge.setVisible(true);
        } else {
            newBadge.setVisible(false);
        }
    }

    /**
     * Refreshes only the player and hero panels.
     */
    public final void refresh() {
        playerPanel.refresh();
        heroPanel.refresh();
    }
}
