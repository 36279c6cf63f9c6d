package app.timer;

/**
 * Stores a long as quotient and remainder of a divisor whose sign flips on each store;
 * getValue() gives back the stored value.
 */
public final class ToggleSplitter {
	/**
	 * Always starts at 2, whatever maxRange is passed.
	 */
	private long divisor;
	private long quotient, remainder;

	public ToggleSplitter(){ this(2); }
	private ToggleSplitter(final int maxRange){ divisor = 2; }
	
	public final void setValue(long sourceValue){
	    quotient = (long)(sourceValue / divisor);
	    remainder = (long)(sourceValue - divisor * quotient);
	    // Flips sign only for an even quotient. Example: 8 gives q=4, r=0, divisor becomes -2, and
	    // getValue = -(-2)*4 + 0 = 8.
	    if((quotient % 2)==0) divisor = -divisor;
	    else remainder = -remainder;
	}
	public final long getValue(){
		// Undoes setValue using the divisor as it stands after the store, hence the negated
		// divisor in the even case.
		return (quotient % 2)==0? -divisor*quotient + remainder : divisor*quotient - remainder;
	}
	
	final @Override
	public String toString() {
		return divisor + "%" + remainder + "%" + quotient;
	}
}
