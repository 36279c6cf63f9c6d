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
import com.badlogic.gdx.f.a.b.c;
import com.badlogic.gdx.f.a.b.d;
import com.badlogic.gdx.f.a.e;
import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.f.a.l;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.z;
import java.util.Random;

/**
 * Single shared reward popup. build must run before any other call: the atlas, random and all
 * actors are only set there, so showStage(true, 1) before it throws a NullPointerException.
 */
public final class AdRewardDialog extends e implements ButtonCallback {

    private static AdRewardDialog INSTANCE = new AdRewardDialog();
    private ImageActor giftImage;
    private c rewardLabel;
    private c messageLabel;
    private ButtonActor blueButton;
    private ButtonActor redButton;
    private ButtonActor collectButton;
    private c watchAdButton;
    private c noThanksButton;
    private Random random;
    private z atlas;
    private boolean goldReward;
    private long rewardAmount;
    private AppGame game;
    private BattleScreen host;
    private c collectLabel;

    private AdRewardDialog() {
    }

    public static AdRewardDialog getInstance() {
        return INSTANCE;
    }

    public final void build(z atlas, BattleScreen bs, AppGame game) {
        host = bs;
        this.game = game;
        this.atlas = atlas;
        random = new Random();

        ImageActor panel = new ImageActor(atlas, "bgGift");
        // 700 wide and 50 taller than the gift art; the dialog takes the same size.
        panel.setSize(700f, panel.getHeight() + 50);
        a(panel);
        setSize(panel.getWidth(), panel.getHeight());
        setOrigin(1);

        blueButton = new ButtonActor(atlas, "btnBgBlue");
        blueButton.setPosition(100, 40);
        blueButton.a(this);
        a(blueButton);

        redButton = new ButtonActor(atlas, "btnBgRed");
        redButton.setPosition(400, blueButton.getY());
        redButton.a(this);
        a(redButton);

        // Collect shares the button row at y 40 but starts hidden; showStage swaps it with the
        // blue and red pair.
        collectButton = new ButtonActor(atlas, "btnBgBlue");
        collectButton.setPosition(232, 40);
        collectButton.a(this);
        a(collectButton);
        collectButton.setVisible(false);

        d style = new d(AppGame.fontRoboto40, b_2.c);
        watchAdButton = new c("Watch Ad", style);
        watchAdButton.a(0.65f);
        watchAdButton.setSize(blueButton.getWidth() - 50, blueButton.getHeight());
        watchAdButton.a(1);
        // Each text label sits over its button, 50 px to the right and 50 px narrower.
        watchAdButton.setPosition(blueButton.getX() + 50, blueButton.getY());
        watchAdButton.setTouchable$7fd68730(l.b);
        a(watchAdButton);

        noThanksButton = new c("No Thanks", style);
        noThanksButton.a(0.65f);
        noThanksButton.setSize(redButton.getWidth() - 50, redButton.getHeight());
        noThanksButton.a(1);
        noThanksButton.setPosition(redButton.getX() + 50, redButton.getY());
        noThanksButton.setTouchable$7fd68730(l.b);
        a(noThanksButton);

        giftImage = new ImageActor(atlas, "goldGift");
        giftImage.setPosition(50, 140);
        a(giftImage);

        rewardLabel = new c("100", style);
        rewardLabel.setPosition(200, 180);
        a(rewardLabel);

        messageLabel = new c("Watch a short video to receive the bonus diamonds", style);
        messageLabel.a(1);
        messageLabel.setWidth(getWidth());
        messageLabel.a(true);
        messageLabel.setPosition(0, 320);
        a(messageLabel);

        collectLabel = new c("Collect", style);
        collectLabel.a(0.65f);
        collectLabel.setSize(collectButton.getWidth() - 50, collectButton.getHeight());
        collectLabel.a(1);
        collectLabel.setPosition(collectButton.getX() + 50, collectButton.getY());
        collectLabel.setTouchable$7fd68730(l.b);
        collectLabel.setVisible(false);
        a(collectLabel);

        setPosition(10, 400);
        // Stays hidden until showStage(true, …).
        setVisible(false);
    }

