package app.asset;

import com.badlogic.gdx.files.FileHandle;
import java.io.InputStream;

/**
 * .atlas와 .png encrypt된 파일을 xor로 풀어 읽습니다.
 */
public final class XorFileHandle extends FileHandle {
	private FileHandle source;
	private int keyIndex = 0;
	
	/**
	 * With a null source the fields stay unset and source stays null, so b() needs a non-null
	 * source.
	 */
	public XorFileHandle( FileHandle sourceFile, int indexKey ) {
		super();
		if(sourceFile!=null) {
			this.file = sourceFile.file();
			this.type = sourceFile.type();
			source = sourceFile;
		}
		keyIndex = indexKey;
	}

	// opens the decrypting stream
	@Override
	public InputStream read() {
		return new XorInputStream(source.read(), this.keyIndex);
	}

	// child handle with the same key
	@Override
	public FileHandle child(String name) {
		// The child keeps the parent's key instead of one computed from its own name.
		return new XorFileHandle(super.child(name), keyIndex);
	}
}
