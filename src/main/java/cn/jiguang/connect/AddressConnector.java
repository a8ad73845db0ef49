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
import android.os.SystemClock;
import android.text.TextUtils;
import cn.jiguang.api.JCoreManager;
import cn.jiguang.dispatch2.ServiceException;
import cn.jiguang.socket.BaseConnection;
import cn.jiguang.util4.SdkConfig;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import app.ads.util.StringDecoder2;

/**
 * 通道选择器
 */
public class AddressConnector implements Callable {

    public LinkedHashSet<HostPort> usedAddresses = new LinkedHashSet<HostPort>();
    public ReportManager request;

    public AddressConnector(ReportManager connectionRequest) {
        request = connectionRequest;
        requestContext = connectionRequest;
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
        if (holder.isReady()) {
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
            if (holder.isReady()) {
                return true;
            }
            HostPort addr2 = new ServerAddress(addr, hp.port);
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
        Object result = holder.getResult(60000L);
        if (result instanceof ReportConfig) {
            return (ReportConfig) result;
        }

        connectFromFallbacks(holder, filter);
        Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
        result = holder.getResult(60000L);
        holder.shutdown(false);
        if (result instanceof ReportConfig) {
            return (ReportConfig) result;
        }
        return null;
    }

    @Override
    public Object call() {
        return connect();
    }

    // members of the second copy (AddressConnector.2): connecting for a ConnectListener

	public RequestContext requestContext;
	public LinkedHashSet<HostPort> usedServerAddresses = new LinkedHashSet<>();
	public ResultHolder resultHolder = new ResultHolder(5, 2 * 1000,
			null, StringDecoder2.decode(""));
	public AddressFilter addressFilter = new AddressFilter();
	public ProbeTask probe;
	public ConnectListener listener;

	public AddressConnector(RequestContext requestContext) {
		this.requestContext = requestContext;
	}

	private void tryAddresses(LinkedHashSet<HostPort> addresses) {
		addresses.removeAll(usedServerAddresses);
		if (addresses.isEmpty()) {
			return;
		}
		addresses = AddressSelector.select(requestContext.context, addresses, 0L);
		Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + addresses);
		for (HostPort address : addresses) {
			if (tryConnect(address)) {
				return;
			}
		}
	}

	private void connectWithDeadline(LinkedHashSet<HostPort> addresses,
			long deadline) {
		addressFilter.reset();
		resultHolder.clear();

		addresses.removeAll(usedServerAddresses);
		addresses = AddressSelector.select(requestContext.context, addresses,
				System.currentTimeMillis());
		Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + addresses);

