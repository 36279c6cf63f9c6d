/*
 * Lazily created singleton Stage, on the same stretched 720x1280 viewport, that only draws the
 * current monster. BattleScreen assigns level for each new monster, and setRenderers must be
 * called before render can draw it.
 */
package app.battle;

import app.skill.MonsterHealth;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.Scaling;
import com.esotericsoftware.spine.SkeletonMeshRenderer;
import com.badlogic.gdx.utils.viewport.ScalingViewport;

public final class BattleStage extends Stage {
	private static BattleStage instance = null;
	private PolygonSpriteBatch batch;
	private SkeletonMeshRenderer skeletonRenderer;
	/**
	 * Package-visible so BattleScreen can replace it each round; render skips drawing while it is
	 * null.
	 */
	MonsterHealth level;

	public static BattleStage getInstance() {
		if (instance == null) {
			instance = new BattleStage();
		}
		return instance;
	}

	private BattleStage() {
		super(new ScalingViewport(Scaling.stretch, 720, 1280,
				new OrthographicCamera(720,
						1280)));
	}

	public final void setRenderers(PolygonSpriteBatch batch, SkeletonMeshRenderer skeletonRenderer) {
		this.batch = batch;
		this.skeletonRenderer = skeletonRenderer;
	}

	public final void render(float delta) {
		if(level!=null){
			level.draw(delta, skeletonRenderer, batch);
		}
	}
}
