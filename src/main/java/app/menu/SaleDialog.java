/*
 * Lazily created singleton popup offering one of three limited sale bundles, chosen by the sale
 * type saved in prefs. show stores the battle screen and game that the buy and close listeners use
 * later. populate then rebuilds every child: a tab background, three item boxes, buy and close
 * buttons, and for sale type 1, 2 or 3 that bundle's title art, three item images and three
 * captions. Making it visible plays a scale-up from zero.
 */
package app.menu;

import app.battle.BattleScreen;
import app.core.AppGame;
import app.balance.Prefs;
import app.core.ScreenManager;
import app.ui.ImageActor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

public final class SaleDialog extends Group
{
	private static SaleDialog instance;

	/**
	 * Battle screen passed to show, which BuyButtonListener and CloseButtonListener make the input
	 * processor again.
	 */
	BattleScreen purchaseCallback;
	AppGame game;
	
	/**
	 * 1-based type read from prefs in populate; BuyButtonListener reads productIds[saleType - 1].
	 */
	int saleType;

	/**
	 * One product id per sale type, in type order, so index 0 belongs to type 1.
	 */
	public final String[] productIds;

	private SaleDialog() {
		this.productIds = new String[] {
				"com.example.clicker.limitedpackage1"
				, "com.example.clicker.limitedpackage2"
				, "com.example.clicker.halloweennightmare"
			};
	}

	public static SaleDialog getInstance() {
		if (instance == null) instance = new SaleDialog();
		return instance;
	}
	
	/**
	 * Must run before either button is clicked, since both listeners read purchaseCallback, and
	 * the buy listener also reads game.
	 */
	public final void show(BattleScreen screen, AppGame callback) {
		this.purchaseCallback = screen;
		this.game = callback;
		this.populate();
	}
	
