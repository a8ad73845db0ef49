package cn.jiguang.dispatch2;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.cache5.MessageScheduler;
import cn.jiguang.cache5.Task2;
import cn.jiguang.connect.DeviceRegister;
import cn.jiguang.log2.Logger2;
import cn.jiguang.packet.PacketBuilder;
import cn.jiguang.util4.PackageUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads.util.text.StringDecoder2;

public class RequestTracker {

    public static long sequence = 1L;
    public Map<Long, PendingRequest> pendingRequests = new HashMap<>();
    // Timer message ids are the request sequence offset by 100000
    public Task2 timeoutHandler = new Task2() {
        @Override
        public void handleMessage(Message msg) {
            long requestId = msg.what - 100000;
            Bundle data = new Bundle();
            data.putLong(StringDecoder2.decode(""), requestId);
            ConnectionManager.getInstance().postAction(JCoreManager.getAppContext(null), StringDecoder2.decode(""), data);
        }
    };

    private byte[] buildPayload(Context context, PendingRequest request) {
        return PacketBuilder.buildSessionPacket(context, request.type, request.flags, request.sequence, request.payload, 0L);
    }

    public static volatile RequestTracker instance;
    public static final Object lock = new Object();

    public static RequestTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new RequestTracker();
                }
            }
        }

        return instance;
    }

    public static long nextSequence() {
        ++sequence;
        if (sequence >= 2147483647L) {
            sequence = 1L;
        }

        return sequence;
    }

    public PendingRequest getRequest(long requestId) {
        return this.pendingRequests.get(requestId);
    }

    public void checkTimeouts(Context context) {
        if (this.pendingRequests.isEmpty()) {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
        } else {
            for (Map.Entry<Long, PendingRequest> entry : this.pendingRequests.entrySet()) {
                if (!entry.getValue().hasTimeout) {
                    continue;
                }

                long elapsed = (System.nanoTime() - entry.getValue().sentTimeNanos) / 1000000L;
                if (entry.getValue().timeoutMillis - elapsed < 10000L) {
                    Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + elapsed + StringDecoder2.decode("") + entry.getValue().timeoutMillis);
                } else {
                    entry.getValue().incrementRetryCount();
                    Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + entry.getValue());
                    ConnectionManager.getInstance().getConnection().getSender().send(this.buildPayload(context, entry.getValue()));
                }
            }
        }
    }

    public void removeRequest(Context context, long requestId) {
        PendingRequest request = this.pendingRequests.remove(requestId);
        if (request != null) {
            if (request.hasTimeout) {
                MessageScheduler.getInstance().cancel((int)(100000L + requestId));
            }

            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + request);
        }
    }

    public void addRequest(Context context, long requestId, int cmdType, int flags, byte[] payload, String operationTag) {
        long sequence = DeviceRegister.nextRandomId(context);
        if (this.pendingRequests.containsKey(sequence)) {
            Logger2.warnToFile(StringDecoder2.decode(""), StringDecoder2.decode(""));
        } else {
            PendingRequest request = new PendingRequest(requestId, operationTag, cmdType, flags, sequence, 0L, payload);
            if (ConnectionManager.getInstance().isStarted()) {
                ConnectionManager.getInstance().getConnection().getSender().send(this.buildPayload(context, request));
            } else {
                if (PackageUtils.isNetworkAvailable(context)) {
                    Logger2.warnWithPrefix(StringDecoder2.decode(""), StringDecoder2.decode(""));
                } else {
                    Logger2.warnWithPrefix(StringDecoder2.decode(""), StringDecoder2.decode(""));
                }

            }
            this.pendingRequests.put(sequence, request);
        }
    }

    public void addTimedRequest(Context context, long requestId, int cmdType, int flags, byte[] payload, String operationTag, long timeoutMillis) {
        long sequence;
        if (cmdType == 10) {
            sequence = requestId;
        } else {
            sequence = DeviceRegister.nextRandomId(context);
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + sequence);
            if (this.pendingRequests.containsKey(sequence)) {
                Logger2.warnToFile(StringDecoder2.decode(""), StringDecoder2.decode(""));
                return;
            }
        }

        long timeout = timeoutMillis <= 0L ? 10000L : timeoutMillis;
        PendingRequest request = new PendingRequest(requestId, operationTag, cmdType, flags, sequence, timeout, payload);
        if (ConnectionManager.getInstance().isStarted()) {
            ConnectionManager.getInstance().getConnection().getSender().send(this.buildPayload(context, request));
        } else {
            boolean isNetworkAvailable = PackageUtils.isNetworkAvailable(context);
            Logger2.warnWithPrefix(StringDecoder2.decode(""), StringDecoder2.decode(isNetworkAvailable ? "" : ""));
        }

        request.sentTimeNanos = System.nanoTime();
        this.pendingRequests.put(sequence, request);
        MessageScheduler.getInstance().scheduleAgain((int)(100000L + sequence), request.timeoutMillis, this.timeoutHandler);
    }

    public void failRequest(Context context, long requestId) {
        PendingRequest request = this.pendingRequests.remove(requestId);
        if (request == null) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + requestId);
        } else {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + request);
            ActionDispatcher.getInstance().dispatchTimeout(context, request.tag, request.requestId, request.type);
        }
    }
}
