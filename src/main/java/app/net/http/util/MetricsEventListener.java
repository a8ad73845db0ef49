package app.net.http.util;

import static android.os.SystemClock.elapsedRealtime;

import android.text.TextUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import app.ads.util.StringKeys;
import app.okhttp.tags.CallTags;

public class MetricsEventListener extends EventListener {
	static {
		StringKeys.init("");
	}
	public HttpMetrics.CallTiming callTiming;
	public HttpMetrics.ResponseTiming responseTiming;
	public final HttpMetrics metrics;
	/** Last call-event state, one of the S_* values below in event order */
	public int state;
	static final int S_CALL_START = 1;
	static final int S_DNS_START = 2;
	static final int S_DNS_END = 3;
	static final int S_SECURE_CONNECT_START = 5;
	static final int S_SECURE_CONNECT_END = 6;
	static final int S_CONNECT_START = 4;
	static final int S_CONNECT_FAILED = 7;
	static final int S_CONNECT_END = 8;
	static final int S_CONNECTION_ACQUIRED = 9;
	static final int S_CONNECTION_REQUEST_HEADERS_START = 10;
	static final int S_CONNECTION_REQUEST_HEADERS_END = 11;
	static final int S_CONNECTION_REQUEST_BODY_START = 12;
	static final int S_CONNECTION_REQUEST_BODY_END = 13;
	static final int S_CONNECTION_RESPONSE_HEADERS_START = 14;
	static final int S_CONNECTION_RESPONSE_HEADERS_END = 15;
	static final int S_CONNECTION_RESPONSE_BODY_START = 16;
	static final int S_CONNECTION_RESPONSE_BODY_END = 17;
	static final int S_CONNECTION_RELEASED = 18;
	static final int S_CALL_FAILED = 19;
	static final int S_CALL_END = 20;
	/** True while the last response was a 301; callEnd is then skipped without reporting */
	public boolean redirected;
	public MetricsEventListener(int reallyShouldStartUsingHashCodes_SinceTimeIsNowThreadSafeSit, boolean saveState) {
		metrics = new HttpMetrics(saveState);
	}

	public static void report(HttpMetrics opaque) {
		RequestStatsLogger.logMetrics(opaque);
	}

	@Override
	public void callEnd(Call call) {
		super.callEnd(call);
		if (redirected) {
			redirected = false;
			return;
		}
		var t = elapsedRealtime();
		setState(S_CALL_END);
		metrics.recordCallEnd(call, t);
		report(metrics);
	}

	@Override
	public void callFailed(Call call, IOException ioe) {
		super.callFailed(call, ioe);
		var t = elapsedRealtime();
		if (state == S_DNS_START)
			connectionTiming.recordDnsEnd(t);
		setState(S_CALL_FAILED);
		metrics.recordCallFailed(ioe, call, t);
		report(metrics);
	}

	@Override
	public void callStart(Call call) {
		super.callStart(call);
		var t = elapsedRealtime();
		setState(S_CALL_START);
		metrics.recordCallStart(call, t);
		callTiming = metrics.newCallTiming();
	}

