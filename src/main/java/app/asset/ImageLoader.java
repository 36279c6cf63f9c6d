package app.asset;

import com.badlogic.gdx.a.a.s;
import com.badlogic.gdx.a.a.u;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.r;

/**
 * encrypt된 이미지를 xor로 풀어 load합니다.
 * 
 */
public final class ImageLoader extends s {
	/**
	 * One holder per loader, overwritten on every load. The async step fills it and the sync step
	 * reads it, so loads through one instance must not overlap.
	 */
	private ImageHolder imageHolder;
	
	public ImageLoader(com.badlogic.gdx.a.a.d resolver) {
		super(resolver);
		imageHolder = new ImageHolder();
	}
	
	// asynchronous part of loading
	@Override
	public void a(com.badlogic.gdx.a.e manager, String fileName, com.badlogic.gdx.c.a_2 file, com.badlogic.gdx.a.b_2 parameter) {
		a(fileName, file, (u)parameter);
	}

	// synchronous part of loading
	@Override
	public Object b(com.badlogic.gdx.a.e manager, String fileName, com.badlogic.gdx.c.a_2 file, com.badlogic.gdx.a.b_2 parameter) {
		return a( (u) parameter );
	}
	
	// prepares the texture data from the encrypted file
	@Override
	public void a(String fileName, com.badlogic.gdx.c.a_2 file, u parameter) {
		// When the parameter already carries prepared data, that data is used as is and no file is
		// decrypted.
		if ( parameter != null && parameter.e != null ) {
			imageHolder.texture = parameter.e;
			imageHolder.image = parameter.d;
		} else {
			p format = null;
			boolean genMipMaps = false;
			imageHolder.image = null;

			if ( parameter != null ) {
				format = parameter.b;
				genMipMaps = parameter.c;
				imageHolder.image = parameter.d;
			}

			// Key from the checksum of the requested name's last path segment. A page and its
			// atlas therefore usually use different rows.
			final int seedIndex_image = XorKeys.nameChecksum(fileName);
			final XorFileHandle encryptedFile_image = new XorFileHandle(file, seedIndex_image);
			
			imageHolder.texture = android.support.a.a_2.a(encryptedFile_image, format, genMipMaps);
		}

		if (!imageHolder.texture.a()) imageHolder.texture.b();
	}

	// creates or reloads the texture from the prepared data
	@Override
	public r a( u parameter ) {
		r android_image;

		if( imageHolder == null ) {
			android_image = null;
		} else {
			android_image = imageHolder.image;
			// An existing image from the parameter is reused and given the new data instead of a
			// new r being created.
			if (android_image != null) {
				android_image.a(imageHolder.texture);
			} else {
				android_image = new r(imageHolder.texture);
			}
		
			// Parameter settings are applied after the image exists, on both the new and the
			// reused path.
			if( parameter != null ) {
				android_image.a(parameter.f, parameter.g);
				android_image.a(parameter.h, parameter.i);
			}
		}

		return android_image;
	}
}
