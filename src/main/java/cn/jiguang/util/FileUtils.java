/*
 * File helpers for a cache directory under the app's internal files dir. Reads return the first
 * line of a named cache file, and writes replace its whole content or delete it when the content
 * is empty. A streamed digest is rendered as upper-case hex. Errors are caught and logged rather
 * than thrown, so callers see null or an empty string instead of an exception.
 */
package cn.jiguang.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

import app.ads.util.StringKeys;
import cn.jiguang.log.Logger2;

public class FileUtils {
	public final static char[] HEX_DIGITS = new char[] {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B',
			'C', 'D', 'E', 'F'};
	public static String getBasePath(Context ctx) {
		File baseDir = ctx.getFilesDir();
		return baseDir + File.separator + StringKeys.decode("");
	}

	/**
	 * Returns null when ctx is null, when the file is absent, or when reading fails. Only the
	 * first line is read, so a multi-line value comes back cut at the first line break.
	 */
	public static String readCacheFile(Context ctx, String cacheFileName) {
		if (ctx == null) {
			return null;
		}
		String value = null;
		try {
			File baseDir = ctx.getFilesDir();
			String cacheFile = baseDir + File.separator + StringKeys.decode("") + File.separator + cacheFileName;
			File file = new File(cacheFile);
			value = readFirstLine(file);
		} catch (Throwable e) {
			Logger2.error(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
		}
		return value;
	}
	
	public static String readFirstLine(File file) {
		BufferedReader reader = null;
		String content = null;
		try {
			if (! file.exists()){
				return null;
			}
			reader = new BufferedReader(new FileReader(file));
			content =  reader.readLine();
		} catch (Throwable e) {
			Logger2.error(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
		} finally {
			closeQuietly(reader);
		}
		return content;
	}
	
	/**
	 * Returns an empty string if the file can't be opened or read, or if the digest algorithm is
	 * unavailable. The file is read in 8 KB chunks, so large files are never held in memory whole.
	 */
	public static String getFileMd5(String filePath) {
		String value = "";
		InputStream in = null;
		try {
			File file = new File(filePath);
			Logger2.debug(StringKeys.decode(""), filePath + StringKeys.decode("") + file.exists() + StringKeys.decode("") + file.length());
	        in = new FileInputStream(filePath);
	        MessageDigest digest = MessageDigest.getInstance(StringKeys.decode(""));
	        byte[] buff = new byte[8192];
	        int len;
	        while ((len = in.read(buff)) != -1) {
	            digest.update(buff, 0, len);
	        }
	        in.close();
	        value = toHex(digest.digest());
	    } catch (Exception e) {
	    		if (in != null) {
		    		try {
					in.close();
				} catch (IOException e2) {
					e2.printStackTrace();
				}
	    		}
	        e.printStackTrace();
	    }
		Logger2.debug(StringKeys.decode(""), filePath + StringKeys.decode("") + value);
		return value;
	}
	
	public static String toHex(byte[] bytes) {
		// Each byte gives two hex characters. For byte 0x3C this appends HEX_DIGITS[3] then
		// HEX_DIGITS[12], which is "3C". The masks keep negative bytes in range: (byte)0xFF & 0xf0
		// is 0xF0, which shifts to 15 and gives 'F'.
		final StringBuilder ret = new StringBuilder(bytes.length << 1); // bytes.length*2

		for (int i = 0; i < bytes.length; i++) {
			ret.append(HEX_DIGITS[(bytes[i] & 0xf0) >>> 4]);
			ret.append(HEX_DIGITS[bytes[i] & 0x0f]);
		}

		return ret.toString();
	}
	
	public static void writeCacheFile(Context ctx, String cacheFileName, String content) {
		if (ctx == null) {
			return;
		}
		try {
			File baseDir = ctx.getFilesDir();
			String cacheFile = baseDir + File.separator + StringKeys.decode("") + File.separator + cacheFileName;
			File file = new File(cacheFile);
			writeFile(file,content);
		} catch (Throwable e) {
			Logger2.error(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
		}
	}
	
	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (Throwable e) {}
		}
	}
	
	public static void writeFile(File file, String content) {
		BufferedWriter fw = null;
		try {
			boolean existNow = file.exists();
			// Empty content on an existing file deletes it instead of leaving an empty file.
			if (existNow && TextUtils.isEmpty(content)) {
				file.delete();
			} else {
				// Missing parent directories and the file are created first. FileWriter then
				// truncates the file and writes the whole content.
				File dir = file.getParentFile();
				if (! dir.exists()){
					dir.mkdirs();
				}
				
				if (! file.exists()) {
					file.createNewFile();
				}
				fw = new BufferedWriter(new FileWriter(file));
				fw.write(content);
				fw.flush();
			}
		} catch (Throwable e) {
			Logger2.error(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
		} finally {
			closeQuietly(fw);
		}
	}
	
	

}
