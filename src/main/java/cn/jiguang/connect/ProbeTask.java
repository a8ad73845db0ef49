package cn.jiguang.connect;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Set;
import java.util.concurrent.Callable;

import app.ads.util.StringKeys;
import cn.jiguang.bn.ActionDispatcher;
import cn.jiguang.cache6.CacheManager;
import cn.jiguang.config2.ConfigEntry;
import cn.jiguang.config2.SharedPrefs;
import cn.jiguang.device.DeviceInfo;
import cn.jiguang.log2.Logger2;
import cn.jiguang.dispatch2.ServiceException;
import cn.jiguang.control.ConfigManager;
import cn.jiguang.stats.ServerTime;

public class ProbeTask implements Callable {

    public final RequestContext requestContext;
    public ServerAddress address;
    public Set<String> payloadKeys;
    public final AddressFilter filter;
    public final ResultHolder resultHolder;

    public ProbeTask(RequestContext requestContext, ServerAddress address, Set<String> payloadKeys) {
        this.requestContext = requestContext;
        this.resultHolder = null;
        this.filter = null;
        this.address = address;
        this.payloadKeys = payloadKeys;
    }

    public ProbeTask(RequestContext requestContext, ResultHolder resultHolder, AddressFilter filter) {
        this.requestContext = requestContext;
        this.resultHolder = resultHolder;
        this.filter = filter;
    }

    public static void saveResult(Context context, ConnectResult connectResult) {
        if (connectResult != null && !connectResult.isEmpty()) {
            String primaryList = ServerAddress.toText(connectResult.primaryRules);
            String backupList = ServerAddress.toText(connectResult.secondaryRules);
            String deviceId = DeviceInfo.getDeviceId(context);
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + primaryList + StringKeys.decode("") + backupList + StringKeys.decode("") + deviceId);
            SharedPrefs.save(context, new ConfigEntry[]{
                    ConfigEntry.stringLocal().setValue(primaryList),
                    ConfigEntry.stringLocalA().setValue(backupList),
                    ConfigEntry.stringRemoteLocalFromFlag(false).setValue(ServerAddress.toText(connectResult.tertiaryRules)),
                    ConfigEntry.stringRemoteLocalFromFlag(true).setValue(ServerAddress.toText(connectResult.fallbackRules)),
                    ConfigEntry.stringLocalB().setValue(ServerAddress.toText(connectResult.excludedRules)),
                    ConfigEntry.stringRemoteLocalB().setValue(connectResult.extra != null ? connectResult.extra.toString() : null),
                    ConfigEntry.falseBoolean().setValue(connectResult.enabled),
                    ConfigEntry.zeroLongA().setValue(SystemClock.elapsedRealtime())});
            SharedPrefs.save(context, new ConfigEntry[]{ConfigEntry.groupEmptyStringC().setValue(deviceId)});
            ConfigManager.refreshConfig(context, connectResult.interval);
        }
    }

    // result[0] holds the ConnectResult on success, otherwise an error code; result[1] the elapsed time
    private Object[] probe(DatagramSocket socket, InetAddress ip, int port) {
        Object[] result = new Object[2];
        result[1] = 0L;

        byte[] payload;
        try {
            payload = requestContext.getPayloadBytes(payloadKeys);
        } catch (ServiceException e) {
            result[0] = e.getCode();
            return result;
        }

        String hostAddress = ip.getHostAddress();
        String serverKey = CacheManager.getInstance().updateSecondaryEntry(hostAddress, port);
        DatagramPacket udpPacket = new DatagramPacket(payload, payload.length, ip, port);

        long startTime = SystemClock.uptimeMillis();
        byte[] udpResponse;
        try {
            udpResponse = DeviceRegister.sendAndReceive(socket, udpPacket);
        } catch (Exception e) {
            CacheManager.getInstance().updateThirdEntry(serverKey, 3);
            result[0] = 3;
            result[1] = SystemClock.uptimeMillis() - startTime;
            return result;
        }

        long endTime = SystemClock.uptimeMillis();
        result[1] = endTime - startTime;

        byte[] jsonData;
        try {
            jsonData = DeviceRegister.decodePacket(udpResponse);
        } catch (ServiceException e) {
            result[0] = e.getCode();
            CacheManager.getInstance().updateThirdEntry(serverKey, e.getCode());
            return result;
        }

        String jsonStr = new String(jsonData);
        ConnectResult connectResult = new ConnectResult(jsonStr);
        if (connectResult.isEmpty()) {
            result[0] = 6;
            CacheManager.getInstance().updateThirdEntry(serverKey, 6);
            return result;
        }

        CacheManager.getInstance().updateThirdEntry(serverKey, 0);
        saveResult(requestContext.context, connectResult);

        connectResult.owner = new ServerAddress(ip, port);
        result[0] = connectResult;
        return result;
    }

    public ConnectResult probeOnce() {
        try {
            if (filter != null) {
                int total = requestContext.fetchCount();
                return probeAddress(filter.select(total));
            }
            return probeAddress(address);
        } catch (Throwable t) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + t);
        }
        return null;
    }

    public ConnectResult probeAddress(ServerAddress addr) {
        if (addr != null && addr.address != null) {
            DatagramSocket socket = null;
            try {
                socket = new DatagramSocket();
                if (!TextUtils.isEmpty(ActionDispatcher.customHost)) {
                    addr.address = InetAddress.getByName(ActionDispatcher.customHost);
                }
                if (ActionDispatcher.customPort > 0) {
                    addr.port = ActionDispatcher.customPort;
                }
                Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + addr.address + StringKeys.decode("") + addr.port);
                Object[] result = probe(socket, addr.address, addr.port);
                if (result[0] instanceof ConnectResult) {
                    boolean ipv4 = addr.address instanceof Inet4Address;
                    requestContext.updateMode(ipv4);
                    SharedPrefs.save(requestContext.context, new ConfigEntry[]{ConfigEntry.stringLocalFromFlag(ipv4).setValue(addr.toString())});
                    if (resultHolder != null) {
                        resultHolder.setResult(result[0]);
                    }
                    return (ConnectResult) result[0];
                }

                int code = (Integer) result[0];
                long elapsed = (Long) result[1];
                Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + code + StringKeys.decode("") + addr.address + StringKeys.decode("") + addr.port);
                requestContext.saveRecord(1, addr.address.getHostAddress(), addr.port,
                        ServerTime.getCurrentServerTime(requestContext.context), elapsed, code);
            } catch (Throwable t2) {
                Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + t2);
            } finally {
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (Throwable t) {
                    }
                }
            }
        }
        return null;
    }

    @Override
    public Object call() {
        return probeOnce();
    }
}
