/*
 * Posts a user's name and email, together with fixed account and app parameters, to a web endpoint
 * through HttpConnection, and reports the outcome with log entries and toasts. The Handler built
 * in sendUserData receives the connection's status messages. All parameters are added to the
 * connection before post is called.
 */
package org.pelrolor.lady.server;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import org.pelrolor.lady.R;

public class MyServer {

	private static final String PASSWORD = "YOUR_PASSWORD";
	private static final String USERNAME = "YOUR_USERNAME";
	private static final String HTTP_URL = "https://developer.example/em10gjb10tx.php";
	private static final String PARAMETER_USERNAME = "username";
	private static final String PARAMETER_PASSWORD = "password";
	private static final String PARAMETER_CLIENT_NAME = "client_name";
	private static final String PARAMETER_CLIENT_EMAIL = "client_email";
	private static final String PARAMETER_APP_NAME = "app_name";
	private static final String PARAMETER_APP_PRICE = "app_price";
	
	private static final String APP_NAME = "62";
	private static final String APP_PRICE = "0";
	
	public static final String TAG = "MyServer";
	
    public static void sendUserData(final Activity activity, String name, String email) {
    	
    	// The no-argument Handler binds to the calling thread's Looper, so sendUserData must run
    	// on a thread that has one, normally the UI thread where the toasts appear.
    	final Handler thread_handler = new Handler() {

            @Override
            public void handleMessage(final Message msg) {
                // 0: connection started, 1: error, 2: success
                switch (msg.what) {
                    case HttpConnection.DID_START:
                        Log.d(TAG, "Starting Connection");
                        break;
                    case HttpConnection.DID_ERROR:
                        // The cast requires that an error message carries its Exception in obj.
                        Log.e(TAG, ((Exception) msg.obj).getLocalizedMessage());
                        Toast.makeText(activity, activity.getResources().getString(R.string.newspaper_message_error),
                                Toast.LENGTH_LONG).show();
                        break;
                    case HttpConnection.DID_SUCCEED:
                        // Only the success case tells the user the data arrived; the start case is
                        // just logged.
                        Toast.makeText(activity, activity.getResources().getString(R.string.newspaper_message),
                                Toast.LENGTH_LONG).show();
                        break;
                }
            }
        };

        final HttpConnection connection = new HttpConnection(thread_handler);
        connection.addParameter(PARAMETER_USERNAME, USERNAME);
        connection.addParameter(PARAMETER_PASSWORD, PASSWORD);
        // Name and email are passed through from the caller unchanged, alongside the fixed
        // account, app-name and price values.
        connection.addParameter(PARAMETER_CLIENT_NAME, name);
        connection.addParameter(PARAMETER_CLIENT_EMAIL, email);
        connection.addParameter(PARAMETER_APP_NAME, APP_NAME);
        connection.addParameter(PARAMETER_APP_PRICE, APP_PRICE);

        connection.post(HTTP_URL, "");
    }
}