		if (addresses.isEmpty()) {
			return;
		}
		for (HostPort address : addresses) {
			if (SystemClock.uptimeMillis() >= deadline) {
				return;
			}
			if (tryConnect(address)) {
				return;
			}
		}

		Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));

		long remaining = deadline - SystemClock.uptimeMillis();
		if (remaining <= 0) {
			return;
		}
		Object result = resultHolder.getResult(remaining);
		if (result != null) {
			return;
		} else if (probe != null) {
			// a probe task has already been started
			return;
		}
		Set<String> usedHosts = new HashSet<>();
		for (HostPort address : addresses) {
			if (usedServerAddresses.contains(address)) {
				usedHosts.add(address.host);
			}
		}
		int count = requestContext.fetchCount();
		boolean ipv4 = count == 1 || count == 0;
		ServerAddress scoutAddress = ServerAddress.parse(SharedPrefs.get(
				requestContext.context, ConfigEntry.stringLocalFromFlag(ipv4)));
		if (scoutAddress == null) {
			return;
		}
		InetAddress[] scoutInetAddresses = DnsCache.getInstance().getAllAddresses(requestContext.context,
				scoutAddress.host, 3000, false);
		if (scoutInetAddresses == null || scoutInetAddresses.length <= 0) {
			return;
		}
		scoutAddress.address = scoutInetAddresses[0];

		long probeTimeout = deadline - SystemClock.uptimeMillis();
		if (probeTimeout < 10) {
			return;
		}

		probe = new ProbeTask(requestContext, scoutAddress, usedHosts);
		Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + scoutAddress
				+ StringDecoder2.decode("") + usedHosts);
		FutureTask<ConnectResult> future = new FutureTask<>(probe);
		try {
			JCoreManager.onEvent(null, null, 11,
					StringDecoder2.decode(""), null, future);
			ConnectResult probeResult = future.get(probeTimeout,
					TimeUnit.MILLISECONDS);
			LinkedHashSet<HostPort> newAddresses = null;
			if (probeResult != null) {
				if (DeviceRegister.isEnabled(requestContext.context)) {
					newAddresses = probeResult.secondaryRules;
				} else {
					newAddresses = probeResult.primaryRules;
				}
			}
			if (newAddresses != null && !newAddresses.isEmpty()) {
				requestContext.applyConfig(probeResult);
				connectWithDeadline(newAddresses, deadline);
			}
		} catch (Throwable e) {
			Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
		}
	}

	private boolean isRefreshDue() {
		String jmessageAddress = SdkConfig.getStringAlt(requestContext.context);
		boolean differ = isAddressChanged(requestContext.context, jmessageAddress);
		long lastModifyTime = SharedPrefs.get(requestContext.context,
				ConfigEntry.zeroLongA());
		boolean due = !differ
				&& !IoUtils2.isWithinWindow(lastModifyTime, 3 * 60 * 1000);
		return due;
	}

	public static boolean isAddressChanged(Context context,
			String jmessageAddress) {
		if (TextUtils.isEmpty(jmessageAddress)) {
			return true;
		}
		String oldValue = SharedPrefs.get(context,
				ConfigEntry.groupEmptyStringC());
		Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + jmessageAddress
				+ StringDecoder2.decode("") + oldValue);
		return !jmessageAddress.equalsIgnoreCase(oldValue);
	}

	private boolean tryConnect(HostPort address) {
		if (listener.stopped) {
			resultHolder.setResult(new ServiceException(-991, null));
			return true;
		}
		if (resultHolder.isReady()) {
			return true;
		}
		if (address == null || !address.isValid() || usedServerAddresses.contains(address)) {
			return false;
		}
		InetAddress[] inetAddresses = DnsCache.getInstance().getAllAddresses(requestContext.context,
				address.host, 3000, requestContext.isEnabled());
		if (inetAddresses == null || inetAddresses.length == 0) {
			return false;
		}
		for (InetAddress inetAddress : IoUtils2.shuffled(Arrays
				.asList(inetAddresses))) {
			if (listener.stopped) {
				resultHolder.setResult(new ServiceException(-991, null));
				return true;
			}
			if (resultHolder.isReady()) {
				return true;
			}
			ServerAddress inetAddr = new ServerAddress(inetAddress, address.port);
			if (usedServerAddresses.contains(inetAddr)
					|| !addressFilter.accept(inetAddr)) {
				continue;
			}
			usedServerAddresses.add(inetAddr);
			resultHolder.submit(new ConnectTask(requestContext, resultHolder,
					addressFilter, listener));
			break;
		}
		usedServerAddresses.add(address);
		return false;
	}

	private void connectFromFallbacks() {
		HostPort fallback = ServerAddress.parse(SharedPrefs.get(
				requestContext.context,
				ConfigEntry.stringLocalFromFlagB(true)));
		Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + fallback);
		if (tryConnect(fallback)) {
			return;
		}
		fallback = ServerAddress.parse(SharedPrefs.get(requestContext.context,
				ConfigEntry.stringLocalFromFlagB(false)));
		Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + fallback);
		if (tryConnect(fallback)) {
			return;
		}

		LinkedHashSet<HostPort> orderedAddresses = resolveHostPorts();
		if (orderedAddresses != null) {
			orderedAddresses.removeAll(usedServerAddresses);
		}
		LinkedList<HostPort> fallbackAddresses = IoUtils2
				.shuffled(orderedAddresses);
		Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + fallbackAddresses);
		for (HostPort fallbackAddress : fallbackAddresses) {
			if (tryConnect(fallbackAddress)) {
				return;
			}
		}

		orderedAddresses = HostResolver.getInstance().resolve(
				ActionDispatcher.getFallbackDomain(requestContext.context), 10000);
		fallbackAddresses.clear();
		if (orderedAddresses != null) {
			orderedAddresses.removeAll(usedServerAddresses);
			fallbackAddresses = IoUtils2.shuffled(orderedAddresses);
		}
		Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + fallbackAddresses);
		for (HostPort fallbackAddress : fallbackAddresses) {
			if (tryConnect(fallbackAddress)) {
				return;
			}
		}
	}

	private LinkedHashSet<HostPort> resolveHostPorts() {
		try {
			String fallbackHost = ActionDispatcher.getFallbackHost(requestContext.context);
			Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + fallbackHost);
			if (TextUtils.isEmpty(fallbackHost)) {
				return null;
			}
			InetAddress[] inetAddresses = DnsCache.getInstance().getAllAddresses(requestContext.context,
					fallbackHost, 3000, requestContext.isEnabled());
			if (inetAddresses == null || inetAddresses.length == 0) {
				return null;
			}
			LinkedList<InetAddress> shuffled = IoUtils2.shuffled(Arrays
					.asList(inetAddresses));
			if (shuffled == null || shuffled.isEmpty()) {
				return null;
			}
			String ip = shuffled.get(0).getHostAddress();
			// the same host on its fixed range of ports
			LinkedHashSet<HostPort> addresses = new LinkedHashSet<>();
			addresses.add(new ServerAddress(ip, 7000));
			addresses.add(new ServerAddress(ip, 7002));
			addresses.add(new ServerAddress(ip, 7003));
			addresses.add(new ServerAddress(ip, 7004));
			addresses.add(new ServerAddress(ip, 7005));
			addresses.add(new ServerAddress(ip, 7006));
			addresses.add(new ServerAddress(ip, 7007));
			addresses.add(new ServerAddress(ip, 7008));
			addresses.add(new ServerAddress(ip, 7009));
			return addresses;
		} catch (Throwable e) {
			return null;
		}
	}

	public BaseConnection connect(ConnectListener listener) throws Exception {
		this.listener = listener;
		Logger2.debugWithPrefix(StringDecoder2.decode(""), StringDecoder2.decode(""));
		addressFilter = new AddressFilter();
		// start time
		long deadline = SystemClock.uptimeMillis() + 12000; // 12 seconds
		boolean isReg = DeviceRegister.isEnabled(requestContext.context);
		String configs = SharedPrefs.get(requestContext.context,
				isReg ? ConfigEntry.stringLocalA() : ConfigEntry
						.stringLocal());
		LinkedHashSet<HostPort> addresses = ServerAddress.parseSet(configs);
		boolean isLocalConfigValid = addresses != null && !addresses.isEmpty();

		boolean refreshDue = isRefreshDue();
		if (isLocalConfigValid && refreshDue) {
			tryAddresses(addresses);
		}

		ReportConfig result = requestContext.requestConfig(12000);
		LinkedHashSet<HostPort> newAddresses = null;
		if (result != null) {
			if (isReg) {
				newAddresses = result.secondaryRules;
			} else {
				newAddresses = result.primaryRules;
			}
		}
		if (newAddresses != null && !newAddresses.isEmpty()) {
			requestContext.applyConfig(result);
			connectWithDeadline(newAddresses, deadline);
		} else if (isLocalConfigValid && !refreshDue) {
			// fall back to the stored addresses
			tryAddresses(addresses);
		}

		connectFromFallbacks();

		Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
		Object lock = resultHolder.getResult(60 * 1000);
		resultHolder.shutdown(false);
		if (lock instanceof BaseConnection) {
			Logger2.debugWithPrefix(StringDecoder2.decode(""), StringDecoder2.decode(""));
			return (BaseConnection) lock;
		}
		if (lock instanceof Exception) {
			Logger2.debugWithPrefix(StringDecoder2.decode(""),
					StringDecoder2.decode("") + lock);
			throw (Exception) lock;
		}
		Logger2.warnWithPrefix(StringDecoder2.decode(""), StringDecoder2.decode("") + lock);
		throw new ServiceException(1, null);
	}
}
