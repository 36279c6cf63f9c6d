package app.listener;

/**
 xây dựng StepListener để nhận hành động thêm hoặc bớt
 */

public interface StepListener {
    /**
     * Decrement and increment each carry one int argument from the caller.
     */
    void onDecrement(int i);

    void onIncrement(int i);
}
