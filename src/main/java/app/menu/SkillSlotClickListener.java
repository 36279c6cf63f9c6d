/*
 * Starts a skill use on touch. Unless the slot is already running, it notifies the slot's
 * StepListener, locks the slot, marks it active and saves the current time so SkillSlot.start()
 * can resume the cooldown later.
 */
package app.menu;

import app.balance.Prefs;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import java.sql.Timestamp;
import java.util.Date;

final class SkillSlotClickListener extends ClickListener {

	private SkillSlot	slot;

	SkillSlotClickListener(final SkillSlot skillSlot) {
		slot = skillSlot;
	}

	@Override
	public final boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
		if (!slot.running) {
			slot.callback.onIncrement(slot.index);
			slot.running = true;
			slot.setLocked(true);
			slot.active = true;
			Prefs.getInstance().setSkillTime(slot.index, new Timestamp(new Date().getTime()).getTime());
		}
		return super.touchDown(event, x, y, pointer, button);
	}
}
