/*
 * A single shared popup that offers, grants and credits a random gold or diamond bonus during
 * battle. build creates its actors and must run before showStage. showStage(true, 1) offers a
 * reward behind Watch Ad and No Thanks, and onAdWatched then switches to stage 2 with the same
 * reward and a Collect button. showStage(true, 3) picks a smaller reward and goes straight to
 * Collect. goldReward and rewardAmount carry the choice to onClick, which credits the Wallet on
 * Collect and gives input back to the battle screen on No Thanks or Collect.
 */
package app.menu;

import app.balance.GameFormulas;
import app.balance.Prefs;
import app.battle.BattleScreen;
import app.core.AppGame;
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
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import java.util.Random;
import com.badlogic.gdx.utils.Align;

public final class AdRewardDialog extends Group implements ButtonCallback {

    /**
     * Created eagerly with no actors, so its fields stay null until build runs.
     */
    private static AdRewardDialog INSTANCE = new AdRewardDialog();
    private ImageActor giftImage;
    private Label rewardLabel;
    private Label messageLabel;
    private ButtonActor blueButton;
    private ButtonActor redButton;
    private ButtonActor collectButton;
    private Label watchAdButton;
    private Label noThanksButton;
    private Random random;
    private TextureAtlas atlas;
    /**
     * Set by showStage for stages 1 and 3, and read later by onClick and onAdWatched. true credits
     * gold, false credits diamonds.
     */
    private boolean goldReward;
    private long rewardAmount;
    private AppGame game;
    private BattleScreen host;
    private Label collectLabel;

    private AdRewardDialog() {
    }

    public static AdRewardDialog getInstance() {
        return INSTANCE;
    }

    public final void build(TextureAtlas atlas, BattleScreen bs, AppGame game) {
        host = bs;
        this.game = game;
        this.atlas = atlas;
        random = new Random();
        // GameScreen builds it again on each show, so the parts of the last build go first.
        clear();

        ImageActor panel = new ImageActor(atlas, "bgGift");
        panel.setSize(700f, panel.getHeight() + 50);
        addActor(panel);
        setSize(panel.getWidth(), panel.getHeight());
        // Alignment 1 is Align.center, so the pop-in scale in showStage grows from the panel's
        // middle.
        setOrigin(1);

        blueButton = new ButtonActor(atlas, "btnBgBlue");
        blueButton.setPosition(100, 40);
        blueButton.setCallback(this);
        addActor(blueButton);

        redButton = new ButtonActor(atlas, "btnBgRed");
        redButton.setPosition(400, blueButton.getY());
        redButton.setCallback(this);
        addActor(redButton);

        collectButton = new ButtonActor(atlas, "btnBgBlue");
        collectButton.setPosition(232, 40);
        collectButton.setCallback(this);
        addActor(collectButton);
        // Starts hidden; showStage decides which button set is visible.
        collectButton.setVisible(false);

        LabelStyle style = new LabelStyle(AppGame.fontRoboto40, Color.GRAY);
        watchAdButton = new Label("Watch Ad", style);
        watchAdButton.setFontScale(0.65f);
        watchAdButton.setSize(blueButton.getWidth() - 50, blueButton.getHeight());
        watchAdButton.setAlignment(Align.center);
        watchAdButton.setPosition(blueButton.getX() + 50, blueButton.getY());
        // The text labels sit over the buttons and ignore touches, so a tap reaches the
        // ButtonActor below and onClick's cast of the event target holds.
        watchAdButton.setTouchable(Touchable.disabled);
        addActor(watchAdButton);

        noThanksButton = new Label("No Thanks", style);
        noThanksButton.setFontScale(0.65f);
        noThanksButton.setSize(redButton.getWidth() - 50, redButton.getHeight());
        noThanksButton.setAlignment(Align.center);
        noThanksButton.setPosition(redButton.getX() + 50, redButton.getY());
        noThanksButton.setTouchable(Touchable.disabled);
        addActor(noThanksButton);

        giftImage = new ImageActor(atlas, "goldGift");
        giftImage.setPosition(50, 140);
        addActor(giftImage);

        rewardLabel = new Label("100", style);
        rewardLabel.setPosition(200, 180);
        addActor(rewardLabel);

        messageLabel = new Label("Watch a short video to receive the bonus diamonds", style);
        messageLabel.setAlignment(Align.center);
        messageLabel.setWidth(getWidth());
        messageLabel.setWrap(true);
        messageLabel.setPosition(0, 320);
        addActor(messageLabel);

        collectLabel = new Label("Collect", style);
        collectLabel.setFontScale(0.65f);
        collectLabel.setSize(collectButton.getWidth() - 50, collectButton.getHeight());
        collectLabel.setAlignment(Align.center);
        collectLabel.setPosition(collectButton.getX() + 50, collectButton.getY());
        collectLabel.setTouchable(Touchable.disabled);
        collectLabel.setVisible(false);
        addActor(collectLabel);

        setPosition(10, 400);
        // Stays hidden until showStage(true, ...) is called.
        setVisible(false);
    }

