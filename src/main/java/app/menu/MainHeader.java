/*
 * Builds the top header group. It holds the banner, the energy and gold counters, the settings,
 * achievements and top buttons, a map badge, and the map and progress labels. Construction reads
 * the Stage, Wallet and Prefs singletons and hands the notification icon to AchievementsPanel. All
 * three buttons report to onClick. Settings and achievements open their panel and route Gdx input
 * to the BattleCallbacks set through setListener. The top button calls show2 on the Hud given to
 * the constructor.
 */
package app.menu;

import app.balance.GameFormulas;
import app.balance.Prefs;
import app.battle.BattleCallbacks;
import app.core.AppGame;
import app.core.Hud;
import app.core.ScreenManager;
import app.progress.Stage;
import app.progress.Wallet;
import app.ui.ButtonActor;
import app.ui.ButtonCallback;
import app.ui.ImageActor;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import java.util.Random;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

public final class MainHeader extends Group implements ButtonCallback {

	private Stage			progress;

	private Hud			tapCallback;

	private ImageActor				goldIcon;
	private Label			goldLabel;

	private ButtonActor				settingsButton;
	private ButtonActor				achievementButton;
	private ImageActor				notificationIcon;
	private ButtonActor				topButton;

	private ImageActor				bgIcon;

	/**
	 * Becomes the input processor while a panel is open; it stays null until setListener is
	 * called.
	 */
	private BattleCallbacks listener;

	private Label			mapLabel;
	/**
	 * Public so code outside the header can rewrite the progress text; refreshMapLabel does not
	 * update it.
	 */
	public Label			progressLabel;

