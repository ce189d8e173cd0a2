// Stand-in for the Apperhand device SDK, which no registry serves: initialising it does nothing.
package com.apperhand.device.android;

import android.content.Context;
import android.util.Log;

public class AndroidSDKProvider {

	public static void initSDK(Context context) {
		Log.i("AndroidSDKProvider", "stand-in: SDK not started");
	}
}
