/*
 * A plain scene2d Stage on a supplied stretch viewport, adding no behavior of its own.
 */
package app.battle;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public final class BattleCallbacks extends Stage {
	public BattleCallbacks(StretchViewport viewport) {
		super(viewport);
	}
}