	public MainHeader(final Hud tapCallback) {
		final TextureAtlas atlas = ScreenManager.getInstance().getRegion("packer/tap.atlas");
		progress = Stage.getInstance();
		this.tapCallback = tapCallback;
		// Main Header
		final ImageActor topBanner = new ImageActor(atlas, "topbanner");
		topBanner.setPosition(170.0f, -90.0f);
		addActor(topBanner);

		final ImageActor gemIcon = new ImageActor(atlas, "gemIcon");
		gemIcon.setPosition(235.0f, -65.0f);
		addActor(gemIcon);

		final LabelStyle labelStyle = new LabelStyle(AppGame.fontOpenSansItalic, Color.GRAY);
		final Label gemLabel = new Label(GameFormulas.formatNumber(Wallet.getInstance().getEnergy()), labelStyle);
		gemLabel.setFontScale(0.9f);
		gemLabel.setPosition(300.0f, -70.0f);
		addActor(gemLabel);
		// The label goes to Wallet's energy listeners, and this class never sets its text again.
		Wallet.getInstance().addEnergyListener(gemLabel);

		// The group takes the banner's size and sits at y 1280, and its children use negative y so
		// they hang below that line.
		setSize(topBanner.getWidth(), topBanner.getHeight());
		setY(1280.0f);

		// Gold Tab
		final ImageActor goldTab = new ImageActor(atlas, "GoldTab");
		goldTab.setPosition(215.0f, -210.0f);
		addActor(goldTab);

		goldIcon = new ImageActor(atlas, "goldicon");
		// Centres the icon vertically on the tab: tab y of -210, plus half the tab height, minus
		// half the icon height.
		final float goldIconY = goldTab.getY() + goldTab.getHeight() / 2 - goldIcon.getHeight() / 2;
		goldIcon.setPosition(235.0f, goldIconY);
		System.err.println(goldIcon.getY());
		addActor(goldIcon);

		goldLabel = new Label(GameFormulas.formatNumber(Wallet.getInstance().getGold()), new LabelStyle(AppGame.fontOpenSansItalic, Color.YELLOW));
		goldLabel.setPosition(300.0f, goldIcon.getY() - 3.0f);
		addActor(goldLabel);
		Wallet.getInstance().addGoldListener(goldLabel);

		settingsButton = new ButtonActor(atlas, "iconSetting");
		settingsButton.setCallback(this);
		settingsButton.setPosition(637.0f, -75.0f);
		addActor(settingsButton);

		achievementButton = new ButtonActor(atlas, "iconAchie");
		achievementButton.setCallback(this);
		// Achievements sits 160 px left of settings (637 to 477), and the top button sits 80 px
		// left of settings (557), between the two.
		achievementButton.setPosition(settingsButton.getX() - 160.0f, settingsButton.getY());
		addActor(achievementButton);

		notificationIcon = new ImageActor(atlas, "iconNoti");
		notificationIcon.setScale(0.4f);
		notificationIcon.setVisible(false);
		notificationIcon.setTouchable(Touchable.disabled);
		notificationIcon.setPosition(achievementButton.getX() - 30.0f, achievementButton.getY());
		addActor(notificationIcon);
		final AchievementsPanel achievements = AchievementsPanel.getInstance();
		// AchievementsPanel receives the badge and sets its visibility through updateBadge. The
		// badge starts hidden and untouchable, so it never takes clicks meant for the achievements
		// button.
		achievements.badge = notificationIcon;
		achievements.updateBadge();

		topButton = new ButtonActor(atlas, "iconTop");
		topButton.setCallback(this);
		topButton.setPosition(settingsButton.getX() - 80.0f, settingsButton.getY());
		addActor(topButton);

		final ImageActor mapBlock = new ImageActor(atlas, "map_block");
		mapBlock.setPosition(0.0f, -132.0f);
		new Random().nextInt(8);
		// The background index is fixed at 2. It is saved under slot 0 in Prefs and selects the
		// "iconBg2" region.
		final int lastBg = 2;
		Prefs.getInstance().setLastBackground(0, lastBg);

		bgIcon = new ImageActor(atlas, "iconBg" + lastBg);
		bgIcon.setPosition(mapBlock.getWidth() / 2 - bgIcon.getWidth() / 2, mapBlock.getY() + 15);
		// bgIcon is added before mapBlock, so scene2d draws the block over it.
		addActor(bgIcon);

		addActor(mapBlock);

		// Ten tiers make one map, so tier 23 gives "Map 3".
		mapLabel = new Label("Map " + (progress.getTier() / 10 + 1), new LabelStyle(AppGame.fontRoboto40, Color.LIGHT_GRAY));
		mapLabel.setFontScale(0.45f);
		mapLabel.setSize(120.0f, 50.0f);
		mapLabel.setAlignment(Align.center);
		mapLabel.setPosition(55.0f, -35.0f);
		addActor(mapLabel);

		progressLabel = new Label((progress.getTier() % 10) + "/10", new LabelStyle(AppGame.fontRoboto40, Color.GRAY));
		progressLabel.setFontScale(0.4f);
		progressLabel.setSize(120.0f, 50.0f);
		progressLabel.setAlignment(Align.center);
		// A tier that is a multiple of ten shows "10/10" instead of "0/10": tier 20 reads "10/10"
		// and tier 23 reads "3/10".
		if (progress.getTier() % 10 != 0) {
			progressLabel.setText((progress.getTier() % 10) + "/10");
		}else {
			progressLabel.setText("10/10");
		}
		progressLabel.setPosition(55.0f, -140.0f);
		addActor(progressLabel);

	}

	/**
	 * Only the map number is recomputed from the current tier.
	 */
	public final void refreshMapLabel() {
		mapLabel.setText("Map " + (progress.getTier() / 10 + 1));
	}

	public final void setListener(final BattleCallbacks listener) {
		this.listener = listener;
	}

	@Override
	public final void onClick(final InputEvent event) {
		// Each of the three buttons registers this header as its callback, and equals on the
		// target picks the branch.
		final ButtonActor button = (ButtonActor) event.getTarget();

		if (button.equals(settingsButton)) {

			final SettingsPanel panel = SettingsPanel.getInstance();
			panel.setVisible(true);
			// setListener must have been called first, or the field passed here is still null.
			Gdx.input.setInputProcessor(listener);

		} else if (button.equals(achievementButton)) {

			final AchievementsPanel panel = AchievementsPanel.getInstance();
			panel.setShown(true);
			Gdx.input.setInputProcessor(listener);

		} else if (button.equals(topButton)) {
			// Unlike the other two branches, this one leaves the input processor unchanged.
			tapCallback.show2();
		}
	}

	@Override
	public final void onPress(final InputEvent event) {
	}
}
