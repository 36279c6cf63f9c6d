package app.progress;

/**
 nhiệm vụ xây dựng để đặt các slot item
 cung cấp vị trí của item và sử dụng
 */

public final class Slot {
    public String name;
    public int count;
    public String texture;
    public int x;
    public int y;

    /**
     * Plain data holder for one item slot; every field is public and assignable.
     */
    public Slot(final String name, final String texture, final int x, final int y, final int y2, final int count) {
        this.name = name;
        this.texture = texture;
        this.x = x;
        this.y = y2;
        this.count = count;
    }
}
