/*
 * Copies a bundled asset file to the root of external storage so a file path can be given to
 * sharing platforms, streaming the bytes through a 1 KB buffer.
 */
package drd.com;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {
	/**
	 * Computed once when the class loads and ends in a separator, so getImagePath only appends the
	 * file name.
	 */
	private static final String sdCardPath = Environment
			.getExternalStorageDirectory() + File.separator;

	/**
	 * 获得分享Image的文件路径
	 */
	public static String getImagePath(String fileName) {
		return sdCardPath + fileName;
	}

	/**
	 * 文件是否存在
	 */
	public static boolean isExist(File file) {
		// isFile excludes directories, so a directory with the target name is not treated as an
		// existing copy.
		return file != null && file.exists() && file.isFile();
	}

	/**
	 * 将Assets里的图片文件拷贝到SD卡里,用于做第三方平台分享
	 * 
	 * @return 为true表示图片复制成功
	 */
	public static boolean copyImageToSDCard(Context context, String fileName) {
		if (TextUtils.isEmpty(fileName)) {
			return false;
		}
		File sdCardFile = new File(getImagePath(fileName));
		// Deleting a stale copy first means the final exists() check reports on this copy only.
		if (isExist(sdCardFile)) {
			sdCardFile.delete();
		}
		// When the resource is missing, getResourceAsStream returns null, the read in
		// inputstreamToFile throws, and the file is deleted, so this returns false.
		InputStream ins = context.getClass().getResourceAsStream(
				"/assets/" + fileName);
		inputstreamToFile(ins, sdCardFile);

		return sdCardFile.exists();
	}

	/**
	 * 把InputStream存到File
	 */
	public static void inputstreamToFile(InputStream ins, File file) {
		// Exceptions are printed and swallowed, so callers learn of failure only from the file: a
		// failed copy leaves none.
		try (InputStream in = ins; OutputStream os = new FileOutputStream(file)) {
			int bytesRead = 0;
			byte[] buffer = new byte[1024];
			while ((bytesRead = in.read(buffer, 0, 1024)) != -1) {
				os.write(buffer, 0, bytesRead);
			}
		} catch (Exception e) {
			e.printStackTrace();
			file.delete();
		}

	}

}
