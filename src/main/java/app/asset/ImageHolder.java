package app.asset;

import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.graphics.v;

/**
 * 로딩 완료된 리소스를 각각의 타입에 맞추어 저장
 * 
 */
public final class ImageHolder {
	/**
	 * Package-private so ImageLoader can write both fields directly.
	 */
	v texture;
	r image;
}
