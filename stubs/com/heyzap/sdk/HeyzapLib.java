// Stand-in for the Heyzap social SDK, which no registry serves: a check-in only writes its text to the log.
package com.heyzap.sdk;

import android.content.Context;
import android.util.Log;

public class HeyzapLib {

	public static final String TAG = "HeyzapLib";

	public static void load(Context context, boolean showNotification) {
		Log.i(TAG, "stand-in loaded");
	}

	public static void checkin(Context context, String message) {
		Log.i(TAG, "checkin: " + message);
	}
}
