/*
 * Runs one battle screen: start builds the background, HP bar, HUD, skill stages, boss button and
 * sale banner and spawns the first monster, update draws the skeleton layers and particles each
 * frame, and act drives the round-end fade, the boss timer and the flying actor. Damage reaches
 * the monster from background taps, hero ticks (onTick), fireShot and the left arm's auto-fire;
 * each calls takeDamage, refreshes the bar and calls endRound at zero HP. endRound pays out,
 * advances the level and sets roundOver, so act calls nextRound one second later. start must run
 * before act or update, because it creates the fields they read.
 */
package app.battle;

import app.balance.GameData;
import app.balance.GameFormulas;
import app.balance.Prefs;
import app.core.AppGame;
import app.core.ScreenManager;
import app.hero.HeroManager;
import app.hero.TickListener;
import app.listener.StepListener;
import app.menu.AchievementsPanel;
import app.menu.FloatingLabel;
import app.menu.MainHeader;
import app.menu.MainMenu;
import app.menu.ModeRegistry;
import app.menu.MonsterHpBar;
import app.menu.ShopPanel;
import app.menu.TapUpgradePanel;
import app.progress.Stage;
import app.progress.Wallet;
import app.screen.GameScreen;
import app.skill.GifActor;
import app.skill.HandHint;
import app.skill.MonsterHealth;
import app.skill.PlayerActor;
import app.skill.SkillHeroStage;
import app.skill.SkillThreeStage;
import app.skill.SkillTwoStage;
import app.ui.ImageActor;
import app.ui.SoundManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.esotericsoftware.spine.SkeletonMeshRenderer;

import java.util.ArrayList;
import java.util.Random;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.badlogic.gdx.scenes.scene2d.Group;

