package com.kwad.sdk.core.network.report;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.network.NetworkStats;
import com.kwad.sdk.core.network.ReportService;
import com.kwad.sdk.core.network.RequestInfo;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.ip.direct.DirectIpManager;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.ReflectUtils;

import java.util.Random;

import okhttp3.internal.Version;

import app.ads.util.StringKeys;

public final class RequestReporter implements Reporter {

  public long responseStartTime = -1;
  public long requestTime = -1;
  public long readStartTime = -1;
  public static boolean enableLog = true;
  public static double randomSample = 1.0D;
  public static volatile boolean userAgentLoaded;
  public static String userAgent = "";
  public NetworkStats reportData;

  public RequestReporter() {
    this.reportData = new NetworkStats();
    randomSample = new Random().nextDouble();
  }

  public static String getUserAgent() {
    if (userAgentLoaded) {
      return userAgent;
    }
    try {
      userAgent = Version.userAgent();
    } catch (Throwable e1) {
      // Fall back to reflection when the method is not available
      try {
        userAgent = (String) ReflectUtils.getStaticValue(Version.class, StringKeys.text(""));
      } catch (Exception ignored) {
      }
    }
    userAgentLoaded = true;
    return userAgent;
  }

  private RequestReporter setStartTime() {
    reportData.startTime = SystemClock.elapsedRealtime();
    return this;
  }

  private RequestReporter setRequestTime() {
    this.requestTime = SystemClock.elapsedRealtime();
    log(StringKeys.text("") + requestTime);
    return this;
  }

  private RequestReporter calcWaitTime() {
    if (isValidTime(responseStartTime) && isValidTime(requestTime)) {
      reportData.waitCost = (this.requestTime - responseStartTime);
      log(StringKeys.text("") + reportData.waitCost);
    }
    return this;
  }

  private RequestReporter calcResponseTime() {
    if (isValidTime(reportData.startTime)) {
      responseStartTime = SystemClock.elapsedRealtime();
      reportData.responseCost = (responseStartTime - reportData.startTime);
      if (isValidTime(reportData.headerCost)) {
        reportData.costAfterHeader = (reportData.responseCost - reportData.headerCost);
      }
      log(StringKeys.text("") + reportData.responseCost);
      log(StringKeys.text("") + reportData.costAfterHeader);
    }
    return this;
  }

  private RequestReporter calcReadStart() {
    if (isValidTime(requestTime)) {
      readStartTime = SystemClock.elapsedRealtime();
      reportData.readStartCost = readStartTime - requestTime;
      log(StringKeys.text("") + reportData.readStartCost);
    }
    return this;
  }

  private RequestReporter calcReadTotal() {
    if (isValidTime(readStartTime)) {
      reportData.readTotalCost = (SystemClock.elapsedRealtime() - readStartTime);
      clearInvalidTotal();
      log(StringKeys.text("") + reportData.readTotalCost);
    }
    return this;
  }

  private void clearInvalidTotal() {
    if (reportData != null && reportData.state == 1
            && !isSlowTime(reportData.readTotalCost)) {
      reportData.readTotalCost = -1;
    }
  }

  private RequestReporter recordNetworkInfo() {
    reportData.pingCount = (int) DirectIpManager.getPingCount();
    reportData.pingSuccessCount = (int) DirectIpManager.getPingSuccessCount();
    reportData.pingCost = (int) DirectIpManager.getPingCost();
    return this;
  }

  private void reportFailure() {
    final RequestInfo requestInfo = toRequestInfo(reportData);
    final ReportService reportService = ServiceProvider.get(ReportService.class);
    if (reportService != null) {
      reportService.report(requestInfo);
    }
    Logger2.d(StringKeys.text(""),
            StringKeys.text("") + requestInfo.toJson().toString());
  }

  private RequestReporter setResponseSize(final long size) {
    reportData.responseSize = size;
    log(StringKeys.text("") + size);
    return this;
  }

  private RequestReporter recordTotalCost(final long totalCost) {
    reportData.totalCost = totalCost;
    log(StringKeys.text("") + totalCost);
    return this;
  }

  public static boolean shouldIgnore(@NonNull final RequestInfo requestInfo) {
    if (TextUtils.isEmpty(requestInfo.url)) {
      return true;
    }
    final String lowerCase = requestInfo.url.toLowerCase();
    return lowerCase.contains(StringKeys.text("")) ||
            lowerCase.contains(StringKeys.text("")) ||
            lowerCase.contains(StringKeys.text(""));
  }

  private RequestReporter storeHttpCode(final int httpCode) {
    reportData.httpCode = httpCode;
    log(StringKeys.text("") + httpCode);
    return this;
  }

  private RequestReporter storeState(final int state) {
    reportData.state = state;
    log(StringKeys.text("") + state);
    return this;
  }

  private RequestReporter storeResult(final int result) {
    reportData.result = result;
    log(StringKeys.text("") + result);
    return this;
  }

  public static void log(final String msg) {
    if (enableLog) {
      Logger2.d(StringKeys.text(""), msg);
    }
  }

