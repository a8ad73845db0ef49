package cn.jpush.android.push;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.ad.InputValidator;
import cn.jpush.android.api.CallBackParams;
import cn.jpush.android.api.JPushInterface.ErrorCode;
import cn.jpush.android.cache.PushPrefs;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.helper.TimeHelper;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.protocol.PacketEncoder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * 别名和Tag操作
 */
public class PushSender {

	public static Set<String> filterValidTags(Set<String> tags) {
		if (tags == null) {
			return null;
		}

		if (tags.isEmpty()) {
			return tags;
		}

		Set<String> validTags = new LinkedHashSet<String>();
		int count = 0;
		for (String tag : tags) {
				if (TextUtils.isEmpty(tag) || !InputValidator.isValidTag(tag)) {
					Logger.ee(TAG, StringKeys.decode("") + tag);
					continue;
				}
				validTags.add(tag);
				count++;
				if (count >= MAX_TAG_COUNT) {
					Logger.ww(TAG, StringKeys.decode(""));
					return validTags;
				}
			}
		return validTags;
	}
	private static final String TAG = StringKeys.decode("");

	private static final String TAG_BODY_PUBLIC_REQ = StringKeys.decode("");

	private static final String KEY_ALIAS = StringKeys.decode("");

	/**
	 * 协议类型
	 */
	private static final int TYPE_TAG_ALIAS = 0;
	private static final int TYPE_TAG = 1;
	private static final int TYPE_ALIAS = 2;
	private static final int TYPE_PROPERTIES = 3;
	private static final int TYPE_SET_STATISTIC_CALLBACK = 4;

	/**
	 * TAG Action
	 */
	private static final int TYPE_TAG_CLEAN = 5;
	private static final int TYPE_TAG_QUERY = 6;

	private static final int TYPE_PROPERTIES_CLEAN = 2;

	private static final int MAX_TAG_COUNT = 1000;

	/**
	 * bundle参数
	 */
	private static final String KEY_TAGS = StringKeys.decode("");
	private static final String KEY_APP = StringKeys.decode("");

	/**
	 * 限制给Service的请求不能过于频繁
	 */
	public static ConcurrentLinkedQueue<Long> recentCallTimes = new ConcurrentLinkedQueue<Long>();
	private static final int CALL_LIMIT = 10;
	private static final int CHECK_ERROR = 1;
	private static final int CHECK_ADJUST = 2;

	public static int checkCallFrequency(long now) {
		if (recentCallTimes.size() >= CALL_LIMIT) {
			long earliest = recentCallTimes.element();
			long duration = now - earliest;
			if (duration < 0) {
				recentCallTimes.clear();
				return CHECK_ADJUST;
			}
			if (duration <= 10 * 1000L) { //10秒内调用了10次
				return CHECK_ERROR;
			}
			while (recentCallTimes.size() >= CALL_LIMIT) {
				recentCallTimes.poll();
			}
		}
		recentCallTimes.offer(now);
		return 0;
	}

	public static long dispatchMessage(Context context, String data, int type, long seq, int code) {
		Logger.d(TAG, StringKeys.decode(""));
		try {
			if (type == TYPE_SET_STATISTIC_CALLBACK) {
				PushStatusSync.onCallbackResult(context, seq, code);
				return seq;
			}
			JSONObject json = null;
			if (type != TYPE_PROPERTIES) {
				json = new JSONObject(data);
				code = json.optInt(StringKeys.decode(""), ErrorCode.UNKNOWN_ERROR);
				if (type == TYPE_TAG_ALIAS) {
					seq = json.optLong(StringKeys.decode(""));
				}
			}

			Intent receiverIntent = new Intent();
			if (type == TYPE_TAG_ALIAS) {
				receiverIntent.setAction(StringKeys.decode(""));
			} else {
				String receiverClass = JPushConstants.getMessageReceiverClass(context);
				if (!TextUtils.isEmpty(receiverClass)) {
					receiverIntent = new Intent(context, Class.forName(receiverClass));
				}
				receiverIntent.setAction(StringKeys.decode(""));
				if (type == TYPE_TAG) {
					receiverIntent.putExtra(StringKeys.decode(""), TYPE_TAG);
				} else if (type == TYPE_PROPERTIES) {
					receiverIntent.putExtra(StringKeys.decode(""), TYPE_PROPERTIES);
					receiverIntent.putExtra(StringKeys.decode(""), data);
				} else {
					receiverIntent.putExtra(StringKeys.decode(""), TYPE_ALIAS);
				}
			}
			receiverIntent.addCategory(context.getPackageName());
			receiverIntent.putExtra(StringKeys.decode(""), type);
			receiverIntent.setPackage(context.getPackageName());
			receiverIntent.putExtra(StringKeys.decode(""), code);
			receiverIntent.putExtra(StringKeys.decode(""), seq);
			if (type != TYPE_PROPERTIES) {
				receiverIntent = RetryCacheManager.getInstance()
						.handleResponseWithJson(context, seq, code, json, receiverIntent);
			} else {
				receiverIntent = RetryCacheManager.getInstance()
						.handleResponse(context, seq, code, receiverIntent);
			}
			if (receiverIntent != null) {
				context.sendBroadcast(receiverIntent, context.getPackageName() + StringKeys.decode(""));
			}
			return seq;
		} catch (Throwable e) {
			Logger.w(TAG, StringKeys.decode("") + data);
		}
		return -1;
	}

