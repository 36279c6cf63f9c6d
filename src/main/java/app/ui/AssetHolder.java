package app.ui;

import app.asset.ResourceManager;
import com.badlogic.gdx.graphics.g2d.z;

/**
 * 에셋과 아틀라스의 생명 주기를 관리
 */
public final class AssetHolder {
	/**
	 * Typed as ResourceManager so the image and atlas loaders it registers handle every load made
	 * through this holder.
	 */
	private ResourceManager assets;
	
	
	public AssetHolder() {
		super();
		assets = new ResourceManager();
	}
	
	public final com.badlogic.gdx.a.e getAssets() { return assets; }
	
	/**
	 * Returns null unless assets.b reports the name for the z type.
	 */
	public final z getAtlas(String atlasName){
		if(assets.b(atlasName, z.class))
			return assets.a(atlasName, z.class);
		
		return null;
	}

	
	public final void unloadAtlas(String atlasName){
		if( assets.b( atlasName, z.class ) == false)
			assets.c( atlasName, z.class );		
	}
	
}
