/*
 * A lazily created single instance that loads the game's sounds and music through its own
 * AssetManager and plays them according to the player's settings. Calls must follow a fixed order:
 * preloadAll queues the files, the public assets manager must then finish loading, and loadAll
 * fetches the loaded objects and sets up looping music. Only after that can the play methods run.
 * Effects play only when sound is enabled in Prefs; music needs music enabled, and the skill track
 * also needs the soundEnabled flag.
 */
package app.ui;

import app.balance.Prefs;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

/**
 * <pre>
 * 사운드를 load, fetch하고 게임 설정을 보고 플레이
 * 
 * SoundManager.getInstance().method();
 * </pre>
 */
public final class SoundManager{
	public AssetManager assets;
	private static SoundManager instance = null;
	
    private Music bgm;
    private Music skillMusic;
    
    private Sound click;
    private Sound gunSound;
    private Sound laser;
    private Sound monsterDie;
    private Sound upgrade;
    private Sound roll;
    
    /**
     * Set only through setSoundEnabled and read only when starting the skill track; false until
     * set.
     */
    private boolean soundEnabled;

	
	private SoundManager(){
		assets = new AssetManager();
	}
	public static SoundManager getInstance(){
		if(instance == null){
			instance = new SoundManager();
		}
		return instance;
	}

	/**
	 * Both helpers turn a bare name into a path under sounds/ with an .mp3 extension, e.g. click
	 * becomes sounds/click.mp3.
	 */
	private void loadMusic(String asset_path) { assets.load("sounds/" + asset_path + ".mp3", Music.class); }
	private void loadSound(String asset_path) { assets.load("sounds/" + asset_path + ".mp3", Sound.class); }
	
	public final void loadAll(){
		bgm = assets.get("sounds/bgm_dungeon.mp3", Music.class);
		bgm.setVolume(0.5f);
		bgm.setLooping(true);
		
		skillMusic = assets.get("sounds/Skill1.mp3", Music.class);
		skillMusic.setVolume(0.5f);
		skillMusic.setLooping(true);
		
		click = assets.get("sounds/click.mp3", Sound.class);
		gunSound = assets.get("sounds/gun_sound1.mp3", Sound.class);
		laser = assets.get("sounds/laser.mp3", Sound.class);
		// Fetched without keeping a reference; the sound stays owned by the manager.
		assets.get("sounds/machine_gun.mp3", Sound.class);
		monsterDie = assets.get("sounds/monster_die.mp3", Sound.class);
		assets.get("sounds/plasma.mp3", Sound.class);
		upgrade = assets.get("sounds/upgrade.mp3", Sound.class);
		roll = assets.get("sounds/roll.mp3", Sound.class);
	}
	/**
	 * Stopping first makes play start the track from the beginning; bgm is null until loadAll has
	 * run.
	 */
	public final void playBgm(){ if(Prefs.getInstance().isMusicEnabled()){ if(bgm.isPlaying()==true) bgm.stop(); bgm.play(); } }
	public final void playSkill(){
		if(Prefs.getInstance().isMusicEnabled()){
			if(skillMusic.isPlaying()==true) skillMusic.stop();
			if(soundEnabled) skillMusic.play();
		}
	}
	public final void setSoundEnabled(boolean value){ soundEnabled = value; }
	/**
	 * Unlike playBgm, this checks for null, so it can run before loadAll.
	 */
	public final void resumeMusic(){
		if(Prefs.getInstance().isMusicEnabled()){
			if(bgm!=null){ if(bgm.isPlaying()==true) bgm.stop(); bgm.play(); }
			if(skillMusic!=null && skillMusic.isPlaying()==true) skillMusic.stop();
			if(soundEnabled && skillMusic!=null) skillMusic.play();
		}
	}
	public final void stopSkill(){ 
		if(skillMusic.isPlaying()==true) skillMusic.stop();
	}
	
	public final void playClick(){ if(Prefs.getInstance().isSoundEnabled()){ click.play(0.5f); }	}
	public final void playGunSound(){ if(Prefs.getInstance().isSoundEnabled()){ gunSound.play(0.2f); } }
	public final void playLaser(){ if(Prefs.getInstance().isSoundEnabled()){ laser.play(0.5f); } }
	public final void playMonsterDie(){ if(Prefs.getInstance().isSoundEnabled()){ monsterDie.play(0.5f); }	}
	public final void playUpgrade(){ if(Prefs.getInstance().isSoundEnabled()){ upgrade.play(0.5f); } }
	/**
	 * Played at full volume, while the other effects use 0.5 or, for the gun, 0.2.
	 */
	public final void playRoll(){ if(Prefs.getInstance().isSoundEnabled()){ roll.play();  } }
	public final void stopMusic(){
		if(bgm!=null){ if(bgm.isPlaying()==true) bgm.stop(); }
		if(skillMusic!=null){ if(skillMusic.isPlaying()==true) skillMusic.stop(); }
	}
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
	 * Each music track is stopped and released before the asset manager's own dispose() runs.
	 */
	public final void dispose(){
		if(skillMusic!=null && skillMusic.isPlaying()==true) skillMusic.stop();
		if(bgm!=null && bgm.isPlaying()==true) bgm.stop();
		if(bgm!=null) bgm.dispose();
		if(skillMusic!=null) skillMusic.dispose();
		assets.dispose();
	}

}
