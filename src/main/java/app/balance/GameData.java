/*
 * Holds the game's fixed content tables as static data: stage codes, boss and enemy names, skill
 * arrays matched by index, cosmetic item ids, shop gem amounts and price labels, and platform ids.
 * When the class loads, a static initializer builds two lookup maps once: heroes keyed by the
 * numbers 1 to 20, and equipment slots keyed by their id strings. Callers read the arrays directly
 * and reach the maps through the getters. pickRandomIndex draws a random index into either the
 * boss list or the codes list.
 */
package app.balance;

import app.hero.SkillData;
import app.progress.Slot;
import com.badlogic.gdx.math.Vector2;

import java.util.HashMap;
import java.util.Random;

public final class GameData {
	/**
	 * Shared generator, used only by pickRandomIndex. It is created without a seed, so the
	 * sequence differs between runs.
	 */
	private static Random random = new Random();
	/**
	 * Holds 45 entries, so a non-boss pick from pickRandomIndex falls in 0 to 44. The entries are
	 * not grouped strictly by letter: L10 and P10 come after K10 at the end.
	 */
	public static String[] codes = {"M1","M2","M3","M4","M5","M6","M7","M8","M9",
		"N1","N2","N3","N4","N5","N6",
		"L1","L2","L3","L4","L5","L6","L7","L8","L9",
		"P1","P2","P3","P4","P5","P6","P7","P8","P9",
		"K1","K2","K3","K4","K5","K6","K7","K8","K9","K10","L10","P10"};
	/**
	 * Holds eleven entries, the same count as enemyNames, so a boss pick from pickRandomIndex
	 * falls in 0 to 10.
	 */
	public static String[] bossNames = {"Boss1","Boss2","Boss3","Boss4","Boss5","Boss6","Boss7","Boss8","Boss9","Boss10","Boss11"};
	public static String[] enemyNames = {"Romanov","Rostov","Ballior","Salazar","Caspis","Hu Ong Witch","Outlaws","XKid","Ta Tun","Halion","Santa"};
	/**
	 * The five skill arrays each hold 7 entries and are matched by index. For example, Skill3
	 * unlocks at player level 100 and its cooldown is 1200 seconds.
	 */
	public final static String[] skillKeys = {"Skill1","Skill2","Skill3","Skill4","Skill5","Skill6","Skill7"};
	public final static String[] skillNames = {"Summon Robo","War Cry","Point Attack","Golden Time","Holy Power","Fast Casting","Summon Titan"};
	public final static String[] skillDescriptions = {
		"Summon a robo",
		"Deal dameage x100",
		"increase critical chance 30%",
		"The gold dropped x2",
		"Increase tap damage 100%",
		"All Heroes attack 200% faster",
		"Summon a Titan"
	};
	/**
	 * Thresholds rise strictly from 20 to 500, so a player level of 250 meets the first four and
	 * falls short of the fifth.
	 */
	public final static int[] skillUnlockLevels = {20,50,100,200,300,400,500};
	/**
	 * Cooldowns come in equal pairs (600, 1200, 1800), and the last skill alone has 2400.
	 */
	public final static int[] skillCooldownSeconds = {600,600,1200,1200,1800,1800,2400};
	/**
	 * The id arrays supply the keys under which the static block stores each Slot in items, so any
	 * id listed here can be looked up with getItem.
	 */
	public final static String[] gunIds = {"Gun_1","Gun_2","Gun_3","Gun_4","Gun_5","Gun_6"};
	public final static String[] hairIds = {"Hair_1","Hair_2","Hair_3","Hair_4"};
	public final static String[] hatIds = {"Hat_1","Hat_2","Hat_3","Hat_4","Hat_5","Hat_6","Hat_7"};
	public final static String[] clotherIds = {"Clother_1","Clother_2","Clother_3","Clother_4","Clother_5"};
	public final static String[] petIds = {"Pet_1","Pet_2","Pet_3","Pet_4","Pet_5","Pet_6"};
	/**
	 * gemAmounts, priceLabels and productIds each have six entries. productIds names each pack by
	 * the same gem amount at the same index, e.g. index 2 is 1300 in both.
	 */
	public final static int[] gemAmounts = {200,480,1300,2800,7500,16000};
	/**
	 * Holds five labels, one fewer than the gem and price arrays.
	 */
	public final static String[] discountLabels = {"20%","30%","40%","50%","60%"};
	public final static String[] priceLabels = {"0.99","1.99","4.99","9.99","24.99","49.99"};

	/**
	 * Starting balances are public and non-final, so any class can change them at runtime.
	 */
	public static int initialMoney = 2000;
    public static int initialGems = 2000;

