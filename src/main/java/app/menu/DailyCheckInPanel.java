/*
 * Builds the daily check-in popup. It centres the background, draws one "received" stamp per day
 * already claimed (the count is read from Prefs), and adds a claim button. The button is wired to
 * CheckInClaimListener, with the claimed count as the day to pay.
 */
package app.menu;

import app.balance.Prefs;
import app.battle.BattleScreen;
import app.core.ScreenManager;
import app.ui.ImageActor;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;

/**
 * Panel điểm danh hằng ngày, các thẻ ngày đã nhận xếp theo 3 cột.
 */
public final class DailyCheckInPanel extends Group {

    BattleScreen game;

    public DailyCheckInPanel(BattleScreen screen) {
        game = screen;
        TextureAtlas atlas = ScreenManager.getInstance().getRegion("packer/tap.atlas");

        // Nền
        ImageActor bg = new ImageActor(atlas, "bgDaily");
        setSize(bg.getWidth(), bg.getHeight());
        setOrigin(Align.center);
        // Puts the background's centre at (360, 640) inside the group.
        bg.setPosition(360 - bg.getWidth() / 2, 640 - bg.getHeight() / 2);
        addActor(bg);

        // Day check logic
        int dayCheck = Prefs.getInstance().getDayCheck();

        // Vẽ số lượng days đã nhận
        for (int i = 0; i < dayCheck; i++) {
            ImageActor miniDay = new ImageActor(atlas, "received");
            // Stamps fill three columns left to right, then go down a row. For example, i = 4
            // gives column 1, row 1, so x = 300 and y = 605.
            miniDay.setPosition(110 + 190 * (i % 3), 830 - (i / 3) * 225);
            addActor(miniDay);
        }

        // Nút Check-In / Claim
        ImageActor claimBtn = new ImageActor(atlas, "btnCheckIn");
        claimBtn.setPosition(bg.getX() + bg.getWidth() / 2 - claimBtn.getWidth() / 2, 217);
        addActor(claimBtn);
        // The claimed count doubles as the next day index: with 2 days claimed, the button pays
        // day 2's reward.
        claimBtn.addListener(new CheckInClaimListener(this, dayCheck));
    }
}
