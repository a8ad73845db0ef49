package com.kwad.sdk.ip.direct;

import android.os.SystemClock;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.CloseUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.LinkedList;

import app.ads.util.StringKeys;

public final class IpProbe {
	public static int httpPort = 80;
	public static int port = 80;

	public static IpCandidate probe(String hostName, long timeout) {
		long longFactor = timeout / 5;
		Logger2.d(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(hostName).toString());
		IpCandidate candidate = new IpCandidate(hostName);

		SelectThread thread = null;
		try {
			thread = new SelectThread();
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
		if (thread == null) {
			return candidate;
		}

		try {
			thread.start();
		} catch (Throwable throwable) {
			throwable.printStackTrace();
			return candidate;
		}

		LinkedList probeTargetList = new LinkedList();
		for (int i = 0; i < candidate.getProbeCount(); i++) {
			ProbeTarget probeTarget = new ProbeTarget(hostName);
			probeTargetList.add(probeTarget);
			try {

				thread.submit(probeTarget);
			} catch (Throwable throwable) {
				throwable.printStackTrace();
			}
		}

		try {
			Thread.sleep(timeout + longFactor);
		} catch (Throwable throwable) {
			throwable.printStackTrace();
			return candidate;
		}
		try {
			thread.shutdown();
			thread.join();
		} catch (Throwable throwable) {
			throwable.printStackTrace();
			return candidate;
		}
		float totalLatency = 0;
		boolean allSuccess = true;
		for (Iterator it = probeTargetList.iterator(); it.hasNext(); ) {
			ProbeTarget probeTarget = (ProbeTarget) it.next();
			probeTarget.report();
			allSuccess &= ProbeTarget.wasSuccessful(probeTarget);
			candidate.setSuccess(allSuccess);
			totalLatency += ProbeTarget.latencyOf(probeTarget);
		}

		Logger2.d(StringKeys.decode(""),
				new StringBuilder(StringKeys.decode("")).append(totalLatency).append(StringKeys.decode("")).append(
						probeTargetList.size()).toString());
		totalLatency = totalLatency / probeTargetList.size();
		candidate.setLatency(totalLatency);
		return candidate;
	}

	public static final class ProbeTarget {
		public SocketChannel channel;
		public InetSocketAddress address;
		public long startTime;
		public Throwable error;

		public boolean success;
		public float latency;

		public long connectTime = 0L;
		public boolean reported = false;

		public ProbeTarget(String hostName) {
			super();
			try {
				address = new InetSocketAddress(InetAddress.getByName(hostName), port);
			} catch (Throwable throwable) {
				error = throwable;
			}
		}

		public final void report() {
			String latency;
			if (connectTime != 0L) {
				latency = Long.toString(connectTime - startTime) + StringKeys.decode("");
				this.latency = (float) (connectTime - startTime);
				success = true;
			} else if (error != null) {
				latency = error.toString();
				this.success = false;
			} else {
				latency = StringKeys.decode("");
				this.success = false;
			}
			Logger2.d(StringKeys.decode(""),
					new StringBuilder(StringKeys.decode("")).append(address).append(StringKeys.decode(""))
							.append(latency).toString());
			reported = true;
		}

		public static boolean wasSuccessful(ProbeTarget target) {
			return target.success;
		}

		public static float latencyOf(ProbeTarget target) {
			return target.latency;
		}
	}

	public static final class SelectThread extends Thread {
		public Selector selector;
		public LinkedList pendingProbes;
		public volatile boolean shutdownRequested;

		public SelectThread() throws IOException {
			super();
			pendingProbes = new LinkedList();
			shutdownRequested = false;
			selector = Selector.open();
			setName(StringKeys.decode(""));
		}

		private void registerPending() throws IOException {
			ProbeTarget target;
			synchronized (pendingProbes) {
				while (pendingProbes.size() > 0) {
					target = (ProbeTarget) pendingProbes.removeFirst();
					try {
						target.channel.register(selector, SelectionKey.OP_CONNECT, target);
					} catch (Throwable throwable) {
						target.channel.close();
						target.error = throwable;
					}
				}
			}
		}

		private void handleSelectedKeys() {
			Iterator iterator = selector.selectedKeys().iterator();
			while (iterator.hasNext()) {
				SelectionKey key = (SelectionKey) iterator.next();
				iterator.remove();
				ProbeTarget target = (ProbeTarget) key.attachment();
				SocketChannel channel = (SocketChannel) key.channel();
				try {
					if (channel.finishConnect()) {
						key.cancel();
						target.connectTime = SystemClock.elapsedRealtime();
						channel.close();
					}
				} catch (Throwable throwable) {
					CloseUtils.closeQuietly(channel);
					target.error = throwable;
				}
			}
		}

		public final void submit(ProbeTarget target) {
			SocketChannel channel = null;
			try {
				channel = SocketChannel.open();
				channel.configureBlocking(false);
				boolean connectImmediately = channel.connect(target.address);
				target.channel = channel;
				target.startTime = SystemClock.elapsedRealtime();
				if (connectImmediately) {
					target.connectTime = target.startTime;
					CloseUtils.closeQuietly(channel);
					return;
				} else {
					synchronized (pendingProbes) {
						pendingProbes.add(target);
					}
					if (selector != null) {
						try {
							selector.wakeup();
						} catch (Throwable throwable) {
						}
					}
				}
			} catch (Throwable e) {
				CloseUtils.closeQuietly(channel);
				target.error = e;
			}
			return;
		}

		@Override
		public final void run() {
			while (true) {
				try {
					int count = selector.select();
					if (count > 0) {
						handleSelectedKeys();
					}
					registerPending();

					if (shutdownRequested) {
						try {
							if (selector != null) {
								for (Iterator keys = selector.keys().iterator(); keys.hasNext(); ) {
									CloseUtils.closeQuietly((SocketChannel) ((SelectionKey) keys.next()).channel());
								}
								selector.close();
							}
						} catch (IOException e) {
						}
						return;
					}
				} catch (Throwable throwable) {
					throwable.printStackTrace();
				}
			}
		}

		public final void shutdown() {
			shutdownRequested = true;
			if (selector != null) {
				try {
					selector.wakeup();
				} catch (Throwable throwable) {
				}
			}
		}
	}
}
