package cn.jiguang.rules;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads.util.StringDecoder2;
import cn.jiguang.log3.JLogger;

public class RuleRegistry {

	public static String logTag = StringDecoder2.decode("");
	public HashMap<Integer, Object> ruleMap = new HashMap<Integer, Object>();

	public static String enabledIdsKey = StringDecoder2.decode("");
	public static String disabledIdsKey = StringDecoder2.decode("");
	public static String extrasKey = StringDecoder2.decode("");

	public static final class InstanceHolder {
		public final static RuleRegistry INSTANCE = new RuleRegistry();

		public static RuleRegistry getInstance() {
			return INSTANCE;
		}
	}

	public static RuleRegistry getInstance() {
		return InstanceHolder.getInstance();
	}

	private RuleRegistry() {
		List<Integer> slist = new ArrayList<Integer>();
		slist.add(2000);
		slist.add(3000);
		slist.add(1000);
		ruleMap.put(1502, slist);
		slist = new ArrayList<Integer>();
		slist.add(2001);
		slist.add(3001);
		slist.add(1001);
		ruleMap.put(1100, slist);
		slist = new ArrayList<Integer>();
		slist.add(2002);
		slist.add(3002);
		slist.add(1002);
		ruleMap.put(1104, slist);
		ruleMap.put(1013, 3003);
		ruleMap.put(2009, 3003);
		ruleMap.put(1014, 3004);
		slist = new ArrayList<Integer>();
		slist.add(3005);
		slist.add(2006);
		ruleMap.put(1017, slist);
		ruleMap.put(2012, slist);
		slist = new ArrayList<Integer>();
		slist.add(1009);
		slist.add(2005);
		slist.add(3006);

		ruleMap.put(1009, slist);
		ruleMap.put(2006, slist);
		ruleMap.put(1015, 3007);

		ruleMap.put(1011, 3008);
		ruleMap.put(2008, 3008);

		slist = new ArrayList<Integer>();
		slist.add(2009);
		slist.add(3009);
		slist.add(1005);
		ruleMap.put(2007, slist);

		slist = new ArrayList<Integer>();
		slist.add(2003);
		slist.add(3010);
		ruleMap.put(1505, slist);

		slist = new ArrayList<Integer>();
		slist.add(1006);
		slist.add(2010);
		slist.add(3011);
		ruleMap.put(1608, slist);

		slist = new ArrayList<Integer>();
		slist.add(2004);
		slist.add(3012);
		slist.add(1007);
		ruleMap.put(1601, slist);

		slist = new ArrayList<Integer>();
		slist.add(1008);
		slist.add(2011);
		slist.add(3013);
		ruleMap.put(1501, slist);

		// 1003
		slist = new ArrayList<Integer>();
		slist.add(2007);
		slist.add(3014);
		slist.add(1003);
		ruleMap.put(2004, slist);
		// 1004
		slist = new ArrayList<Integer>();
		slist.add(2008);
		slist.add(3015);
		slist.add(1004);
		ruleMap.put(1012, slist);
		// 1010
		slist = new ArrayList<Integer>();
		slist.add(3016);
		slist.add(1010);
		slist.add(2012);
		ruleMap.put(2005, slist);
		// 1011
		slist = new ArrayList<Integer>();
		slist.add(3017);
		slist.add(1011);
		slist.add(2013);
		ruleMap.put(2201, slist);

		FeatureSwitch.refresh();

	}

	public synchronized String getExtra(int k) {
		try {
			return (String) FeatureSwitch.extras.get(k);
		} catch (Throwable e) {
			return "";
		}

	}

	public synchronized void update(Bundle bundle) {
		JLogger.debug(
				logTag,
				StringDecoder2.decode("")
						+ bundle);
		try {
			if (bundle != null && bundle.size() != 0) {
				FeatureSwitch.updateIds(
						(ArrayList<Integer>) bundle
								.getSerializable(enabledIdsKey),
						(ArrayList<Integer>) bundle
								.getSerializable(disabledIdsKey));
				FeatureSwitch.setExtras((HashMap<Integer, Object>) bundle
						.getSerializable(extrasKey));

				JLogger.debug(logTag,
						StringDecoder2.decode("")
								+ FeatureSwitch.disabledIds);
				JLogger.debug(logTag,
						StringDecoder2.decode("")
								+ FeatureSwitch.enabledIds);
				JLogger.debug(logTag, StringDecoder2
						.decode("") + FeatureSwitch.extras);
			}
		} catch (Throwable e) {
			JLogger.debug(
					logTag,
					StringDecoder2.decode("")
							+ e);
		}

	}

	public synchronized boolean hasExtra(int k) {
		return FeatureSwitch.extras.containsKey(k);
	}

	public synchronized boolean isEnabled(int k) {
		try {
			if (!ruleMap.containsKey(k))
				return false;
			Object val = ruleMap.get(k);
			if (FeatureSwitch.isAllowed(val)) {
				if (val instanceof List) {
					List<Integer> ids = (List<Integer>) val;
					ArrayList<Integer> aset = new ArrayList<Integer>(
							FeatureSwitch.enabledIds);
					aset.retainAll(ids);// 取交集
					return !aset.isEmpty();
				} else {
					return FeatureSwitch.enabledIds.contains(val);
				}
			} else {
				return false;
			}
		} catch (Throwable e) {
			return false;
		}
	}

	public synchronized boolean isDisabled(int k) {
		try {
			if (!ruleMap.containsKey(k))
				return false;
			Object val = ruleMap.get(k);
			if (FeatureSwitch.isAllowed(val)) {
				if (val instanceof List) {
					List<Integer> ids = (List<Integer>) val;
					ArrayList<Integer> aset = new ArrayList<>(
							FeatureSwitch.disabledIds);
					aset.retainAll(ids);// 取交集
					return !aset.isEmpty();
				} else {
					return FeatureSwitch.disabledIds.contains(val);
				}
			} else {
				return false;
			}
		} catch (Throwable e) {
			JLogger.debug(
					StringDecoder2.decode(""),
					StringDecoder2
							.decode("")
							+ e);
			return false;
		}
	}

}