    public final static String[] productIds = {
    	"com.example.taprobo.200diamonds",
    	"com.example.taprobo.480diamonds",
    	"com.example.taprobo.1300diamonds",
    	"com.example.taprobo.2800diamonds",
    	"com.example.taprobo.7500diamonds",
    	"com.example.taprobo.16000diamonds"
    };

    /**
     * Seven entries. Each hero built in the static block carries one more id of the same form as
     * its last constructor argument.
     */
    public static String[] achievementIds = {
		"CgkIpt3XmcsCEAIQCw",
		"CgkIpt3XmcsCEAIQDA",
		"CgkIpt3XmcsCEAIQDQ",
		"CgkIpt3XmcsCEAIQDg",
		"CgkIpt3XmcsCEAIQDw",
		"CgkIpt3XmcsCEAIQEA",
		"CgkIpt3XmcsCEAIQJg"
	};
	public static String[] leaderboardIds = {
		"CgkIpt3XmcsCEAIQEQ",
		"CgkIpt3XmcsCEAIQEg",
		"CgkIpt3XmcsCEAIQEw",
		"CgkIpt3XmcsCEAIQFA"
	};
	public static String[] rewardIds = {
		"CgkIpt3XmcsCEAIQFg",
		"CgkIpt3XmcsCEAIQFw",
		"CgkIpt3XmcsCEAIQGA",
		"CgkIpt3XmcsCEAIQGQ"
	};

	// every tenth value picks from the bosses, otherwise from the normal codes
	public static int pickRandomIndex(int mod) {
		// Java's % keeps the sign of mod. So mod 30 and mod -20 both give 0 and pick nextInt(11)
		// from bossNames, and mod 0 is a boss pick too. Mod 7 picks nextInt(45) from codes.
		return (mod % 10 == 0) ? random.nextInt(bossNames.length) : random.nextInt(codes.length);
	}

	/**
	 * Filled only by the static block, with 28 entries keyed by id. getItem returns null for an
	 * unknown id.
	 */
	private static HashMap<String, Slot> items = new HashMap<String, Slot>();

	public static Slot getItem(String id) {
		return items.get(id);
	}

	/**
	 * Walks the values in HashMap iteration order, which follows key hashes rather than insertion
	 * order, so index 0 is not necessarily Gun_1. A negative index, or one at or above
	 * getItemCount(), returns null. Each call takes time in proportion to the index.
	 */
	public static Slot getItemAt(int index) {
		Slot slot = null;
		int count = 0;
		for (Slot item : items.values()) {
			if (count == index) {
				slot = item;
				break;
			}
			count++;
		}
		return slot;
	}

	public static int getItemCount() {
		return items.size();
	}

	/**
	 * Keyed 1 to 20, matching the first SkillData argument, so getHero(0) or getHero(21) returns
	 * null.
	 */
	private static HashMap<Integer, SkillData> heroes = new HashMap<Integer, SkillData>();

	/**
	 * Returns the map itself, so a caller's changes are seen by every later getHero call.
	 */
	public static HashMap<Integer, SkillData> getHeroes() {
		return heroes;
	}

	public static SkillData getHero(int i) {
		return heroes.get(i);
	}

