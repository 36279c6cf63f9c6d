/*
 * Runs the equipment shop as one shared panel that keeps at most one equipped item per slot: gun,
 * headwear (hats and hair share a slot), clothes and pet. It is the SpriteListener for each
 * ShopItem, so buy, use and remove clicks arrive as onUpdate, onAttach and onDetach. These move
 * items between states, persist them through setState, and dress or undress the avatar. When the
 * wallet cannot cover a purchase, the popup group is filled with two diamond pack offers instead.
 * The equipped items also feed the reward math: rollRewards applies the gun, clothes and hat
 * bonuses together with the tap upgrade slots, and applyPetBonus adds the pet percentage.
 */
package app.menu;

import app.balance.GameData;
import app.core.AppGame;
import app.core.Hud;
import app.listener.SpriteListener;
import app.progress.Stage;
import app.progress.Wallet;
import app.skill.PlayerActor;
import app.ui.ButtonActor;
import app.ui.ButtonCallback;
import app.ui.ImageActor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

public final class ShopPanel extends Group implements ButtonCallback, SpriteListener
{

    /**
     * Created on the first getInstance call; later calls return the same panel.
     */
    private static ShopPanel instance = null;

    ScrollPane scrollPane;
    Table itemTable = new Table();
    public List<ShopItem> guns;
    public List<ShopItem> headwear;
    public List<ShopItem> pets;
    public List<ShopItem> clothes;
    private LabelStyle normalLabelStyle = new LabelStyle(AppGame.fontRoboto, Color.GRAY);
    private LabelStyle diamondLabelStyle = new LabelStyle(AppGame.fontRoboto, Color.BROWN);

    PlayerActor avatar;
    TextureAtlas atlas;

    private ButtonActor selectedTab;

    //callback for parent
    Hud gameCallback;
    /**
     * Popup group reused for the diamond offer. It must be assigned before setVisible or onUpdate
     * run, because both use it without a null check.
     */
    Group popup;

    public static ShopPanel getInstance()
    {
        if (instance == null)
        {
            instance = new ShopPanel();
        }

        return instance;
    }

    /**
     * Currently equipped item per slot, or null when the slot is empty; hat tracks both Hat and
     * Hair items.
     */
    private ShopItem gun;
    private ShopItem hat;
    private ShopItem clothes2;
    private ShopItem pet;

    @Override
    public void onAttach(ShopItem item)
    {
        // Items are sorted into slots by name prefix. A name matching none of the prefixes is
        // still marked and equipped below, but no slot tracks it.
        if (item.getName().startsWith("Gun"))
        {

            if (this.gun != null) //release the previously equipped gun
            {
                // Setting the old item back to ATTACH relabels it USE and saves that, so only the
                // newly attached item in this slot stays saved as equipped.
                this.gun.setState(ShopItem.STATE_ATTACH);
            }
            this.gun = item;

        } else
        if (item.getName().startsWith("Hat") || item.getName().startsWith("Hair"))
        {

            if (this.hat != null) //release the previously equipped hat or hair
            {
                avatar.unequip(this.hat.getName());
                this.hat.setState(ShopItem.STATE_ATTACH);
            }
            this.hat = item;

            // Equipping a Hat puts Hair_normal back on the avatar, while equipping a Hair item
            // takes Hair_normal off so the chosen hair replaces it.
            if (item.getName().startsWith("Hat"))
            {
                avatar.equip("Hair_normal");
            }else
            {
                avatar.unequip("Hair_normal");
            }
        }else
        if (item.getName().startsWith("Clother"))
        {
            if (this.clothes2!=null)
            {
                this.clothes2.setState(ShopItem.STATE_ATTACH);
            }
            this.clothes2 = item;
        } else
        if (item.getName().startsWith("Pet"))
        {
            if (this.pet!=null)
            {
                this.pet.setState(ShopItem.STATE_ATTACH);
            }
            this.pet = item;
        }
        // The new item is marked REMOVE only after any previous item in its slot has been
        // released.
        item.setState(ShopItem.STATE_REMOVE); //prepare remove
        avatar.equip(item.getName());

    }