	public static String buildAliasRequest(Context context, String action, long seq, int actionType) {
		if (isSupportedAction(actionType)) {
			try {
				JSONObject json = createBaseRequest(actionType);
				if (isAliasOperation(TYPE_ALIAS, actionType)) {
					if (TextUtils.isEmpty(action)) {
						Logger.ee(TAG, StringKeys.decode(""));
						reportError(context, TYPE_ALIAS, ErrorCode.NULL_TAGANDALIAS, seq);
						return null;
					}
					if (!validateAlias(context, TYPE_ALIAS, action, seq)) {
						return null;
					}
					json.put(KEY_ALIAS, action);
				}
				String content = json.toString();
				Logger.d(TAG, StringKeys.decode("") + content);
				if (!TextUtils.isEmpty(content)) {
					return content;
				} else {
					Logger.d(TAG, StringKeys.decode(""));
					return null;
				}
			} catch (Throwable e) {
				Logger.w(TAG, StringKeys.decode("") + e);
			}
		} else {
			Logger.e(TAG, StringKeys.decode(""));
		}
		reportError(context, TYPE_ALIAS, ErrorCode.UNKNOWN_ERROR, seq);
		return null;
	}

	public static String buildTagAliasRequest(Context context, List<String> tags, String action, long seq) {
		Set<String> tagSet = tags != null ? new HashSet<String>(tags) : null;
		if (action != null) {
			if (!validateAlias(context, TYPE_TAG_ALIAS, action, seq)) {
				return null;
			}
		}
		if (tagSet != null) {
			if (!validateTags(context, TYPE_TAG_ALIAS, tagSet, seq)) {
				return null;
			}
		}
		String tagStr = joinTags(tagSet);
		if (!checkLength(context, tagStr, seq, TYPE_TAG_ALIAS)) {
			return null;
		}
		if (tagStr == null && action == null) {
			Logger.ee(TAG, StringKeys.decode(""));
			reportError(context, TYPE_TAG_ALIAS, ErrorCode.NULL_TAGANDALIAS, seq);
			return null;
		}
		Logger.dd(TAG, StringKeys.decode("") + action + StringKeys.decode("") + tagStr);
		try {
			JSONObject json = new JSONObject();
			json.put(TAG_BODY_PUBLIC_REQ, StringKeys.decode(""));
			if (action != null) {
				json.put(KEY_ALIAS, action);
			}
			if (tagSet != null) {
				json.put(KEY_TAGS, tagStr);
			}
			String content = json.toString();
			Logger.d(TAG, StringKeys.decode("") + content);
			if (!TextUtils.isEmpty(content)) {
				return content;
			} else {
				Logger.d(TAG, StringKeys.decode(""));
			}
		} catch (Throwable e) {
			Logger.w(TAG, StringKeys.decode("") + e);
			reportError(context, TYPE_TAG_ALIAS, ErrorCode.UNKNOWN_ERROR, seq);
		}
		return null;
	}

