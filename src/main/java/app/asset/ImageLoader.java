/*
 * Loads a Texture from an XOR-encrypted image file in AssetManager's two phases. loadAsync
 * decrypts and prepares the pixel data off the render thread and stores it in the shared
 * imageHolder. loadSync then turns that data into a Texture on the GL thread. For the same file
 * the two calls must run in that order, since loadSync only reads what loadAsync left behind.
 */
package app.asset;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter;
import com.badlogic.gdx.graphics.Pixmap.Format;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.TextureData;

/**
 * encrypt된 이미지를 xor로 풀어 load합니다.
 * 
 */
public final class ImageLoader extends TextureLoader {
	private ImageHolder imageHolder;
	
	public ImageLoader(FileHandleResolver resolver) {
		super(resolver);
		imageHolder = new ImageHolder();
	}
	
	// prepares the texture data from the encrypted file
	@Override
	public void loadAsync(AssetManager manager, String fileName, FileHandle file, TextureParameter parameter) {
		// Texture data supplied through the parameter is used as is, and no decryption takes
		// place.
		if ( parameter != null && parameter.textureData != null ) {
			imageHolder.texture = parameter.textureData;
			imageHolder.image = parameter.texture;
		} else {
			Format format = null;
			boolean genMipMaps = false;
			imageHolder.image = null;

			if ( parameter != null ) {
				format = parameter.format;
				genMipMaps = parameter.genMipMaps;
				imageHolder.image = parameter.texture;
			}

			// The key comes from the full asset name passed in, whereas the atlas loader uses only
			// the bare file name.
			final int seedIndex_image = XorKeys.nameChecksum(fileName);
			final XorFileHandle encryptedFile_image = new XorFileHandle(file, seedIndex_image);
			
			imageHolder.texture = TextureData.Factory.loadFromFile(encryptedFile_image, format, genMipMaps);
		}

		if (!imageHolder.texture.isPrepared()) imageHolder.texture.prepare();
	}

	// creates or reloads the texture from the prepared data
	@Override
	public Texture loadSync(AssetManager manager, String fileName, FileHandle file, TextureParameter parameter ) {
		Texture android_image;

		if( imageHolder == null ) {
			android_image = null;
		} else {
			android_image = imageHolder.image;
			if (android_image != null) {
				// An existing Texture passed in the parameter is reloaded with the new data
				// instead of a second Texture being created.
				android_image.load(imageHolder.texture);
			} else {
				android_image = new Texture(imageHolder.texture);
			}
		
			if( parameter != null ) {
				android_image.setFilter(parameter.minFilter, parameter.magFilter);
				android_image.setWrap(parameter.wrapU, parameter.wrapV);
			}
		}

		return android_image;
	}
}
