/*
 * Sends a POST request with a UTF-8 encoded body and returns the response body as text, or null
 * when anything fails. getInstance creates a single shared instance on first use, and execute
 * keeps no state between calls.
 */
package ir.pelvazo.util;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HTTPPostRequest {

	private static HTTPPostRequest instance;

	public static HTTPPostRequest getInstance() {
		if (instance == null) {
			instance = new HTTPPostRequest();
		}
		return instance;
	}

	private HTTPPostRequest() {

	}

	public String execute(String url, String contentType, String input) {
		String result = null;
		try {
			URL urlObject = new URL(url);
			HttpURLConnection connection = (HttpURLConnection) urlObject.openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Accept-Charset", "UTF-8");
			connection.setRequestProperty("Content-Type", contentType);
			connection.getOutputStream().write(input.getBytes(StandardCharsets.UTF_8));

			// Only a stream response is read; Utils.readInputStreamContent decodes it as UTF-8 and
			// trims it.
			if (connection.getContent() != null && connection.getContent() instanceof InputStream) {
				result = Utils.readInputStreamContent((InputStream) connection.getContent());
			}
		} catch (Exception e) {
			Utils.log(getClass().getName(), "post request execution got an exception:" + e.getClass().getName());
		}
		return result;
	}
}
