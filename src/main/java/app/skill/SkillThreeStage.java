/*
 * Spine actor for a one-shot skill effect that tells the BattleScreen to fire when its animation
 * finishes. setState(1) starts the animation from the beginning and listens on its track entry,
 * and complete then calls fireShot(200). Any other state value is only stored.
 */
package app.skill;

import app.battle.BattleScreen;

import com.esotericsoftware.spine.AnimationState.AnimationStateListener;
import com.esotericsoftware.spine.AnimationState.TrackEntry;
import com.esotericsoftware.spine.Event;

public final class SkillThreeStage extends SpineActor implements AnimationStateListener {

    public int             state    = 0;
    private BattleScreen callback;


    public SkillThreeStage(BattleScreen c) {
        super("SkillPlayer3");
        callback = c;
        setPosition(360, 450);
    }

    public void setState(int s2) {
        if (s2 == 1) {
            // setAnimation replaces whatever is on track 0, so calling setState(1) again restarts
            // the effect before a shot is fired.
            animationState.setAnimation(0, "Animation", false);
            animationState.getTracks().get(0).setListener(this);
        }

        state = s2;
    }

    @Override
    public void event(TrackEntry entry, Event event) {
    }

    @Override
    public void complete(TrackEntry entry) {
        callback.fireShot(200);
    }

    @Override
    public void start(TrackEntry entry) {
    }

    @Override
    public void end(TrackEntry entry) {
    }

    @Override
    public void interrupt(TrackEntry entry) {
    }

    @Override
    public void dispose(TrackEntry entry) {
    }
}
