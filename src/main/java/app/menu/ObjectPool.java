/*
 * Generic synchronized pool that reuses objects handed back through free. obtain drops and expires
 * idle objects older than 30 seconds, returns the first one that passes validate, and otherwise
 * creates a new one. free moves an object to the idle table, stamped with the current time.
 */
package app.menu;

import java.util.Enumeration;
import java.util.Hashtable;

public abstract class ObjectPool<T> {
	private long expirationMillis;
	private Hashtable<T, Long> inUse;
	private Hashtable<T, Long> available;

	public ObjectPool() {
		this.expirationMillis = 30000; // 30 seconds
		this.inUse = new Hashtable<T, Long>();
		this.available = new Hashtable<T, Long>();
	}

	protected abstract T create();

	public abstract boolean validate(T o);

	public abstract void expire(T o);

	public final synchronized T obtain() {
		long now = System.currentTimeMillis();
		T t;
		if (this.available.size() > 0) {
			Enumeration<T> e = this.available.keys();
			while (e.hasMoreElements()) {
				t = e.nextElement();
				// Only a strictly longer gap expires an entry, so one idle for exactly 30000 ms is
				// kept.
				if ((now - this.available.get(t)) > this.expirationMillis) {
					this.available.remove(t);
					this.expire(t);
				} else {
					// An object that fails validate stays in the idle table and is checked again
					// on the next obtain.
					if (this.validate(t)) {
						this.available.remove(t);
						this.inUse.put(t, now);
						return (t);
					}
				}
			}
		}
		// just create
		t = this.create();
		this.inUse.put(t, now);
		return (t);
	}

	public final synchronized void free(T t) {
		this.inUse.remove(t);
		this.available.put(t, System.currentTimeMillis());
	}
}
