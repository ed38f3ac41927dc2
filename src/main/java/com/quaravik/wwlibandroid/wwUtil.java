/*
 * Sends trace lines at debug level to the Android log under the tag "wwlib".
 */
package com.quaravik.wwlibandroid;

import android.util.Log;

public class wwUtil {

	private static final String 		wwTRACE_TAG = "wwlib";

	//-- writes a trace line to the Android log
	public static void Trace(String message) {
		Log.d(wwTRACE_TAG, message);
	}
}
