package org.pelrolor.lady.server;

import android.os.Handler;
import android.os.Message;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Posts form-encoded parameters on a background thread and reports to the Handler: what 0 when
 * the connection starts, 1 with the Exception as obj on failure, 2 on success.
 */
public class HttpConnection {

	public static final int DID_START = 0;
	public static final int DID_ERROR = 1;
	public static final int DID_SUCCEED = 2;

	private final Handler mHandler;
	private final ArrayList<String[]> mParameters = new ArrayList<String[]>();

	public HttpConnection(Handler handler) {
		mHandler = handler;
	}

	public void addParameter(String name, String value) {
		mParameters.add(new String[] { name, value });
	}

	/**
	 * The body is data followed by the added parameters, joined with '&'.
	 */
	public void post(final String url, final String data) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				mHandler.sendMessage(Message.obtain(mHandler, DID_START));
				try {
					StringBuilder body = new StringBuilder(data);
					for (String[] parameter : mParameters) {
						if (body.length() > 0)
							body.append('&');
						body.append(URLEncoder.encode(parameter[0], "UTF-8")).append('=')
								.append(URLEncoder.encode(parameter[1], "UTF-8"));
					}
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setRequestMethod("POST");
					connection.setDoOutput(true);
					connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					OutputStream out = connection.getOutputStream();
					out.write(body.toString().getBytes("UTF-8"));
					out.close();
					// An error status makes getInputStream throw, which reports what 1
					connection.getInputStream().close();
					connection.disconnect();
					mHandler.sendMessage(Message.obtain(mHandler, DID_SUCCEED));
				} catch (Exception e) {
					mHandler.sendMessage(Message.obtain(mHandler, DID_ERROR, e));
				}
			}
		}).start();
	}
}
