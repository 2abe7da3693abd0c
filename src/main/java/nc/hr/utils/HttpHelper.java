/* Sends a plain HTTP GET and gives back the reply body read as UTF-8. */
package nc.hr.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpHelper {

	public String doGet(String url) throws IOException {
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		try {
			// Replies with status 400 or above are read from the error stream, because
			// getInputStream would throw for them, so the caller gets the error body as text.
			InputStream in = con.getResponseCode() < 400 ? con.getInputStream() : con.getErrorStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// A null error stream skips the loop and gives an empty string.
			for (int n; in != null && (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			return new String(out.toByteArray(), "UTF-8");
		} finally {
			con.disconnect();
		}
	}
}
