/*
 * Receives a long from hero actors; HeroManager hands its listener to each hero it adds.
 */
package app.hero;

public interface TickListener {

    public void onTick(long value);
}
