/*
 * Loads a small atlas through the resource manager on the headless stubs and looks up its regions
 * by name. It then checks the name checksum helper.
 */
package app.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.Headless;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

import org.junit.Test;

public class ResourceManagerTest {

	@Test
	public void loadsAPlainAtlasWithItsPageAndFindsRegionsByName() {
		// The headless application and its stub GL must exist before anything is loaded.
		Headless.start();
		ResourceManager manager = new ResourceManager();
		manager.load("testatlas/small.atlas", TextureAtlas.class);
		manager.finishLoading();

		TextureAtlas atlas = manager.get("testatlas/small.atlas", TextureAtlas.class);
		AtlasRegion region = atlas.findRegion("dot");
		assertNotNull(region);
		// The region is 2 pixels wide and its page texture 4, so the page was loaded along with
		// the region.
		assertEquals(2, region.getRegionWidth());
		assertEquals(4, region.getTexture().getWidth());
		// An unknown name gives null, not an exception.
		assertNull(atlas.findRegion("missing"));
	}

	@Test
	public void nameChecksumSumsOnlyTheLastSegment() {
		// Only the part after the last slash counts: the character codes of 'a' and 'b', 97 and
		// 98, sum to 195.
		assertEquals(97 + 98, XorKeys.nameChecksum("spine/deep/ab"));
	}
}
