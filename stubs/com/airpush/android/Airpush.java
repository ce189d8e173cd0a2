// Stand-in for the Airpush ad SDK, which no registry serves: it takes the app's keys and shows no ads.
package com.airpush.android;

import android.content.Context;
import android.util.Log;

public class Airpush {

	public Airpush(Context context, String appId, String apiKey, boolean test, boolean enablePush,
			boolean enableIcon) {
		Log.i("Airpush", "stand-in: no ads for app " + appId);
	}
}
