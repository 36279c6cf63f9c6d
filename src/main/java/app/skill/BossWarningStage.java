/*
 * Spine actor at a fixed spot; clearing the tracks first makes the one-shot animation restart from
 * its beginning, even mid-play.
 */
package app.skill;

public final class BossWarningStage extends SpineActor {

    public BossWarningStage() {
        super("WarningBoss");
        setPosition(360, 100);
    }

    public void restartAnimation() {
        animationState.clearTracks();
        animationState.setAnimation(0, "animation", false);
    }

}
