package app.battle;

import app.skill.MonsterHealth;

import com.badlogic.gdx.f.a.j;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.utils.be;
import com.esotericsoftware.spine.SkeletonMeshRenderer;

/**
 * Lazily created single instance. BattleScreen replaces `level` on every new monster, and this
 * stage draws whichever monster it holds.
 */
public final class BattleStage extends j {
	private static BattleStage instance = null;
	private w batch;
	private SkeletonMeshRenderer skeletonRenderer;
	MonsterHealth level;

	public static BattleStage getInstance() {
		if (instance == null) {
			instance = new BattleStage();
		}
		return instance;
	}

	private BattleStage() {
		super(new com.badlogic.gdx.utils.c.a_2(be.stretch, 720, 1280,
				new m(720,
						1280)));
	}

	public final void setRenderers(w batch, SkeletonMeshRenderer skeletonRenderer) {
		this.batch = batch;
		this.skeletonRenderer = skeletonRenderer;
	}

	/**
	 * Draws nothing until a level is set. setRenderers must run first, or null renderer and batch
	 * are passed on.
	 */
	public final void render(float delta) {
		if(level!=null){
			level.render(delta, skeletonRenderer, batch);
		}
	}
}