public final class BattleScreen extends com.badlogic.gdx.scenes.scene2d.Stage implements TickListener,
		StepListener {

	private PolygonSpriteBatch batch;
	private SkeletonMeshRenderer skeletonRenderer;

	GameScreen app;
	private TextureAtlas atlas;

	public MainMenu bossButton;
	PlayerActor ballSystem;
	private SkillHeroStage leftArm;
	private SkillTwoStage rightArm;
	private SkillThreeStage shield;
	MonsterHealth currentLevel;
	MonsterHpBar progressBar;
	private MainHeader hud;
	/**
	 * Current level, read from the Stage tier in start; multiples of 10 are boss levels, and
	 * values above 1 with levelNumber % 10 == 1 (11, 21, 31) begin a new map.
	 */
	int levelNumber = 0;
	/**
	 * Set by endRound; while true, act fades the dead monster and counts roundTimer up to one
	 * second before calling nextRound.
	 */
	private boolean roundOver = false;
	private float roundTimer = 0f;
	private boolean bossRound = false;

	/**
	 * Set when the boss timer runs out; while it is true endRound leaves the level unchanged, and
	 * BossWinListener clears it.
	 */
	boolean retryPending = false;
	private float bossTimer = 0;
	ArrayList<ParticleEffect> particles = new ArrayList<>();
	private float shootTimer = 0f;
	/**
	 * Font style for damage numbers, made on first use with a randomly chosen red or blue font and
	 * reused after that.
	 */
	private Label.LabelStyle tint;
	private boolean started = false;
	ImageActor bossActor;

	GifActor enemy;
	/**
	 * Seconds spent in the flying actor's current waiting state (0 or 2); reset on each change of
	 * state.
	 */
	float enemyTimer;
	BattleCallbacks callbacks;

	public BattleScreen(PolygonSpriteBatch batch,
			SkeletonMeshRenderer skeletonRenderer, GameScreen app) {
		// Fixed 720x1280 world stretched to the window; every hard-coded position in this screen
		// is in these units.
		super(new ScalingViewport(Scaling.stretch, 720, 1280,
				new OrthographicCamera(720,
						1280)));
		Gdx.input.setInputProcessor(this);
		this.batch = batch;
		this.skeletonRenderer = skeletonRenderer;
		this.app = app;
	}

	@Override
	public final boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return super.touchDown(screenX, screenY, pointer, button);
	}

	public final void start() {
		SoundManager.getInstance().playBgm();
		atlas = ScreenManager.getInstance().getRegion("packer/tap.atlas");
		HeroManager.getInstance().setListener(this);

		app.game2.hud.setText("MAIN_SCREEN");
		levelNumber = Stage.getInstance().getTier();
		// Levels 11, 21, 31 and so on start a new map, so mode three is reset; level 1 is left
		// out.
		if (levelNumber != 1 && levelNumber % 10 == 1) {
			ModeRegistry.getInstance().reset(ModeRegistry.MODE_THREE);
		}

		hud = new MainHeader(app.game2.hud);
		int index = Prefs.getInstance().getLastBackground(0);
		ImageActor image = new ImageActor(atlas, "bgGame" + index);
		this.addActor(image);

		progressBar = new MonsterHpBar(atlas);
		this.addActor(progressBar);
		if (levelNumber % 10 == 1 && levelNumber != 1) {
			hud.refreshMapLabel();
			// Text is the map number, then "_", then formatted gold; for level 21, 21 / 10 + 1
			// gives map 3.
			app.game2.hud.setTextWithSub("MAP",
					levelNumber / 10 + 1 + "" + "_"
							+ GameFormulas.formatNumber(Wallet.getInstance().getGold()));
			app.game2.hud.setProgress(0, levelNumber / 10 + 1);
		}
		// The same index is used for the codes table on normal levels and for the bossNames table
		// on boss levels.
		int monsterIndex = GameData.pickRandomIndex(levelNumber);

		// Every tenth level is a boss round: its timer restarts at 0, and the change-map flag that
		// nextRound reads is set.
		if (levelNumber % 10 == 0) {
			bossTimer = 0;
			bossRound = true;
			Prefs.getInstance().setChangeMap(true);
			ModeRegistry.getInstance().reset(ModeRegistry.MODE_ONE);
		} else {
			bossRound = false;
		}

		if (levelNumber % 10 != 0) {
			currentLevel = new MonsterHealth(GameData.codes[monsterIndex], levelNumber);
		} else {
			currentLevel = new MonsterHealth(GameData.bossNames[monsterIndex], levelNumber);
		}

		// Shares the monster with the BattleStage singleton, whose render draws it.
		BattleStage.getInstance().level = currentLevel;

		progressBar.setTimerVisible(bossRound);
		progressBar.setEnemy(this.currentLevel.getHitPoints(), monsterIndex);
		HeroManager.getInstance().dispatchEvent(2);

		ballSystem = new PlayerActor();
		this.leftArm = new SkillHeroStage();
		this.rightArm = new SkillTwoStage(this);
		this.shield = new SkillThreeStage(this);

		this.addActor(hud);

		TapUpgradePanel.getInstance().attachCallback(this);
		TapUpgradePanel.getInstance().callback = app.game2.hud;

		bossActor = new ImageActor(atlas, "FightBoss");
		bossActor.setPosition(596, 1140);
		bossActor.setVisible(false);

		bossActor.addListener(new BossWinListener(this));
		this.addActor(bossActor);

		this.bossButton = new MainMenu(this.ballSystem, app.game2.hud);
		this.addActor(this.bossButton);
		this.bossButton.equipItem(TapUpgradePanel.getInstance());

		// With guide value 0 this menu stays hidden until endRound reveals it from level 8.
		if (Prefs.getInstance().getGuide() == 0) {
			this.bossButton.setVisible(false);
		}

		this.bossButton.refreshNewBadge();
		image.addListener(new PlayTapListener(this));

		int t = Prefs.getInstance().getTypeSale();
		// The sale banner appears for sale type 1 from level 100, or for type 2 from level 400.
		if ((t == 1 && levelNumber >= 100) || (t == 2 && levelNumber >= 400)) {

			final Group saleDialog = new Group();
			ImageActor bg = new ImageActor(atlas, "BigSale");
			saleDialog.addActor(bg);

			ImageActor rotate = new ImageActor(atlas, "Circle");
			rotate.addAction(Actions.forever(
					Actions.rotateBy(360f, 2f)));

			saleDialog.addActor(rotate);
			saleDialog.setPosition(20, 950);
			this.addActor(saleDialog);
			saleDialog.setScale(0.8f);
			saleDialog.addListener(new SaleCloseListener(this, saleDialog));
		}

		enemy = new GifActor();
		// Starts off screen at x = -100. The entry move in act brings it to x 50.
		enemy.setPosition(-100, 1000);
		// A guide value of 2 is set back to 1 before its hint is shown; -1 shows no hint.
		if (Prefs.getInstance().getGuide() == 2) {
			Prefs.getInstance().setGuide(1);
		}
		if (Prefs.getInstance().getGuide() != -1) {
			this.addActor(HandHint.getInstance());
			HandHint.getInstance().showHint(Prefs.getInstance().getGuide());
		}
	}

	@Override
	public final void act(float delta) {
		super.act(delta);

		if (roundOver) {
			roundTimer += delta;
			// One second after endRound the next monster is made; until then alpha drops 0.02 per
			// frame and is set to 0 once it is at or below 0.02.
			if (roundTimer >= 1.0f) {
				nextRound();
			} else if (currentLevel.skeleton.getColor().a <= 0.02f) {
				currentLevel.skeleton.getColor().a = 0;
			} else if (currentLevel.skeleton.getColor().a > 0) {
				currentLevel.skeleton.getColor().a -= 0.02f;
			}
		} else if (bossRound) {
			bossTimer += delta;
			progressBar.updateTimer(bossTimer);

			// If the boss survives 30 s, the level drops by one (20 to 19), the fight-boss button
			// appears, and nextRound spawns a normal level-19 monster; retryPending keeps later
			// kills from raising the level until the button is pressed.
			if (bossTimer >= 30.0f) {
				retryPending = true;
				levelNumber--;
				bossActor.setVisible(true);
				Stage.getInstance().setTier(levelNumber);
				this.nextRound();
			}
		}

		// The flying actor only runs from level 100: state 1 moves right 5 units per frame until x
		// 50, state 2 waits there, state 3 rises 5 per frame to y 1350, and state 0 waits off
		// screen.
		if (levelNumber >= 100) {
			if (enemy.state == 1) {
				if (enemy.skeleton.getX() < 50) {
					enemy.setPosition(enemy.skeleton.getX() + 5, enemy.skeleton.getY());
				} else {
					enemy.setState(2);
				}
			} else if (enemy.state == 3) {
				if (enemy.skeleton.getY() < 1350) {
					enemy.setPosition(enemy.skeleton.getX(), enemy.skeleton.getY() + 5);
				} else {
					enemy.setState(0);
				}
			}
			if (enemy.state == 0) {
				enemyTimer += delta;
				// It waits 120 s before entering, and 20 s in place before leaving if it is not
				// tapped.
				if (enemyTimer > 120) {
					enemyTimer = 0;
					enemy.setState(1);
				}
			} else if (enemy.state == 2) {
				enemyTimer += delta;
				if (enemyTimer > 20) {
					enemyTimer = 0;
					enemy.setState(3);
				}
			}
		}
	}

	/**
	 * Draws on the shared batch in a fixed order: hero, left arm, right arm, player, shield,
	 * modes, flying actor, then particles; while the left arm is active it also attacks every 0.1
	 * s.
	 */
	public final void update(float delta) {
		HeroManager.getInstance().render(delta, skeletonRenderer, batch);
		if (leftArm.state > 0) {
			leftArm.draw(delta, skeletonRenderer, batch);

			shootTimer += delta;
			if (shootTimer > 0.1f) {
				// Subtracting keeps the remainder, so 0.13 s leaves 0.03 toward the next shot; at
				// most one shot fires per frame.
				shootTimer -= 0.1f;

				// No damage is dealt before a monster exists or while its phase is 3.
				if (currentLevel != null && currentLevel.phase != 3) {
					Stage stage = Stage.getInstance();
					ArrayList<Long> list = ShopPanel.getInstance()
							.rollRewards(stage);
					// Index 1 of the rolled list is the damage; index 0 goes to FloatingLabel
					// together with it.
					long above = currentLevel.takeDamage(list.get(1).longValue(),
							false);
					progressBar.updateHp(above);
					showReward(list);

					if (above <= 0) {
						HeroManager.getInstance().dispatchEvent(1);
						endRound();
					}
				}
			}
		}
		if (rightArm.state > 0) {
			rightArm.draw(delta, skeletonRenderer, batch);

		}
		ballSystem.draw(delta, skeletonRenderer, batch);

		if (shield.state > 0) {
			shield.draw(delta, skeletonRenderer, batch);
		}

		ModeRegistry.getInstance().render(delta, skeletonRenderer, batch);
		enemy.draw(delta, skeletonRenderer, batch);
		for (ParticleEffect ep : particles) {
			ep.update(delta);
			ep.draw(batch);

			if (ep.isComplete()) {
				ep.dispose();
			}
		}
	}

	/**
	 * Ids 0, 1 and 6 switch a skill stage on. Id 5 calls update(2.0f), and onDecrement restores
	 * 1.0f. Achievement id+1 is counted for every id, matched or not.
	 */
	@Override
	public final void onIncrement(int id) {
		// Cac phim bam trong game

		if (id == 5) {
			HeroManager.getInstance().update(2.0f);
		} else if (id == 0) {
			leftArm.setState(1);
		} else if (id == 1) {
			rightArm.setState(1);
		} else if (id == 6) {
			shield.setState(1);
		}

		AchievementsPanel.getInstance().addProgress(id + 1, 1);
	}

	@Override
	public final void onDecrement(int id) {
		// Ids without a match do nothing here and, unlike onIncrement, count no achievement.
		if (id == 5) {
			HeroManager.getInstance().update(1.0f);
		} else if (id == 0) {
			leftArm.setState(0);
		} else if (id == 1) {
			rightArm.setState(0);
		} else if (id == 6) {
			shield.setState(0);
		}
	}

	/**
	 * When the change-map flag is set and the new level is 31, 61, 91 and so on ((levelNumber - 1)
	 * % 30 == 0), this returns to the menu instead; otherwise it rebuilds the monster the same way
	 * start does.
	 */
	public final void nextRound() {
		if (Prefs.getInstance().isChangeMap() && (levelNumber - 1) % 30 == 0
				&& levelNumber != 1) {

			app.showMenu();
			roundOver = false;
			bossRound = false;
		} else {
			if (levelNumber % 10 == 1 && levelNumber != 1) {
				hud.refreshMapLabel();

				app.game2.hud.setTextWithSub("MAP",
						levelNumber / 10 + 1 + "" + "_"
								+ GameFormulas.formatNumber(Wallet.getInstance().getGold()));
				app.game2.hud.setProgress(0, levelNumber / 10 + 1);
			}

			roundOver = false;
			roundTimer = 0f;

			if (hud != null) {
				if (levelNumber % 10 != 0) {
					// Shows progress inside the map: level 23 shows "3/10", and level 30 shows
					// "BOSS".
					hud.progressLabel.setText(levelNumber % 10 + "/10");
				} else {
					hud.progressLabel.setText("BOSS");
				}
			}

			int index = GameData.pickRandomIndex(levelNumber);

			if (levelNumber % 10 == 0) {
				bossTimer = 0;
				bossRound = true;
				Prefs.getInstance().setChangeMap(true);
				ModeRegistry.getInstance().reset(ModeRegistry.MODE_ONE);
			} else {
				bossRound = false;
			}
			if (levelNumber % 10 != 0) {
				currentLevel = new MonsterHealth(GameData.codes[index], levelNumber);
			} else {
				currentLevel = new MonsterHealth(GameData.bossNames[index],
						levelNumber);
			}

			BattleStage.getInstance().level = currentLevel;
			progressBar.setTimerVisible(bossRound);
			progressBar.setEnemy(this.currentLevel.getHitPoints(), index);
			HeroManager.getInstance().dispatchEvent(2);
		}
	}

	/**
	 * Deals the Stage total times the multiplier (total 500 times 3 is 1500), and the number
	 * floats up 150 units over 0.5 s before it is removed.
	 */
	public final void fireShot(int multiplier) {
		if (currentLevel != null && currentLevel.phase != 3) {
			long damage = Stage.getInstance().getTotal() * multiplier;
			// Gui sat thuong den quai
			long above = currentLevel.takeDamage(damage, false);
			progressBar.updateHp(above);

			if (tint == null) {
				tint = new Label.LabelStyle();
				boolean random = new Random().nextBoolean();
				if (random) {
					tint.font = AppGame.fontTitanRed;
				} else {
					tint.font = AppGame.fontTitanBlue;
				}
			}

			Label label = new Label(
					GameFormulas.formatNumber(damage), tint);

			label.setFontScale(1.5f);
			label.setPosition(280, 900);
			label.addAction(Actions.sequence(
					Actions.moveBy(0, 150, 0.5f),
					new RemoveDelayAction(this, label)));
			this.addActor(label);

			if (above <= 0) {
				HeroManager.getInstance().dispatchEvent(1);
				this.endRound();
			}
		}
	}

	/**
	 * Counts the collected reward toward achievement 11, and a boss or normal win toward 8 or 9;
	 * duration is 10 to 19 on normal levels and 20 on bosses, and it goes to advanceTime with the
	 * reward.
	 */
	final void endRound() {
		SoundManager.getInstance().playRoll();
		long reward = Stage.getInstance().collectReward();
		AchievementsPanel.getInstance().addProgress(11, reward);
		int duration = new Random().nextInt(10) + 10;
		if (levelNumber % 10 == 0) {
			duration = 20;
			if (levelNumber >= 100) {
				app.game2.hud.onPause2();
			}
			AchievementsPanel.getInstance().addProgress(8, 1);
		} else {
			AchievementsPanel.getInstance().addProgress(9, 1);
		}

		app.advanceTime(reward, duration);

		bossButton.refresh();
		bossButton.refreshNewBadge();
		roundOver = true;
		// While a boss retry is pending, the player stays on the level before the boss until the
		// fight-boss button is pressed.
		if (!retryPending) {
			levelNumber++;
			Stage.getInstance().setTier(levelNumber);
		}
		// With guide value 0, reaching level 8 reveals the hidden menu and shows hint 1.
		if (Prefs.getInstance().getGuide() == 0 && levelNumber >= 8) {
			bossButton.setVisible(true);
			HandHint.getInstance().showHint(1);
		}
	}

	void showReward(ArrayList<Long> list) {
		if (tint == null) {
			tint = new Label.LabelStyle();
			boolean random = new Random().nextBoolean();
			if (random) {
				tint.font = AppGame.fontTitanRed;
			} else {
				tint.font = AppGame.fontTitanBlue;
			}
		}
		this.addActor(new FloatingLabel(list.get(1), tint,
				list.get(0)));
	}

	@Override
	public final void onTick(long damage) {
		// Hero tick damage is the only path that passes true to takeDamage.
		if (currentLevel != null && currentLevel.phase != 3) {
			long above = currentLevel.takeDamage(damage, true);
			progressBar.updateHp(above);
			if (above <= 0) {
				HeroManager.getInstance().dispatchEvent(1);
				endRound();
			}
		}
	}

	/**
	 * Call only after start, because hud is created there.
	 */
	public final void setCallbacks(BattleCallbacks ccallbacks) {
		this.callbacks = ccallbacks;
		this.hud.setListener(ccallbacks);
	}
}
