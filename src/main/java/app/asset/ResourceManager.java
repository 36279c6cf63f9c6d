/*
 * An AssetManager that swaps in the decrypting loaders for Texture and TextureAtlas, so textures
 * and atlases it loads from files are read through the XOR streams; the public constructor
 * resolves paths as internal files.
 */
package app.asset;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.Texture;

public final class ResourceManager extends AssetManager {

	public ResourceManager(){
		this(new InternalFileHandleResolver());
	}
	private ResourceManager(FileHandleResolver resolver){
		super(resolver);
		
        this.setLoader(Texture.class, new ImageLoader(resolver));
        this.setLoader(TextureAtlas.class, new AtlasLoader(resolver));	
        
	}
}
