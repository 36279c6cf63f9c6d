package app.menu;

import app.balance.GameFormulas;
import com.badlogic.gdx.f.a.b.c;
import com.badlogic.gdx.f.a.b.d;
import java.util.Random;

public final class FloatingLabel extends c {
    public FloatingLabel(long number, d style, long gem) {
        super(GameFormulas.formatNumber(number), style);
        Random random = new Random();
        if (gem == 0)
            a(0.8f);
        // Centred on x 360, shifted 5 px left, plus 0–9 px jitter: width 100 gives x 305–314, at y
        // 850.
        float offset = 360 - getWidth() / 2 - 5;
        this.setPosition((int) (offset + random.nextInt(10)), 850);
        addAction(android.support.a.a_2.a(android.support.a.a_2.a(0, 100, 0.3f),
                android.support.a.a_2.b(android.support.a.a_2.a(0, 50, 0.2f), android.support.a.a_2.b(0.2f)),
                new RemoveActorAction(this)));
    }
}