  private RequestReporter storeUrl(final String param) {
    if (TextUtils.isEmpty(param)) {
      return this;
    }
    String path = param;
    reportData.url = path;
    // Only the part before the separator is logged
    if (path.contains(StringKeys.text(""))) {
      final String[] paths = path.split(StringKeys.text(""));
      if (paths.length > 0) {
        path = paths[0];
      }
    }
    if (!TextUtils.isEmpty(path)) {
      log(StringKeys.text("") + path);
    }
    return this;
  }

  private RequestReporter parseHost(final String url) {
    try {
      Uri uri;
      uri = Uri.parse(url);
      reportData.host = uri.getHost();
      log(StringKeys.text("") + reportData.host);
    } catch (Exception e) {
      Logger2.e(StringKeys.text(""), Log.getStackTraceString(e));
    }
    return this;
  }

  private RequestReporter storeErrorMsg(final String errorMsg) {
    reportData.errorMsg = errorMsg;
    log(errorMsg);
    return this;
  }

  private RequestReporter storeErrorDetail(final String errorDetail) {
    reportData.errorDetail = errorDetail;
    log(StringKeys.text("") + errorDetail);
    storeRemoteIp(DirectIpManager.getRemoteIp());
    recordNetworkInfo();
    return this;
  }

  private RequestReporter storeExtra(final String extra) {
    reportData.extraInfo = extra;
    log(StringKeys.text("") + extra);
    return this;
  }

  private RequestReporter storeRemoteIp(final String remoteIp) {
    reportData.remoteIp = remoteIp;
    return this;
  }

  public static boolean isValidTime(final long time) {
    return time != -1;
  }

  public static boolean isSlowTime(final long time) {
    return time >= 50;
  }

  @Override
  public final Reporter start() {
    return setStartTime();
  }

  @Override
  public final Reporter markRequestStart() {
    return setRequestTime();
  }

  @Override
  public final Reporter recordWaitTime() {
    return calcWaitTime();
  }

  @Override
  public final Reporter recordResponseTime() {
    return calcResponseTime();
  }

  @Override
  public final Reporter recordHeaderCost() {
    if (isValidTime(reportData.startTime)) {
      reportData.headerCost = SystemClock.elapsedRealtime() - reportData.startTime;
      log(StringKeys.text("") + reportData.headerCost);
    }
    return this;
  }

  @Override
  public final Reporter recordReadStart() {
    return calcReadStart();
  }

  @Override
  public final Reporter recordReadEnd() {
    return calcReadTotal();
  }

  @Override
  public final Reporter setRequestSize(final long requestSize) {
    return setResponseSize(requestSize);
  }

  @Override
  public final Reporter setStatusCode(final int statusCode) {
    return storeHttpCode(statusCode);
  }

  @Override
  public final Reporter markState(final int state) {
    // The passed state is recorded
    return storeState(state);
  }

  @Override
  public final Reporter setResultCode(final int resultCode) {
    return storeResult(resultCode);
  }

  @Override
  public final Reporter setErrorFlag(final int errorFlag) {
    reportData.errorFlag = errorFlag;
    if (errorFlag != 0) {
      reportData.hasError = 1;
    }
    return this;
  }

  @Override
  public final Reporter setUrl(final String url) {
    return storeUrl(url);
  }

  @Override
  public final Reporter setHostName(final String hostName) {
    return parseHost(hostName);
  }

  @Override
  public final Reporter setErrorMessage(final String errorMessage) {
    return storeErrorMsg(errorMessage);
  }

  @Override
  public final Reporter setErrorDetail(final String errorDetail) {
    return storeErrorDetail(errorDetail);
  }

  @Override
  public final Reporter setExtraInfo(final String extraInfo) {
    return storeExtra(extraInfo);
  }

  @Override
  public final void report() {
    if (shouldIgnore(reportData)) {
      return;
    }
    reportData.userAgent = getUserAgent();
    long totalCost = -1;
    if (reportData.httpCode != 200) {
      reportFailure();
    } else {
      final long currentTime = SystemClock.elapsedRealtime();
      if (isValidTime(reportData.startTime)) {
        totalCost = currentTime - reportData.startTime;
      }
      recordTotalCost(totalCost);
      // Successful requests are reported only when they took at most 30 seconds
      if (totalCost > 30000 || totalCost <= -1) {
        return;
      }
      final ReportService reportService = ServiceProvider.get(ReportService.class);
      if (reportService != null) {
        reportService.report(reportData);
      }
      log(StringKeys.text("") + reportData.toString());
    }
  }

  public static RequestInfo toRequestInfo(final NetworkStats networkStats) {
    final RequestInfo requestInfo = new RequestInfo();
    requestInfo.errorMsg = networkStats.errorMsg;
    requestInfo.host = networkStats.host;
    requestInfo.httpCode = networkStats.httpCode;
    requestInfo.errorDetail = networkStats.errorDetail;
    requestInfo.url = networkStats.url;
    requestInfo.hasError = networkStats.hasError;
    requestInfo.userAgent = networkStats.userAgent;
    return requestInfo;
  }
}
