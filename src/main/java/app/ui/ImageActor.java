/*
 * An Image actor that also draws a TextureRegion from an atlas, sized to the region and rotated
 * and scaled about its origin. The constructors find the region by name, optionally with an index,
 * set the actor to the region's pixel size and put the origin at the center. The setters swap
 * regions later, with or without resizing.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ImageActor extends Image {
	private TextureRegion region;
	
	public ImageActor(final TextureAtlas atlas, final String regionName) {
		super();
		// The region must exist in the atlas, since its size is read on the next line.
		region = atlas.findRegion(regionName);
		setSize(region.getRegionWidth(), region.getRegionHeight());
		setOrigin(getWidth()/2.0f, getHeight()/2.0f);
	}
	public ImageActor(final TextureAtlas atlas, final String regionName, final int index) {
		super();
		region = atlas.findRegion(regionName, index);
		setSize(region.getRegionWidth(), region.getRegionHeight());
		setOrigin(getWidth()/2.0f, getHeight()/2.0f);
	}
	public ImageActor() { super(); }
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		if(region != null){
			batch.draw(
					region, getX(), getY(), 
					getOriginX(), getOriginY(), 
					getWidth(), getHeight(), 
					getScaleX(), getScaleY(), 
					getRotation()
					);
		}
	}
	
	public final void setRegion(final TextureRegion newRegion) {
		region = newRegion;
		// The origin is not moved, so it stays where the previous size put it.
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}
	
	public final void loadRegion(final TextureAtlas atlas, final String regionName) {
		region = atlas.findRegion(regionName);
	}
	
	public final void loadRegionResized(final TextureAtlas atlas, final String regionName) {
		region = atlas.findRegion(regionName);
		setSize( region.getRegionWidth(), region.getRegionHeight());
	}
}
