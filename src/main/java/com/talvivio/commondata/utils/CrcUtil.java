package com.talvivio.commondata.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

public class CrcUtil {

    /**
     * Compares the CRC32 of the remote content with that of the local file
     * on a background thread and reports the result to the callback.
     */
    public static void compareCrc(final String url, final String path, final Icallback callback) {
        // Without a callback no thread is started; the callback runs on the new background thread,
        // not the caller's.
        if (callback != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String urlCrc = getCrc32(url);
                    File file = new File(path);
                    String fileCrc = getCrc32(file);

                    // A CRC that could not be computed on either side counts as a mismatch.
                    if (TextUtils.isEmpty(urlCrc) || TextUtils.isEmpty(fileCrc)) {
                        callback.isSameCrc(false);
                    } else {
                        callback.isSameCrc(urlCrc.equals(fileCrc));
                    }
                }
            }).start();
        }
    }

    /**
     * @param url
     * @return crc32 string or null
     */
    public static String getCrc32(String url) {
        // Returns null on a malformed URL or any I/O failure.
        HttpURLConnection conn = null;
        try {
            URL u = new URL(url);
            conn = (HttpURLConnection)u.openConnection();
            // Requests the unencoded body so the hashed bytes match the content as written to
            // disk, not a compressed transfer.
            conn.setRequestProperty("Accept-Encoding", "identity");
            conn.connect();
            InputStream is = conn.getInputStream();
            return getCrc32(is);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return null;
    }

    /**
     * @param filepath
     * @return CRC32 string or null
     */
    public static String getCrc32ByPath(String filepath) {
        File file = new File(filepath);
        String ret = null;

        try {
            FileInputStream is = new FileInputStream(file);
            ret = getCrc32(is);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * @param file
     * @return CRC32 string or null
     */
    public static String getCrc32(File file) {
        String ret = null;

        try {
            FileInputStream is = new FileInputStream(file);
            ret = getCrc32(is);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * @param is
     * @return CRC32 string or null
     */
    public static String getCrc32(InputStream is) {
        // Closes the given stream, also on a read error; callers hand over ownership.
        String ret = null;
        if (is != null) {
            CRC32 crc32 = new CRC32();
            try (CheckedInputStream cis = new CheckedInputStream(is, crc32)) {
                byte[] buf = new byte[1024];
                // The loop only drains the stream; CheckedInputStream updates the checksum on
                // every read.
                while (cis.read(buf) >= 0) {
                    // empty
                }

                // No leading zeros: 0x00ABCDEF gives "abcdef". Both compared sides use this
                // format, so equals() still works.
                ret = Long.toHexString(crc32.getValue());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return ret;
    }

    public interface Icallback {
        /**
         * @param isSame the result
         */
        void isSameCrc(boolean isSame);
    }
}
