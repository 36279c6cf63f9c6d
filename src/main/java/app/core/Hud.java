/*
 * Callbacks the host platform passes into AppGame's constructor for progress display, messages,
 * text, sounds and pause or resume handling.
 */
package app.core;

public interface Hud {

	public void setProgress(int a, int b);

	public void setVisible(boolean b);

	public void showMessage(String string);

	public void setText(String string);

	public void setTextWithSub(String n, String a);

	public void playSound(String key);

	public void show2();

    public void hide();

    public void onPause2();

    public void onResume2();

    public boolean isBusy();

    public void reset();
}