	static {
		// Static initializers run top to bottom, so the arrays and both maps declared above
		// already exist here, and this block must stay below them. Each hero's map key equals its
		// first constructor argument.
		heroes.put(1, new SkillData(1, "Hero1", "Army", new Vector2(150,700), true,
			"CgkIpt3XmcsCEAIQAQ"));
		heroes.put(2, new SkillData(2, "Hero2", "XSaw Mask", new Vector2(500,515), true,
			"CgkIpt3XmcsCEAIQAg"));
		heroes.put(3, new SkillData(3, "Hero3", "Iron Boy", new Vector2(130,565), false,
			"CgkIpt3XmcsCEAIQAw"));
		heroes.put(4, new SkillData(4, "Hero4", "Sword Master", new Vector2(450,480), true,
			"CgkIpt3XmcsCEAIQBA"));
		heroes.put(5, new SkillData(5, "Hero5", "Viking", new Vector2(220,500), false,
			"CgkIpt3XmcsCEAIQBQ"));
		heroes.put(6, new SkillData(6, "Hero6", "Ghoul", new Vector2(570,510), true,
			"CgkIpt3XmcsCEAIQBw"));
		heroes.put(7, new SkillData(7, "Hero7", "Palo", new Vector2(620,635), true,
			"CgkIpt3XmcsCEAIQCA"));
		heroes.put(8, new SkillData(8, "Hero8", "Corki", new Vector2(135,780), true,
			"CgkIpt3XmcsCEAIQCQ"));
		heroes.put(9, new SkillData(9, "Hero9", "Salon", new Vector2(125,635), true,
			"CgkIpt3XmcsCEAIQCg"));
		heroes.put(10, new SkillData(10, "Hero10", "Darin", new Vector2(30,635), true,
			"CgkIpt3XmcsCEAIQGw"));
		heroes.put(11, new SkillData(11, "Hero11", "Enlil", new Vector2(135,510), true,
			"CgkIpt3XmcsCEAIQHA"));
		heroes.put(12, new SkillData(12, "Hero12", "DamBut", new Vector2(600,700), false,
			"CgkIpt3XmcsCEAIQHQ"));
		heroes.put(13, new SkillData(13, "Hero13", "Hetairos", new Vector2(685,635), true,
			"CgkIpt3XmcsCEAIQHg"));
		heroes.put(14, new SkillData(14, "Hero14", "Echidna", new Vector2(650,510), false,
			"CgkIpt3XmcsCEAIQHw"));
		heroes.put(15, new SkillData(15, "Hero15", "Geryon", new Vector2(55,700), false,
			"CgkIpt3XmcsCEAIQIA"));
		heroes.put(16, new SkillData(16, "Hero16", "Tatarus", new Vector2(680,700), true,
			"CgkIpt3XmcsCEAIQIQ"));
		heroes.put(17, new SkillData(17, "Hero17", "Kilrian", new Vector2(545,635), false,
			"CgkIpt3XmcsCEAIQIg"));
		heroes.put(18, new SkillData(18, "Hero18", "Godworm", new Vector2(685,510), true,
			"CgkIpt3XmcsCEAIQIw"));
		heroes.put(19, new SkillData(19, "Hero19", "Noveria", new Vector2(40,510), false,
			"CgkIpt3XmcsCEAIQJA"));
		heroes.put(20, new SkillData(20, "Hero20", "Boris", new Vector2(190,635), false,
			"CgkIpt3XmcsCEAIQJQ"));

		// Each key is taken from the id arrays and repeats the Slot's own first argument, e.g.
		// gunIds[0] is Gun_1. The fifth argument is 1 for guns, 2 for clothes, 3 for both hair and
		// hats, and 4 for pets.
		items.put(gunIds[0], new Slot("Gun_1","Legend Gun",100,1,1,5));
		items.put(gunIds[1], new Slot("Gun_2","Dragon Gun",200,1,1,10));
		items.put(gunIds[2], new Slot("Gun_3","Laze Gun",300,1,1,15));
		items.put(gunIds[3], new Slot("Gun_4","Flash Gun",400,1,1,20));
		items.put(gunIds[4], new Slot("Gun_5","Evil's Hands",600,1,1,25));
		items.put(gunIds[5], new Slot("Gun_6","Nimbus 2016",450,1,1,22));

		items.put(clotherIds[0], new Slot("Clother_1","Buffalo",100,1,2,5));
		items.put(clotherIds[1], new Slot("Clother_2","Magic",200,1,2,10));
		items.put(clotherIds[2], new Slot("Clother_3","Admiral",300,1,2,15));
		items.put(clotherIds[3], new Slot("Clother_4","Superthief",400,1,2,20));
		items.put(clotherIds[4], new Slot("Clother_5","Red poncho",450,1,2,20));

		items.put(hairIds[0], new Slot("Hair_1","Pogba",100,1,3,5));
		items.put(hairIds[1], new Slot("Hair_2","Green",150,1,3,10));
		items.put(hairIds[2], new Slot("Hair_3","Samurai",200,1,3,15));
		items.put(hairIds[3], new Slot("Hair_4","Kim",250,1,3,20));
		// Hats reuse the fifth-argument value 3 that hair uses, while guns, clothes and pets each
		// have a value of their own.
		items.put(hatIds[0], new Slot("Hat_1","Magic",300,1,3,25));
		items.put(hatIds[1], new Slot("Hat_2","ShelockHome",350,1,3,30));
		items.put(hatIds[2], new Slot("Hat_3","Ball",400,1,3,35));
		items.put(hatIds[3], new Slot("Hat_4","Juice",450,1,3,40));
		items.put(hatIds[4], new Slot("Hat_5","Magic 2",500,1,3,45));
		items.put(hatIds[5], new Slot("Hat_6","Magic 3",200,1,3,15));
		items.put(hatIds[6], new Slot("Hat_7","Santa Hat",250,1,3,20));

		items.put(petIds[0], new Slot("Pet_1","Gome",100,1,4,10));
		items.put(petIds[1], new Slot("Pet_2","Alice",200,1,4,15));
		items.put(petIds[2], new Slot("Pet_3","Evil",300,1,4,20));
		items.put(petIds[3], new Slot("Pet_4","Fire Dragon",400,1,4,25));
		items.put(petIds[4], new Slot("Pet_5","Pumpkin",800,1,4,25));
		items.put(petIds[5], new Slot("Pet_6","Choppi",800,1,4,25));
	}
}
