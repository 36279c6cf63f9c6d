/*
 * Singleton holding one of each of three animated popups, addressed by mode numbers 1 to 3. reset
 * swaps the chosen popup for a fresh instance and starts its animation. render draws all three
 * every frame with the shared spine renderer and batch.
 */
package app.menu;

import app.skill.BossWarningStage;
import app.skill.HeroPopup;
import app.skill.PopupNewMap;
import com.esotericsoftware.spine.SkeletonMeshRenderer;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;

public final class ModeRegistry
{
	public static int MODE_ONE = 1;
	public static int MODE_TWO = 2;
	public static int MODE_THREE = 3;
	
	private BossWarningStage modeOne;
	private HeroPopup modeTwo;
	private PopupNewMap modeThree;

	/**
	 * Built when the class loads, so all three popups exist before the first getInstance call
	 * returns.
	 */
	private static ModeRegistry instance = new ModeRegistry();

	private ModeRegistry() {
		
		this.modeOne = new BossWarningStage();
		this.modeThree = new PopupNewMap();
		this.modeTwo = new HeroPopup();
	}

	public static ModeRegistry getInstance() {
		return instance;
	}
	
	/**
	 * A new instance replaces the old one instead of restarting it, so none of the earlier run's
	 * state carries over; a mode outside 1 to 3 is ignored.
	 */
	public final void reset(int mode)
	{
		if (mode == MODE_ONE) {
			this.modeOne = new BossWarningStage();
			this.modeOne.restartAnimation();
		}
		else if (mode == MODE_TWO) {
			this.modeTwo = new HeroPopup();
			this.modeTwo.playAnimation();
		}
		else if (mode == MODE_THREE) {
			this.modeThree = new PopupNewMap();
			this.modeThree.playIntro();
		}
	}
	
	/**
	 * Draws in the fixed order one, two, three, so popup three is drawn over the others.
	 */
	public final void render(float delta, SkeletonMeshRenderer renderer, PolygonSpriteBatch batch)
	{
		this.modeOne.draw(delta, renderer, batch);
		this.modeTwo.draw(delta, renderer, batch);
		this.modeThree.draw(delta, renderer, batch);
	}
}
