/*
 * Stacks one DiamondPackCard per GameData.gemAmounts entry in a single-column table inside a
 * vertically scrolling pane, and gives each card a back-reference so its clicks reach the Hud
 * passed in here.
 */
package app.menu;

import app.balance.GameData;
import app.core.Hud;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

public final class DiamondPackList extends Group
{

    private ScrollPane scroll;
    Hud gameCallback;

    public DiamondPackList(TextureAtlas atlas, Hud gameCallback)
    {
        super();
        this.gameCallback = gameCallback;
        Table table = new Table();

        for (int i=0; i<GameData.gemAmounts.length; i++)
        {
            DiamondPackCard pack = new DiamondPackCard(atlas, i);
            pack.list = this;

            // Each row is the card height plus 10 px of spacing; row() is skipped after the last
            // card so no empty row is left.
            table.add(pack).height(pack.getHeight() + 10);
            if (i!= GameData.gemAmounts.length -1)
            {
                table.row();
            }
        }

        scroll = new ScrollPane(table);
        // Only horizontal scrolling is turned off.
        scroll.setScrollingDisabled(true, false);
        scroll.setSize(720, 330);
        scroll.setPosition(0, 185);
        addActor(scroll);
    }
}
