/*
 * Loads the native Update library once at class initialization and exposes an index-based native
 * string lookup.
 */
package com.talvivio.updatelib.update;

public class UpdateLib {
	static {
		System.loadLibrary("Update");
	}

	public static native String getString(int index);

}
