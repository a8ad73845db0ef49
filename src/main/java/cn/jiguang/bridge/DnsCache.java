package cn.jiguang.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import cn.jiguang.config2.ConfigEntry;
import cn.jiguang.config2.SharedPrefs;
import cn.jiguang.cache6.CacheManager;
import cn.jiguang.event.JCoreEvents;
import cn.jiguang.log2.Logger2;
import cn.jiguang.util4.StringUtils2;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import static app.ads.util.StringKeys.STR;

public class DnsCache {
    public static final Object LOCK = new Object();
    public volatile static DnsCache instance;
    /**
     * 域名解析结果缓存时间<br>
     */
    public long cacheTimeout = 60 * 60 * 10000;
    /**
     * 域名解析结果刷新时间<br>
     * 当域名解析结果达到刷新时间时，会重新执行解析操作，并更新缓存<br>
     * 刷新操作在子线程中异步执行<br>
     */
    public long staleTimeout = 15 * 60 * 1000;

    public final Map<String, Pair<InetAddress[], Long>> cache = Collections.synchronizedMap(new HashMap<String, Pair<InetAddress[], Long>>());

    public static DnsCache getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DnsCache();
                }
            }
        }
        return instance;
    }

    private InetAddress parseAddress(String host) {
        if (!StringUtils2.isValidName(host) && !StringUtils2.hasDuplicateSeparator(host)) {
            return null;
        }
        try {
            return InetAddress.getByName(host);
        } catch (UnknownHostException e) {
            Logger2.warn(STR(""), STR(
                    "") + e);
            return null;
        }
    }

    /**
     * 加载域名对应的IP列表<br>
     */

    private InetAddress[] loadAddresses(Context ctx, String host) {
        String ipsJson = SharedPrefs.get(ctx, ConfigEntry.stringLocalWithSuffix(host));
        if (TextUtils.isEmpty(ipsJson)) {
            return null;
        }

        String[] ips = ipsJson.split(STR(""));
        List<InetAddress> addrs = new LinkedList<InetAddress>();
        for (String ip : ips) {
            InetAddress addr = parseAddress(ip);
            if (addr != null) {
                addrs.add(addr);
            }
        }
        if (addrs.isEmpty()) {
            return null;
        }

        return addrs.toArray(new InetAddress[0]);
    }

    private Pair<InetAddress[], Boolean> getCached(Context ctx, String host, long timeout, long stale) {
        Pair<InetAddress[], Long> resp = cache.get(host);
        boolean useLocal = resp == null || resp.first == null;
        long time = useLocal ? SharedPrefs.get(ctx, ConfigEntry.zeroLongWithSuffix(host)) : resp.second;
        long now = System.currentTimeMillis();
        // 缓存已失效
        if (now > time + timeout) {
            return null;
        }
        InetAddress[] addrs;
        if (useLocal) {
            addrs = loadAddresses(ctx, host);
            if (addrs != null) {
                resp = new Pair<InetAddress[], Long>(addrs, time);
                // 更新缓存
                cache.put(host, resp);
            }
        } else {
            addrs = resp.first;
        }
        if (addrs != null) {
            // 是否需要刷新
            boolean refresh = now > time + stale;
            return new Pair<InetAddress[], Boolean>(addrs, refresh);
        }
        return null;
    }

    /**
     * 获取域名解析出的第一个IP地址<br>
     *
     * @param ctx      上下文对象<br>
     * @param host     待解析的域名<br>
     * @param timeout  等待解析结果的超时时间（毫秒），为0时不等待<br>
     * @param notBlock 缓存未过期时是否仍在子线程中刷新解析结果<br>
     * @return 第一个解析结果<br>
     */
    public InetAddress getAddress(Context ctx, String host, long timeout, boolean notBlock) {
        InetAddress[] addrs = getAllAddresses(ctx, host, timeout, notBlock);
        if (addrs != null && addrs.length > 0) {
            return addrs[0];
        }
        return null;
    }

    /**
     * 获取域名解析出的IP地址<br>
     *
     * @param ctx      上下文对象<br>
     * @param host     待解析的域名<br>
     * @param timeout  等待解析结果的超时时间（毫秒），为0时不等待<br>
     * @param notBlock 缓存未过期时是否仍在子线程中刷新解析结果<br>
     * @return 域名解析结果<br>
     */
    public InetAddress[] getAllAddresses(Context ctx, String host,  long timeout, boolean notBlock) {
        if(TextUtils.isEmpty(host)) {
            return null;
        }
        InetAddress parsedAddr = parseAddress(host);
        if(parsedAddr != null) {
            return new InetAddress[] { parsedAddr };
        }
        InetAddress[] addrs = null;
        boolean refresh = false;

        Pair<InetAddress[], Boolean> resp = getCached(ctx, host, cacheTimeout, staleTimeout);
        if (resp != null) {
            addrs = resp.first != null ? resp.first : null;
            refresh = resp.second;
        }
        // 缓存未失效 缓存不需要更新
        if (addrs != null && !refresh) {
            if (notBlock) {
                JCoreEvents.postRunnableIdle(new FutureTask<InetAddress[]>(new ResolveTask(ctx, host, this)));
            }
            Logger2.debug(STR(""), STR(
                    "") + Arrays.toString(addrs));
            return addrs;
        }
        FutureTask<InetAddress[]> future = new FutureTask<InetAddress[]>(new ResolveTask(
                ctx, host, this));
        JCoreEvents.postRunnableIdle(future);
        if (timeout != 0) {
            InetAddress[] resolved = null;
            try {
                Logger2.debug(STR(""), STR(
                        "") + host);
                resolved = future.get(timeout, TimeUnit.MILLISECONDS);
            } catch (Throwable e) {
                Logger2.warn(STR(""), STR(
                        "") + e);
            }
            if (resolved != null) {
                Logger2.debug(STR(""), STR(
                        "") + Arrays.toString(resolved));
                return resolved;
            }
        }
        // 未取得新的解析结果，返回缓存的结果
        Logger2.debug(STR(""), STR(
                "") + Arrays.toString(addrs));
        return addrs;
    }

    /**
     * 域名解析任务<br>
     */
    public static class ResolveTask implements Callable<InetAddress[]> {
        public Context context;
        public String host;
        public DnsCache owner;

        public ResolveTask(Context context, String host, DnsCache owner) {
            this.context = context;
            this.host = host;
            this.owner = owner;
        }

        public InetAddress[] resolve() {
            String hosts = CacheManager.getInstance().cacheStringData(host);
            InetAddress[] addrs = null;
            try {
                addrs = InetAddress.getAllByName(host);
                CacheManager.getInstance().updateStringEntry(hosts, 0);
            } catch (UnknownHostException e) {
                CacheManager.getInstance().updateStringEntry(hosts, 1);
                Logger2.warn(STR(""), STR(
                        "") + e);
            }
            if (addrs != null && addrs.length > 0) {
                // 过滤解析结果，IPv4 与 IPv6 各最多保留 3 个
                List<InetAddress> parsedAddrs = new ArrayList<InetAddress>();
                int ipv4Count = 0;
                int ipv6Count = 0;
                StringBuilder hostBuilder = new StringBuilder();
                for (InetAddress addr : addrs) {
                    boolean ivp4 = false;
                    boolean ipv6 = false;
                    if (ipv4Count < 3 && addr instanceof Inet4Address) {
                        ivp4 = true;
                        ipv4Count++;
                    } else if (ipv6Count < 3 && addr instanceof Inet6Address) {
                        ipv6 = true;
                        ipv6Count++;
                    }
                    if (ivp4 || ipv6) {
                        parsedAddrs.add(addr);
                        hostBuilder.append(addr.getHostAddress()).append(STR(
                                ""));
                    }
                    if (ipv4Count == 3 && ipv6Count == 3) {
                        break;
                    }
                }
                if (parsedAddrs.isEmpty()) {
                    return null;
                }
                addrs = parsedAddrs.toArray(new InetAddress[0]);
                long now = System.currentTimeMillis();
                Logger2.debug(STR(""), STR(
                        "") + host + STR(
                        "") + Arrays.toString(addrs));
                Map<String, Pair<InetAddress[], Long>> cache = DnsCache.getCache(owner);
                // 更新缓存
                cache.put(host, new Pair<InetAddress[], Long>(addrs, now));
                try {
                    hostBuilder.deleteCharAt(hostBuilder.length() - 1);
                    SharedPrefs.save(context, ConfigEntry.stringLocalWithSuffix(host).setValue(
                            hostBuilder.toString())
                            , ConfigEntry.zeroLongWithSuffix(host).setValue(now));
                } catch (Throwable e) {
                    // ignored
                }
            }
            return addrs;
        }

        @Override
        public InetAddress[] call() {
            return resolve();
        }
    }

    public static Map getCache(DnsCache owner) {
        return owner.cache;
    }
}
