package app.menu;

import app.balance.Prefs;
import app.progress.Wallet;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Xử lý claim điểm danh hằng ngày.
 * Click → lưu tiến trình → thưởng theo từng ngày:
 *   N0: 1K, N1: 100K, N2: 100M, N3: 1B, N4: 10B (gain(true, …)), N5: 100, N6: 300 (gain(false, …)).
 */
final class CheckInClaimListener extends ClickListener {

    private DailyCheckInPanel panel;
    private int dayIndex;

    CheckInClaimListener(DailyCheckInPanel panel, int dayIndex) {
        this.panel = panel;
        this.dayIndex = dayIndex;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);

        // Only days 0 to 6 pay. Days 3 and 4 need long arithmetic, since 10 billion exceeds the
        // int range while 1 billion does not.
        DailyCheckInPanel pnl = panel;
        int day = dayIndex;

        // Đánh dấu ngày hôm nay
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Prefs.getInstance().setCheckIn(today);
        // Progress is saved before the reward is paid. The stored count becomes the claimed day
        // plus one.
        Prefs.getInstance().setDayCheck(day + 1);

        // Thưởng theo ngày
        if (day == 0) Wallet.getInstance().gain(true, 1000);
        else if (day == 1) Wallet.getInstance().gain(true, 100000);
        else if (day == 2) Wallet.getInstance().gain(true, 100000000);
        else if (day == 3) Wallet.getInstance().gain(true, 1 * 1000 * 1000 * 1000);
        else if (day == 4) Wallet.getInstance().gain(true, 10L * 1000 * 1000 * 1000);
        else if (day == 5) Wallet.getInstance().gain(false, 100);
        else if (day == 6) Wallet.getInstance().gain(false, 300);

        // Thu nhỏ rồi gỡ panel
        // The panel takes no more taps while it leaves, so one claim pays once.
        pnl.setTouchable(Touchable.disabled);
        pnl.addAction(Actions.sequence(
                Actions.scaleTo(0, 0, 0.5f),
                new RemovePanelAction(pnl)));
    }
}
