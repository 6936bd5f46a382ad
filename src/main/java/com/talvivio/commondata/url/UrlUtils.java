/*
 * Fetches the content of a URL, either as a UTF-8 string or by streaming it into a local file.
 * Both methods open a plain URLConnection, close their streams through try-with-resources, and
 * report failure as null or false instead of throwing. They share no state.
 */
package com.talvivio.commondata.url;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.util.ByteArrayBuffer;
import org.apache.http.util.EncodingUtils;

public class UrlUtils {

	/**
	 * Returns null for an empty url or when an IOException occurs; the finally block returns ret
	 * on every path through the try.
	 */
	@SuppressWarnings("finally")
	public static String getUrlText(String url) {
		String ret = null;
		if (!TextUtils.isEmpty(url)) {
			try {
				URL tmpUrl = new URL(url);
				URLConnection ucon = tmpUrl.openConnection();  
				try (InputStream is = ucon.getInputStream();
				     BufferedInputStream bis = new BufferedInputStream(is)) {

					// The buffer starts at 64 bytes and grows as bytes are appended one by one,
					// while BufferedInputStream keeps those single-byte reads from reaching the
					// connection each time.
					ByteArrayBuffer baf = new ByteArrayBuffer(64);
					int current = 0;
					while ((current = bis.read()) != -1) {
						baf.append((byte) current);
					}

					/* Convert the Bytes read to a String. */
					ret = EncodingUtils.getString(baf.toByteArray(), "UTF-8");
				}

			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				return ret;
			}
		} else {
			return ret;
		}
	}

	public static boolean downloadFile(String url, String path) {
		boolean ret = false;
		if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(path)) {
			// Any existing file is deleted before connecting, so a failed connection leaves no
			// earlier copy behind.
			File file = new File(path);
			if (file.exists()) {
				file.delete();
			}

			try {
				URL tmpUrl = new URL(url);
				URLConnection con = tmpUrl.openConnection();
				try (InputStream is = con.getInputStream(); OutputStream os = new FileOutputStream(file)) {
					byte[] bs = new byte[1024];
					int len;
					while ((len = is.read(bs)) != -1) {
						os.write(bs, 0, len);
					}
				}

				// Reached only after the whole stream has been copied and both streams have closed
				// without an IOException.
				ret = true;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return ret;
	}
}
