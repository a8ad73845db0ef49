package cn.jiguang.connect;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;

import app.ads.util.text.StringDecoder2;
import cn.jiguang.stats.AnalyticsHelper;
import cn.jiguang.startup.ServiceBootstrap;
import cn.jiguang.control.ConfigManager;
import cn.jiguang.dispatch2.ReflectionHelper;
import cn.jiguang.dispatch2.ServiceException;
import cn.jiguang.event.JCoreEvents;
import cn.jiguang.log2.Logger2;
import cn.jiguang.config2.ConfigEntry;
import cn.jiguang.config2.SharedPrefs;
import cn.jiguang.bridge.ReportStatus;
import cn.jiguang.cf.Task2;
import cn.jiguang.util4.IoUtils2;
import cn.jiguang.util4.SdkConfig;

public class ReportManager extends RequestContext {

    /** 最多保存最近的30条数据 */
    private static final int MAX_COUNT = 30;

    public static ReportManager instance;

    public final LinkedList<ReportRecord> records;
    public byte[] payloadBytes;
    public int lastNetType;
    public int mode = 0;

    public static ReportManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    instance = new ReportManager(context);
                }
            }
        }
        return instance;
    }

    public ReportManager(Context context) {
        this.context = context;
        records = ReportRecord.listFromJson(SharedPrefs.get(context, ConfigEntry.groupEmptyStringLocal()));
    }

    private ReportPayload createRequest(int type) {
        String appkey = AnalyticsHelper.getNetworkInfo(context);
        long userId = AnalyticsHelper.getStoredLong(context);
        String logKey = SdkConfig.getString(context);
        double latitude = 200;
        double longitude = 200;
        long time = System.currentTimeMillis();

        Object locationResult = ReflectionHelper.invokeSafely(context, StringDecoder2.decode(""), null);
        if (locationResult instanceof Bundle) {
            try {
                Bundle bundle = (Bundle) locationResult;
                latitude = bundle.getDouble(StringDecoder2.decode(""));
                longitude = bundle.getDouble(StringDecoder2.decode(""));
                time = bundle.getLong(StringDecoder2.decode(""));
            } catch (Throwable th) {
                // ignore
            }
        }

        int netType = 0;
        if (DeviceRegister.isEnabled(context)) {
            netType = ConfigManager.getVersion();
        }

        return new ReportPayload(type, appkey, ServiceBootstrap.logTag, userId, logKey,
                latitude, longitude, time)
                .setNetType(netType);
    }

    private synchronized void addRecord(ReportRecord record) {
        records.add(record);
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + record.toJson().toString());

        while (records.size() > MAX_COUNT) {
            records.removeFirst();
        }

        JSONArray jsonArray = new JSONArray();
        for (ReportRecord record1 : records) {
            jsonArray.put(record1.toJson());
        }

        SharedPrefs.save(context, ConfigEntry.groupEmptyStringLocal().setValue(jsonArray.toString()));
    }

    public static boolean sendPacket(ReportManager reportManager, InetAddress inetAddress, int i, DatagramSocket datagramSocket, byte[] bArr) {
        return reportManager.doSend(inetAddress, i, datagramSocket, bArr);
    }

    private boolean doSend(InetAddress inetAddress, int i, DatagramSocket datagramSocket, byte[] bArr) {
        boolean result = false;
        try {
            DatagramPacket packet = new DatagramPacket(bArr, bArr.length, inetAddress, i);
            byte[] response = DeviceRegister.sendAndReceive(datagramSocket, packet);
            if (IoUtils2.bytesToShort(DeviceRegister.decodePacket(response)) == 0) {
                result = true;
            }
        } catch (Throwable th) {
            Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + th);
        }
        return result;
    }

    public ReportConfig requestConfig(long timeout) {
        FutureTask<ReportConfig> future = new FutureTask<>(new AddressConnector(this));
        mode = 0;
        JCoreEvents.postRunnableIdle(future);

        long timeoutMs = timeout >= 10 ? timeout : 10;
        try {
            return future.get(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            return null;
        }
    }

    public void saveRecord(int type, String ip, int port, long startMs, long endMs, int state) {
        if (HostPort.isValidAddress(ip, port)) {
            ReportRecord record = new ReportRecord();
            record.appKey = AnalyticsHelper.getNetworkInfo(context);
            record.type = type;
            record.target = new HostPort(ip, port);
            record.startTime = startMs;
            record.endTime = endMs;
            record.flags = state;
            record.networkType = SdkConfig.getInt(context);
            record.userId = AnalyticsHelper.getStoredLong(context);
            record.latitude = 200;
            record.longitude = 200;
            record.time = System.currentTimeMillis();

            Object locationResult = ReflectionHelper.invokeSafely(context, StringDecoder2.decode(""), null);
            if (locationResult instanceof Bundle) {
                try {
                    Bundle bundle = (Bundle) locationResult;
                    record.latitude = bundle.getDouble(StringDecoder2.decode(""));
                    record.longitude = bundle.getDouble(StringDecoder2.decode(""));
                    record.time = bundle.getLong(StringDecoder2.decode(""));
                } catch (Throwable ignored) { }
            }
            addRecord(record);
        }
    }

    public void uploadReport(final HostPort hostPort) {
        if (!SharedPrefs.get(context, ConfigEntry.falseBoolean())) {
            return;
        }
        long lastUploadTime = SharedPrefs.get(context, ConfigEntry.zeroLongB());
        if (IoUtils2.isWithinWindow(lastUploadTime, 1 * 60 * 60 * 1000)) {
            JCoreEvents.postRunnable(new Task2(StringDecoder2.decode("")) {
                @Override
                public void execute() {
                    DatagramSocket datagramSocket = null;
                    try {
                        datagramSocket = new DatagramSocket();
                        String cachedData = SharedPrefs.get(context, ConfigEntry.groupEmptyStringLocal());
                        if (TextUtils.isEmpty(cachedData)) {
                            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                            return;
                        }
                        byte[] encryptedData = DeviceRegister.encodeBody(StringDecoder2.decode(""), cachedData);
                        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + encryptedData.length + StringDecoder2.decode("") + hostPort.address + StringDecoder2.decode("") + hostPort.port);
                        boolean success = ReportManager.sendPacket(ReportManager.this, hostPort.address, hostPort.port, datagramSocket, encryptedData);
                        if (success) {
                            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + cachedData);
                            SharedPrefs.save(context, ConfigEntry.zeroLongB().setValue(SystemClock.elapsedRealtime()));
                            synchronized (ReportManager.this) {
                                records.clear();
                                SharedPrefs.save(context, ConfigEntry.groupEmptyStringLocal().setValue(null));
                            }
                        } else {
                            Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode("") + cachedData);
                        }

                    } catch (Throwable th) {
                        Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode("") + th);
                    } finally {
                        if (datagramSocket != null) {
                            try {
                                datagramSocket.close();
                            } catch (Throwable th) {
                                Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode("") + th.getMessage());
                            }
                        }
                    }
                }

            });
        } else {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
        }
    }

    public void updateMode(boolean flag) {
        mode |= flag ? 1 : 2;
        ReportStatus.getInstance().recordReport(context, mode);
    }

    public boolean isEnabled() {
        return false;
    }

    public byte[] getPayloadBytes(Set<String> extraHosts) throws ServiceException {
        int currentNetType = SdkConfig.getInt(context);
        if (payloadBytes == null || currentNetType != lastNetType) {
            lastNetType = currentNetType;
            try {
                payloadBytes = DeviceRegister.encodeBody(StringDecoder2.decode(""), createRequest(currentNetType).toJson(extraHosts).toString());
            } catch (Exception e) {
                throw new ServiceException(2, StringDecoder2.decode("") + e);
            }
        }
        return payloadBytes;
    }

    public int fetchCount() {
        mode = 3;
        int count = ReportStatus.getInstance().resolveMode(mode);
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + mode + StringDecoder2.decode("") + count);
        return count;
    }
}
