package app.progress;

import app.balance.GameFormulas;
import app.balance.Prefs;
import app.timer.DualTimer;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.ArrayList;
import java.util.List;

/**
 *định nghĩa ra một dualtimer chính và một ví chung cho cả 2 thì được sử dụng như một đối tượng
 * và pattern Singleton
 */

public final class Wallet {
    /**
     * static fields initialise in textual order, so storage is still null while this instance is
     * built; the constructor must not use it.
     */
    private static final Wallet instance = new Wallet();
    private static DualTimer storage = new DualTimer();
    private List<Label> goldListeners;
    private List<Label> energyListeners;
    private long gold;
    private int energy;

    /**
     *khởi tạo ra 1 ví chứa lượng tiền của người chơi, đọc từ dữ liệu đã lưu
     */
    private Wallet() {
        goldListeners = new ArrayList();
        energyListeners = new ArrayList();
        gold = 0L;
        energy = 0;
        gold = Prefs.getInstance().getMoney();
        energy = Prefs.getInstance().getGems();
    }

    public static Wallet getInstance() {
        return Wallet.instance;
    }

    /**
     * Null gold listeners are skipped; energy listeners are added as given.
     */
    public final void addGoldListener(final Label goldListener) {
        if (goldListener != null) {
            goldListeners.add(goldListener);
        }
    }

    public final void addEnergyListener(final Label energyListener) {
        energyListeners.add(energyListener);
    }

    /**
     * Same as change; a negative n lowers the balance.
     */
    public final void gain(final boolean b, final long n) {
        this.change(b, n);
    }

    /**
     *
     * Hàm change được xây dựng để cộng thêm vàng/năng lượng cho người chơi
     * và cập nhật lại các label đang hiển thị
     * @param b : kiểu boolean quyết định việc nhận tiền là vàng/năng lượng
     * @param n tiền nhận thêm
     */
    public final void change(final boolean b, final long n) {
        // true selects gold and false selects energy. Energy is an int, so n is cast and values
        // beyond the int range wrap. Each branch updates storage, saves the new value, then pushes
        // the new text to that currency's listeners.
        if (b) {
            gold += n;
            Wallet.storage.advance(gold);
            Prefs.getInstance().setMoney(gold);
            for (final Label label : goldListeners) {
                label.setText(GameFormulas.formatNumber(gold));
            }
        } else {
            energy += (int) n;
            Wallet.storage.advance(energy);
            Prefs.getInstance().setGems(energy);
            for (final Label label : energyListeners) {
                label.setText("" + energy);
            }
        }
    }

    /**
     * hàm spend giúp cho người chơi khấu trừ số tiền của người chơi
     * @param b : kiểu boolean quyết định việc trừ tiền là vàng/năng lượng
     * @param spent số tiền bị trừ
     */
    public final void spend(final boolean b, final long spent) {
        this.deduct(b, spent);
    }

    /**
     * xây dựng hàm deduct để trừ tiền trong ví của người chơi
     * @param b : kiểu boolean quyết định việc nhận tiền là vàng/năng lượng
     * @param deducted đại diện cho số tiền cần bỏ ra
     */
    public final void deduct(final boolean b, final long deducted) {
        // No balance check is made, so gold or energy can go below zero. Callers check
        // affordability first.
        if (b) {
            gold -= deducted;
            Wallet.storage.advance(gold);
            Prefs.getInstance().setMoney(gold);
            for (final Label label : goldListeners) {
                label.setText(GameFormulas.formatNumber(gold));
            }
        } else {
            energy -= (int) deducted;
            Wallet.storage.advance(energy);
            Prefs.getInstance().setGems(energy);
            for (final Label label : energyListeners) {
                label.setText("" + energy);
            }
        }
    }

    public final long getGold() {
        return gold;
    }

    public final int getEnergy() {
        return energy;
    }
}
