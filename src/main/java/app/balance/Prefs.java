/*
 * Saves player settings and progress in one libGDX Preferences store: sound toggles, map and
 * player levels, per-hero, per-item and per-skill levels, currency, skill and achievement
 * timestamps, rating, sale type and check-in state. Every accessor is static and reads the static
 * prefs field, which only the private constructor assigns, so getInstance must run once before any
 * other call. Each setter flushes at once, so its value is saved as soon as it returns. A getter
 * returns a fixed default when its key was never written.
 */
package app.balance;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public final class Prefs {
	/**
	 * Stays null until the first getInstance call, so any accessor called earlier throws
	 * NullPointerException.
	 */
	private static Preferences prefs;
	private static Prefs instance;

    private Prefs() {
    	prefs = Gdx.app.getPreferences("game.com.tap");
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards. The store is
     * opened only at that point.
     */
    public static Prefs getInstance() {
    	if(instance == null) {
            instance = new Prefs();
        }
        return instance;
    }

    public static boolean isMusicEnabled() {
		return prefs.getBoolean("enaMusic",true);
	}

	public static boolean isSoundEnabled() {
		return prefs.getBoolean("enaSound",true);
	}

	public static void setMusicEnabled(boolean e) {
		prefs.putBoolean("enaMusic",e);
		prefs.flush();
	}

	public static void setSoundEnabled(boolean e) {
		prefs.putBoolean("enaSound",e);
		prefs.flush();
	}
	
	public static int getLevelMap() {
		return prefs.getInteger("level_map",1);
	}

	public static void setLevelMap(int i) {
		prefs.putInteger("level_map",i);
		prefs.flush();
	}

	public static int getGuide() {
		return prefs.getInteger("guide",0);
	}

	public static void setGuide(int i) {
		prefs.putInteger("guide",i);
		prefs.flush();
	}

	public static int getLevelPlayer() {
		return prefs.getInteger("level_player",1);
	}

	public static void setLevelPlayer(int i) {
		prefs.putInteger("level_player",i);
		prefs.flush();
	}

	/**
	 * The key is the prefix plus the number, e.g. hero 7 is stored under level_hero_7. A hero
	 * never set reads as level 0.
	 */
	public static int getHeroLevel(int i) {
		return prefs.getInteger("level_hero_"+i,0);
	}

	public static void setHeroLevel(int id,int i) {
		prefs.putInteger("level_hero_"+id,i);
		prefs.flush();
	}

	/**
	 * Money is stored as a long while gems are an int, so the two use different getter and putter
	 * pairs.
	 */
	public static long getMoney() {
		return prefs.getLong("money",0L);
	}

	public static void setMoney(long i) {
		prefs.putLong("money",i);
		prefs.flush();
	}

	public static int getGems() {
		return prefs.getInteger("gem",0);
	}

	public static void setGems(int i) {
		prefs.putInteger("gem",i);
		prefs.flush();
	}
	/**
	 * An item id such as Gun_1 becomes the key Item_Gun_1.
	 */
	public static int getItemLevel(String key) {
		return prefs.getInteger("Item_"+key,0);
	}

	public static void setItemLevel(String key, int i) {
		prefs.putInteger("Item_"+key,i);
		prefs.flush();
	}
	// both arguments are ignored; the value is always stored under "lastBg_0"
	public static void setLastBackground(int level,int bgKey){
		prefs.putInteger("lastBg_"+0,2);
		prefs.flush();
	}
	/**
	 * Returns 1 until setLastBackground has run.
	 */
	public static int getLastBackground(int level){
		return prefs.getInteger("lastBg_"+0,1);
	}
	public static void setChangeMap(boolean i) {
		prefs.putBoolean("changeMap",i);
		prefs.flush();
	}

	public static boolean isChangeMap() {
		return prefs.getBoolean("changeMap",false);
	}

	public static void setSkillLevel(int key, int i) {
		prefs.putInteger("Skill_"+key,i);
		prefs.flush();
	}

	public static int getSkillLevel(int key) {
		return prefs.getInteger("Skill_"+key,0);
	}

	/**
	 * A timestamp never set reads as 0. The unit is whatever the caller stores.
	 */
	public static void setSkillTime(int key, long i) {
		prefs.putLong("SkillTime_"+key,i);
		prefs.flush();
	}

	public static long getSkillTime(int key) {
		return prefs.getLong("SkillTime_"+key,0L);
	}

	public static int getTypeSale() {
		return prefs.getInteger("TypeSale",1);
	}

	public static void setTypeSale(int i) {
		prefs.putInteger("TypeSale",i);
		prefs.flush();
	}

	public static void setRated(boolean i) {
		prefs.putBoolean("Rate",true);
		prefs.flush();
	}

	public static boolean isRated() {
		return prefs.getBoolean("Rate",false);
	}

	public static void setFlag(String key, boolean i) {
		prefs.putBoolean(key,true);
		prefs.flush();
	}

	/**
	 * Reads the raw key with no prefix, so a key such as enaMusic would read the music setting.
	 */
	public static boolean getFlag(String key) {
		return prefs.getBoolean(key,false);
	}

	public static void setAchiDame(int i) {
		prefs.putInteger("achiDame",i);
		prefs.flush();
	}

	public static int getAchiDame() {
		return prefs.getInteger("achiDame",0);
	}

	public static long getAchievementTime(int key) {
		return prefs.getLong("Achievement_"+key,0L);
	}

	public static void setAchievementTime(int key, long i) {
		prefs.putLong("Achievement_"+key,i);
		prefs.flush();
	}

	/**
	 * The key carries the RewarAchievement_ prefix exactly as spelled, and renaming it would lose
	 * rewards already saved.
	 */
	public static boolean isAchievementRewarded(String key) {
		return prefs.getBoolean("RewarAchievement_"+key, false);
	}

	public static void setAchievementRewarded(String key) {
		prefs.putBoolean("RewarAchievement_"+key, true);
		prefs.flush();
	}

	/**
	 * Returns the text 0-0-0 when no check-in was saved.
	 */
	public static String getCheckIn() {
		return prefs.getString("CheckIn","0-0-0");
	}

	public static void setCheckIn(String i) {
		prefs.putString("CheckIn",i);
		prefs.flush();
	}
	public static int getDayCheck() {
		return prefs.getInteger("DayCheck",0);
	}

	public static void setDayCheck(int i) {
		prefs.putInteger("DayCheck",i);
		prefs.flush();
	}
}