    public final void showStage(boolean visible, int stage) {
        // Hiding ignores the stage argument. Showing always restarts the 0.3 second scale-up from
        // zero. A stage other than 1, 2 or 3 keeps the button visibility from the last show.
        super.setVisible(visible);
        if (visible) {
            setScale(0);
            addAction(Actions.scaleBy(1, 1, 0.3f));

            switch (stage) {

                case 1:
                    collectButton.setVisible(false);
                    collectLabel.setVisible(false);
                    blueButton.setVisible(true);
                    watchAdButton.setVisible(true);
                    redButton.setVisible(true);
                    noThanksButton.setVisible(true);

                    // nextInt(4) yields 0 to 3, so gold comes up for three of the four values and
                    // diamonds only on 0.
                    goldReward = random.nextInt(4) > 0;

                    if (goldReward) {
                        messageLabel.setText("Watch a short video to receive the bonus: Ultimate Gold");
                        // The ad offer pays five times the next threshold, where stage 3 pays one
                        // times.
                        rewardAmount = Stage.getInstance().getNextThreshold() * 5L;
                        rewardLabel.setText("+ " + GameFormulas.formatNumber(rewardAmount) + " Gold");
                        giftImage.loadRegion(atlas, "goldGift");

                    } else {
                        messageLabel.setText("Watch a short video to receive the bonus: Diamonds");
                        rewardAmount = 5;
                        rewardLabel.setText("+ " + rewardAmount + " Diamonds");
                        giftImage.loadRegion(atlas, "gemGift");
                    }
                    break;

                case 3:
                    goldReward = random.nextInt(4) > 0;

                    if (goldReward) {
                        messageLabel.setText("The bonus: Ultimate Gold !");
                        rewardAmount = Stage.getInstance().getNextThreshold();
                        rewardLabel.setText("+ " + GameFormulas.formatNumber(rewardAmount) + " Gold");
                        giftImage.loadRegion(atlas, "goldGift");

                    } else {
                        messageLabel.setText("The bonus: Diamond");
                        rewardAmount = 1;
                        rewardLabel.setText("+ " + rewardAmount + " Diamond");
                        giftImage.loadRegion(atlas, "gemGift");
                    }

                    // falls through: stage 3 also shows the collect button
                case 2:
                    // onAdWatched jumps straight here, so the reward picked in stage 1 is kept and
                    // only the buttons change.
                    collectButton.setVisible(true);
                    collectLabel.setVisible(true);
                    blueButton.setVisible(false);
                    watchAdButton.setVisible(false);
                    redButton.setVisible(false);
                    noThanksButton.setVisible(false);
                    break;
            }
        }
    }

    @Override
    public final void onClick(InputEvent event) {
        ButtonActor button = (ButtonActor) event.getTarget();

        // Watch Ad leaves the input processor as it is, while the other two branches return it to
        // the host screen.
        if (button.equals(blueButton)) {
            game.hud.reset();
            showStage(false, 1);
        } else if (button.equals(redButton)) {
            showStage(false, 1);
            Gdx.input.setInputProcessor(host);
        } else if (button.equals(collectButton)) {
            // Every collect reports progress to the achievements panel before the dialog hides and
            // the reward is credited.
            AchievementsPanel.getInstance().addProgress(10, 1L);

            showStage(false, 1);
            Gdx.input.setInputProcessor(host);
            // goldReward picks the currency, and rewardAmount is the amount chosen at the last
            // show of stage 1 or 3.
            Wallet.getInstance().change(goldReward, rewardAmount);

            Prefs.getInstance();
            // The same string serves as the Prefs flag key and as the hud message. Once the flag
            // is set here, this branch does not show the message again.
            if (!Prefs.getFlag("CgkIpt3XmcsCEAIQFQ") && Wallet.getInstance().getEnergy() >= 20) {
                game.hud.showMessage("CgkIpt3XmcsCEAIQFQ");
                Prefs.getInstance();
                Prefs.setFlag("CgkIpt3XmcsCEAIQFQ", true);
            }
        }
    }

    @Override
    public final void onPress(InputEvent event) {
    }

    public final void onAdWatched() {
        // Stage 2 keeps goldReward and rewardAmount from the offer, so the hud receives them as,
        // for example, "true_500" for 500 gold.
        showStage(true, 2);
        messageLabel.setText("Watch Ads Complete!");
        game.hud.setTextWithSub("GIFT", goldReward + "_" + rewardAmount);
    }
}
