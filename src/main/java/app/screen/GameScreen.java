/*
 * Runs the main play screen: the constructor builds one sprite batch and one skeleton renderer and
 * shares them with BattleStage and BattleScreen. show() fills the overlay stage with panels and
 * dialogs, some only when the tier and saved flags allow them. The input processor is pointed at
 * the overlay when the rate dialog, the daily check-in panel or the menu appears. render draws the
 * layers back to front, with the overlay last, so it sits above everything else. The menu, the
 * time bar and the coin pool are created in show(), so showMenu, fadeInTimeBar and advanceTime
 * depend on show() having run first.
 */
package app.screen;

import app.balance.Prefs;
import app.battle.BattleCallbacks;
import app.battle.BattleScreen;
import app.battle.BattleStage;
import app.core.AppGame;
import app.core.BaseScreen;
import app.core.ScreenManager;
import app.hero.HeroManager;
import app.menu.AchievementsPanel;
import app.menu.AdRewardDialog;
import app.menu.CoinPool;
import app.menu.DailyCheckInPanel;
import app.menu.GoldCoin;
import app.menu.RateDialog;
import app.menu.RollDialog;
import app.menu.SaleDialog;
import app.menu.SettingsPanel;
import app.progress.Stage;
import app.ui.ImageActor;
import app.ui.SoundManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.esotericsoftware.spine.SkeletonMeshRenderer;

import java.text.SimpleDateFormat;
import java.util.Date;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;

public final class GameScreen extends BaseScreen {
    private PolygonSpriteBatch spriteBatch;
    private SkeletonMeshRenderer skeletonRenderer;
    private BattleCallbacks overlay;
    private BattleScreen gameRenderer;
    private com.badlogic.gdx.scenes.scene2d.Stage uiStage;
    public SaleDialog topPanel;
    private RollDialog menu;
    private ImageActor timeBar;
    private CoinPool root;


    public AppGame game2;

    public GameScreen(final AppGame game) {
        super(game);
        game2 = game;
        this.spriteBatch = new PolygonSpriteBatch();
        (this.skeletonRenderer = new SkeletonMeshRenderer()).setPremultipliedAlpha(false);
        BattleStage.getInstance().setRenderers(this.spriteBatch, this.skeletonRenderer);
        this.gameRenderer = new BattleScreen(this.spriteBatch, this.skeletonRenderer, this);
        // Both stages use a 720 by 1280 virtual size, and every hard-coded position in this class
        // is in those units.
        this.uiStage = new com.badlogic.gdx.scenes.scene2d.Stage(new ScalingViewport(Scaling.stretch, 720.0f, 1280.0f, new OrthographicCamera(720.0f, 1280.0f)));
        this.overlay = new BattleCallbacks(new StretchViewport(720.0f, 1280.0f));
    }

    /**
     * The menu starts one screen height above the view at y 1280 and slides down by 1280 over one
     * second, so it ends at y 0.
     */
    public final void showMenu() {
        if (this.menu != null) {
            SoundManager.getInstance().stopMusic();
            this.menu.setVisible(true);
            this.menu.setY(1280.0f);
            this.menu.addAction(Actions.moveBy(0.0f, -1280.0f, 1.0f, Interpolation.fade));
            Gdx.input.setInputProcessor(this.overlay);
        }
    }

    /**
     * The time bar is set fully transparent in show(); it fades to opaque over one second, and
     * then ExitAction clears the change-map flag and opens the map screen.
     */
    public final void fadeInTimeBar() {
        this.timeBar.addAction(Actions.sequence(Actions.alpha(1.0f, 1.0f), new ExitAction(this)));
    }

