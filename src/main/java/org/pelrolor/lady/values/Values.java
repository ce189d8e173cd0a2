/*
 * Holds shared text and link constants, and opens a link through an ACTION_VIEW intent, showing a
 * long toast when that fails.
 */
package org.pelrolor.lady.values;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import org.pelrolor.lady.R;

public class Values {

	public static final String NEW_LINE = "\n";
	public static final String MORE_APPS = "market://search?q=pub:\"Sample%20Developer\"";
	/**
	 * Ends with the id parameter, so callers append a package name.
	 */
	public static final String RATING = "http://market.android.com/details?id=";
	public static final String EMPTY = "";
	public static final String EULA = "http://developer.example/eula.html";
    public static final String SUPERHEROES = "http://market.android.com/details?id=org.pelrolor.superheroes";
    public static final String FACEBOOK_URL = "http://m.facebook.com/developer.example";
    public static final String TWITTER_URL = "http://mobile.twitter.com/sampledeveloper";
    public static final String WEB_PAGE_URL = "http://www.developer.example";

	public static void applicationSearch(Context c, String url) {
		try {
			Uri uri = Uri.parse(url);
			Intent i = new Intent(Intent.ACTION_VIEW, uri);
			c.startActivity(i);
		} catch (Exception e) {
			Toast.makeText(c, c.getResources().getString(R.string.market_not_available), Toast.LENGTH_LONG).show();
		}
	}
}
