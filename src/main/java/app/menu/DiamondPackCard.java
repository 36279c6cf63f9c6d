/*
 * Builds one row of the diamond shop for the pack at a given index into the GameData tables:
 * background, pack icon, amount, an optional bonus line, and a price and Buy caption laid over a
 * button. The card is its own button callback, so a click forwards the pack's product id through
 * the owning list's Hud.
 */
package app.menu;

import app.balance.GameData;
import app.core.AppGame;
import app.ui.ButtonActor;
import app.ui.ButtonCallback;
import app.ui.ImageActor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Align;

public final class DiamondPackCard extends Group implements ButtonCallback
{
    private LabelStyle normalStyle = new LabelStyle(AppGame.fontRoboto, Color.GRAY);
    private LabelStyle diamondStyle = new LabelStyle(AppGame.fontRoboto, Color.BROWN);
    /**
     * Owning list, which the constructor does not set; DiamondPackList assigns it right after
     * creating the card, and onClick needs it before any click.
     */
    DiamondPackList list;
    private int index;
    private ButtonActor popupButton;
    private Label moreLabel;
    private Label buyLabel;
    private Label priceLabel;

    public DiamondPackCard(TextureAtlas atlas, int index)
    {
        super();
        this.index = index;

        ImageActor background = new ImageActor(atlas, "Popup_lv1");
        addActor(background);
        setSize(background.getWidth(), background.getHeight());

        ImageActor icon = new ImageActor(atlas, "shop" + GameData.gemAmounts[index]);
        addActor(icon);
        // The icon sits 15 px from the left edge and is vertically centred on the background.
        icon.setPosition(15f, (background.getHeight() / 2) - (icon.getHeight() / 2));

        popupButton = new ButtonActor(atlas, "blue_popup");
        popupButton.setPosition(325, 15);
        popupButton.setCallback(this);
        addActor(popupButton);

        ImageActor button = new ImageActor(atlas, "barLevel");
        button.setPosition(325, popupButton.getY() + popupButton.getHeight());
        addActor(button);

        Label label = new Label(GameData.gemAmounts[index] + " Diamonds", normalStyle);
        label.setFontScale(0.8f);
        addActor(label);
        label.setPosition(90, 50);

        // The first pack has no bonus line. Later packs read discountLabels one index lower, so
        // pack 1 uses entry 0.
        if (index != 0)
        {
            moreLabel = new Label(GameData.discountLabels[index - 1] + " More Diamonds", diamondStyle);
            moreLabel.setFontScale(0.8f);
            moreLabel.setTouchable(Touchable.disabled);
            addActor(moreLabel);
            moreLabel.setPosition(95, 10);
        }

        // Labels laid over the button are untouchable, so touches fall through to popupButton and
        // reach onClick.
        buyLabel = new Label("Buy", normalStyle);
        buyLabel.setTouchable(Touchable.disabled);
        buyLabel.setAlignment(Align.center);

        buyLabel.setSize(popupButton.getWidth(), 73);
        addActor(buyLabel);
        buyLabel.setPosition(popupButton.getX(), 0);

        priceLabel = new Label("$" + GameData.priceLabels[index], normalStyle);
        priceLabel.setTouchable(Touchable.disabled);
        priceLabel.setSize(popupButton.getWidth(), 20);
        priceLabel.setAlignment(Align.center);
        priceLabel.setFontScale(0.8f);
        addActor(priceLabel);
        priceLabel.setPosition(popupButton.getX(), 60);

    }

    @Override
    public void onClick(InputEvent event)
    {
        // Picks the product id with the pack index given at construction, so each card always buys
        // its own pack.
        list.gameCallback.playSound(GameData.productIds[this.index]);
    }

    @Override
    public void onPress(InputEvent event)
    {

    }

}
