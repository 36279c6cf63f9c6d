/*
 * Plain holder for one hero's display data; HeroPopup shows description as the name line, and
 * HeroManager places the hero at color's x and y.
 */
package app.hero;

import com.badlogic.gdx.math.Vector2;

public final class SkillData {

    public String name = "";
    public String description = "";
    public boolean       unlocked    = false;
    public Vector2 color;
    public String        key;

    public SkillData(int id, String nameText, String a, Vector2 c, boolean isUnlocked, String k) {
        name = nameText;
        description = a;
        color = c;
        unlocked = isUnlocked;
        key = k;
    }
}