    @Override
    public void onDetach(ShopItem item)
    {
        // Frees the slot. For guns and hair it also puts Gun_normal or Hair_normal back on the
        // avatar; a Hat only clears the slot, because Hair_normal was already equipped when the
        // hat was attached.
        item.setState(ShopItem.STATE_ATTACH); //prepare use
        avatar.unequip(item.getName());

        if (item.getName().startsWith("Gun"))
        {
            gun = null;
            avatar.equip("Gun_normal");
        }else
        if (item.getName().startsWith("Hair"))
        {
            hat = null;
            avatar.equip("Hair_normal");
        }else
        if (item.getName().startsWith("Hat"))
        {
            hat = null;
        }else
        if (item.getName().startsWith("Clother"))
        {
            clothes2 = null;
        }else
        if (item.getName().startsWith("Pet"))
        {
            pet = null;
        }

    }

    @Override
    public void onUpdate(ShopItem item)
    {
        // A gem price above the wallet's energy opens the pack offer instead of buying.
        if (item.data.x > Wallet.getInstance().getEnergy())
        {
            //check item executive condition to show suitable package
            int targetDiamond = item.data.x - Wallet.getInstance().getEnergy();
            // Picks the first pack whose amount is strictly greater than the shortfall, and keeps
            // 0 if none is. For example, price 120 with energy 50 leaves a shortfall of 70; with
            // amounts 60 and 100 at indexes 0 and 1, packId becomes 1.
            int packId = 0;
            for(int i=0;i< GameData.gemAmounts.length; i++)
            {
                if (targetDiamond < GameData.gemAmounts[i])
                {
                    packId = i;
                    break;
                }
            }


            //show popup suggesting diamond packs
            popup.setVisible(true);
            // Removes the popup's earlier contents so repeated offers do not stack.
            popup.clear();

            ImageActor tab = new ImageActor(atlas, "tab");
            popup.addActor(tab);

            ImageActor notEnough = new ImageActor(atlas, "enough");
            notEnough.setPosition(100, 310);
            popup.addActor(notEnough);

            ImageActor minBox1 = new ImageActor(atlas, "Popup_lv1");
            minBox1.setPosition(45, 160);
            // Only the two boxes and the close button take clicks; the icons, button images and
            // labels placed on them are untouchable, so touches reach the box beneath.
            minBox1.addListener(new BuyDiamondsListener(this, packId));
            popup.addActor(minBox1);

            ImageActor minBox2 = new ImageActor(atlas, "Popup_lv1");
            minBox2.setPosition(45, 60);
            minBox2.addListener(new BuyMaxDiamondsListener(this));
            popup.addActor(minBox2);

            ImageActor close = new ImageActor(atlas, "btnClosed");
            close.setPosition(600, 295);
            popup.addActor(close);
            close.addListener(new PopupCloseListener(this));

            ImageActor iconMinimum = new ImageActor(atlas, "shop" + GameData.gemAmounts[packId]);
            iconMinimum.setTouchable(Touchable.disabled);
            iconMinimum.setPosition(60,175);
            popup.addActor(iconMinimum);

            // The second offer always uses index 5 of the GameData pack tables.
            ImageActor iconMax = new ImageActor(atlas, "shop"+GameData.gemAmounts[5]);
            iconMax.setPosition(iconMinimum.getX(), iconMinimum.getY()-100);
            iconMax.setTouchable(Touchable.disabled);
            popup.addActor(iconMax);

            Label minimumLabel = new Label("Just Enough", normalLabelStyle);
            minimumLabel.setTouchable(Touchable.disabled);
            minimumLabel.setFontScale(0.8f);
            minimumLabel.setPosition(140, 210);
            popup.addActor(minimumLabel);

            Label maxLabel = new Label("Best Value", normalLabelStyle);
            maxLabel.setTouchable(Touchable.disabled);
            maxLabel.setFontScale(0.8f);
            maxLabel.setPosition(140, 110);
            popup.addActor(maxLabel);

            ImageActor button1 = new ImageActor(atlas, "blue_popup");
            button1.setPosition(370, 170);
            button1.setTouchable(Touchable.disabled);
            popup.addActor(button1);
            ImageActor arrow1 = new ImageActor(atlas, "barLevel");
            arrow1.setPosition(button1.getX(), button1.getY() + button1.getHeight());
            arrow1.setTouchable(Touchable.disabled);
            popup.addActor(arrow1);

            ImageActor button2 = new ImageActor(atlas, "blue_popup");
            button2.setPosition(370, 70);
            button2.setTouchable(Touchable.disabled);
            popup.addActor(button2);
            ImageActor arrow2 = new ImageActor(atlas, "barLevel");
            arrow2.setPosition(button2.getX(), button2.getY() + button2.getHeight());
            arrow2.setTouchable(Touchable.disabled);
            popup.addActor(arrow2);

            Label dimLabel = new Label(GameData.gemAmounts[packId] + " Diamonds", diamondLabelStyle);
            dimLabel.setTouchable(Touchable.disabled);
            dimLabel.setFontScale(0.9f);
            dimLabel.setPosition(140, 170);
            popup.addActor(dimLabel);

            Label priceLabel = new Label(GameData.priceLabels[packId] +" $", normalLabelStyle);
            priceLabel.setTouchable(Touchable.disabled);
            priceLabel.setFontScale(0.8f);
            priceLabel.setPosition(410, 210);
            popup.addActor(priceLabel);

            Label dimLabel2 = new Label(GameData.gemAmounts[5] + " Diamonds", diamondLabelStyle);
            dimLabel2.setTouchable(Touchable.disabled);
            dimLabel2.setFontScale(0.9f);
            dimLabel2.setPosition(140, 70);
            popup.addActor(dimLabel2);

            Label priceLabel2 = new Label(GameData.priceLabels[5] +" $", normalLabelStyle);
            priceLabel2.setTouchable(Touchable.disabled);
            priceLabel2.setFontScale(0.8f);
            priceLabel2.setPosition(priceLabel.getX(), 110);
            popup.addActor(priceLabel2);

            Label buy = new Label("Buy", diamondLabelStyle);
            buy.setTouchable(Touchable.disabled);
            buy.setFontScale(0.9f);
            buy.setPosition(420,80);
            popup.addActor(buy);

            Label buy2 = new Label("Buy", diamondLabelStyle);
            buy2.setTouchable(Touchable.disabled);
            buy2.setFontScale(0.9f);
            buy2.setPosition(buy.getX(),180);
            popup.addActor(buy2);

        }else
        {
            // With enough energy, the price is deducted and the BUY_ITEM message is shown with the
            // item's texture text.
            Wallet.getInstance().deduct(false, item.data.x);
            new StringBuilder("Mua item:  ").append(item.getName());

            gameCallback.setTextWithSub("BUY_ITEM", item.data.texture);

            // A newly bought item is equipped at once only if its slot is empty; otherwise it
            // stays at USE. When it is equipped, the ATTACH saved here is overwritten by REMOVE.
            item.setState(ShopItem.STATE_ATTACH); //already buy

            //Auto attach if possible
            if ( item.getName().startsWith("Gun") && gun == null)
            {
                item.setState(ShopItem.STATE_REMOVE);
                this.gun = item;
                avatar.equip(item.getName());
            }else
            if ( (item.getName().startsWith("Hat") || item.getName().startsWith("Hair")) && hat == null)
            {
                if (item.getName().startsWith("Hair"))
                {
                    // Buying Hair into an empty headwear slot removes the default hair, the same
                    // as onAttach does.
                    avatar.unequip("Hair_normal");
                }
                item.setState(ShopItem.STATE_REMOVE);
                this.hat = item;
                avatar.equip(item.getName());

            }else
            if ( item.getName().startsWith("Clother") && clothes2 == null)
            {
                item.setState(ShopItem.STATE_REMOVE);
                this.clothes2 = item;
                avatar.equip(item.getName());

            }else
            if ( item.getName().startsWith("Pet") && pet == null)
            {
                item.setState(ShopItem.STATE_REMOVE);
                this.pet = item;
                avatar.equip(item.getName());

            }

        }
    }

