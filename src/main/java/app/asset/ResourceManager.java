package app.asset;

import com.badlogic.gdx.a.a.d;
import com.badlogic.gdx.a.e;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.graphics.r;

public final class ResourceManager extends e {

	/**
	 * The no-argument form builds a fresh d resolver. Both custom loaders share that same
	 * resolver.
	 */
	public ResourceManager(){
		this(new d());
	}
	private ResourceManager(d resolver){
		super(resolver);
		
        // Registering ImageLoader for r also covers atlas page dependencies, since AtlasLoader
        // requests pages as r.
        this.a(r.class, new ImageLoader(resolver));
        this.a(z.class, new AtlasLoader(resolver));	
        
	}
}