	public static String buildTagRequest(Context context, List<String> tags, long seq, int action, int gFlag, int gScope) {
		if (action == 0) {
			Logger.e(TAG, StringKeys.decode(""));
		} else {
			try {
				JSONObject json = createBaseRequest(action);
				JSONArray jsonArray = null;
				if (isTagOperation(TYPE_TAG, action)) {
					if (tags == null || tags.isEmpty()) {
						Logger.ee(TAG, StringKeys.decode(""));
						reportError(context, TYPE_TAG, ErrorCode.NULL_TAGANDALIAS, seq);
						return null;
					}
					Set<String> tagSet = new HashSet<String>(tags);
					if (!validateTags(context, TYPE_TAG, tagSet, seq)) {
						return null;
					}
					String tagStr = joinTags(tagSet);
					if (!checkLength(context, tagStr, seq, TYPE_TAG)) {
						return null;
					} else {
						Object obj = null;
						String key = null;
						if (action == TYPE_TAG_QUERY) {
							if (TextUtils.isEmpty(tagStr)) {
								Logger.ee(TAG, StringKeys.decode(""));
								reportError(context, TYPE_TAG, ErrorCode.NULL_TAGANDALIAS, seq);
								return null;
							}
							key = KEY_TAGS;
							obj = tagStr;
						} else {
							jsonArray = new JSONArray();
							for (String tag : tags) {
								jsonArray.put(tag);
							}
							key = KEY_TAGS;
							obj = jsonArray;
						}
						json.put(key, obj);

					}
				}
				if (action == TYPE_TAG_CLEAN) {
					json.put(StringKeys.decode(""), gScope == -1 ? 1 : gScope);
				}
				String content = json.toString();
				Logger.d(TAG, StringKeys.decode("") + content);
				if (!TextUtils.isEmpty(content)) {
					return content;
				} else {
					Logger.d(TAG, StringKeys.decode(""));
					return null;
				}
			} catch (Throwable e) {
				Logger.w(TAG, StringKeys.decode("") + e);
			}
		}
		reportError(context, TYPE_TAG, ErrorCode.UNKNOWN_ERROR, seq);
		return null;
	}

	public static String joinTags(Set<String> tags) {
		String ret = null;
		if (tags == null) {
			return ret;
		}

		if (tags.isEmpty()) {
			return "";
		}

		int count = 0;
		for (String tag : tags) {
			if (TextUtils.isEmpty(tag) || !InputValidator.isValidTag(tag)) {
				Logger.ee(TAG, StringKeys.decode("") + tag);
				continue;
			}
			if (ret != null) {
				tag = ret + StringKeys.decode("") + tag;
			}
			count++;
			if (count >= MAX_TAG_COUNT) {
				return tag;
			}
			ret = tag;
		}
		return ret;
	}

