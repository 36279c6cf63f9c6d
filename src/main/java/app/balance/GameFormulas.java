/*
 * Static formulas that turn levels and stages into costs, rewards and display text. baseCost and
 * scaledCost are piecewise curves over a level. costForStage shifts a stage onto baseCost's level
 * axis, and rewardFor scales by stage. diamondCost and goldCost step every ten levels and multiply
 * the price by ten on each tenth level. getCost instead reads a fixed table that initCosts must
 * fill first.
 */
package app.balance;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class GameFormulas {

    /**
     * Keyed by stage 0 to 6, each list holding four costs that grow tenfold. It stays empty until
     * initCosts runs.
     */
    private static HashMap<Integer, List<Long>> costsByLevel = new HashMap<>();
    private static Long[] costsTier0 = {100L, 1000L, 10000L, 100000L};
    private static Long[] costsTier1 = {1000L, 10000L, 100000L, 1000000L};
    private static Long[] costsTier2 = {10000L, 100000L, 1000000L, 10000000L};
    private static Long[] costsTier3 = {20000L, 200000L, 2000000L, 20000000L};
    private static Long[] costsTier4 = {50000L, 500000L, 5000000L, 50000000L};
    private static Long[] costsTier5 = {100000L, 1000000L, 10000000L, 100000000L};
    private static Long[] costsTier6 = {1000000L, 10000000L, 100000000L, 1000000000L};

    // Fills the cost table read by getCost.
    public static void initCosts() {
        costsByLevel.put(0, Arrays.asList(costsTier0));
        costsByLevel.put(1, Arrays.asList(costsTier1));
        costsByLevel.put(2, Arrays.asList(costsTier2));
        costsByLevel.put(3, Arrays.asList(costsTier3));
        costsByLevel.put(4, Arrays.asList(costsTier4));
        costsByLevel.put(5, Arrays.asList(costsTier5));
        costsByLevel.put(6, Arrays.asList(costsTier6));
    }

    public static String formatNumber(long count) {
        String result;

        if (count < 1000) {
            result = "" + count;
        } else {
            // exp counts groups of thousands and indexes suffixes from K. For 1500, exp is 1 and
            // the result is "1.50K". For 2000000, exp is 2 and the result is "2M", since an exact
            // multiple drops the decimals.
            int exp = (int) (Math.log(count) / Math.log(1000));
            double number = Math.pow(1000, exp);
            String[] suffixes = new String[]{"K", "M", "B", "T", "AA", "BB"};

            if (count % number == 0) {
                result = String.format("%.0f%s", count / number, suffixes[exp - 1]);
            } else {
                result = String.format("%.2f%s", count / number, suffixes[exp - 1]);
            }
        }

        return result;
    }

    public static long baseCost(int level) {
        long result;

        // Three bands. Level 10 gives 10^1.4 = 25, plus 5 = 30. Level 30 gives 1.2^10 × 28 = 173,
        // less 23 = 150. Level 120 gives 48^6 / 50000 = 244611.
        if (level <= 20) {
            result = (long) Math.pow(level, 1.4f) + 5;
        } else if (level <= 100) {
            result = (long) (Math.pow(1.2, level / 3.0) * 28) - 23;
        } else {
            result = (long) (Math.pow(level - 72, 6) / 50000);
        }

        return result;
    }

    public static long costForStage(int stage, int level) {
        // Each stage advances 19 levels on baseCost's axis, so stage 2 level 1 prices as
        // baseCost(20) + 24 = 71 + 24 = 95.
        return baseCost((stage - 1) * 19 + level) + 24L;
    }

    public static long getCost(int stage, int level) {
        // A stage outside 0 to 6, or a call before initCosts, finds no list and throws
        // NullPointerException. The level must be 0 to 3.
        Long pos = costsByLevel.get(stage).get(level);
        return pos;
    }

    public static long scaledCost(long level) {
        long result;

        if (level <= 20) {
            result = (long) Math.pow(level, 1.4);
        } else if (level <= 100) {
            result = (long) (Math.pow(1.2, level / 3.0) * 25L) - 18;
        } else {
            result = (long) (Math.pow(level - 72, 6) / 50000);
        }

        return result;
    }

    public static long rewardFor(int stage, long level) {
        // multiplier grows by one every three stages. Stage 1 level 10 gives multiplier 1, bonus
        // 10^1.15 = 14, dimension 14 and a result of 210.
        int multiplier = (stage - 1) / 3 + 1;
        long bonus = (long) Math.pow(level, 1 + stage * 0.15d) * stage;
        long dimension = (long) Math.pow(multiplier, 1 + stage * 0.25d) * bonus;
        return dimension * 15L;
    }

    public static long diamondCost(int level) {
        long result;

        // Level 25 gives mult 3 and cost 1. Level 50 gives mult 5, and 1.6^5 / 3 = 3, which the
        // tenth-level rule raises to 30.
        double mult = Math.ceil(level / 10.0);

        if (mult <= 3) {
            result = 1;
        } else if (mult <= 20) {
            result = (long) (Math.pow(1.6, mult) / 3f);
        } else {
            result = (long) (Math.pow(mult, 5) / 500 - 2300);
        }

        if ((level % 10) == 0) {
            result *= 10;
        }

        return result;
    }

    public static long goldCost(int level) {
        // Level 15 gives multiplier 2 and 20 + 80 = 100 gold, while level 20 gives the same 100
        // times ten. The middle band tests level rather than multiplier.
        long multiplier = (long) Math.ceil(level / 10f);
        long gold;

        if (multiplier <= 10) {
            gold = multiplier * 10 + (long) Math.pow(multiplier, 2) * 20;
        } else if (level <= 250) {
            gold = (long) (Math.pow(1.25f, multiplier - 20) * 20000);
        } else {
            gold = (long) (Math.pow(1.16, multiplier) * 10000 - 380000);
        }

        if ((level % 10) == 0) {
            gold *= 10;
        }

        return gold;
    }
}
