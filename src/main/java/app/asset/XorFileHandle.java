package app.asset;

import com.badlogic.gdx.c.a_2;
import java.io.InputStream;

/**
 * .atlas와 .png encrypt된 파일을 xor로 풀어 읽습니다.
 */
public final class XorFileHandle extends a_2 {
	private a_2 source;
	private int keyIndex = 0;
	
	/**
	 * With a null source the fields stay unset and source stays null, so b() needs a non-null
	 * source.
	 */
	public XorFileHandle( a_2 sourceFile, int indexKey ) {
		super();
		if(sourceFile!=null) {
			this.a = sourceFile.e();
			this.b = sourceFile.l();
			source = sourceFile;
		}
		keyIndex = indexKey;
	}

	// opens the decrypting stream
	@Override
	public InputStream b() {
		return new XorInputStream(source.b(), this.keyIndex);
	}

	// child handle with the same key
	@Override
	public a_2 a(String name) {
		// The child keeps the parent's key instead of one computed from its own name.
		return new XorFileHandle(super.a(name), keyIndex);
	}
}
