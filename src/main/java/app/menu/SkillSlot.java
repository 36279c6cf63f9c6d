/*
 * Drives one skill button through a two-phase timer: an active phase of warningSeconds, then a
 * lock until cooldownSeconds have passed since use. SkillSlotClickListener starts a use and saves
 * its time in Prefs, and start() resumes a cooldown from that saved time. The StepListener
 * receives onIncrement when the active phase begins and onDecrement when it ends. act() updates
 * the countdown text and unlocks the slot when the cooldown ends.
 */
package app.menu;

import app.balance.GameData;
import app.balance.Prefs;
import app.core.AppGame;
import app.listener.StepListener;
import app.ui.ImageActor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import java.sql.Timestamp;
import java.util.Date;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

public final class SkillSlot extends Group {

	private int						cooldownSeconds	= 600;
	/**
	 * Length of the active phase, in seconds.
	 */
	private float					warningSeconds	= 30;

	public boolean					active			= false;

	private float					elapsed			= 0.0f;
	public boolean					running			= false;

	int								index;

	private Label			timerLabel;

	StepListener					callback;

	public SkillSlot(TextureAtlas atlas, int index) {
		this.index = index;
		cooldownSeconds = GameData.skillCooldownSeconds[index];

		final ImageActor slot = new ImageActor(atlas, "Skill" + (this.index + 1));
		slot.setSize(80.0f, 80.0f);
		addActor(slot);

		slot.addListener(new SkillSlotClickListener(this));
		final LabelStyle labelStyle = new LabelStyle(AppGame.fontRoboto40, Color.GRAY);
		timerLabel = new Label("00:00", labelStyle);
		timerLabel.setSize(80.0f, 80.0f);
		timerLabel.setAlignment(Align.center);
		timerLabel.setFontScale(0.7f);
		timerLabel.setVisible(false);
		addActor(timerLabel);

		// Slots are laid out 90 px apart from x 50, so index 6 sits at 590; each stays hidden
		// until made visible.
		setPosition(this.index * 90 + 50, 100.0f);
		setVisible(false);

		// The second and the seventh skill stay active for a shorter time.
		if (index == 1 || index == 6) {
			warningSeconds = 2.5f;
		}
	}

	public final void start(final StepListener callback) {
		this.callback = callback;

		long d = new Timestamp(new Date().getTime()).getTime();
		// Seconds since the use time saved in Prefs, which is stored in epoch milliseconds.
		long time = (d - Prefs.getInstance().getSkillTime(index)) / 1000;
		// A use more recent than the cooldown is resumed. If it is already older than
		// warningSeconds, the next act() finds elapsed at or past it and sends onDecrement at
		// once, balancing this onIncrement.
		if (time < this.cooldownSeconds) {
			elapsed = time;
			running = true;
			setLocked(true);
			active = true;
			this.callback.onIncrement(index);
		}
	}

	public final void setLocked(boolean locked) {
		if (locked) {
			setTouchable(Touchable.disabled); // Locked
		} else {
			setTouchable(Touchable.enabled); // Unlocked
		}
		timerLabel.setVisible(locked);
	}

	@Override
	public final void act(final float delta) {
		super.act(delta);
		if (running) {
			elapsed += delta;
			int remSecond;
			if (active) {
				// Counts down the active time, then the cooldown. With cooldown 600 and elapsed
				// 75.2, ceil(524.8) gives 525, shown as "08:45".
				remSecond = (int) Math.ceil(warningSeconds - elapsed);
			} else {
				remSecond = (int) Math.ceil(cooldownSeconds - elapsed);
			}
			final int seconds = remSecond % 60;
			final int minutes = remSecond / 60;
			String secString = "";
			String minString = "";

			secString = seconds >= 10 ? ("" + seconds) : ("0" + seconds);
			minString = minutes >= 10 ? ("" + minutes) : ("0" + minutes);
			timerLabel.setText(minString + ":" + secString);
			if (active && elapsed >= warningSeconds) {
				callback.onDecrement(index);
				active = false;
			}

			if (elapsed >= cooldownSeconds) {
				running = false;
				elapsed = 0.0f;
				// Passing false makes the slot touchable again and hides the timer.
				setLocked(running);
			}
		}
	}
}
