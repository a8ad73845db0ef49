package cn.jiguang.rules;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.util.StringDecoder2;
import cn.jiguang.log3.JLogger;

public class FeatureSwitch {

	public static boolean supports3000;
	public static boolean supports2000;
	public static boolean supports1000;

	public static ArrayList<Integer> group3000Ids = new ArrayList<Integer>();
	public static ArrayList<Integer> group2000Ids = new ArrayList<Integer>();
	public static ArrayList<Integer> group1000Ids = new ArrayList<Integer>();

	public static ArrayList<Integer> enabledIds = new ArrayList<Integer>();

	public static ArrayList<Integer> disabledIds = new ArrayList<Integer>();

	public static HashMap<Integer, Object> extras = new HashMap<Integer, Object>();

	public static int code3000 = 0;
	public static int code2000 = 0;
	public static int code1000 = 0;

	public static AtomicInteger loadFlags = new AtomicInteger(0);
	static {
			group2000Ids.add(2002);
			group2000Ids.add(2001);
			group2000Ids.add(2000);
			group2000Ids.add(2004);
			group2000Ids.add(2003);
			group2000Ids.add(2005);
			group2000Ids.add(2006);
			group2000Ids.add(2007);
			group2000Ids.add(2008);
			group2000Ids.add(2009);
			group2000Ids.add(2010);
			group2000Ids.add(2011);
			group2000Ids.add(2012);
			group2000Ids.add(2013);
			group1000Ids.add(1002);
			group1000Ids.add(1001);
			group1000Ids.add(1000);
			group1000Ids.add(1009);
			group1000Ids.add(1007);
			group1000Ids.add(1003);
			group1000Ids.add(1005);
			group1000Ids.add(1004);
			group1000Ids.add(1008);
			group1000Ids.add(1006);
			group1000Ids.add(1011);
			group1000Ids.add(1010);
			group3000Ids.add(3006);
			group3000Ids.add(3008);
			group3000Ids.add(3003);
			group3000Ids.add(3002);
			group3000Ids.add(3004);
			group3000Ids.add(3001);
			group3000Ids.add(3012);
			group3000Ids.add(3013);
			group3000Ids.add(3000);
			group3000Ids.add(3007);
			group3000Ids.add(3005);
			group3000Ids.add(3011);
			group3000Ids.add(3010);
			group3000Ids.add(3009);
			group3000Ids.add(3014);
			group3000Ids.add(3015);
			group3000Ids.add(3016);
			group3000Ids.add(3017);
	}

	public synchronized static void refresh() {
		try {
			enabledIds.clear();
			disabledIds.clear();
			supports1000 = probeGroup1000();
			supports2000 = probeGroup2000();
			supports3000 = probeGroup3000();
			JLogger.debug(
					StringDecoder2.decode(""),
					StringDecoder2.decode("")
							+ supports1000 + StringDecoder2.decode("")
							+ supports2000 + StringDecoder2.decode("")
							+ supports3000);
			if (supports1000)
				enabledIds.addAll(group1000Ids);
			if (supports2000)
				enabledIds.addAll(group2000Ids);
			if (supports3000)
				enabledIds.addAll(group3000Ids);
			JLogger.debug(
					StringDecoder2.decode(""),
					StringDecoder2
							.decode("")
							+ disabledIds);
			JLogger.debug(
					StringDecoder2.decode(""),
					StringDecoder2.decode("")
							+ enabledIds);
		} catch (Throwable e) {
		}
	}

	// the leading digit of the code selects its group
	public static void recordCode(int code) {
		String tmp = String.valueOf(code);
		if (tmp.startsWith(String.valueOf(3000).substring(0, 1))) {
			code3000 = code;
		} else if (tmp.startsWith(String.valueOf(2000).substring(0, 1))) {
			code2000 = code;
		} else if (tmp.startsWith(String.valueOf(1000).substring(0, 1))) {
			code1000 = code;
		}
	}

	public synchronized static void setExtras(HashMap<Integer, Object> extra) {
		if (extra == null || extra.size() <= 0)
			return;
		extras.clear();
		extras.putAll(extra);
	}

	public synchronized static void updateIds(List<Integer> enabled,
			List<Integer> disabled) {
		try {
			disabledIds.clear();
			enabledIds.clear();
			if (disabled == null)
				disabled = new ArrayList<>();
			if (enabled == null)
				enabled = new ArrayList<>();
			HashSet<Integer> enabledSet = new HashSet<Integer>(enabled);
			HashSet<Integer> disabledSet = new HashSet<Integer>(disabled);
			if (supports1000)
				enabledSet.addAll(group1000Ids);
			if (supports2000)
				enabledSet.addAll(group2000Ids);
			if (supports3000)
				enabledSet.addAll(group3000Ids);

			for (int i : disabledSet) {
				if (!enabled.contains(i))
					disabledIds.add(i);
			}
			for (int i : enabledSet) {
				if (!disabled.contains(i))
					enabledIds.add(i);
			}

		} catch (Throwable e) {
		}
	}

	public synchronized static boolean isAllowed(Object ids) {
		try {
			code3000 = code2000 = code1000 = -1;

			if (ids instanceof List) {
				for (int id : (List<Integer>) ids) {
					recordCode(id);
				}
			} else {
				recordCode((int) (Integer) ids);
			}

			if (supports1000 && !group1000Ids.contains(code1000)) {
				JLogger.debug(StringDecoder2.decode(""),
						StringDecoder2.decode(""));
				return false;
			} else if (supports2000 && !group2000Ids.contains(code2000)) {
				JLogger.debug(StringDecoder2.decode(""),
						StringDecoder2.decode(""));
				return false;
			} else if (supports3000 && !group3000Ids.contains(code3000)) {
				JLogger.debug(StringDecoder2.decode(""),
						StringDecoder2.decode(""));
				return false;
			}
			return true;
		} catch (Throwable e) {
			JLogger.debug(
					StringDecoder2.decode(""),
					StringDecoder2.decode("")
							+ e);
			return false;
		}
	}

	// probes only once; later calls return the cached result
	public static boolean probeGroup1000() {
		try {
			if ((loadFlags.intValue() & 1) != 0) {
				return supports1000;
			}
			loadFlags.addAndGet(1);
			Class.forName(StringDecoder2.decode(""));

			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	public static boolean probeGroup2000() {
		try {
			if ((loadFlags.intValue() & 1 << 11) != 0) {
				return supports2000;
			}
			loadFlags.addAndGet(1 << 11);
			Class.forName(StringDecoder2.decode(""));
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	public static boolean probeGroup3000() {
		try {
			if ((loadFlags.intValue() & 1 << 6) != 0) {
				return supports3000;
			}
			loadFlags.addAndGet(1 << 6);
			Class.forName(StringDecoder2.decode(""));
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}
}
