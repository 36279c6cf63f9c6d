/*
 * Shows one quest row at a time: the first unclaimed quest in list order, or the last quest once
 * all are claimed. The constructor builds the icon, description, progress, reward count and claim
 * button for that quest. refresh repeats the selection after a claim and rewrites the same labels
 * instead of rebuilding them. Each quest shown gets a back-reference to this panel, and the claim
 * button's image shows whether a claim is possible.
 */
package app.menu;

import app.balance.GameFormulas;
import app.core.AppGame;
import app.core.ScreenManager;
import app.ui.ImageActor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import java.util.ArrayList;

/**
 * Panel quest — hiển thị 1 quest tại 1 thời điểm.
 * Khi claim → hiển thị quest tiếp theo chưa nhận.
 */
public final class QuestPanel extends Group {

    private ArrayList<QuestProgress> quests;
    QuestProgress currentQuest;

    Label statusLabel;
    private Label progressLabel, rewardCountLabel;
    private ImageActor claimButton;
    private TextureRegion reward1Region, reward2Region;
    private LabelStyle titleStyle = new LabelStyle(AppGame.fontRoboto, Color.GRAY);
    private LabelStyle descStyle = new LabelStyle(AppGame.fontRoboto, Color.BROWN);

    public QuestPanel(ArrayList<QuestProgress> quests) {
        this.quests = quests;
        TextureAtlas atlas = ScreenManager.getInstance().getRegion("packer/tap.atlas");

        // Tìm quest hiện tại (chưa claim), nếu hết thì lấy quest cuối
        currentQuest = null;
        for (int i = 0; i < quests.size(); i++) {
            if (!quests.get(i).claimed) { currentQuest = quests.get(i); break; }
        }
        // If every quest is claimed, the last one is kept so it can be shown as complete. With an
        // empty list the index is -1 and ArrayList throws IndexOutOfBoundsException.
        if (currentQuest == null) currentQuest = quests.get(quests.size() - 1);

        // Background
        TextureAtlas.AtlasRegion bgRegion = atlas.findRegion("achiTab");
        Image bg = new Image(bgRegion);
        addActor(bg);
        setSize(bg.getWidth(), bg.getHeight());

        // Icon
        TextureAtlas.AtlasRegion achieIcon = atlas.findRegion("Achie-" + currentQuest.type);
        // The icon region is named after the quest type: type 3 looks up "Achie-3".
        Image icon = new Image(achieIcon);
        icon.setPosition(20, bg.getHeight() / 2f - icon.getHeight() / 2);
        addActor(icon);

        // Mô tả quest
        String desc = currentQuest.getDescription();
        progressLabel = new Label(desc, titleStyle);
        addActor(progressLabel);
        progressLabel.setPosition(110, 75);

        // Tiến trình: 1000 / 1000000
        currentQuest.panel = this;
        String progStr = GameFormulas.formatNumber(currentQuest.progress)
                + " / " + GameFormulas.formatNumber(currentQuest.target);
        statusLabel = new Label(progStr, descStyle);
        statusLabel.setWidth(100);
        addActor(statusLabel);
        statusLabel.setPosition(110, 15);

        // Reward
        reward1Region = atlas.findRegion("Reward1");
        reward2Region = atlas.findRegion("Reward2");
        // The button starts with the Reward2 image; updateClaimButton below sets the image that
        // matches the quest state.
        claimButton = new ImageActor(atlas, "Reward2");
        claimButton.setPosition(455, 5);
        claimButton.addListener(new QuestClaimListener(this));
        addActor(claimButton);

        // Số reward
        String rewardStr = currentQuest.category > 0
                ? "" + currentQuest.category
                : GameFormulas.formatNumber(currentQuest.reward);
        // A positive category is shown as a plain count; otherwise the reward is formatted. For
        // example, category 0 with reward 5000 shows formatNumber(5000).
        rewardCountLabel = new Label(rewardStr, titleStyle);
        addActor(rewardCountLabel);
        rewardCountLabel.setTouchable(Touchable.disabled);
        rewardCountLabel.setPosition(530, 76);

        updateClaimButton();

        // Hiển thị hoàn thành
        if (currentQuest.claimed) {
            // The shown quest is claimed only when every quest is claimed, so the description is
            // replaced and progress is hidden.
            progressLabel.setText("Quest complete!");
            statusLabel.setVisible(false);
        }
    }

    /** Cập nhật UI sau khi claim */
    protected void refresh() {
        // Uses the same selection as the constructor, so after a claim the next unclaimed quest in
        // list order takes over.
        currentQuest = null;
        for (int i = 0; i < quests.size(); i++) {
            if (!quests.get(i).claimed) { currentQuest = quests.get(i); break; }
        }
        if (currentQuest == null) currentQuest = quests.get(quests.size() - 1);
        currentQuest.panel = this;

        // The description, progress and reward labels are all rewritten for the newly selected
        // quest.
        progressLabel.setText(currentQuest.getDescription());
        statusLabel.setText(GameFormulas.formatNumber(currentQuest.progress)
                + " / " + GameFormulas.formatNumber(currentQuest.target));
        rewardCountLabel.setText(currentQuest.category > 0
                ? "" + currentQuest.category
                : GameFormulas.formatNumber(currentQuest.reward));
        updateClaimButton();

        // Cập nhật badge
        AchievementsPanel.getInstance().updateBadge();

        if (currentQuest.claimed) {
            progressLabel.setText("Quest complete!");
            statusLabel.setVisible(false);
        }
    }

    public void updateClaimButton() {
        // Reward1 marks a claimable quest (completed and unclaimed). Reward2 covers both
        // unfinished and already-claimed quests.
        if (currentQuest.claimed || !currentQuest.completed) claimButton.setRegion(reward2Region);
        else claimButton.setRegion(reward1Region);
    }

}
