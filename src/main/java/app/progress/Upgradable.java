package app.progress;

/**
 * khởi tạo 1 interface được sử dụng để kiểm tra khả năng nâng cấp hay khả năng chuyển sang một màn chơi tiếp theo
 *
 * Các class như Stage, Upgrade có nhiệm vụ tự cập nhật lại và
 * kiểm tra rằng hiện tại chúng có đủ tiền để mở khoá / nâng cấp hay không
 *
 * Khi gọi canUpgrade thì hàm sẽ trả về true or false xem nó có đủ tiền hay không
 */

public interface Upgradable {
    /**
     * Implementations return true only when the next step is both allowed and affordable with
     * current gold.
     */
    boolean canUpgrade();
}
