/*
 * Wraps a decrypting ResourceManager and tracks atlases by asset name. load queues an atlas only
 * if it is not loaded yet, and getAtlas returns it once loading has finished, or null before then.
 * The caller still has to drive the manager obtained from getManager so that queued atlases
 * actually load.
 */
package app.ui;

import app.asset.ResourceManager;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * 에셋과 아틀라스의 생명 주기를 관리
 */
public final class AssetHolder {
	private ResourceManager assets;
	
	
	public AssetHolder() {
		super();
		assets = new ResourceManager();
	}
	
	public final AssetManager getManager() { return assets; }
	
	public final TextureAtlas getAtlas(String atlasName){
		if(assets.isLoaded(atlasName, TextureAtlas.class))
			return assets.get(atlasName, TextureAtlas.class);
		
		return null;
	}

	
	public final void load(String atlasName){
		if( assets.isLoaded( atlasName, TextureAtlas.class ) == false)
			assets.load( atlasName, TextureAtlas.class );		
	}
	
}
