/*
 * Loads a texture atlas whose description file is XOR-encrypted, in the two steps AssetManager
 * runs. getDependencies decrypts and parses the atlas text into the shared atlasData field and
 * queues one Texture per page. Once those textures are loaded, load attaches them to the pages and
 * builds the TextureAtlas. The page images are requested as ordinary Texture dependencies, so
 * their decryption is left to whichever Texture loader the manager has registered.
 */
package app.asset;

import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader.TextureAtlasParameter;
import com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.TextureAtlasData;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.TextureAtlasData.Page;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.assets.AssetDescriptor;

/**
 * xor로 encrypt된 [.atlas]를 load합니다.
 * key는 [.atlas] 파일 이름의 checksum으로 선택됩니다.
 */
public final class AtlasLoader extends TextureAtlasLoader{

	/**
	 * Parsed atlas kept between getDependencies and load; load reads whatever the most recent
	 * getDependencies call stored.
	 */
	private TextureAtlasData atlasData;
	
	public AtlasLoader(FileHandleResolver resolver) {
		super(resolver);
	}

	// builds the atlas from the loaded page textures
	@Override
	public TextureAtlas load(AssetManager manager, String fileName, FileHandle file, TextureAtlasParameter parameter) {
		for( Page page : atlasData.getPages() ) {
			// Backslashes become forward slashes so the lookup matches the name under which the
			// page's dependency descriptor was registered.
			page.texture = manager.get(page.textureFile.path().replaceAll("\\\\", "/"), Texture.class);
		}
		
	    return new TextureAtlas( this.atlasData );
	}

	// parses the encrypted atlas file and returns one texture descriptor per page
	@Override
	public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, TextureAtlasParameter parameter) {
		
		final FileHandle imagesDir = file.parent();
		
		// The key depends only on the bare file name, not its folder, so renaming the file changes
		// the key.
		final int seedIndex = XorKeys.nameChecksum(file.name());
		final XorFileHandle encryptedFile = new XorFileHandle(file, seedIndex);
		
		if( parameter != null ) {
			
			atlasData = new TextureAtlasData(encryptedFile, imagesDir, parameter.flip);
		} else {
			atlasData = new TextureAtlasData(encryptedFile, imagesDir, false);
		}
	    
		Array<AssetDescriptor> dependencies = new Array<>();
		
	    for( Page page : atlasData.getPages() ) {
	    	
            TextureParameter params = new TextureParameter();
            params.format = page.format;
            params.genMipMaps = page.useMipMaps;
            params.minFilter = page.minFilter;
            params.magFilter = page.magFilter;
            
			dependencies.add(new AssetDescriptor(page.textureFile, Texture.class, params));
		}
		
		return dependencies;
	}
}
