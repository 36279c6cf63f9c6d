/*
 * Represents one equipment entry in the shop, named by its base name and level joined with an
 * underscore. It loads its Slot data from GameData and its saved state from Prefs, then draws a
 * card with icon, gem price, title and bonus text. The button caption follows the state: BUY, USE
 * or REMOVE. Clicks on the button go through ShopItemClickListener to the SpriteListener given to
 * setCallback, and setState saves every state change back to Prefs.
 */
package app.menu;

import app.balance.GameData;
import app.balance.Prefs;
import app.core.AppGame;
import app.listener.SpriteListener;
import app.progress.Slot;
import app.ui.ImageActor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

public final class ShopItem extends Group
{
    //state
    public final static int STATE_BUY = 0;
    /**
     * ShopItemClickListener compares state with the literals 0, 1 and 2, so these constants must
     * keep these numbers.
     */
    public final static int STATE_REMOVE = 2;
    public final static int STATE_ATTACH = 1;

    SpriteListener callback;
    int state = 0;

    /**
     * Points back to this item; the click listener hands it to the callback.
     */
    ShopItem self;
    Slot data;
    private Label buttonLabel;
    private LabelStyle labelStyle = new LabelStyle(AppGame.fontRoboto, Color.GRAY);
    private LabelStyle bonusStyle = new LabelStyle(AppGame.fontRoboto, Color.BROWN);
    private ClickListener clickListener = new ShopItemClickListener(this);
    private String name;

    public ShopItem(TextureAtlas atlas, String name, int level)
    {
        super();

        this.self = this;
        this.name = name+"_"+level;

        //load data
        data = GameData.getItem(this.name);
        // The value stored under the item's level key is used as its state (0, 1 or 2), not as a
        // level.
        this.state = Prefs.getInstance().getItemLevel(this.name);

        //Background
        ImageActor background = new ImageActor(atlas, "Popup_lv1");
        addActor(background);
        setSize(background.getWidth(), background.getHeight());

        ImageActor blue = new ImageActor(atlas, "blue_popup");
        blue.setPosition(325, 15);
        // Only the blue button carries the click listener, and the labels drawn over it are
        // untouchable.
        blue.addListener(clickListener);
        addActor(blue);

        ImageActor circle = new ImageActor(atlas, "bgItem");

        circle.setPosition(15f, (background.getHeight()/2) - (circle.getHeight()/2));
        addActor(circle);


        ImageActor icon = new ImageActor(atlas, name, level);

        float sx = icon.getWidth();
        float sy  = icon.getHeight();
        float res = 50;
        // Scales the icon so its longer side becomes 50 px and its proportions stay the same; a
        // 100 by 40 icon gets rp 0.5 and becomes 50 by 20.
        float rp = res/ (sx>sy ? sx : sy);

        icon.setSize(rp*sx, rp*sy);
        // Centres the resized icon inside the circle, which starts at x 15.
        icon.setPosition(15 + (circle.getWidth()/2) - icon.getWidth()/2, (background.getHeight()/2) - icon.getHeight()/2 );
        addActor(icon);

        //bottom currency
        ImageActor button = new ImageActor(atlas, "barLevel");
        button.setPosition(325, blue.getY() + blue.getHeight());
        addActor(button);

        ImageActor icon2 = new ImageActor(atlas, "gemIcon");
        icon2.setPosition(button.getX()+5, button.getY());
        icon2.setSize(20, 20);
        addActor(icon2);

        // data.x is shown as the gem price; ShopPanel.onUpdate compares the same value with the
        // wallet.
        Label label = new Label(this.data.x+"", labelStyle);
        label.setTouchable(Touchable.disabled);
        label.setSize(blue.getWidth(),20);
        label.setAlignment(Align.center);
        label.setFontScale(0.8f);
        label.setPosition(blue.getX()+10, 60);
        addActor(label);

        Label title = new Label(this.data.texture, labelStyle);
        title.setFontScale(0.8f);
        addActor(title);
        title.setPosition(90, 50);

        //check and set percent per item
        String status = null;
        // data.y chooses which bonus line to show, values 1 to 4, and data.count is its
        // percentage.
        if (data.y == 1)
        {
            //tap
            status = "Tap dame +"+data.count+"%";
        } else if (data.y == 2)
        {
            //crit chance
            status = "Crit change +"+data.count+"%";
        }else
        if (data.y == 3)
        {
            //crit dam
            status = "Crit dame +"+data.count+"%";
        }else
        if (data.y == 4)
        {
            status = "Gold bonus +"+data.count+"%";
        }

        Label old = new Label(status, bonusStyle);
        old.setPosition(90, 10);
        addActor(old);

        // The caption stays empty until setCallback or setState writes it.
        buttonLabel = new Label("", labelStyle);
        buttonLabel.setTouchable(Touchable.disabled);
        buttonLabel.setFontScale(0.7f);
        buttonLabel.setSize(blue.getWidth(), 73);
        buttonLabel.setPosition(blue.getX(), 0);
        buttonLabel.setAlignment(Align.center);
        addActor(buttonLabel);

    }

    public void setCallback(SpriteListener callback)
    {
        this.callback = callback;
        String status = "";
        // The callback is stored before the state check because an item saved as equipped calls
        // onAttach at once; this lets the panel put it back in its slot and dress the avatar when
        // the shop is built.
        if (this.state == STATE_BUY)
        {
            status = "BUY";
        }else if (this.state == STATE_ATTACH)
        {
            status = "USE";
        }else if (this.state == STATE_REMOVE)
        {
            callback.onAttach(self);
            status = "REMOVE";
        }

        buttonLabel.setText(status);

    }

    public String getName()
    {
        return this.name;
    }

    /**
     * Updates the caption and writes the state to Prefs under the item name so it survives
     * restarts. Each call saves, even when the state is unchanged.
     */
    public void setState(int state)
    {
        this.state = state;
        String status = "";
        if (this.state == STATE_BUY)
        {
            status = "BUY";
        }else if (this.state == STATE_ATTACH)
        {
            status = "USE";
        }else if (this.state == STATE_REMOVE)
        {
            status = "REMOVE";
        }

        //save state
        Prefs.getInstance().setItemLevel(this.name, this.state);
        buttonLabel.setText(status);
    }
}
