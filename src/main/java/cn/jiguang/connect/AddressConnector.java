package cn.jiguang.connect;

import android.content.Context;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Callable;

import app.ads.util.StringKeys;
import cn.jiguang.config2.ConfigEntry;
import cn.jiguang.config2.SharedPrefs;
import cn.jiguang.bn.ActionDispatcher;
import cn.jiguang.bridge.DnsCache;
import cn.jiguang.log2.Logger2;
import cn.jiguang.dns.HostResolver;
import cn.jiguang.util4.IoUtils2;

/**
 * 通道选择器
 */
public class AddressConnector implements Callable {

    public LinkedHashSet<HostPort> usedAddresses = new LinkedHashSet<HostPort>();
    public ReportManager request;

    public AddressConnector(ReportManager connectionRequest) {
        request = connectionRequest;
    }

    private LinkedHashSet<HostPort> loadCachedHostPorts(Context ctx) {
        String record = SharedPrefs.get(ctx, ConfigEntry.stringLocalB());
        LinkedHashSet<HostPort> addresses = HostPort.parseSet(record);
        if (addresses == null || addresses.isEmpty()) {
            addresses = HostPort.fromSet(ActionDispatcher.getFallbackAddresses());
        }
        return addresses;
    }

    private boolean tryConnect(HostPort hp, ResultHolder holder, AddressFilter filter) {
        if (holder.isDone()) {
            return true;
        }
        if (hp == null || !hp.isValid() || usedAddresses.contains(hp)) {
            return false;
        }
        InetAddress[] addresses = DnsCache.getInstance().getAllAddresses(request.context, hp.host, 3000L, request.isEnabled());
        if (addresses == null || addresses.length == 0) {
            return false;
        }
        for (InetAddress addr : IoUtils2.shuffled(Arrays.asList(addresses))) {
            if (holder.isDone()) {
                return true;
            }
            HostPort addr2 = new HostPort(addr, hp.port);
            if (usedAddresses.contains(addr2) || !filter.accept(addr2)) {
                continue;
            }
            usedAddresses.add(addr2);
            ProbeTask task = new ProbeTask(request, holder, filter);
            holder.submit(task);
            break;
        }
        usedAddresses.add(hp);
        return false;
    }

    private void tryAddresses(ResultHolder holder, AddressFilter filter) {
        LinkedHashSet<HostPort> addresses1 = HostPort.fromSet(ActionDispatcher.getAddresses());
        addresses1.removeAll(usedAddresses);
        List<HostPort> addresses = IoUtils2.shuffled(addresses1);
        Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + addresses);
        for (HostPort hp : addresses) {
            if (tryConnect(hp, holder, filter)) {
                return;
            }
        }
        HostPort hp = HostPort.parse(SharedPrefs.get(request.context, ConfigEntry.stringLocalFromFlag(true)));
        Logger2.debug(StringKeys.decode(""), StringKeys.decode("")+ hp);
        if (tryConnect(hp, holder, filter)) {
            return;
        }
        hp = HostPort.parse(SharedPrefs.get(request.context, ConfigEntry.stringLocalFromFlag(false)));
        Logger2.debug(StringKeys.decode(""), StringKeys.decode("")+ hp);
        tryConnect(hp, holder, filter);
    }

    private void connectFromFallbacks(ResultHolder holder, AddressFilter filter) {
        LinkedHashSet<HostPort> addresses1 = loadCachedHostPorts(request.context);
        addresses1.removeAll(usedAddresses);
        List<HostPort> addresses = IoUtils2.shuffled(addresses1);
        Logger2.debug(StringKeys.decode(""), StringKeys.decode("")+ addresses);
        for (HostPort hp : addresses) {
            if (tryConnect(hp, holder, filter)) {
                return;
            }
        }
        LinkedHashSet<HostPort> addresses2 = HostResolver.getInstance()
                .resolve(ActionDispatcher.getHostName(), 10000L);
        addresses.clear();
        if (addresses2 != null) {
            addresses2.removeAll(usedAddresses);
            addresses = IoUtils2.shuffled(addresses2);
        }
        Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + addresses);
        for (HostPort hp : addresses) {
            if (tryConnect(hp, holder, filter)) {
                return;
            }
        }
    }

    public ReportConfig connect() {
        AddressFilter filter = new AddressFilter();
        ResultHolder holder = new ResultHolder(5, 2000, null, StringKeys.decode(""));

        tryAddresses(holder, filter);
        Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
        Object result = holder.await(60000L);
        if (result instanceof ReportConfig) {
            return (ReportConfig) result;
        }

        connectFromFallbacks(holder, filter);
        Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
        result = holder.await(60000L);
        holder.setClosed(false);
        if (result instanceof ReportConfig) {
            return (ReportConfig) result;
        }
        return null;
    }

    @Override
    public Object call() {
        return connect();
    }
}