    @Override
    public final void show() {
        super.show();
        this.game.hud.setVisible(false);
        final TextureAtlas region = ScreenManager.getInstance().getRegion("packer/tap.atlas");
        // This group is added to the overlay before the other overlay actors, so the coins that
        // CoinPool places in it are drawn beneath the panels added later.
        final Group group = new Group();
        this.overlay.addActor(group);
        AdRewardDialog.getInstance().build(region, this.gameRenderer, this.game);
        this.overlay.addActor(AdRewardDialog.getInstance());
        int saleType = Prefs.getInstance().getTypeSale();
        int tier;
        // If reading the tier throws, tier falls back to 0, and then the sale, rate and check-in
        // branches below all stay off.
        try {
            tier = Stage.getInstance().getTier();
        } catch (Exception ex) {
            ex.printStackTrace();
            tier = 0;
        }
        // The sale panel is added only for sale type 1 from tier 100, or for sale type 2 from tier
        // 400; it starts hidden.
        if ((saleType == 1 && tier >= 100) || (saleType == 2 && tier >= 400)) {
            SaleDialog.getInstance().show(this.gameRenderer, this.game);
            (this.topPanel = SaleDialog.getInstance()).setVisible(false);
            this.topPanel.setPosition(55.0f, 550.0f);
            this.overlay.addActor(this.topPanel);
        }
        SettingsPanel.getInstance().build(this.gameRenderer);
        SettingsPanel.getInstance().setVisible(false);
        SettingsPanel.getInstance().setPosition(55.0f, 550.0f);
        this.overlay.addActor(SettingsPanel.getInstance());
        this.overlay.addActor(AchievementsPanel.getInstance().buildView(this.gameRenderer, this.game.hud));
        AchievementsPanel.getInstance().setShown(false);
        // From tier 100, until the player has rated, the rate dialog is shown at once and takes
        // input.
        if (tier >= 100 && !Prefs.getInstance().isRated()) {
            RateDialog.getInstance().show(this.gameRenderer, this.game);
            RateDialog.getInstance().setPosition(100.0f, 550.0f);
            RateDialog.getInstance().setVisible(true);
            this.overlay.addActor(RateDialog.getInstance());
            Gdx.input.setInputProcessor(this.overlay);
        }
        this.gameRenderer.start();
        this.gameRenderer.setCallbacks(this.overlay);
        this.root = new CoinPool(region, group);
        final ImageActor imageActor = new ImageActor(region, "chande" + Prefs.getInstance().getLastBackground(0));
        imageActor.setY(490.0f);
        imageActor.setVisible(false);
        this.uiStage.addActor(imageActor);
        HeroManager.getInstance().showPopupPanel(imageActor);
        (this.menu = new RollDialog(this.gameRenderer, this)).setVisible(false);
        this.overlay.addActor(this.menu);
        (this.timeBar = new ImageActor(region, "barTime")).setSize(720.0f, 1280.0f);
        // The bar covers the whole 720 by 1280 view but does not receive touches, so it does not
        // block input while it fades.
        this.timeBar.addAction(Actions.alpha(0.0f));
        this.timeBar.setTouchable(Touchable.disabled);
        this.overlay.addActor(this.timeBar);
        boolean isNewDay = false;
        // The check-in panel is considered only from tier 60 and while the saved day count is
        // below 7.
        if (tier >= 60 && Prefs.getInstance().getDayCheck() < 7) {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            final Date date = new Date();
            final String format = simpleDateFormat.format(date);
            System.err.println("cur Date: " + format);
            // The saved check-in value is split on "-" and parsed as year, month and day, so it
            // must be in the same yyyy-MM-dd form; otherwise parsing throws.
            if (!Prefs.getInstance().getCheckIn().equals(format)) {
                final String[] split = simpleDateFormat.format(date).split("-");
                final String[] split2 = Prefs.getInstance().getCheckIn().split("-");
                final int year = Integer.parseInt(split[0]);
                final int month = Integer.parseInt(split[1]);
                final int day = Integer.parseInt(split[2]);
                final int lastYear = Integer.parseInt(split2[0]);
                final int lastMonth = Integer.parseInt(split2[1]);
                final int lastDay = Integer.parseInt(split2[2]);
                // ngày hôm nay mới hơn ngày điểm danh đã lưu
                if (year > lastYear) {
                    isNewDay = true;
                } else if (month > lastMonth) {
                    isNewDay = true;
                } else if (day > lastDay) {
                    isNewDay = true;
                }
            }
            if (isNewDay) {
                this.overlay.addActor(new DailyCheckInPanel(this.gameRenderer));
                Gdx.input.setInputProcessor(this.overlay);
            }
        }
    }

    @Override
    public final void render(final float n) {
        Gdx.gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
        Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
        this.gameRenderer.getCamera().update();
        BattleStage.getInstance().getCamera().update();
        // The shared batch uses the battle renderer's camera, so the BattleStage drawing and the
        // update drawing below are placed in that camera's space.
        this.spriteBatch.getProjectionMatrix().set(this.gameRenderer.getCamera().combined);
        this.gameRenderer.draw();
        this.gameRenderer.act(n);
        this.spriteBatch.begin();
        BattleStage.getInstance().render(n);
        this.spriteBatch.end();
        this.uiStage.act(n);
        this.uiStage.draw();
        this.spriteBatch.begin();
        this.gameRenderer.update(n);
        this.spriteBatch.end();
        this.overlay.act(n);
        this.overlay.draw();
    }

    /**
     * Splits n evenly across n2 coins from the pool with integer division: n = 100 and n2 = 3
     * gives each coin 33, and the remaining 1 is dropped. With n2 = 0 the loop does not run, so
     * nothing is divided.
     */
    public final void advanceTime(final long n, final int n2) {
        for (int i = 0; i < n2; ++i) {
            ((GoldCoin)root.obtain()).launch(n / n2, root);
        }
    }
}
