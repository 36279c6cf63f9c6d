/*
 * Provides a singleton settings dialog with music and sound toggles that persist to Prefs. build()
 * must run before the panel is shown. It clears old children, recreates them with states read from
 * Prefs, and stores the BattleScreen that CloseSettingsListener gives input back to. Toggling
 * music also resumes or stops playback, while toggling sound only saves the flag and swaps the
 * icon.
 */
package app.menu;

import app.balance.Prefs;
import app.battle.BattleScreen;
import app.core.ScreenManager;
import app.ui.ButtonActor;
import app.ui.ButtonCallback;
import app.ui.ImageActor;
import app.ui.SoundManager;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public final class SettingsPanel extends Group implements ButtonCallback {

	private static SettingsPanel	instance;

	private ButtonActor				musicButton;
	private ButtonActor				soundButton;

	private TextureAtlas						atlas;

	/**
	 * Created on the first call; the instance has no children until build() runs.
	 */
	public static SettingsPanel getInstance() {
		if (instance == null) {
			instance = new SettingsPanel();
		}
		return instance;
	}

	public final void build(BattleScreen callback) {
		this.callback = callback;
		// Clearing first lets build() run again without stacking duplicate actors.
		clear();

		atlas = ScreenManager.getInstance().getRegion("packer/tap.atlas");

		final ImageActor tab = new ImageActor(atlas, "tab");
		tab.setScale(0.8f);
		addActor(tab);

		final ImageActor settingText = new ImageActor(atlas, "txtSetting");
		settingText.setPosition(190.0f, 275.0f);
		addActor(settingText);

		final ImageActor closeButton = new ImageActor(atlas, "btnClosed");
		closeButton.setPosition(540.0f, 270.0f);
		addActor(closeButton);
		closeButton.addListener(new CloseSettingsListener(this));

		musicOn = Prefs.getInstance().isMusicEnabled();
		musicButton = new ButtonActor(atlas, "MusicON");
		// Buttons start with the ON region and switch to OFF when the saved flag is false.
		if (!musicOn) {
			musicButton.loadRegionResized(atlas, "MusicOFF");
		}
		musicButton.setPosition(130.0f, 120.0f);
		musicButton.setCallback(this);
		addActor(musicButton);

		soundOn = Prefs.getInstance().isSoundEnabled();
		soundButton = new ButtonActor(atlas, "SoundON");
		if (!soundOn) {
			soundButton.loadRegionResized(atlas, "SoundOFF");
		}
		soundButton.setPosition(380.0f, 120.0f);
		soundButton.setCallback(this);
		addActor(soundButton);
	}

	@SuppressWarnings("unused")
	private SettingsPanel() {
	}

	private boolean			musicOn;
	private boolean			soundOn;

	/**
	 * Package-private so CloseSettingsListener can restore it as the input processor on close.
	 */
	BattleScreen			callback;

	@Override
	public final void onClick(final InputEvent event) {
		final ButtonActor button = (ButtonActor) event.getTarget();

		if (button.equals(musicButton)) {
			// The local flag and Prefs change together, so the next build() shows the same state.
			musicOn = !musicOn;
			Prefs.getInstance().setMusicEnabled(musicOn);
			if (musicOn) {
				SoundManager.getInstance().resumeMusic();
				musicButton.loadRegionResized(atlas, "MusicON");
			} else {
				SoundManager.getInstance().stopMusic();
				musicButton.loadRegionResized(atlas, "MusicOFF");
			}

		} else if (button.equals(soundButton)) {
			soundOn = !soundOn;
			Prefs.getInstance().setSoundEnabled(soundOn);

			// Sound only updates the icon here; nothing is played or stopped.
			if (soundOn) {
				soundButton.loadRegionResized(atlas, "SoundON");
			} else {
				soundButton.loadRegionResized(atlas, "SoundOFF");
			}
		}
	}

	@Override
	public final void onPress(final InputEvent event) {
	}
}