    @Override
    public void setVisible(boolean visible)
    {
        // Hiding the panel also hides the popup, so the offer never stays on screen by itself.
        super.setVisible(visible);
        if (!visible)
        {
            popup.setVisible(false);
        }

    }

    public ShopPanel()
    {
        super();
    }

    private void layoutList(List<ShopItem> list)
    {
        // Lays items in two columns: row() follows each odd index, so indexes 0 and 1 share a row
        // and 2 and 3 share the next. The table is cleared first so a tab switch replaces the
        // earlier list.
        float h = 250, w=180;
        itemTable.clear();
        itemTable.top();
        for(int i=0; i<list.size(); i++)
        {
            itemTable.add(list.get(i)).width(w).height(h).padLeft(40f).padBottom(20f);
            if (i % 2 == 1)
            {
                itemTable.row();
            }
        }
    }

    @Override
    public void onClick(InputEvent event)
    {

    }

    @Override
    public void onPress(InputEvent event)
    {
        // The press target is taken as a tab button; pressing the tab that is already selected
        // returns without laying out again.
        ButtonActor btn = (ButtonActor)event.getTarget();
        if (!btn.equals(selectedTab))
        {
            selectedTab = btn;
            if (btn.equals(null)) //Gun
            {
                ((ButtonActor) null).loadRegion(atlas, "btnSung_ac");
                ((ButtonActor) null).loadRegion(atlas, "btnMu");
                ((ButtonActor) null).loadRegion(atlas, "btnAo");
                ((ButtonActor) null).loadRegion(atlas, "btnPet");
                layoutList(guns);
            }else if (btn.equals(null)) //hat
            {
                ((ButtonActor) null).loadRegion(atlas, "btnSung");
                ((ButtonActor) null).loadRegion(atlas, "btnMu_ac");
                ((ButtonActor) null).loadRegion(atlas, "btnAo");
                ((ButtonActor) null).loadRegion(atlas, "btnPet");
                layoutList(headwear);
            }else if (btn.equals(null)) //ao
            {
                ((ButtonActor) null).loadRegion(atlas, "btnAo_ac");
                ((ButtonActor) null).loadRegion(atlas, "btnSung");
                ((ButtonActor) null).loadRegion(atlas, "btnMu");
                ((ButtonActor) null).loadRegion(atlas, "btnPet");
                layoutList(clothes);
            }
            else if (btn.equals(null)) //pet
            {
                ((ButtonActor) null).loadRegion(atlas, "btnPet_ac");
                ((ButtonActor) null).loadRegion(atlas, "btnSung");
                ((ButtonActor) null).loadRegion(atlas, "btnMu");
                ((ButtonActor) null).loadRegion(atlas, "btnAo");
                layoutList(pets);
            }
        }
    }

