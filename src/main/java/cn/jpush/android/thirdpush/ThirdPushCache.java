package cn.jpush.android.thirdpush;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.cache.Key;
import cn.jpush.android.cache.Sp;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.helper.ReportHelper;
import cn.jpush.android.helper.TimeHelper;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.protocol.PacketEncoder;

import java.util.HashMap;
import java.util.Map;

import app.ads.util.StringDecoder2;

public class ThirdPushCache {

    public static volatile ThirdPushCache instance;
    public Map<Byte, Entry> pendingEntries;
    public Map<Byte, String> registeredTokens;

    public ThirdPushCache() {
        pendingEntries = new HashMap<Byte, Entry>();
        registeredTokens = new HashMap<Byte, String>();
    }

    public static ThirdPushCache getInstance() {
        if (instance == null) {
            synchronized (ThirdPushCache.class) {
                if (instance == null) {
                    instance = new ThirdPushCache();
                }
            }
        }
        return instance;
    }

    public class Entry {
        public byte type;
        public String token;
        public long timestamp;
        public byte[] payload;
        public int retryCount;

        public Entry(byte type, String token, long timestamp, byte[] payload) {
            this.type = type;
            this.token = token;
            this.timestamp = timestamp;
            this.payload = payload;
            this.retryCount = 0;
        }

        @Override
        public String toString() {
            return StringDecoder2.decode("") + type + StringDecoder2.decode("") + token + StringDecoder2.decode("") + timestamp + StringDecoder2.decode("") + retryCount;
        }
    }

    private Entry findEntry(long timestamp) {
        for (Map.Entry<Byte, Entry> e : pendingEntries.entrySet()) {
            if (e.getValue().timestamp == timestamp) {
                return e.getValue();
            }
        }
        Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
        return null;
    }

    public synchronized void register(Context context, byte type, String token, boolean isValueChanged) {

        if(type == 0){
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return;
        }

        if(!JPushConstants.isTcpConnected()) {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
            ReportHelper.reportEvent(StringDecoder2.decode(""), 1109L, context);
        }

        if (pendingEntries.containsKey(type) && TextUtils.equals(pendingEntries.get(type).token, token)) {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return;
        } else if (registeredTokens.containsKey(type) && TextUtils.equals(registeredTokens.get(type), token)) {
            Logger.ke(StringDecoder2.decode(""), StringDecoder2.decode("") + type + StringDecoder2.decode(""));
            return;
        } else {
            addRequest(context, type, token, isValueChanged);
        }

    }

    private void addRequest(Context context, byte type, String token, boolean isValueChanged) {
        long timestamp = TimeHelper.getTimestamp();
        Logger.v(StringDecoder2.decode(""), StringDecoder2.decode("") + token + StringDecoder2.decode("") + timestamp + StringDecoder2.decode("") + type + StringDecoder2.decode("") + isValueChanged);
        byte[] payload = PacketEncoder.encodeMessage(token, type, isValueChanged);
        Entry entry = new Entry(type, token, timestamp, payload);
        pendingEntries.put(type, entry);

        sendEntry(context, entry);
    }

    private synchronized void sendEntry(Context context, Entry entry) {
        JCoreHelper.sendRequest(context, StringDecoder2.decode(""), 27, 2, entry.timestamp, 10000L, entry.payload);
    }

    public void onRegistered(Context context, long timestamp) {
        Entry entry = findEntry(timestamp);
        Logger.ki(StringDecoder2.decode(""), StringDecoder2.decode("") + timestamp + StringDecoder2.decode("") + entry);
        if (entry != null) {
            Sp.set(context, Key.ThirdPush_RegID(entry.type).set(entry.token));
            Sp.set(context, Key.ThirdPush_RegUpload(entry.type).set(true));
            pendingEntries.remove(entry.type);
            registeredTokens.put(entry.type, entry.token);

            ThirdPushManager.getInstance().reportNotificationEvent(context, entry.type, entry.token);
        }
    }

    public void onRegisterFailed(Context context, long timestamp) {
        Entry entry = findEntry(timestamp);
        Logger.ki(StringDecoder2.decode(""), StringDecoder2.decode("") + timestamp + StringDecoder2.decode("") + entry);
        if (entry != null) {
            if (entry.retryCount < 3) {
                entry.retryCount++;
                sendEntry(context, entry);
            } else {
                Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
                pendingEntries.remove(entry.type);
            }

        }
    }

    public void onRegisterError(Context context, long timestamp, int errorCode) {
        Entry entry = findEntry(timestamp);
        Logger.ki(StringDecoder2.decode(""), StringDecoder2.decode("") + timestamp + StringDecoder2.decode("") + errorCode + StringDecoder2.decode("") + entry);

        if (entry != null) {
            if (entry.retryCount < 3) {
                entry.retryCount++;
                sendEntry(context, entry);
            } else {
                Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
                pendingEntries.remove(entry.type);
            }
        }
    }
}
