package app.menu;

import app.balance.GameData;
import app.core.AppGame;
import app.ui.ButtonActor;
import app.ui.ButtonCallback;
import app.ui.ImageActor;
import com.badlogic.gdx.f.a.e;
import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.f.a.l;
import com.badlogic.gdx.f.a.b.c;
import com.badlogic.gdx.f.a.b.d;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.z;

/**
 * One row of the pack list. index selects entries in gemAmounts, priceLabels and productIds, so
 * each of these needs as many entries as gemAmounts.
 */
public final class DiamondPackCard extends e implements ButtonCallback
{
    private d normalStyle = new d(AppGame.fontRoboto, b_2.c);
    private d diamondStyle = new d(AppGame.fontRoboto, b_2.w);
    /**
     * Set by DiamondPackList after construction; onClick reads it, so a card is only usable once
     * added through the list.
     */
    DiamondPackList list;
    private int index;
    private ButtonActor popupButton;
    private c moreLabel;
    private c buyLabel;
    private c priceLabel;

    public DiamondPackCard(z atlas, int index)
    {
        super();
        this.index = index;

        ImageActor background = new ImageActor(atlas, "Popup_lv1");
        a(background);
        setSize(background.getWidth(), background.getHeight());

        ImageActor icon = new ImageActor(atlas, "shop" + GameData.gemAmounts[index]);
        a(icon);
        icon.setPosition(15f, (background.getHeight() / 2) - (icon.getHeight() / 2));

        popupButton = new ButtonActor(atlas, "blue_popup");
        popupButton.setPosition(325, 15);
        popupButton.setCallback(this);
        a(popupButton);

        ImageActor button = new ImageActor(atlas, "barLevel");
        button.setPosition(325, popupButton.getY() + popupButton.getHeight());
        a(button);

        c label = new c(GameData.gemAmounts[index] + " Diamonds", normalStyle);
        label.a(0.8f);
        a(label);
        label.setPosition(90, 50);

        // The first pack has no bonus line. Pack i reads discountLabels[i - 1], so discountLabels
        // needs one entry fewer than gemAmounts.
        if (index != 0)
        {
            moreLabel = new c(GameData.discountLabels[index - 1] + " More Diamonds", diamondStyle);
            moreLabel.a(0.8f);
            moreLabel.setTouchable$7fd68730(l.b);
            a(moreLabel);
            moreLabel.setPosition(95, 10);
        }

        buyLabel = new c("Buy", normalStyle);
        buyLabel.setTouchable$7fd68730(l.b);
        buyLabel.a(1);

        buyLabel.setSize(popupButton.getWidth(), 73);
        a(buyLabel);
        buyLabel.setPosition(popupButton.getX(), 0);

        priceLabel = new c("$" + GameData.priceLabels[index], normalStyle);
        priceLabel.setTouchable$7fd68730(l.b);
        priceLabel.setSize(popupButton.getWidth(), 20);
        priceLabel.a(1);
        priceLabel.a(0.8f);
        a(priceLabel);
        priceLabel.setPosition(popupButton.getX(), 60);

    }

    @Override
    public void onClick(f event)
    {
        // Starts the purchase by passing this pack's product id to the Hud's playSound.
        list.gameCallback.playSound(GameData.productIds[this.index]);
    }

    @Override
    public void onPress(f event)
    {

    }

}
