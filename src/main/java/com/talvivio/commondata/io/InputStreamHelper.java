package com.talvivio.commondata.io;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class InputStreamHelper {

	/**
	 * @return the body's stream, or null when it can't be opened
	 */
	public static InputStream getInputStreamByUrl(String url) {
		try {
			return new URL(url).openStream();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * @return the file's stream, or null when it can't be opened
	 */
	public static InputStream getDataByPath(String path) {
		try {
			return new FileInputStream(path);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
