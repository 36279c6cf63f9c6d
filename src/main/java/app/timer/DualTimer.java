package app.timer;

/**
 * Holds a value split across two encoded halves.
 * Each advance rewrites one half so that the halves always add up to the given value.
 */
public final class DualTimer {
	
	private ToggleSplitter first;
	private ToggleSplitter second;
	private int step = 0;

	public DualTimer(){
		first = new ToggleSplitter();
		second = new ToggleSplitter();
	}

	public final void advance(long sourceValue){
		if(step == 0){
			// First call splits in half, e.g. 7 gives 3 and 4. -7 gives -3 and -4, because
			// division truncates.
			long s1 = (long)(sourceValue/2);
			first.setValue(s1);
			second.setValue(sourceValue - s1);
		}else if( (step % 4) < 2){
			second.setValue(sourceValue -first.getValue());
		}else{
			first.setValue(sourceValue -second.getValue());
		}
		step++;
	}
    

	final @Override
	public String toString() {
		return first.toString() + "=" + second.toString();
	}
}
