package app.ui;

import com.badlogic.gdx.f.a.b.b_2;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.ag;
import com.badlogic.gdx.graphics.g2d.z;

/**
 * With the no-argument constructor region stays null and draw skips drawing it until a region is
 * set.
 */
public class ImageActor extends b_2 {
	private ag region;
	
	public ImageActor(final z atlas, final String atlasFileName) {
		super();
		region = atlas.a(atlasFileName);
		setSize(region.m(), region.n());
		// The origin is placed at the centre, so the scale and rotation passed to the batch pivot
		// around the middle.
		setOrigin(getWidth()/2.0f, getHeight()/2.0f);
	}
	public ImageActor(final z atlas, final String atlasFileName, final int index) {
		super();
		region = atlas.a(atlasFileName, index);
		setSize(region.m(), region.n());
		setOrigin(getWidth()/2.0f, getHeight()/2.0f);
	}
	public ImageActor() { super(); }
	
	@Override
	public void draw(a_2 batch, float parentAlpha) {
		// The base draw runs before the region, so anything it draws sits underneath.
		super.draw(batch, parentAlpha);
		if(region != null){
			batch.a(
					region, getX(), getY(), 
					getOriginX(), getOriginY(), 
					getWidth(), getHeight(), 
					getScaleX(), getScaleY(), 
					getRotation()
					);
		}
	}
	
	public final void setRegion(final ag newRegion) {
		region = newRegion;
		setSize(region.m(), region.n());
	}
	
	/**
	 * Size is kept. Use loadRegionResized when the new region has different dimensions.
	 */
	public final void loadRegion(final z atlas, final String assetId) {
		region = atlas.a(assetId);
	}
	
	public final void loadRegionResized(final z atlas, final String assetId) {
		region = atlas.a(assetId);
		setSize( region.m(), region.n());
	}
}
