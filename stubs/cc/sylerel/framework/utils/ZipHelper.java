package cc.sylerel.framework.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Stand-in for the channel SDK's unzip helper: unzips a file into a folder and remembers
 * whether that failed.
 */
public class ZipHelper {

	private static boolean zipError;

	public static void unzip(String zip, File folder) {
		zipError = false;
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
			int count = 0;
			for (ZipEntry entry; (entry = in.getNextEntry()) != null; count++) {
				File target = new File(folder, entry.getName());
				if (entry.isDirectory()) {
					target.mkdirs();
					continue;
				}
				target.getParentFile().mkdirs();
				try (OutputStream out = new FileOutputStream(target)) {
					copy(in, out);
				}
			}
			if (count == 0) {
				throw new IOException("no entries in " + zip);
			}
		} catch (IOException e) {
			Log.e("ZipHelper", "unzip failed: " + e);
			zipError = true;
		}
	}

	public static boolean isZipError() {
		return zipError;
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
	}
}
