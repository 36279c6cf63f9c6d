package app.menu;

import app.balance.GameData;
import app.core.Hud;
import com.badlogic.gdx.f.a.e;
import com.badlogic.gdx.f.a.b.q;
import com.badlogic.gdx.graphics.g2d.z;

/**
 * Scrolling list with one card per gemAmounts entry, each wired back to this list for its purchase
 * callback.
 */
public final class DiamondPackList extends e
{

    private com.badlogic.gdx.f.a.b.e scroll;
    Hud gameCallback;

    public DiamondPackList(z atlas, Hud gameCallback)
    {
        super();
        this.gameCallback = gameCallback;
        q table = new q();

        for (int i=0; i<GameData.gemAmounts.length; i++)
        {
            DiamondPackCard pack = new DiamondPackCard(atlas, i);
            pack.list = this;

            // Each row is the card height plus 10. A new row starts after every card except the
            // last, so no empty row trails the list.
            table.c(pack).b(pack.getHeight() + 10);
            if (i!= GameData.gemAmounts.length -1)
            {
                table.g();
            }
        }

        scroll = new com.badlogic.gdx.f.a.b.e(table);
        scroll.a(true, false);
        scroll.setSize(720, 330);
        scroll.setPosition(0, 185);
        a(scroll);
    }
}