    /**
     * Returns two values: index 0 is 1 when the crit fired and 0 otherwise, and index 1 is the
     * gold amount.
     */
    public ArrayList<Long> rollRewards(Stage stage)
    {
        ArrayList<Long> rewards = new ArrayList<Long>();
        long gold = stage.getTotal();
        // The gun raises gold by its count as a percent, and the compound assignment truncates
        // back to long; 200 gold with count 25 gives 250, and 3 gold with count 50 gives 4.
        if (gun!=null)
            gold *= (1 + (gun.data.count/100.f));

        // scale runs from 0 to 99, so crit works as a percent chance: crit 40 fires when scale is
        // 0 to 39, and crit 100 or more always fires.
        int scale = new Random().nextInt(100);

        //enhance rate
        int crit = stage.count;
        // An active tap upgrade slot 2 adds 30 points of crit chance, and equipped clothes add
        // their count on top.
        if (TapUpgradePanel.getInstance().getSlot(2).active)
        {
            crit += 30;
        }
        if (clothes2!=null)
        {
            crit += clothes2.data.count;
        }
        // Crit multiplier is stage.factor plus hat count / 100. For example, factor 2.0 with count
        // 50 gives 2.5.
        float bonus = stage.factor;
        if (hat!=null)
        {
            bonus += (hat.data.count/100f);
        }

        if (scale < crit)
        {
            //trigger buff
            gold *= (bonus);
            rewards.add(1l); //crit enable
        }else
        {
            rewards.add(0l);
        }

        //apply gain x2 rate
        if (TapUpgradePanel.getInstance().getSlot(4).active)
        {
            //Active
            gold = (gold << 1);
        }

        // An active tap upgrade slot 4 has just doubled gold with the left shift. Doubling comes
        // after the crit multiplier, so it also applies to a crit result.
        rewards.add(gold);
        return rewards;
    }

    /**
     * Adds the pet's count as a percent of gold, truncated to long; 1000 gold with count 10
     * returns 1100. Without a pet, gold comes back unchanged.
     */
    public long applyPetBonus(long gold)
    {
        if (pet!=null)
        {
            gold = (long)(gold + pet.data.count*gold/100.f);
        }

        return gold;
    }
}
