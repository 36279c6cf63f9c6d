package app.asset;

import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader.TextureAtlasParameter;
import com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.TextureAtlasData;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.TextureAtlasData.Page;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * xor로 encrypt된 [.atlas]를 load합니다.
 * key는 [.atlas] 파일 이름의 checksum으로 선택됩니다.
 */
public final class AtlasLoader extends TextureAtlasLoader{

	/**
	 * Shared between the dependency step and the build step. One loader instance can therefore
	 * prepare only one atlas at a time, and the dependency step must run first.
	 */
	private TextureAtlasData atlasData;
	
	public AtlasLoader(com.badlogic.gdx.assets.loaders.FileHandleResolver resolver) {
		super(resolver);
	}

	// builds the atlas from the loaded page textures
	@Override
	public TextureAtlas load(com.badlogic.gdx.assets.AssetManager manager, String fileName, com.badlogic.gdx.files.FileHandle file, TextureAtlasParameter parameter) {
		for( Page page : atlasData.getPages() ) {
			// Backslashes become '/' before the lookup, so a page path written with '\\'
			// separators finds the same entry.
			com.badlogic.gdx.graphics.Texture r = manager.get(page.textureFile.path().replaceAll("\\\\", "/"), com.badlogic.gdx.graphics.Texture.class);
			page.texture = r;
		}
		
	    return new TextureAtlas( this.atlasData );
	}

	// parses the encrypted atlas file and returns one texture descriptor per page
	@Override
	public com.badlogic.gdx.utils.Array<com.badlogic.gdx.assets.AssetDescriptor> getDependencies(String fileName, com.badlogic.gdx.files.FileHandle file, TextureAtlasParameter parameter) {
		
		// The pages' directory is taken from the unwrapped handle. Each page is decrypted later
		// under its own name.
		final com.badlogic.gdx.files.FileHandle imagesDir = file.parent();
		
		// Key is chosen from the atlas file's own name, not its directory.
		final int seedIndex = XorKeys.nameChecksum(file.name());
		final XorFileHandle encryptedFile = new XorFileHandle(file, seedIndex);
		
		if( parameter != null ) {
			
			atlasData = new TextureAtlasData(encryptedFile, imagesDir, parameter.flip);
		} else {
			atlasData = new TextureAtlasData(encryptedFile, imagesDir, false);
		}
	    
		com.badlogic.gdx.utils.Array<com.badlogic.gdx.assets.AssetDescriptor> dependencies = new com.badlogic.gdx.utils.Array<>();
		
	    for( Page page : atlasData.getPages() ) {
	    	
            TextureParameter params = new TextureParameter();
            params.format = page.format;
            params.genMipMaps = page.useMipMaps;
            params.minFilter = page.minFilter;
            params.magFilter = page.magFilter;
            
			// Pages are requested as r dependencies. ResourceManager routes r to ImageLoader,
			// which picks each page's key from that page's file name.
			dependencies.add(new com.badlogic.gdx.assets.AssetDescriptor(page.textureFile, com.badlogic.gdx.graphics.Texture.class, params));
		}
		
		return dependencies;
	}
}
