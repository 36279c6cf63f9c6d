/*
 * Shows a splash and loading screen while it queues every game atlas and waits for them to finish
 * loading. show() first loads the splash atlas by blocking, so the background and the bar can be
 * built from it right away, and then queues the rest. Each render steps both the resource loader
 * and the sound loader, and the bar width follows the resource progress. When both loaders are
 * done, the sounds are finalized, and once at least minDuration seconds have passed the screen
 * changes to screen 2. hide() unloads only the splash atlas.
 */
package app.screen;

import app.balance.GameData;
import app.core.AppGame;
import app.core.BaseScreen;
import app.core.ScreenManager;
import app.ui.ImageActor;
import app.ui.SoundManager;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public final class LoadingScreen extends BaseScreen {
    private Stage stage;
    private ImageActor loadingBar;
    private String atlasPath;
    private float barFullWidth;
    private TextureAtlas atlas;
    private boolean timing;
    private float elapsed;
    private float minDuration;

    public LoadingScreen(final AppGame game) {
        super(game);
        atlasPath = "";
        timing = false;
        elapsed = 0.0f;
        minDuration = 0.0f;
        // Timing is enabled with a minimum of one second, so even a fast load keeps this screen up
        // for about one second.
        timing = true;
        minDuration = 1.0f;
        this.stage = new Stage(new StretchViewport(720.0f, 1280.0f));
    }

    @Override
    public final void show() {
        super.show();
        this.game.hud.setVisible(true);
        this.atlasPath = "splash/FileMota.atlas";
        final SpriteBatch y = new SpriteBatch();
        this.game.getResources().load(this.atlasPath);
        // finishLoading is called right after the splash atlas is queued, and before the others,
        // so that getAtlas below finds it loaded without waiting for the whole list.
        this.game.getResources().getManager().finishLoading();
        this.game.getResources().load("packer/tap.atlas");
        this.game.getResources().load("spine/Popup_newMap.atlas");
        this.game.getResources().load("spine/Popup_Hero.atlas");
        this.game.getResources().load("spine/GifMan.atlas");
        this.game.getResources().load("spine/WarningBoss.atlas");
        this.game.getResources().load("spine/SkillHero.atlas");

        this.game.getResources().load("spine/Skill2.atlas");
        this.game.getResources().load("spine/SkillPlayer3.atlas");
        this.game.getResources().load("spine/monterEffet.atlas");
        // Only the first six pet ids are loaded.
        for (int i = 0; i < 6; ++i) {
            this.game.getResources().load("spine/" + GameData.petIds[i] + ".atlas");
        }
        for (int j = 0; j < GameData.codes.length; ++j) {
            this.game.getResources().load("spine/" + GameData.codes[j] + ".atlas");
        }
        // Hero numbers start at 1, so index k maps to getHero(k + 1); the effect atlas is queued
        // only for unlocked heroes.
        for (int k = 0; k < GameData.getHeroes().size(); ++k) {
            this.game.getResources().load("spine/" + GameData.getHero(k + 1).name + ".atlas");
            if (GameData.getHero(k + 1).unlocked) {
                this.game.getResources().load("spine/Effect_hero" + (k + 1) + ".atlas");
            }
        }
        for (int l = 0; l < GameData.bossNames.length; ++l) {
            this.game.getResources().load("spine/" + GameData.bossNames[l] + ".atlas");
        }
        this.game.getResources().load("spine/Player.atlas");

        this.atlas = this.game.getResources().getAtlas(this.atlasPath);
        final ImageActor imageActor = new ImageActor(this.atlas, "bg");
        this.stage.addActor(imageActor);
        this.loadingBar = new ImageActor(this.atlas, "loadingtab");
        // Centers the bar horizontally on the background and records its full width before it is
        // shrunk to zero, so progress can scale it back.
        this.loadingBar.setPosition(imageActor.getWidth() / 2.0f - this.loadingBar.getWidth() / 2.0f, 200.0f);
        this.stage.addActor(this.loadingBar);
        this.barFullWidth = this.loadingBar.getWidth();
        this.loadingBar.setWidth(0.0f);
        final ImageActor imageActor2 = new ImageActor(this.atlas, "splash");
        // The splash image covers the screen for 1.5 seconds and is then removed, showing the
        // background and the bar.
        imageActor2.addAction(Actions.sequence(Actions.delay(1.5f), new RemoveActorAction(this, imageActor2)));
        this.stage.addActor(imageActor2);
        SoundManager.getInstance().preloadAll();
    }

    @Override
    public final void render(final float n) {
        super.render(n);
        this.stage.act(n);
        this.stage.draw();
        if (this.timing) {
            this.elapsed += n;
        }
        this.game.getResources().getManager().update();
        SoundManager.getInstance().assets.update();
        final float c = this.game.getResources().getManager().getProgress();
        // The bar follows only the resource progress, so it may be full while sounds are still
        // loading: with progress 0.4 and a full width of 500, the width is 200.
        if (c < 1.0f || SoundManager.getInstance().assets.getProgress() < 1.0f) {
            this.loadingBar.setWidth(c * this.barFullWidth);
        } else {
            // loadAll runs on every frame in which both loaders are done, including frames spent
            // waiting for the minimum duration.
            SoundManager.getInstance().loadAll();
            if (!this.timing || this.elapsed >= this.minDuration) {
                ScreenManager.getInstance().showScreen(2);
            }
        }
    }

    @Override
    public final void hide() {
        this.game.getResources().getManager().unload(this.atlasPath);
    }
}
