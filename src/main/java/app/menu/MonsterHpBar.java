/*
 * Draws the enemy banner: an HP fill and a countdown bar layered on the enemy frame, plus labels
 * for name, HP and time left. setEnemy must run before updateHp, because it stores the maximum HP
 * that updateHp divides by and resets the fill to full width. updateTimer counts down from 30
 * seconds and shrinks the timer bar to match. The whole group ignores touches.
 */
package app.menu;

import app.balance.GameData;
import app.balance.GameFormulas;
import app.core.AppGame;
import app.progress.Stage;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;

/**
 * HP bar + timer hiển thị phía trên quái vật.
 */
public final class MonsterHpBar extends Group {

    private LabelStyle labelStyle = new LabelStyle(AppGame.fontRoboto40, Color.RED);
    private Image enemyImage, timerBar, hpBar;
    private Label nameLabel, hpLabel, timerLabel;
    private int hpBarWidth, timerBarWidth;
    private long maxHp;

    public MonsterHpBar(TextureAtlas atlas) {
        hpBarWidth = 0;

        // Enemy image
        enemyImage = new Image(atlas.findRegion("enemy_kill1"));
        addActor(enemyImage);

        // Timer bar
        timerBar = new Image(atlas.findRegion("barTime"));
        timerBar.setSize(enemyImage.getWidth(), 5);
        // The timer bar is 5 units tall, as wide as the frame, and sits just below the group's
        // bottom edge.
        timerBar.setPosition(0, -timerBar.getHeight());
        addActor(timerBar);
        // The full width is captured once so later timer updates scale against it.
        timerBarWidth = (int) timerBar.getWidth();

        // Timer label
        timerLabel = new Label("0", labelStyle);
        timerLabel.setFontScale(0.8f);
        timerLabel.setX(380);
        timerLabel.setY(-15);
        addActor(timerLabel);

        // HP bar fill
        hpBar = new Image(atlas.findRegion("enemy_kill2"));
        hpBar.setPosition(3, 3);
        addActor(hpBar);
        // The full fill width is kept so updateHp and setEnemy can scale the bar against it.
        hpBarWidth = (int) hpBar.getWidth();

        setSize(enemyImage.getWidth(), enemyImage.getHeight());
        setPosition(220, 1150);
        setTouchable(Touchable.disabled);

        // Enemy name
        nameLabel = new Label("Monter", new LabelStyle(AppGame.fontOpenSans, Color.LIGHT_GRAY));
        nameLabel.setAlignment(Align.left);
        nameLabel.setX(10);
        nameLabel.setFontScale(0.4f);
        nameLabel.setSize(getWidth(), getHeight());
        addActor(nameLabel);

        // HP label
        hpLabel = new Label(maxHp + " HP", new LabelStyle(AppGame.fontOpenSans, Color.GRAY));
        hpLabel.setAlignment(Align.right);
        hpLabel.setFontScale(0.4f);
        hpLabel.setSize(getWidth(), getHeight());
        hpLabel.setX(-10);
        addActor(hpLabel);
    }

    public void updateTimer(float elapsed) {
        float remaining = 30 - elapsed;
        timerLabel.setText(String.format("%.1f", remaining));
        // Example: elapsed 12 shows 18.0 and sets the bar to 60% of timerBarWidth.
        timerBar.setWidth(remaining / 30.0f * timerBarWidth);
    }

    public void setTimerVisible(boolean visible) {
        timerLabel.setVisible(visible);
        timerBar.setVisible(visible);
    }

    public void updateHp(long hp) {
        hpLabel.setText(GameFormulas.formatNumber(hp) + " HP");
        // The ratio is taken in double to keep the fraction: hp 250 out of maxHp 1000 fills 25% of
        // hpBarWidth.
        float percent = (float) (hp / (double) maxHp);
        hpBar.setWidth(percent * hpBarWidth);
        hpBar.layout();
    }

    public void setEnemy(long hp, int tier) {
        maxHp = hp;
        // When Stage's current tier is a multiple of ten (0 included), the label shows
        // GameData.enemyNames; otherwise it shows GameData.codes. Both are indexed by the tier
        // argument, not by Stage's tier.
        if (Stage.getInstance().getTier() % 10 == 0) nameLabel.setText(GameData.enemyNames[tier]);
        else nameLabel.setText(GameData.codes[tier]);
        hpLabel.setText(GameFormulas.formatNumber(maxHp) + " HP");
        hpBar.setWidth(hpBarWidth);
    }
}
