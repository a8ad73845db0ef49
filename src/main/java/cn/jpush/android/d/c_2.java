/*
 * Keeps recently seen message keys so repeats can be detected: up to 200 keys in a shared
 * in-memory queue and the last 50 as a JSON array file in the app's files directory. The check
 * method fills the queue from that file on first use, then records each new key in both places;
 * the reader deletes a file it cannot parse.
 */
package cn.jpush.android.d;

import android.content.Context;

import cn.jpush.android.ad.m;
import cn.jpush.android.helper.Logger;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;

import app.ads.util.StringKeys;

public class c_2 {

	/**
	 * Null until the first check, then reused for the life of the process and never reloaded from
	 * the file.
	 */
	public static Queue<a> a_10;

	/**
	 * Deletes the named file if it exists, returning quietly when the context or its files
	 * directory is null.
	 */
	public synchronized static void a(Context context, String str) {
		if (context == null) {
			Logger.w(StringKeys.decode(""),
					StringKeys.decode(""));
			return;
		}
		File dir = context.getFilesDir();
		if (dir == null) {
			Logger.w(StringKeys.decode(""),
					StringKeys.decode(""));
			return;
		}
		File file = new File(dir, str);
		if (file.exists()) {
			file.delete();
		}
	}

	/**
	 * Overwrites the file with one JSON array of each element's a() result in list order; failures
	 * are only logged, so callers cannot tell if the write happened.
	 */
	public synchronized static void a(Context context, String str, ArrayList<a> arrayList) {
		Logger.v(StringKeys.decode(""),
				StringKeys.decode(""));
		if (context == null) {
			Logger.w(StringKeys.decode(""),
					StringKeys.decode(""));
			return;
		} else if (arrayList == null) {
			Logger.w(StringKeys.decode(""),
					StringKeys.decode(""));
			return;
		} else {
			try {
				File file = new File(context.getFilesDir(), str);
				JSONArray jsonArray = new JSONArray();
				for (int i = 0; i < arrayList.size(); i = i + 1) {
					jsonArray.put(arrayList.get(i).a());
				}
				cn.jpush.android.ad.c_2.a(file.getAbsolutePath(), jsonArray.toString());
				return;
			} catch (Throwable throwable) {
				Logger.ww(StringKeys.decode(""),
						StringKeys.decode("") +
						throwable.getMessage());
				return;
			}
		}
	}

	/**
	 * Returns true only when the key is already queued; a new key, or a null argument, gives
	 * false, and a new key is added to the queue and the file.
	 */
	public static boolean a(Context context, a messageKey) {
		if (a_10 == null) {
			a_10 = new ConcurrentLinkedQueue<a>();
			try {
				ArrayList<a> entries = b(context,
						StringKeys.decode(""));
				if ((entries != null) && !entries.isEmpty()) {
					Iterator<a> ite = entries.iterator();
					while (ite.hasNext()) {
						a_10.offer(ite.next());
					}
				}
			} catch (Exception ex) {
				Logger.ww(StringKeys.decode(""),
						StringKeys.decode("") + ex.getMessage());
			}
		}


		if (context == null) {
			Logger.ww(StringKeys.decode(""),
					StringKeys.decode(""));
			return false;
		}
		if (messageKey == null) {
			Logger.ww(StringKeys.decode(""),
					StringKeys.decode(""));
			return false;
		}
		if (a_10.contains(messageKey)) {
			Logger.e(StringKeys.decode(""),
					StringKeys.decode("") + messageKey);
			return true;
		} else {
			// Oldest key goes first: with 200 queued, one poll and one offer keep the size at 200.
			if (a_10.size() >= 200) { // at most 200 entries in memory
				a_10.poll();
			}
			a_10.offer(messageKey);
			try {
				ArrayList<a> entries = b(context,
						StringKeys.decode(""));
				if (entries == null) {
					entries = new ArrayList<a>();
				}
				// The file list is re-read, trimmed from the front and rewritten whole, so 50
				// stored entries become entries 2 to 50 plus the new key.
				if (entries.size() >= 50) { // at most 50 entries in the file
					entries.remove(0);
				}
				entries.add(messageKey);
				a(context, 
						StringKeys.decode(""), entries);
			} catch (Exception ex) {
				Logger.ww(StringKeys.decode(""),
						StringKeys.decode("") + ex.getMessage());
			}
			return false;
		}
	}

	/**
	 * Returns an empty list for a missing file and null only for a null context.
	 */
	public synchronized static ArrayList<a> b(Context context, String str) {
		FileInputStream fileInputStream = null;
		if (context == null) {
			Logger.w(StringKeys.decode(""),
					StringKeys.decode(""));
			return null;
		}
		ArrayList<a> arrayList = new ArrayList<a>();
		try {
			File file = new File(context.getFilesDir(), str);
			if (file.exists()) {
				fileInputStream = new FileInputStream(file);
				JSONArray jsonArray = new JSONArray(new String(m.a(fileInputStream)));

				for (int i = 0; i < jsonArray.length(); i = i + 1) {
					arrayList.add(a.a(jsonArray.getJSONObject(i)));
				}
			}
		} catch (Throwable throwable) {
			Logger.w(StringKeys.decode(""),
					StringKeys.decode("") +
							throwable.getMessage());
			// the cache file cannot be read, so it is dropped
			a(context, str);
		} finally {
			m.a((Closeable) fileInputStream);
		}
		return arrayList;
	}

}
