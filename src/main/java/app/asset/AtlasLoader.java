package app.asset;

import com.badlogic.gdx.a.a.q;
import com.badlogic.gdx.a.a.r;
import com.badlogic.gdx.a.a.u;
import com.badlogic.gdx.graphics.g2d.ad;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.z;

/**
 * xor로 encrypt된 [.atlas]를 load합니다.
 * key는 [.atlas] 파일 이름의 checksum으로 선택됩니다.
 */
public final class AtlasLoader extends q{

	// dependencies of the atlas
	@Override
	public com.badlogic.gdx.utils.a_2 a(String fileName, com.badlogic.gdx.c.a_2 file, com.badlogic.gdx.a.b_2 parameter) {
		// Parsing happens in this step. The result is kept in atlasData for the build step.
		return a( file, (r)parameter );
	}

	// synchronous part of loading
	@Override
	public Object a(com.badlogic.gdx.a.e manager, String fileName, com.badlogic.gdx.c.a_2 file, com.badlogic.gdx.a.b_2 parameter) {
		return a(manager);
	}
	/**
	 * Shared between the dependency step and the build step. One loader instance can therefore
	 * prepare only one atlas at a time, and the dependency step must run first.
	 */
	private ad atlasData;
	
	public AtlasLoader(com.badlogic.gdx.a.a.d resolver) {
		super(resolver);
	}

	// builds the atlas from the loaded page textures
	@Override
	public z a(com.badlogic.gdx.a.e manager) {
		for( ae page : atlasData.a() ) {
			// Backslashes become '/' before the lookup, so a page path written with '\\'
			// separators finds the same entry.
			com.badlogic.gdx.graphics.r r = manager.a(page.a.g().replaceAll("\\\\", "/"), com.badlogic.gdx.graphics.r.class);
			page.b = r;
		}
		
	    return new z( this.atlasData );
	}

	// parses the encrypted atlas file and returns one texture descriptor per page
	@Override
	public com.badlogic.gdx.utils.a_2<com.badlogic.gdx.a.a_2> a(com.badlogic.gdx.c.a_2 file, r parameter) {
		
		// The pages' directory is taken from the unwrapped handle. Each page is decrypted later
		// under its own name.
		final com.badlogic.gdx.c.a_2 imagesDir = file.a();
		
		// Key is chosen from the atlas file's own name, not its directory.
		final int seedIndex = XorKeys.nameChecksum(file.h());
		final XorFileHandle encryptedFile = new XorFileHandle(file, seedIndex);
		
		if( parameter != null ) {
			
			atlasData = new ad(encryptedFile, imagesDir, false);
		} else {
			atlasData = new ad(encryptedFile, imagesDir, false);
		}
	    
		com.badlogic.gdx.utils.a_2<com.badlogic.gdx.a.a_2> dependencies = new com.badlogic.gdx.utils.a_2<>();
		
	    for( ae page : atlasData.a() ) {
	    	
            u params = new u();
            params.b = page.d;
            params.c = page.c;
            params.f = page.e;
            params.g = page.f;
            
			// Pages are requested as r dependencies. ResourceManager routes r to ImageLoader,
			// which picks each page's key from that page's file name.
			dependencies.a(new com.badlogic.gdx.a.a_2(page.a, com.badlogic.gdx.graphics.r.class, params));
		}
		
		return dependencies;
	}
}
