package app.hero;

import com.badlogic.gdx.math.am;

public final class SkillData {

    /**
     * The constructor always reassigns these, so passing null leaves them null.
     */
    public String name = "";
    public String description = "";
    public boolean       unlocked    = false;
    public am color;
    public String        key;

    public SkillData(int id, String nameText, String a, am c, boolean isUnlocked, String k) {
        name = nameText;
        description = a;
        color = c;
        unlocked = isUnlocked;
        key = k;
    }
}
