package app.listener;

/**
 một đối tượng lắng nghe nhận về một giá trị số nguyên
 */

public interface ValueListener {
    /**
     * Receives one int; its meaning is set by whoever calls it.
     */
    void onValue(int v);
}
