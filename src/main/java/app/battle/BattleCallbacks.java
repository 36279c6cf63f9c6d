package app.battle;

import com.badlogic.gdx.f.a.j;

/**
 * Adds no behaviour of its own. It is handed to the header as its listener.
 */
public final class BattleCallbacks extends j {
	public BattleCallbacks(com.badlogic.gdx.utils.c.b_2 viewport) {
		super(viewport);
	}
}
