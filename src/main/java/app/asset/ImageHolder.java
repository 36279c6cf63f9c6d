package app.asset;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;

/**
 * 로딩 완료된 리소스를 각각의 타입에 맞추어 저장
 * 
 */
public final class ImageHolder {
	/**
	 * Package-private so ImageLoader can write both fields directly.
	 */
	TextureData texture;
	Texture image;
}
