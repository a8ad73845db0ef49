package cn.jiguang.dns;

import android.text.TextUtils;
import android.util.Pair;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import app.common.util.strings.StringDecoder2;
import cn.jiguang.cache6.CacheManager;
import cn.jiguang.event.JCoreEvents;
import cn.jiguang.log2.Logger2;
import cn.jiguang.bridge.DnsCache;
import cn.jiguang.connect.HostPort;
import cn.jiguang.config2.ConfigEntry;
import cn.jiguang.config2.SharedPrefs;

public class HostResolver {
	public long cacheTtl = 24*3600*1000L;
	public long refreshInterval = 30*60*1000L;

	public final Map<String, Pair<LinkedHashSet<HostPort>, Long>> cache = new HashMap<String, Pair<LinkedHashSet<HostPort>, Long>>();
	public static volatile HostResolver instance;
	public static final Object lock = new Object();

	public static HostResolver getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new HostResolver();
				}
			}
		}

		return instance;
	}

	public static LinkedHashSet<HostPort> queryDnsServers(String domain) {
		LinkedHashSet<HostPort> result = new LinkedHashSet<HostPort>();
		if (TextUtils.isEmpty(domain)) {
			return null;
		} else {
			byte[] query;

			try {
				query = buildDnsQuery(domain);
			} catch (IOException e) {
				Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
				return null;
			}

			Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + domain);
			final String srvLog = CacheManager.getInstance().cacheStringData(domain);

			try {
				String[] allowedDnsAddress = DnsServerConfig.getInstance().getServerAddresses();
				if (allowedDnsAddress != null && allowedDnsAddress.length != 0) {
					Set<InetAddress> inetAddrs = new LinkedHashSet<InetAddress>();
					DnsCache dnsCache = DnsCache.getInstance();

					for (String dnsAddr : allowedDnsAddress) {
						InetAddress address = dnsCache.getAddress(null, dnsAddr, 3000L, false);
						if (null != address)
							inetAddrs.add(address);
					}

					for (InetAddress inetAddr : inetAddrs) {
						final byte[] responseData;
						final DnsMessage responseMsg;
						try {
							responseData = UdpClient.sendQuery(null, new InetSocketAddress(inetAddr, 53), query, (System.currentTimeMillis() + 1000L));
							responseMsg = new DnsMessage(responseData);
						} catch (IOException e) {
							Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
							continue;
						}

						DnsRecord question = responseMsg.getQuestion();
						if (question == null) {
							break;
						}

						// section 1 holds the answers
						for (DnsAnswer answer : responseMsg.getSection(1)) {
							if (answer.getDClass() == question.getDClass() && answer.getType() == question.getType() && answer.getName().equals(question.getName())) {
								Iterator<?> j = answer.records();

								while (j.hasNext()) {
									SrvRecord srvRecord = (SrvRecord) j.next();
									if (srvRecord.getPort() > 0) {
										String srvName = srvRecord.getTarget().toString();
										if (!TextUtils.isEmpty(srvName)) {
											if (srvName.endsWith(StringDecoder2.decode(""))) {
												srvName = srvName.substring(0, srvName.length() - 1);
											}
											HostPort hardcode = new HostPort(srvName, srvRecord.getPort());
											if (hardcode.isValid()) {
												result.add(hardcode);
											}
										}
									}
								}
							}
						}
					}

					CacheManager.getInstance().updateStatus(srvLog, 0);
					return result;
				} else {
					return result;
				}
			} catch (Throwable e) {
				Logger2.warnToFile(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
				CacheManager.getInstance().updateStatus(srvLog, 2);
			}
			return result;
		}
	}

	public static void saveEntry(HostResolver resolver, String domain, Pair<LinkedHashSet<HostPort>, Long> value) {
		resolver.storeEntry(domain, value);
	}

	private void storeEntry(String domain, Pair<LinkedHashSet<HostPort>, Long> value) {
		if ((value.first != null && ((LinkedHashSet<HostPort>) value.first).size() > 0) && value.second != null) {
			cache.put(domain, value);
			StringBuilder srvRecordsBuilder = new StringBuilder();
			for (HostPort server : value.first) {
				srvRecordsBuilder.append(server.toString());
				srvRecordsBuilder.append(StringDecoder2.decode(""));
			}
			srvRecordsBuilder.deleteCharAt(srvRecordsBuilder.length() - 1);
			SharedPrefs.save(null, new ConfigEntry[]{
					ConfigEntry.stringLocalWithSuffixA(domain).set(srvRecordsBuilder.toString()),
					ConfigEntry.zeroLongWithSuffixA(domain).set(value.second)});
		}

	}

	private Pair<LinkedHashSet<HostPort>, Boolean> getCachedEntry(String domain, long ttl, long refreshInterval) {
		Pair<LinkedHashSet<HostPort>, Long> entry = cache.get(domain);

		boolean needRefresh = false;
		LinkedHashSet<HostPort> result = new LinkedHashSet<HostPort>();

		boolean isReadMem = entry == null || entry.first == null || ((LinkedHashSet<HostPort>) entry.first).size() == 0;
		Long date = isReadMem ? (Long)SharedPrefs.get(null, ConfigEntry.zeroLongWithSuffixA(domain)) : entry.second;

		long now = System.currentTimeMillis();
		if (now > ttl + date) {
			return null;
		}

		if (isReadMem) {
			String servers = (String)SharedPrefs.get(null, ConfigEntry.stringLocalWithSuffixA(domain));
			if (!TextUtils.isEmpty(servers)) {
				for (String srv : servers.split(StringDecoder2.decode(""))) {
					HostPort server = HostPort.parse(srv);
					if (server != null && server.isValid()) {
						result.add(server);
					}
				}
				cache.put(domain, new Pair<LinkedHashSet<HostPort>, Long>(result, System.currentTimeMillis()));
			}
		} else {
			result = entry.first;
		}

		if (!result.isEmpty()) {
			if (now > date + refreshInterval) {
				needRefresh = true;
			}
			return new Pair<LinkedHashSet<HostPort>, Boolean>(result, needRefresh);
		}

		return null;
	}

	public static byte[] buildDnsQuery(String domain) throws IOException {
		// record type 33 (SRV), class 1 (IN)
		DnsRecord question = DnsRecord.newRecord(DnsName.concatenate(DnsName.fromString(domain), DnsName.ROOT), 33, 1);
		DnsMessage dnsMessage = DnsMessage.newQuery(question);
		return dnsMessage.toWire(65535);
	}

	public LinkedHashSet<HostPort> resolve(String domain, long timeout) {
		if (TextUtils.isEmpty(domain)) {
			return null;
		}

		LinkedHashSet<HostPort> result = null;
		Pair<LinkedHashSet<HostPort>, Boolean> cachedResponse = getCachedEntry(domain, cacheTtl, refreshInterval);

		if (cachedResponse != null) {
			if (cachedResponse.first != null && ((LinkedHashSet<HostPort>) cachedResponse.first).size() > 0) {
				result = cachedResponse.first;
			}

			if (!cachedResponse.second) {
				return result;
			}
		}

		FutureTask<LinkedHashSet<HostPort>> task = new FutureTask<LinkedHashSet<HostPort>>(new QueryTask(domain, this));
		JCoreEvents.postRunnableIdle(task);

		if (timeout == 0) {
			Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + result);
			return result;
		}

		LinkedHashSet<HostPort> queried = null;
		try {
			queried = task.get(timeout, TimeUnit.MILLISECONDS);
		} catch (Throwable e) {
			Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
		}

		if (queried != null && queried.size() > 0) {
			Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + queried);
			return queried;
		}

		Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + result);
		return result;
	}

	public static class QueryTask implements Callable<LinkedHashSet<HostPort>> {
		public String apix;
		public HostResolver resolver;

		public QueryTask(String apix, HostResolver resolver) {
			this.apix = apix;
			this.resolver = resolver;
		}

		public LinkedHashSet<HostPort> queryAndCache() {
			LinkedHashSet<HostPort> servers = HostResolver.queryDnsServers(apix);
			if (servers != null && servers.size() > 0) {
				HostResolver.saveEntry(this.resolver, apix, new Pair<LinkedHashSet<HostPort>, Long>(servers, System.currentTimeMillis()));
			}
			return servers;
		}

		@Override
		public LinkedHashSet<HostPort> call() {
			return queryAndCache();
		}
	}
}