	public static String buildPropertiesRequest(Context context, Map<String, Object> properties, long seq, int action) {
		if (isValidOperation(action)) {
			try {
				JSONObject json_for_string = new JSONObject();
				JSONObject json_for_object = new JSONObject();
				if (action == TYPE_PROPERTIES_CLEAN) {
					return json_for_string.toString();
				}
				if (properties.isEmpty()) {
					Logger.ee(TAG, StringKeys.decode(""));
					reportError(context, TYPE_PROPERTIES, ErrorCode.NULL_TAGANDALIAS, seq);
					return null;
				}
				Iterator<Entry<String, Object>> iter=properties.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry<String, Object> entry = iter.next();
					String key = entry.getKey();
					if(TextUtils.isEmpty(key)){
						Logger.ee(TAG, StringKeys.decode(""));
						reportError(context, TYPE_PROPERTIES, ErrorCode.NULL_TAGANDALIAS, seq);
						return null;
					}
					Object object = entry.getValue();
					if (object instanceof Integer || object instanceof Boolean) {
						object = object + "";
						json_for_string.put(key, object);
					} else if ( object instanceof Date) {
						Date date = (Date) object;
						object = date.getTime() +"";
						json_for_string.put(key, object);
					} else if (object instanceof String) {
						json_for_string.put(key, object);
					} else {
						json_for_object.put(key, object);
					}
				}
				String diatch_content = json_for_object.toString();
				if(!TextUtils.isEmpty(diatch_content)&&!diatch_content.equals(StringKeys.decode(""))){
					dispatchMessage(context, diatch_content, TYPE_PROPERTIES, seq,
							ErrorCode.ERROR_CODE_PROPERTY_ERROR);
					return null;
				}
				String content = json_for_string.toString();
				if (!TextUtils.isEmpty(content)) {
					return content;
				} else {
					Logger.d(TAG, StringKeys.decode(""));
					return null;
				}
			} catch (Throwable e) {
				Logger.w(TAG, StringKeys.decode("") + e);
			}
		} else {
			Logger.e(TAG, StringKeys.decode(""));
		}
		reportError(context, TYPE_PROPERTIES, ErrorCode.UNKNOWN_ERROR, seq);
		return null;
	}



	/**
	 * 创建一个基础request
	 */
	public static JSONObject createBaseRequest(int actionType) throws JSONException {
		JSONObject json = new JSONObject();
		json.put(TAG_BODY_PUBLIC_REQ, StringKeys.decode(""));
		json.put(StringKeys.decode(""), getCommandKey(actionType));
		return json;
	}

	public static void reportError(Context context, int type, int errorCode, long seq) {
		sendErrorBroadcast(context, type, errorCode, seq, -1);
	}

	public static void sendErrorBroadcast(Context context, int type, int errorCode, long seq, int gFlag) {
		try {
			if (type == TYPE_SET_STATISTIC_CALLBACK) {
				PushStatusSync.reportStatus(context, errorCode, gFlag);
				return;
			}
			Intent intent = new Intent();
			intent.addCategory(context.getPackageName());
			intent.setPackage(context.getPackageName());

			if (type == TYPE_TAG_ALIAS) {
				intent.setAction(StringKeys.decode(""));
			} else {
				intent.setAction(StringKeys.decode(""));
				String receiverClass = JPushConstants.getMessageReceiverClass(context);
				if (!TextUtils.isEmpty(receiverClass)) {
					intent.setClass(context, Class.forName(receiverClass));
				}
				if (type == TYPE_TAG) {
					intent.putExtra(StringKeys.decode(""), TYPE_TAG);
				} else if (type == TYPE_PROPERTIES) {
					intent.putExtra(StringKeys.decode(""), TYPE_PROPERTIES);
				} else {
					intent.putExtra(StringKeys.decode(""), TYPE_ALIAS);
				}
			}
			intent.putExtra(StringKeys.decode(""), errorCode);
			intent.putExtra(StringKeys.decode(""), seq);

			context.sendBroadcast(intent, context.getPackageName() + StringKeys.decode(""));
		} catch (Throwable e) {
			Logger.ww(TAG, StringKeys.decode("") + e.getMessage());
		}
	}

	public static void sendStringRequest(Context context, int protocol, long sequence, String content) {

		Logger.dd(TAG, StringKeys.decode("") + content);
		if (content != null) {
			int cmd = 29;
			if (protocol == TYPE_TAG_ALIAS) {
				cmd = 10;
			} else if (protocol == TYPE_TAG) {
				cmd = 28;
			}
			int encryType = 2;
			if (protocol == TYPE_TAG_ALIAS) {
				encryType = 4;
			} else if (protocol == TYPE_TAG) {
				encryType = 1;
			}
			byte[] data = PacketEncoder.encodeAddressed(JCoreHelper.getAppKey(context), cmd, content);
			JCoreHelper.sendRequest(context, StringKeys.decode(""), cmd,
					encryType, sequence, 20000L, data);

		} else {
			Logger.w(TAG, StringKeys.decode(""));
		}
	}

	public static void sendIntRequest(Context context, long sequence, int action) {

		Logger.dd(TAG, StringKeys.decode("") + action);

		byte[] data = PacketEncoder.encodeInt(action);
		JCoreHelper.sendRequest(context, StringKeys.decode(""), 40,
				1, sequence, 20000L, data);

	}

	public static void sendStringIntRequest(Context context, long sequence, String content, int mFlag) {

		Logger.dd(TAG, StringKeys.decode("") + content + StringKeys.decode("") + mFlag);
		if (content != null) {
			int pdu = mFlag;
			byte[] data = PacketEncoder.encodeIntString(pdu, content);
			JCoreHelper.sendRequest(context, StringKeys.decode(""), 38,
					0, sequence, 20000L, data);

		} else {
			Logger.w(TAG, StringKeys.decode(""));
		}
	}

	public static void startServiceAction(Context context, String options, Set<String> tags, CallBackParams params) {

		long seq = TimeHelper.nextSequence();
		if (params != null) {
			TagAliasManager.getInstance().addCallBack(context, seq, params);
		}
		if (!(context instanceof Application)) {
			context = context.getApplicationContext();
		}
		if (params != null && params.protoType == TYPE_TAG_ALIAS) {
			TagAliasManager.getInstance().registerReceiver(context);
		}
		Bundle bundle = new Bundle();
		bundle.putString(StringKeys.decode(""), options);

		ArrayList<String> tagList = null;
		if (tags != null) {
			tagList = new ArrayList<String>(tags);
		}
		bundle.putStringArrayList(KEY_TAGS, tagList);
		if (params != null && (params.protoType == TYPE_PROPERTIES && params.pros != null || params.protoType == TYPE_SET_STATISTIC_CALLBACK)) {
			bundle.putSerializable(PushSender.KEY_APP, params);
		}
		bundle.putLong(StringKeys.decode(""), seq);
		bundle.putString(StringKeys.decode(""), (params != null ? params.protoType : TYPE_TAG_ALIAS) + "");
		bundle.putString(StringKeys.decode(""), (params != null ? params.action : 0) + "");

		Logger.d(TAG, StringKeys.decode("") + bundle);

		JCoreHelper.runActionWithService(context, StringKeys.decode(""), StringKeys.decode(""), bundle);
	}

	public static void handleActionBundle(Context context, Bundle intent) {
		String answer = null;

		String alias = intent.getString(StringKeys.decode(""));
		ArrayList<String> tags = intent.getStringArrayList(KEY_TAGS);
		CallBackParams app = (CallBackParams) intent.getSerializable(KEY_APP);
		long seq = intent.getLong(StringKeys.decode(""), 0);

		int type = TYPE_TAG_ALIAS;
		try {
			type = Integer.parseInt(intent.getString(StringKeys.decode("")));
		} catch (Throwable e) {
			Logger.w(TAG, StringKeys.decode("") + e);
			reportError(context, TYPE_TAG_ALIAS, ErrorCode.UNKNOWN_ERROR, seq);
		}
		int actionType = 0;
		try {
			actionType = Integer.parseInt(intent.getString(StringKeys.decode("")));
		} catch (Throwable e) {
			Logger.w(TAG, StringKeys.decode("") + e);
			reportError(context, type, ErrorCode.UNKNOWN_ERROR, seq);
		}
		if (type == TYPE_SET_STATISTIC_CALLBACK && PushPrefs.checkSendMessage(context, 0)) {
			PushStatusSync.reportStatus(context, 1, actionType);
			return;
		}
		if (PushPrefs.checkDebugLog(context)) {
			sendErrorBroadcast(context, type, ErrorCode.PUSH_STOPED, seq, actionType);
			return;
		}
		int checkResult = checkCallFrequency(System.currentTimeMillis());
		if (checkResult != 0) {
			Logger.w(TAG, StringKeys.decode(checkResult == CHECK_ERROR ? "" : ""));
			sendErrorBroadcast(context, type, checkResult == CHECK_ERROR ? ErrorCode.INVOKE_TOO_SOON : ErrorCode.INCORRECT_TIME, seq, actionType);
			return;
		}
		if (RetryCacheManager.getInstance().handleUnavailable(context, type, seq, actionType)) {
			sendErrorBroadcast(context, type, ErrorCode.ERROR_CODE_SERVER_UNAVAILABLE, seq, actionType);
			return;
		}
		if (TYPE_TAG_ALIAS == type) {
			Logger.d(TAG, StringKeys.decode(""));
			answer = buildTagAliasRequest(context, tags, alias, seq);
		} else if (TYPE_TAG == type) {
			answer = buildTagRequest(context, tags, seq, actionType, -1, -1);
		} else if (TYPE_ALIAS == type) {
			answer = buildAliasRequest(context, alias, seq, actionType);
		} else if (TYPE_PROPERTIES == type) {
			answer = buildPropertiesRequest(context, app != null ? app.pros : null, seq, actionType);
		}
		Logger.d(TAG, StringKeys.decode("") + answer);
		if (answer != null && (type == TYPE_TAG || type == TYPE_ALIAS)) {
			if (!RetryCacheManager.getInstance().noPendingOfType(type)) {
				Logger.w(TAG, (type == TYPE_TAG ? StringKeys.decode("") : StringKeys.decode("")) + StringKeys.decode(""));
				reportError(context, type, type == TYPE_TAG ? ErrorCode.ERROR_CODE_TAG_OPERATORING : ErrorCode.ERROR_CODE_ALIAS_OPERATORING, seq);
				return;
			} else {
				RetryCacheManager.getInstance().addRequest(type, actionType, seq, tags, alias, null);
			}
		}
		if (answer != null && type == TYPE_PROPERTIES) {
			if (!RetryCacheManager.getInstance().noPendingOfType(type)) {
				Logger.w(TAG, StringKeys.decode(""));
				reportError(context, type, ErrorCode.ERROR_CODE_PROPERTIES_OPERATORING, seq);
				return;
			} else {
				RetryCacheManager.getInstance().addRequest(type, actionType, seq, tags, alias, app != null ? app.pros : null);
			}
		}
		if (type == TYPE_SET_STATISTIC_CALLBACK) {
			if (!RetryCacheManager.getInstance().noPendingOfType(type)) {
				Logger.w(TAG, StringKeys.decode(""));
				sendErrorBroadcast(context, type, ErrorCode.ERROR_CODE_PROPERTIES_OPERATORING, seq, actionType);
				return;
			} else {
				RetryCacheManager.getInstance().addRequest(type, actionType, seq, null, null, null);
			}
		}
		if (type == TYPE_PROPERTIES) {
			sendStringIntRequest(context, seq, answer, app != null ? app.action : actionType);
		} else if (type == TYPE_SET_STATISTIC_CALLBACK) {
			sendIntRequest(context, seq, app.action);
		} else {
			sendStringRequest(context, type, seq, answer);
		}
	}

	public static boolean isTagOperation(int type, int action) {
		return type == TYPE_TAG && (action == 1 || action == 2 || action == 3 || action == 6);
	}

	public static boolean validateAlias(Context context, int type, String alias, long seq) {
		int errorCode = InputValidator.checkAlias(alias);
		if (errorCode != 0) {
			Logger.dd(TAG, StringKeys.decode("") + alias + StringKeys.decode(""));
			reportError(context, type, errorCode, seq);
			return false;
		}
		return true;
	}

	public static boolean validateTags(Context context, int type, Set<String> tags, long seq) {
		int errorCode = InputValidator.checkTags(tags);
		if (errorCode != 0) {
			Logger.dd(TAG, StringKeys.decode(""));
			reportError(context, type, errorCode, seq);
			return false;
		}
		return true;
	}

	/**
	 * 按字节数检查长度: 新协议上限5000, 旧协议上限7000
	 */
	public static boolean isWithinLengthLimit(String content, boolean useSmallLimit) {
		int length = 0;
		if (!TextUtils.isEmpty(content)) {
			length = content.getBytes().length;
		}
		Logger.v(TAG, StringKeys.decode("") + length);
		return useSmallLimit ? length <= 5000 : length <= 7000;
	}

	/**
	 * 操作类型对应的命令字段
	 */
	public static String getCommandKey(int actionType) {
		String key;
		switch (actionType) {
			case 1:
				key = "";
				break;
			case 2:
				key = "";
				break;
			case 3:
				key = "";
				break;
			case 4:
				key = "";
				break;
			case 5:
				key = "";
				break;
			case 6:
				key = "";
				break;
			default:
				return null;
		}
		return StringKeys.decode(key);
	}

	public static boolean isAliasOperation(int type, int action) {
		return type == TYPE_ALIAS && action == 2;
	}

	public static boolean checkLength(Context context, String tags, long seq, int type) {
		if (tags != null && !isWithinLengthLimit(tags.replaceAll(StringKeys.decode(""), ""), type != 0)) {
			reportError(context, type, ErrorCode.TOO_LONG_TAGALIAS, seq);
			Logger.ww(TAG, StringKeys.decode("") + (type != 0 ? 5000 : 7000) + StringKeys.decode(""));
			return false;
		}
		return true;
	}

	public static boolean isSupportedAction(int actionType) {
		return actionType == 2 || actionType == 3 || actionType == 5;
	}

	public static boolean isValidOperation(int action) {
		return action == 0 || action == 1 || action == 2;
	}
}
