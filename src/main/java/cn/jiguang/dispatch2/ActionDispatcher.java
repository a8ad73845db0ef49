package cn.jiguang.dispatch2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.api.JDispatchAction;
import cn.jiguang.core.CoreAction;
import cn.jiguang.internal.ActionManager;
import cn.jiguang.internal.JConstants;
import cn.jiguang.log2.Logger2;
import cn.jiguang.packet.PacketHeader;
import cn.jiguang.startup.ServiceBootstrap;
import cn.jiguang.util4.PackageUtils;
import cn.jiguang.wakeup.WakeupManager;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.ads.util.StringDecoder2;

public class ActionDispatcher {

	public static volatile ActionDispatcher instance;
	public static final Object lock = new Object();

	public static HashMap<String, JDispatchAction> actionMap;

	public ActionDispatcher() {
		actionMap = ActionManager.getDispatchActionMap();
		Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("" ) + actionMap);
		Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("" ) + actionMap.size());
		registerAction(StringDecoder2.decode(""), CoreAction.class.getCanonicalName());
	}

	public static int parseVersionCode(String sdkVersion) {
		if (TextUtils.isEmpty(sdkVersion)) {
			return 0;
		}
		String[] separeted = sdkVersion.split(StringDecoder2.decode(""));
		int bigV = Integer.parseInt(separeted[0]);
		int midV = Integer.parseInt(separeted[1]) * 256;
		int sV = Integer.parseInt(separeted[2]);
		return bigV * 65536 + midV + sV;
	}

	/**
	 * 获取单例
	 * 
	 */
	public static ActionDispatcher getInstance() {
		if (null == instance) {
			synchronized (lock) {
				if (null == instance) {
					instance = new ActionDispatcher();
				}
			}
		}
		return instance;
	}

	public void sendAction(Context mContext, int type, int eventType, String reason) {
		try {
			String pushAction = StringDecoder2.decode("");
			String customAction = StringDecoder2.decode("");
			Intent intent = null;
			if (type == 0 && eventType == 0) {
				intent = new Intent(customAction);
				intent.putExtra(StringDecoder2.decode(""), reason);
			} else if (type == -1 || type == 1) {
				intent = new Intent(pushAction);
				if (type == -1) {
					intent.putExtra(StringDecoder2.decode(""), false);
				} else if (type == 1) {
					intent.putExtra(StringDecoder2.decode(""), true);
				}
			}
			if (intent != null) {
				String pkgName = mContext.getPackageName();
				intent.addCategory(pkgName);
				intent.setPackage(pkgName);
				PackageUtils.sendBroadcastSafely(mContext, intent);
			}
		} catch (Throwable e) {
			Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
		}
	}

	public byte getByteBeforeLogin(Context context) {
		for (Map.Entry<String, JDispatchAction> entry : actionMap.entrySet()) {
			JDispatchAction jAction = entry.getValue();
			if (jAction != null) {
				Object result = jAction.beforLogin(context, entry.getKey(), 24, StringDecoder2.decode(""));
				if (result instanceof Byte) {
					return ((Byte) result).byteValue();
				}
			}
		}
		return 0;
	}

	public Object getData(Context context, String actionTag, int type) {
		if (JConstants.SDK_VERSION_INT <= 284) {
			return null;
		}
		JDispatchAction jValue = actionMap.get(actionTag);
		if (jValue != null) {
			Object result = jValue.getDataByCmd(context, type);
			if (result != null) {
				return result;
			} else {
				Logger2.verbose(StringDecoder2.decode(""), actionTag + StringDecoder2.decode("") + result + StringDecoder2.decode("") + type);
			}
		} else {
			Logger2.verbose(StringDecoder2.decode(""), actionTag + StringDecoder2.decode(""));
		}
		return null;
	}

	public void onEvent(Context context, int type, int eventType, String reason) {
		for (Map.Entry<String, JDispatchAction> entry : actionMap.entrySet()) {
			JDispatchAction jAction = entry.getValue();
			if (jAction != null) {
				jAction.onEvent(context, entry.getKey(), type, eventType, reason);
			}
		}
		sendAction(context, type, eventType, reason);
	}

	public void dispatchMessage(Context context, PacketHeader packetHeader, ByteBuffer byteBuffer) {
		if (packetHeader == null) {
			Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
			return;
		}
		PendingRequest pendingRequest = RequestTracker.getInstance().getRequest(packetHeader.command);
		if (pendingRequest != null) {
			Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + pendingRequest);
			JDispatchAction jAction = actionMap.get(pendingRequest.tag);
			if (jAction != null) {
				jAction.dispatchMessage(context, pendingRequest.tag, packetHeader.flags, packetHeader.type, packetHeader.command, pendingRequest.requestId, byteBuffer);
			}

			Bundle bundle = new Bundle();
			bundle.putLong(StringDecoder2.decode(""), packetHeader.command);
			ConnectionManager.getInstance().postAction(context, StringDecoder2.decode(""), bundle);
		} else { // no pending request, hand the message to every action that supports it
			for (Map.Entry<String, JDispatchAction> entry : actionMap.entrySet()) {
				JDispatchAction jAction = entry.getValue();
				if (jAction != null) {
					if (jAction.isSupportedCMD(entry.getKey(), packetHeader.flags)) {
						jAction.dispatchMessage(context, entry.getKey(), packetHeader.flags, packetHeader.type, packetHeader.command, -1L, byteBuffer);
					}
				}
			}
		}
	}

	public void dispatchTimeout(Context context, String tag, long requestId, int cmd) {
		if (!TextUtils.isEmpty(tag) && tag.equals(StringDecoder2.decode(""))) {
			switch (cmd) {
			case 26:
				SdkVersionReporter.getInstance().cancelRequest(context, requestId);
				break;
			case 30:
			case 32:
				WakeupManager.getInstance().onResult(context, cmd);
				break;
			default:
				break;
			}
		} else {
			JDispatchAction jAction = actionMap.get(tag);
			if (jAction != null) {
				jAction.dispatchTimeOutMessage(context, tag, requestId, cmd);
			} else {
				Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + tag);
			}
		}
	}

	public void dispatchAction(Context context, String tag, Bundle bundle) {
		if (bundle == null) {
			Logger2.warnToFile(StringDecoder2.decode(""), StringDecoder2.decode(""));
			return;
		}
		if (TextUtils.isEmpty(tag)) {
			Logger2.warnToFile(StringDecoder2.decode(""), StringDecoder2.decode(""));
			return;
		}
		if (StringDecoder2.decode("").contains(tag)) {
			tag = StringDecoder2.decode("");
		}
		JDispatchAction jAction = actionMap.get(tag);
		if (jAction == null) {
			Logger2.warnToFile(StringDecoder2.decode(""), StringDecoder2.decode("") + tag);
			return;
		}
		jAction.onActionRun(context, tag, bundle.getString(StringDecoder2.decode("")), bundle);
	}

	public void registerAction(String tag, String actionName) {
		Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + tag + StringDecoder2.decode("") + actionName);
		if (TextUtils.isEmpty(actionName)) {
			return;
		}
		if (!actionMap.containsKey(tag)) {
			try {
				Object jAction = Class.forName(actionName).newInstance();
				if (jAction instanceof JDispatchAction) {
					actionMap.put(tag, (JDispatchAction) jAction);
					Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + jAction.getClass().getName());
				} else {
					Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
				}
			} catch (Throwable e) {
				Logger2.warnToFile(StringDecoder2.decode(""), StringDecoder2.decode("") + actionName + StringDecoder2.decode("") + e);
			}
		} else {
			Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
		}
	}

	public boolean checkAction(int actionId) {
		JDispatchAction jAction;
		for (Map.Entry<String, JDispatchAction> entry : actionMap.entrySet()) {
			jAction = entry.getValue();
			if (jAction != null) {
				try {
					Logger2.debugToFile(StringDecoder2.decode(""), StringDecoder2.decode("") + actionId + StringDecoder2.decode("") + entry.getKey() + StringDecoder2.decode("") + jAction.checkAction(entry.getKey(), actionId));
					if (!jAction.checkAction(entry.getKey(), actionId)) {
						return false;
					}
				} catch (Throwable e) {
					Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
				}
			}
		}
		return true;
	}

	public String getSdkVersionByPriority(int priority) {
		for (Map.Entry<String, JDispatchAction> entry : actionMap.entrySet()) {
			JDispatchAction jValue = entry.getValue();
			if (jValue != null && jValue.getRegPriority(entry.getKey()) == priority) {
				return jValue.getSdkVersion(entry.getKey());
			}
		}
		return "";
	}

	public String getStringBeforeLogin(Context context) {
		for (Map.Entry<String, JDispatchAction> entry : actionMap.entrySet()) {
			JDispatchAction jAction = entry.getValue();
			if (jAction != null) {
				Object result = jAction.beforLogin(context, entry.getKey(), 24, StringDecoder2.decode(""));
				if (result instanceof String) {
					return (String) result;
				}
			}
		}
		return "";
	}

	public String getSdkVersionOr(String actionTag, String defaultResult) {
		JDispatchAction jValue = actionMap.get(actionTag);
		if (jValue != null) {
			String result = jValue.getSdkVersion(actionTag);
			if (!TextUtils.isEmpty(result)) {
				return result;
			} else {
				Logger2.verbose(StringDecoder2.decode(""), actionTag + StringDecoder2.decode("") + result);
			}
		} else {
			Logger2.verbose(StringDecoder2.decode(""), actionTag + StringDecoder2.decode(""));
		}
		return defaultResult;
	}

	public short combinedRegFlag() {
		short regFlag = 0;
		for (Map.Entry<String, JDispatchAction> entry : actionMap.entrySet()) {
			JDispatchAction jAction = entry.getValue();
			if (jAction != null) {
				short tmpFlag = jAction.getRegFlag(entry.getKey());
				if (tmpFlag != 0) {
					regFlag |= tmpFlag;
				}
			}
		}
		return regFlag;
	}

	public short combinedLoginFlag() {
		short loginFlag = 0;
		for (Map.Entry<String, JDispatchAction> entry : actionMap.entrySet()) {
			JDispatchAction jAction = entry.getValue();
			if (jAction != null) {
				short tmpFlag = jAction.getLoginFlag(entry.getKey());
				if (tmpFlag != 0) {
					loginFlag |= tmpFlag;
				}
			}
		}
		return loginFlag;
	}

	public Map<Integer, Bundle> getPInfoMap() {
		Map<Integer, Bundle> pInfoMap = new HashMap<Integer, Bundle>();
		for (Map.Entry<String, JDispatchAction> entry : actionMap.entrySet()) {
			JDispatchAction jAction = entry.getValue();
			// collect each action's pInfo bundle keyed by its id
			Bundle bundle = jAction.getPInfo(entry.getKey());
			if (bundle != null) {
				final int id = bundle.getInt(StringDecoder2.decode(""), 0);
				if (id > 0) {
					pInfoMap.put(id, bundle);
				}
			}
		}
		return pInfoMap;
	}

	public String getRegSdkVersions() {
		String sdkversion = "";
		// start at 3 so that slot 3 is always part of the result
		short maxPriority = 3;
		short tempMax = maxPriority;
		for (Map.Entry<String, JDispatchAction> entry : actionMap.entrySet()) {
			JDispatchAction j = entry.getValue();
			tempMax = (short) j.getRegPriority(entry.getKey());
			if (maxPriority < tempMax) {
				maxPriority = tempMax;
			}
		}
		Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + maxPriority);
		for (int i = 0; i <= maxPriority; i++) {
			if (i != 3) {
				JDispatchAction j;
				for (Map.Entry<String, JDispatchAction> entry : actionMap.entrySet()) {
					j = entry.getValue();
					if (j.getRegPriority(entry.getKey()) == i) {
						sdkversion += j.getSdkVersion(entry.getKey());
						break;
					}
				}
			} else {
				sdkversion += ServiceBootstrap.logTag;
			}
			sdkversion += StringDecoder2.decode("");
		}
		return sdkversion.substring(0, sdkversion.length() - 1);
	}

	public String getLogSdkVersions() {
		String sdkversion = "";
		int versionCode = parseVersionCode(ServiceBootstrap.logTag);
		sdkversion += versionCode + StringDecoder2.decode("");

		int maxPriority = 0, tempMax = 0;
		for (Map.Entry<String, JDispatchAction> entry : actionMap.entrySet()) {
			JDispatchAction j = entry.getValue();
			tempMax = (short) j.getLogPriority(entry.getKey());
			if (maxPriority < tempMax) {
				maxPriority = tempMax;
			}
		}
		Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + maxPriority);

		for (int i = 1; i <= maxPriority; i++) {
			JDispatchAction j;
			for (Map.Entry<String, JDispatchAction> entry : actionMap.entrySet()) {
				j = entry.getValue();
				if (j.getLogPriority(entry.getKey()) == i) {
					versionCode = parseVersionCode(j.getSdkVersion(entry.getKey()));
					sdkversion += versionCode;
					break;
				}
			}
			sdkversion += StringDecoder2.decode("");
		}
		return sdkversion.substring(0, sdkversion.length() - 1);
	}

}
