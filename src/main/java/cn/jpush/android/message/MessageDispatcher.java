package cn.jpush.android.message;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.cache.PushPrefs;
import cn.jpush.android.dispatch2.PushActionManager;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.helper.ReportHelper;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.notification.NotificationCache;
import cn.jpush.android.notification.NotificationHelper;
import cn.jpush.android.protocol.ConnectionResponse;
import cn.jpush.android.protocol.PacketEncoder;
import cn.jpush.android.push.PushSender;
import cn.jpush.android.task.CacheEntry;
import cn.jpush.android.task.PushTaskManager;
import cn.jpush.android.ad.AdUtils;

import java.io.LineNumberReader;
import java.io.StringReader;
import java.util.Locale;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class MessageDispatcher {
    public static CustomMessage parseCustomMessage(Intent intent) {
        CustomMessage result = null;
        try {
            String MESSAGE_ID_STR = StringKeys.decode("");
            String MESSAGE_ID = intent.getStringExtra(MESSAGE_ID_STR);
            result = new CustomMessage();
            result.messageId = MESSAGE_ID;
            String APP_ID_STR = StringKeys.decode("");
            result.appId = intent.getStringExtra(APP_ID_STR);
            String SENDER_ID_STR = StringKeys.decode("");
            result.senderId = intent.getStringExtra(SENDER_ID_STR);
            String MESSAGE_STR = StringKeys.decode("");
            String MESSAGE = intent.getStringExtra(MESSAGE_STR);
            if (MESSAGE != null) {
                JSONObject MESSAGE_JSON = new JSONObject(MESSAGE);
                result.message = MESSAGE_JSON.optString(StringKeys.decode(""), "");
                result.contentType = MESSAGE_JSON.optString(StringKeys.decode(""), "");
                result.title = MESSAGE_JSON.optString(StringKeys.decode(""), "");
                result.extra = MESSAGE_JSON.optString(StringKeys.decode(""), "");
            }

            if (JPushConstants.SDK_VERSION_CODE >= 387) {
                String PLATFORM_STR = StringKeys.decode("");
                result.platform = intent.getByteExtra(PLATFORM_STR, (byte) 0);
            }

            String RAW_MESSAGE_STR = StringKeys.decode("");
            String RAW_MESSAGE = intent.getStringExtra(RAW_MESSAGE_STR);
            PushPayload.cacheValue(MESSAGE_ID, RAW_MESSAGE);
        } catch (Throwable t) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
        }

        return result;
    }

    public static CacheEntry parseNotification(PushPayload payload) {
        String EXTRA_STR = StringKeys.decode("");
        try {
            JSONObject jsonObject = new JSONObject(payload.rawJson);
            JSONObject extraJson = jsonObject.optJSONObject(EXTRA_STR);
            CacheEntry message = CacheEntry.fromJson(extraJson);
            if (message != null) {
                message.payload = payload;
                return message;
            }

            return null;
        } catch (Throwable t) {
            return null;
        }
    }

    public static void sendReply(Context context, int cmd, long timestamp, long rid, String body) {
        byte[] RET = PacketEncoder.encodeHeader(0, (byte) cmd, timestamp, body);
        String TAG = StringKeys.decode("");
        JCoreHelper.sendData(context, TAG, 4, 3, rid, RET);

        try {
            int code = (new JSONObject(body)).optInt(StringKeys.decode(""));
            Logger.d(StringKeys.decode(""), StringKeys.decode("") + code);
            String MSG_ID = "" + timestamp;
            if (1 != code && 3 != code && 5 != code) {
                if (32 == code) {
                    ReportHelper.report(context, MSG_ID, 1000L, 4);
                }
            } else {
                ReportHelper.report(MSG_ID, 1108L, context);
            }
        } catch (Throwable e) {
        }

    }

    public static void dispatchMessage(Context context, int cmd, String body, String packageName, String appKey, long timestamp, byte platform) {
        if (!packageName.equals(context.getPackageName())) {
            Logger.e(StringKeys.decode(""), StringKeys.decode("") + packageName + StringKeys.decode("") + context.getPackageName());
        } else {
            Logger.d(StringKeys.decode(""), StringKeys.decode("") + timestamp);
            PushPayload payload = PushPayload.createFromRaw(body, packageName, appKey, timestamp);
            if (payload != null) {
                if (shouldDrop(cmd, payload)) {
                    Logger.d(StringKeys.decode(""), StringKeys.decode("") + cmd);
                } else {
                    boolean IS_IGNORED = CacheStore.addEntry(context, payload.createBuilder());
                    if (!IS_IGNORED) {
                        if (NotificationCache.removeMatchingCancel(context, payload.msgId, payload.msgTitle)) {
                        } else {
                            if (platform != 0) {
                                payload.platform = platform;
                            }

                            payload.pushId = cmd;
                            CacheEntry message = parseNotification(payload);
                            if (message != null && !TextUtils.isEmpty(message.key)) {
                                PushTaskManager.getInstance(context).addTask(message);
                            } else {
                                PushPayload CACHED_PAYLOAD = PushPayload.restoreFromCache(context, payload);
                                if (CACHED_PAYLOAD != null) {
                                    Logger.dd(StringKeys.decode(""), StringKeys.decode(""));
                                    CACHED_PAYLOAD.pushId = cmd;
                                    CACHED_PAYLOAD.richSubMode = cmd;
                                    PushActionManager.getInstance().dispatchMessage(context, CACHED_PAYLOAD, payload.msgId);
                                } else if (cmd == 115) {
                                    PushPayload PAYLOAD_L = PushPayload.parseRecord(payload);
                                    PushActionManager.getInstance().dispatchMessage(context, PAYLOAD_L, payload.msgId);
                                } else {
                                    processMessage(context, payload);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static void processMessage(Context context, PushPayload payload) {
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + payload.notificationGroup);
        // bit 2: deliver as a message, bit 1: show as a notification
        payload.notificationGroup = 2;
        if (payload.isLocal) {
            if (payload.msgKind == 4) {
                payload.notificationGroup = 3;
            } else {
                payload.notificationGroup = 1;
            }
        }

        if ((payload.notificationGroup & 2) != 0) {
            Logger.d(StringKeys.decode(""), StringKeys.decode(""));
            if (!TextUtils.isEmpty(payload.bigText) || !TextUtils.isEmpty(payload.inAppExtras)) {
                deliverMessage(context, payload);
            } else {
                Logger.ww(StringKeys.decode(""), StringKeys.decode(""));
            }
        }

        if ((payload.notificationGroup & 1) != 0) {
            Logger.d(StringKeys.decode(""), StringKeys.decode(""));
            if (PushPrefs.checkDebugLog(context)) {
                Logger.i(StringKeys.decode(""), StringKeys.decode(""));
            } else {
                payload.loadFields(context);
                if (!NotificationHelper.isWithinAllowedTime(context)) {
                    ReportHelper.report(payload.msgId, 986L, context);
                    Logger.ii(StringKeys.decode(""), StringKeys.decode(""));
                } else {
                    NotificationCache.addShownId(context, payload.msgId);
                    NotificationHelper.scheduleNotification(context, payload);
                }
            }
        }

    }

    public static void deliverMessage(Context context, PushPayload payload) {
        try {
            String EXTRA_RECEIVER_STR = JPushConstants.getMessageReceiverClass(context);
            if (!TextUtils.isEmpty(EXTRA_RECEIVER_STR)) {
                Intent RECEIVER_INTENT = new Intent(context, Class.forName(EXTRA_RECEIVER_STR));
                String MESSAGE_RECEIVED_ACTION = StringKeys.decode("");
                RECEIVER_INTENT.setAction(AdUtils.withPackagePrefix(context, MESSAGE_RECEIVED_ACTION));
                String RAW_MESSAGE_STR = StringKeys.decode("");
                RECEIVER_INTENT.putExtra(RAW_MESSAGE_STR, payload.rawJson);
                String MESSAGE_ID_STR = StringKeys.decode("");
                RECEIVER_INTENT.putExtra(MESSAGE_ID_STR, payload.msgId);
                String APP_ID_STR = StringKeys.decode("");
                RECEIVER_INTENT.putExtra(APP_ID_STR, payload.appId);
                String APP_KEY_STR = StringKeys.decode("");
                RECEIVER_INTENT.putExtra(APP_KEY_STR, payload.appKey);
                String PLATFORM_STR = StringKeys.decode("");
                RECEIVER_INTENT.putExtra(PLATFORM_STR, payload.platform);
                String MSG_ID_STR = StringKeys.decode("");
                RECEIVER_INTENT.putExtra(MSG_ID_STR, payload.msgTitleKey);
                if (JPushConstants.getPushMessageReceiver(context) != null) {
                    JPushConstants.getPushMessageReceiver(context).onMessage(context, parseCustomMessage(RECEIVER_INTENT));
                } else {
                    context.sendBroadcast(RECEIVER_INTENT);
                }
            } else {
                Logger.dd(StringKeys.decode(""), StringKeys.decode(""));
                String ACTION_RICHPUSH_STR = StringKeys.decode("");
                Intent RICH_INTENT = new Intent(ACTION_RICHPUSH_STR);
                String EXTRA_EXTRA_STR = StringKeys.decode("");
                RICH_INTENT.putExtra(EXTRA_EXTRA_STR, payload.appKey);
                String BIG_TEXT_STR = StringKeys.decode("");
                RICH_INTENT.putExtra(BIG_TEXT_STR, payload.bigText);
                String RICH_PUSH1_STR = StringKeys.decode("");
                RICH_INTENT.putExtra(RICH_PUSH1_STR, payload.ext1);
                String RICH_PUSH2_STR = StringKeys.decode("");
                RICH_INTENT.putExtra(RICH_PUSH2_STR, payload.ext2);
                String IN_APP_CUST = StringKeys.decode("");
                RICH_INTENT.putExtra(IN_APP_CUST, payload.inAppExtras);
                String MSG_ID_STR = StringKeys.decode("");
                RICH_INTENT.putExtra(MSG_ID_STR, payload.msgId);
                if (JPushConstants.SDK_VERSION_CODE >= 387) {
                    String PLATFORM_STR = StringKeys.decode("");
                    RICH_INTENT.putExtra(PLATFORM_STR, payload.platform);
                }

                RICH_INTENT.addCategory(payload.appId);
                RICH_INTENT.setPackage(context.getPackageName());
                String RICH_REQUEST_STR = StringKeys.decode("");
                context.sendBroadcast(RICH_INTENT, String.format(Locale.ENGLISH, RICH_REQUEST_STR, payload.appId));
                Logger.i(StringKeys.decode(""), StringKeys.decode("") + String.format(Locale.ENGLISH, RICH_REQUEST_STR, payload.appId));
            }


            if (payload.platform != 0) {
                ReportHelper.report(payload.msgId, "", payload.platform, 1106L, context);
            } else {
                ReportHelper.report(payload.msgId, 1106L, context);
            }
        } catch (Throwable t) {
            Logger.e(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
        }

    }

    public static void handleRawMessage(Context context, ConnectionResponse response) {
        String BODY = PushPayload.parseJsonBody(response.getText());
        sendReply(context, response.getFlag(), response.getTimestamp(), response.getRid(), BODY);
        long TIMESTAMP = response.getTimestamp();
        int PUSH_CMD = response.getFlag();
        String CONTENT = response.getText();
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + PUSH_CMD + StringKeys.decode("") + TIMESTAMP + StringKeys.decode("") + BODY);
        Logger.v(StringKeys.decode(""), StringKeys.decode("") + CONTENT);
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + CONTENT.getBytes().length);
        // content layout: package line, app key line, then the message body
        LineNumberReader lineNumberReader = new LineNumberReader(new StringReader(CONTENT));

        try {
            String MSG_PACKAGE = lineNumberReader.readLine();
            String MSG_APPKEY = lineNumberReader.readLine();
            String LOG_PREFIX;
            if (MSG_PACKAGE == null) {
                LOG_PREFIX = StringKeys.decode("");
                Logger.e(LOG_PREFIX, StringKeys.decode(""));
                return;
            }

            if (MSG_APPKEY == null) {
                LOG_PREFIX = StringKeys.decode("");
                Logger.e(LOG_PREFIX, StringKeys.decode(""));
                return;
            }

            int OFFSET = MSG_PACKAGE.length() + MSG_APPKEY.length() + 2;
            if (CONTENT.length() <= OFFSET + 1) {
                Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                return;
            }

            final String PACKET_BODY = CONTENT.substring(OFFSET);
            if (!MSG_APPKEY.equals(JCoreHelper.getAppKey(context))) {
                Logger.e(StringKeys.decode(""), StringKeys.decode("") + MSG_APPKEY + StringKeys.decode("") + JCoreHelper.getAppKey(context));
                return;
            }

            Logger.v(StringKeys.decode(""), StringKeys.decode("") + MSG_PACKAGE + StringKeys.decode("") + MSG_APPKEY + StringKeys.decode("") + PACKET_BODY + StringKeys.decode("") + PACKET_BODY.length());
            if (PUSH_CMD == 0 || PUSH_CMD == 2) {
                dispatchMessage(context, PUSH_CMD, PACKET_BODY, MSG_PACKAGE, MSG_APPKEY, TIMESTAMP, (byte) 0);
                return;
            }

            if (PUSH_CMD == 20) {
                PushSender.dispatchMessage(context, PACKET_BODY, 0, -1L, -1);
                return;
            }

            if (PUSH_CMD == 115 || PUSH_CMD == 100 || PUSH_CMD == 101
                    || PUSH_CMD == 103 || PUSH_CMD == 104) {

                dispatchMessage(context, PUSH_CMD, PACKET_BODY, MSG_PACKAGE,
                        MSG_APPKEY, TIMESTAMP, (byte) 0);
                return;
            }

            Logger.d(StringKeys.decode(""), StringKeys.decode("") + PUSH_CMD);
        } catch (Throwable t) {
            Logger.e(StringKeys.decode(""), StringKeys.decode(""), t);
        }

    }

    public static boolean shouldDrop(int pushCmd, PushPayload payload) {

        if (payload == null) {
            return false;
        }

        if (pushCmd != 0) {
            return false;
        }

        String SOURCE_STR = StringKeys.decode("");
        String PUSH_CHANNEL_STR = StringKeys.decode("");
        String SOURCE = "";

        try {
            JSONObject jsonObject = new JSONObject(payload.rawJson);
            JSONObject extra = jsonObject.optJSONObject(SOURCE_STR);
            if (extra != null) {
                SOURCE = extra.optString(PUSH_CHANNEL_STR, "");
            }
        } catch (Throwable e) {
        }

        return TextUtils.equals(SOURCE, StringKeys.decode(""));
    }
}