    public final void showStage(boolean visible, int stage) {
        // Hiding never rolls again, so goldReward and rewardAmount keep the values last shown.
        super.setVisible(visible);
        if (visible) {
            setScale(0);
            addAction(android.support.a.a_2.c(1, 1, 0.3f));

            // Stage 1 offers the reward with Watch Ad and No Thanks. Stage 2 shows only Collect
            // for the reward already rolled. Stage 3 rolls a smaller reward, then runs on into
            // stage 2. Any other value changes only the scale and the added action.
            switch (stage) {

                case 1:
                    collectButton.setVisible(false);
                    collectLabel.setVisible(false);
                    blueButton.setVisible(true);
                    watchAdButton.setVisible(true);
                    redButton.setVisible(true);
                    noThanksButton.setVisible(true);

                    // nextInt(4) > 0 picks gold three times in four and diamonds once in four.
                    goldReward = random.nextInt(4) > 0;

                    if (goldReward) {
                        messageLabel.a("Watch a short video to receive the bonus: Ultimate Gold");
                        // Five times the next threshold, e.g. 2,000 gives 10,000, shown as "+ 10K
                        // Gold".
                        rewardAmount = Stage.getInstance().getNextThreshold() * 5L;
                        rewardLabel.a("+ " + GameFormulas.formatNumber(rewardAmount) + " Gold");
                        giftImage.loadRegion(atlas, "goldGift");

                    } else {
                        messageLabel.a("Watch a short video to receive the bonus: Diamonds");
                        rewardAmount = 5;
                        rewardLabel.a("+ " + rewardAmount + " Diamonds");
                        giftImage.loadRegion(atlas, "gemGift");
                    }
                    break;

                case 3:
                    goldReward = random.nextInt(4) > 0;

                    if (goldReward) {
                        messageLabel.a("The bonus: Ultimate Gold !");
                        // Stage 3 pays one fifth of the stage 1 gold, and one diamond instead of
                        // five.
                        rewardAmount = Stage.getInstance().getNextThreshold();
                        rewardLabel.a("+ " + GameFormulas.formatNumber(rewardAmount) + " Gold");
                        giftImage.loadRegion(atlas, "goldGift");

                    } else {
                        messageLabel.a("The bonus: Diamond");
                        rewardAmount = 1;
                        rewardLabel.a("+ " + rewardAmount + " Diamond");
                        giftImage.loadRegion(atlas, "gemGift");
                    }

                    // falls through: stage 3 also shows the collect button
                case 2:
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
    public final void onClick(f event) {
        // build hands this dialog only to the three ButtonActors, so the cast assumes the source
        // is one of them.
        ButtonActor button = (ButtonActor) event.c();

        // Watch Ad only resets the hud and closes; nothing is credited until onAdWatched and
        // Collect.
        if (button.equals(blueButton)) {
            game.hud.reset();
            showStage(false, 1);
        } else if (button.equals(redButton)) {
            showStage(false, 1);
            android.support.a.a_2.d.a(host);
        } else if (button.equals(collectButton)) {
            AchievementsPanel.getInstance().addProgress(10, 1L);

            // The hidden call leaves the rolled reward untouched, so the wallet below gets exactly
            // what the dialog displayed.
            showStage(false, 1);
            android.support.a.a_2.d.a(host);
            Wallet.getInstance().change(goldReward, rewardAmount);

            Prefs.getInstance();
            // One-time message once energy is 20 or more after a collect; setting the flag
            // afterwards stops it repeating.
            if (!Prefs.getFlag("CgkIpt3XmcsCEAIQFQ") && Wallet.getInstance().getEnergy() >= 20) {
                game.hud.showMessage("CgkIpt3XmcsCEAIQFQ");
                Prefs.getInstance();
                Prefs.setFlag("CgkIpt3XmcsCEAIQFQ", true);
            }
        }
    }

    @Override
    public final void onPress(f event) {
    }

    /**
     * Switches to the collect view without rolling again, so the amount offered in stage 1 is the
     * one collected. The sub text joins kind and amount, e.g. "true_10000".
     */
    public final void onAdWatched() {
        showStage(true, 2);
        messageLabel.a("Watch Ads Complete!");
        game.hud.setTextWithSub("GIFT", goldReward + "_" + rewardAmount);
    }
}