	public final void populate() {
		// Removes every earlier child, including the buttons and their listeners, so repeated
		// calls don't stack actors.
		this.clear();
		
		// A type other than 1, 2 or 3 leaves only the shared background, boxes and buttons.
		this.saleType = Prefs.getInstance().getTypeSale();
		
		TextureAtlas regions = ScreenManager.getInstance().getRegion("packer/tap.atlas");
		
		ImageActor tab = new ImageActor(regions, "tab");
		addActor(tab);
		
		// The group takes the tab's size, so the center origin set next, with 1 being
		// Align.center, makes the scale-up grow from the tab's middle.
		this.setSize(tab.getWidth(), tab.getHeight());
		this.setOrigin(1);
		
		for (int i = 0; i < 3; i++) {
			ImageActor box = new ImageActor(regions, "boxSale");
			// Boxes sit at x 70, 200 and 330, the same x values the type 1 and 2 captions use.
			box.setPosition(70 + i * 130, 80);
			addActor(box);
		}
		
		ImageActor button = new ImageActor(regions, "btnBuy");
		button.setPosition(460, 80);
		addActor(button);
		
		button.addListener(new BuyButtonListener(this));
		
		button = new ImageActor(regions, "btnClosed");
		button.setPosition(600, 300);
		addActor(button);
		
		button.addListener(new CloseButtonListener(this));
		
		if (saleType == 1)
		{		
			ImageActor sale = new ImageActor(regions, "textSale");
			sale.setPosition(100, 310);
			addActor(sale);
			
			// DIAMOND
			sale = new ImageActor(regions, "Diamond");
			// Subtracting half the unscaled width and height centers each image on x 130, 260 or
			// 390 at y 140. These points are near the middle of the 118-wide caption columns, such
			// as 70 + 59 = 129.
			sale.setPosition(130 - sale.getWidth() / 2, 140 - sale.getHeight() / 2);
			addActor(sale);
			
			// HAIR
			sale = new ImageActor(regions, "Hair", 2);
			sale.setScale(0.8f);
			sale.setPosition(260 - sale.getWidth() / 2, 140 - sale.getHeight() / 2);
			addActor(sale);
			
			// PET
			sale = new ImageActor(regions, "Pet", 1);
			sale.setPosition(390 - sale.getWidth() / 2, 140 - sale.getHeight() / 2);
			addActor(sale);
			
			Label.LabelStyle style = new Label.LabelStyle(AppGame.fontRoboto40, Color.GRAY);
			
			Label label = new Label("x1000", style);
			label.setFontScale(.8f);
			label.setWidth(118);
			label.setPosition(70, 190);
			label.setAlignment(Align.center);
			addActor(label);
			
			label = new Label("Green", style);
			label.setFontScale(.8f);
			label.setWidth(118);
			label.setPosition(200, 190);
			label.setAlignment(Align.center);
			addActor(label);
			
			label = new Label("Gome", style);
			label.setFontScale(.8f);
			label.setWidth(118);
			label.setPosition(330, 190);
			label.setAlignment(Align.center);
			addActor(label);
		}
		else if (saleType == 2)
		{
			ImageActor sale = new ImageActor(regions, "textSale");
			sale.setPosition(100, 310);
			addActor(sale);
			
			// DIAMOND
			sale = new ImageActor(regions, "Diamond2");
			sale.setPosition(130 - sale.getWidth() / 2, 140 - sale.getHeight() / 2);
			addActor(sale);
			
			// GUN
			sale = new ImageActor(regions, "Gun", 3);
			sale.setScale(0.6f);
			sale.setRotation(45);
			sale.setPosition(260 - sale.getWidth() / 2, 140 - sale.getHeight() / 2);
			addActor(sale);
			
			// CLOTHER
			sale = new ImageActor(regions, "Clother", 3);
			sale.setScale(0.7f);
			sale.setPosition(390 - sale.getWidth() / 2, 140 - sale.getHeight() / 2);
			addActor(sale);
			
			Label.LabelStyle style = new Label.LabelStyle(AppGame.fontRoboto40, Color.GRAY);
			
			Label label = new Label("x3000", style);
			label.setFontScale(.8f);
			label.setWidth(118);
			label.setPosition(70, 190);
			label.setAlignment(Align.center);
			addActor(label);
			
			label = new Label("Laze Gun", style);
			label.setFontScale(.7f);
			label.setWidth(118);
			label.setPosition(200, 190);
			label.setAlignment(Align.center);
			addActor(label);
			
			label = new Label("Admiral", style);
			label.setFontScale(.7f);
			label.setWidth(118);
			label.setPosition(330, 190);
			label.setAlignment(Align.center);
			addActor(label);
		}
		else if (saleType == 3)
		{
			ImageActor sale = new ImageActor(regions, "textSale2");
			// Type 3 uses its own title art and shifts its layout left. Images are centered on x
			// 109, 239 and 369 at y 138, and captions start at 50, 180 and 310.
			sale.setPosition(10, 280);
			addActor(sale);
			
			sale = new ImageActor(regions, "Gun", 5);
			sale.setScale(0.6f);
			sale.setRotation(45);
			sale.setPosition(239 - sale.getWidth() / 2, 138 - sale.getHeight() / 2);
			addActor(sale);
			
			sale = new ImageActor(regions, "Hat", 5);
			sale.setScale(0.7f);
			sale.setPosition(369 - sale.getWidth() / 2, 138 - sale.getHeight() / 2);
			addActor(sale);
			
			sale = new ImageActor(regions, "Pet", 5);
			sale.setScale(0.7f);
			sale.setPosition(109 - sale.getWidth() / 2, 138 - sale.getHeight() / 2);
			addActor(sale);
			
			Label.LabelStyle style = new Label.LabelStyle(AppGame.fontRoboto40, Color.GRAY);
			
			Label label = new Label("Pumpkin", style);
			label.setFontScale(.6f);
			label.setWidth(118);
			label.setPosition(50, 190);
			label.setAlignment(Align.center);
			addActor(label);
			
			label = new Label("Evil's Hands", style);
			label.setFontScale(.6f);
			label.setWidth(118);
			label.setPosition(180, 190);
			label.setAlignment(Align.center);
			addActor(label);
			
			label = new Label("Magic 2", style);
			label.setFontScale(.6f);
			label.setWidth(118);
			label.setPosition(310, 190);
			label.setAlignment(Align.center);
			addActor(label);
		}
	}
	
	@Override
	public final void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			this.setScale(0);
			this.addAction(Actions.scaleBy(1, 1, 0.3f));
		}
	}
}
