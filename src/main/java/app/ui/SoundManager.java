package app.ui;

import app.balance.Prefs;
import com.badlogic.gdx.a.e;
import com.badlogic.gdx.b.a_2;
import com.badlogic.gdx.b.b_2;

/**
 * <pre>
 * 사운드를 load, fetch하고 게임 설정을 보고 플레이
 * 
 * SoundManager.getInstance().method();
 * </pre>
 */
public final class SoundManager{
	/**
	 * Lazily created on the first getInstance call and shared from then on.
	 */
	public e assets;
	private static SoundManager instance = null;
	
    private a_2 bgm;
    private a_2 skillMusic;
    
    private b_2 click;
    private b_2 gunSound;
    private b_2 laser;
    private b_2 monsterDie;
    private b_2 upgrade;
    private b_2 roll;
    
    /**
     * Starts false. playSkill and resumeMusic play skill music only after setSoundEnabled(true),
     * on top of the Prefs music setting.
     */
    private boolean soundEnabled;

	
	private SoundManager(){
		assets = new e();
	}
	public static SoundManager getInstance(){
		if(instance == null){
			instance = new SoundManager();
		}
		return instance;
	}

	/**
	 * Path rule: "Skill1" becomes "sounds/Skill1.mp3". loadAll fetches by exactly these strings,
	 * so renaming a file means changing both places.
	 */
	private void loadMusic(String asset_path) { assets.c("sounds/" + asset_path + ".mp3", a_2.class); }
	private void loadSound(String asset_path) { assets.c("sounds/" + asset_path + ".mp3", b_2.class); }
	
	/**
	 * Call only after preloadAll's queued loads have finished. Every play method dereferences
	 * fields assigned here, without a null check.
	 */
	public final void loadAll(){
		bgm = assets.a("sounds/bgm_dungeon.mp3", a_2.class);
		bgm.a(0.5f);
		bgm.a(true);
		
		skillMusic = assets.a("sounds/Skill1.mp3", a_2.class);
		skillMusic.a(0.5f);
		skillMusic.a(true);
		
		click = assets.a("sounds/click.mp3", b_2.class);
		gunSound = assets.a("sounds/gun_sound1.mp3", b_2.class);
		laser = assets.a("sounds/laser.mp3", b_2.class);
		assets.a("sounds/machine_gun.mp3", b_2.class);
		monsterDie = assets.a("sounds/monster_die.mp3", b_2.class);
		assets.a("sounds/plasma.mp3", b_2.class);
		upgrade = assets.a("sounds/upgrade.mp3", b_2.class);
		roll = assets.a("sounds/roll.mp3", b_2.class);
	}
	public final void playBgm(){ if(Prefs.getInstance().isMusicEnabled()){ if(bgm.c()==true) bgm.b(); bgm.a(); } }
	public final void playSkill(){
		if(Prefs.getInstance().isMusicEnabled()){
			if(skillMusic.c()==true) skillMusic.b();
			if(soundEnabled) skillMusic.a();
		}
	}
	public final void setSoundEnabled(boolean value){ soundEnabled = value; }
	public final void resumeMusic(){
		if(Prefs.getInstance().isMusicEnabled()){
			if(bgm!=null){ if(bgm.c()==true) bgm.b(); bgm.a(); }
			if(skillMusic!=null && skillMusic.c()==true) skillMusic.b();
			if(soundEnabled) skillMusic.a();
		}
	}
	public final void stopSkill(){ 
		if(skillMusic.c()==true) skillMusic.b();
	}
	
	/**
	 * Effect sounds check the Prefs sound setting, while music checks the Prefs music setting.
	 */
	public final void playClick(){ if(Prefs.getInstance().isSoundEnabled()){ click.a(0.5f); }	}
	/**
	 * Gun sound plays at 0.2, quieter than the 0.5 used by the other effects.
	 */
	public final void playGunSound(){ if(Prefs.getInstance().isSoundEnabled()){ gunSound.a(0.2f); } }
	public final void playLaser(){ if(Prefs.getInstance().isSoundEnabled()){ laser.a(0.5f); } }
	public final void playMonsterDie(){ if(Prefs.getInstance().isSoundEnabled()){ monsterDie.a(0.5f); }	}
	public final void playUpgrade(){ if(Prefs.getInstance().isSoundEnabled()){ upgrade.a(0.5f); } }
	public final void playRoll(){ if(Prefs.getInstance().isSoundEnabled()){ roll.a();  } }
	/**
	 * Null checks let this run before loadAll has assigned the music fields.
	 */
	public final void stopMusic(){
		if(bgm!=null){ if(bgm.c()==true) bgm.b(); }
		if(skillMusic!=null){ if(skillMusic.c()==true) skillMusic.b(); }
	}
	/**
	 * Only queues the files. loadAll can fetch them once they have finished loading.
	 */
	public final void preloadAll(){
		loadSound("monster_die");
		loadSound("laser");
		loadSound("machine_gun");
		loadSound("gun_sound1");
		loadSound("plasma");
		loadSound("click");
		loadSound("upgrade");
		loadSound("roll");
		loadMusic("Skill1");
		loadMusic("bgm_dungeon");
	}

	
	/**
	 * Each music track is stopped and released with d() before the asset manager's own d() runs.
	 */
	public final void dispose(){
		if(skillMusic!=null && skillMusic.c()==true) skillMusic.b();
		if(bgm!=null && bgm.c()==true) bgm.b();
		if(bgm!=null) bgm.d();
		if(skillMusic!=null) skillMusic.d();
		assets.d();
	}

}