	@Override
	public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
		super.connectEnd(call, inetSocketAddress, proxy, protocol);
		var t = elapsedRealtime();
		setState(S_CONNECT_END);
		connectionTiming.recordConnectEnd(t);
	}

	@Override
	public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
		super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
		var t = elapsedRealtime();
		connectionTiming.recordConnectEnd(t);
		setState(S_CONNECT_FAILED);
	}

	@Override
	public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
		super.connectStart(call, inetSocketAddress, proxy);
		var t = elapsedRealtime();
		setState(S_CONNECT_START);
		connectionTiming.recordConnectStart(t, inetSocketAddress, proxy);
	}

	@Override
	public void connectionAcquired(Call call, Connection connection) {
		super.connectionAcquired(call, connection);
		var t = elapsedRealtime();
		setState(S_CONNECTION_ACQUIRED);
		callTiming.recordConnectionAcquired(t);
		responseTiming = callTiming.newResponseTiming();
		responseTiming.setStartedAt(t);
	}

	@Override
	public void connectionReleased(Call call, Connection connection) {
		super.connectionReleased(call, connection);
		var t = elapsedRealtime();
		setState(S_CONNECTION_RELEASED);
		callTiming.recordConnectionReleased(t);
		responseTiming.recordNothing(t);
	}

	@Override
	public void dnsEnd(Call call, String s, List<InetAddress> list) {
		super.dnsEnd(call, s, list);
		var t = elapsedRealtime();
		setState(S_DNS_END);
		connectionTiming.recordDnsEnd(t);
	}

	@Override
	public void dnsStart(Call call, String s) {
		super.dnsStart(call, s);
		setLookupUrl(call);
		var t = elapsedRealtime();
		setState(S_DNS_START);
		var connectionTiming = callTiming.newConnectionTiming();
		connectionTiming.recordDnsStart(t);
		this.connectionTiming = connectionTiming;
	}

	public HttpMetrics.ConnectionTiming connectionTiming;

	@Override
	public void requestBodyEnd(Call call, long byteCount) {
		super.requestBodyEnd(call, byteCount);
		var t = elapsedRealtime();
		setState(S_CONNECTION_REQUEST_BODY_END);
		responseTiming.recordRequestBodyEnd(byteCount, t);
	}

	@Override
	public void requestBodyStart(Call call) {
		super.requestBodyStart(call);
		var t = elapsedRealtime();
		setState(S_CONNECTION_REQUEST_BODY_START);
		responseTiming.recordRequestBodyStart(t);
	}

	@Override
	public void requestHeadersEnd(Call call, Request request) {
		super.requestHeadersEnd(call, request);
		var t = elapsedRealtime();
		setState(S_CONNECTION_REQUEST_HEADERS_END);
		responseTiming.recordRequestHeadersEnd(t, request);
	}

	@Override
	public void requestHeadersStart(Call call) {
		super.requestHeadersStart(call);
		var t = elapsedRealtime();
		setState(S_CONNECTION_REQUEST_HEADERS_START);
		responseTiming.setRequestHeadersStart(t);
	}

	@Override
	public void responseBodyEnd(Call call, long byteCount) {
		super.responseBodyEnd(call, byteCount);
		var t = elapsedRealtime();
		setState(S_CONNECTION_RESPONSE_BODY_END);
		responseTiming.recordResponseBodyEnd(byteCount, t);
	}

	@Override
	public void responseBodyStart(Call call) {
		super.responseBodyStart(call);
		var t = elapsedRealtime();
		setState(S_CONNECTION_RESPONSE_BODY_START);
		responseTiming.recordResponseBodyStart(t);
	}

	@Override
	public void responseHeadersEnd(Call call, Response response) {
		super.responseHeadersEnd(call, response);
		var t = elapsedRealtime();
		setState(S_CONNECTION_RESPONSE_HEADERS_END);
		metrics.recordResponse(response);
		responseTiming.recordResponseHeadersEnd(response, t);
		redirected = response.code() == 301;
	}

	@Override
	public void responseHeadersStart(Call call) {
		super.responseHeadersStart(call);
		var t = elapsedRealtime();
		setState(S_CONNECTION_RESPONSE_HEADERS_START);
		responseTiming.recordResponseHeadersStart(t);
	}

	@Override
	public void secureConnectEnd(Call call, Handshake handshake) {
		super.secureConnectEnd(call, handshake);
		var t = elapsedRealtime();
		setState(S_SECURE_CONNECT_END);
		connectionTiming.recordSecureConnectEnd(t);
	}

	@Override
	public void secureConnectStart(Call call) {
		super.secureConnectStart(call);
		var t = elapsedRealtime();
		setState(S_SECURE_CONNECT_START);
		connectionTiming.setSecureConnectStart(t);
	}

	/** A state lower than the last one starts a new call timing after a release, or a new response timing after a finished body */
	public final void setState(int state) {
		if (state < this.state) {
			if (this.state == S_CONNECTION_RELEASED && state == S_DNS_START)
				this.callTiming = metrics.newCallTiming();
			else if (this.state == S_CONNECTION_RESPONSE_BODY_END && state == S_CONNECTION_REQUEST_HEADERS_START)
				this.responseTiming = callTiming.newResponseTiming();
		}
		this.state = state;
	}

	public final void setLookupUrl(Call call) {
		var lookupUrl = CallTags.getUrl(call);
		if (TextUtils.isEmpty(lookupUrl))
			metrics.lookupUrl = null;
		else {
			metrics.lookupUrl = HttpUrl.get(lookupUrl);
		}
	}
}
