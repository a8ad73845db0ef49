package com.kwad.sdk.ip.direct;

import app.ads.util.StringKeys;

public final class IpCandidate implements Comparable {

	public String ip;
	public float latency;
	public int weight;
	public boolean success;
	public int probeCount;
	public int timeout;
	public StringBuffer log;

	public IpCandidate(String ip) {
		super();
		latency = -1;
		this.ip = ip;
		timeout = 20;
		probeCount = 3;
		log = new StringBuffer();

	}

	public final int getProbeCount() {
		return probeCount;
	}

	public final float getLatency() {
		return latency;
	}

	public final void setSuccess(boolean success) {
		this.success = success;
	}

	private int compareLatency(IpCandidate candidate) {
		return (int) (latency - candidate.latency);
	}

	@Override
	public final int compareTo(Object o) {
		return compareLatency((IpCandidate) o);
	}

	public final String getIp() {
		return ip;
	}

	public final void setWeight(int weight) {
		this.weight = weight;
	}

	public final void setLatency(float latency) {
		this.latency = latency;
	}

	public final int getWeight() {
		return weight;
	}

	public final boolean isSuccess() {
		return success;
	}

	@Override
	public final String toString() {
		return new StringBuilder(StringKeys.decode("")).append(ip).append('\'').append(StringKeys.decode("")).append(
				probeCount).append(StringKeys.decode("")).append(timeout).append(StringKeys.decode("")).append(
				latency).append(StringKeys.decode("")).append(StringKeys.decode(""))
				.append(success).append('}').toString();
	}
}
