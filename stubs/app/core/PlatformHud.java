package app.core;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the phone's platform services behind Hud (store, ads, Play Games, analytics,
 * rating) on the desktop. Purchases never complete and credit nothing (unpaid); no rewarded ad is
 * available, so isBusy() is false; achievements, leaderboards, analytics, rating and
 * interstitials are logged with Gdx.app.log and do nothing else.
 */
public final class PlatformHud implements Hud {

	private static final String TAG = "Platform";

	// leaderboard score
	public void setProgress(int a, int b) { Gdx.app.log(TAG, "leaderboard score " + a + " " + b); }

	// banner / loading overlay: none on the desktop
	public void setVisible(boolean b) { }

	// achievement unlock
	public void showMessage(String string) { Gdx.app.log(TAG, "achievement " + string); }

	// analytics screen
	public void setText(String string) { Gdx.app.log(TAG, "screen " + string); }

	// analytics event
	public void setTextWithSub(String n, String a) { Gdx.app.log(TAG, "event " + n + " " + a); }

	// purchase: never completes, nothing is credited
	public void playSound(String key) { Gdx.app.log(TAG, "purchase " + key + " not completed (unpaid)"); }

	// leaderboards
	public void show2() { Gdx.app.log(TAG, "leaderboards"); }

	// achievements
	public void hide() { Gdx.app.log(TAG, "achievements"); }

	// interstitial ad
	public void onPause2() { Gdx.app.log(TAG, "interstitial"); }

	// rating
	public void onResume2() { Gdx.app.log(TAG, "rate"); }

	// rewarded ad loaded: never
	public boolean isBusy() { return false; }

	// rewarded ad: unreachable while isBusy() is false
	public void reset() { }
}
