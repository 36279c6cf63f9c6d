/*
 * Decrypts a wrapped stream by XORing each byte with one row of the key table, chosen from the
 * seed by modulo, cycling through that row.
 */
package app.asset;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class XorInputStream extends FilterInputStream {
	private int[] keyRow;
	/**
	 * Bytes decrypted so far; both read methods advance it, so mixed single-byte and bulk reads
	 * stay aligned with the key.
	 */
	private int position = 0;
	    
	protected XorInputStream(InputStream in, int seedIndex) {
		super(in);
		keyRow = XorKeys.keyTable[(int)(seedIndex % XorKeys.keyTable.length)]; //1 key selected!      		
	}

	@Override
	public final int read() {
		int b;
		try {
			b = in.read();
			if (b == -1) return -1;
			b ^=	keyRow[this.position % XorKeys.keyLength];
			this.position++;
			return b;
		} catch (Throwable e) {
			throw sneakyRethrow(e);
		}
	}

	@Override
	public final int read(byte[] buf, int offset, int length) {
	       try {
		    	// At end of stream n is -1, so the loop is skipped and -1 is returned.
		    	int n = in.read(buf, offset, length);
		    	for (int i = offset; i < offset + n; i++) {
		    		buf[i] ^= keyRow[this.position % XorKeys.keyLength];
		    		this.position++;
		    	}
		    	return n;
	       } catch (Throwable e) {
	    	   throw sneakyRethrow(e);
	       }
	}

   @SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
	   	throw (T)t;
   }
}
