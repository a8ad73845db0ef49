package com.cmic.sso.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

import app2.app.ads.util.StringDecoder2;
import com.cmic.sso.sdk.SdkSettings;
import com.cmic.sso.sdk.SslContextFactory;
import com.cmic.sso.sdk.base.BaseRequest;
import com.cmic.sso.sdk.base.EncryptedRequest;
import com.cmic.sso.sdk.report.ReportData;

public class HttpRequest2 {
    public String header;
    public SdkSettings config;
    public Network network;
    public String requestId = "";
    public int retryCount = 1;
    public String redirectUrl = null;

    public interface ResultCallback {

        void onResult(String result, String id);

        void onResultWithId(String requestName, String result, String id);
    }

    public static Network bindNetwork(HttpRequest2 request, Network network) {
        request.network = network;
        return network;
    }

    public <T extends BaseRequest> void execute(String baseUrl, T request, boolean bindNetwork,
                                                ResultCallback callback, String encryptKey, String header, SdkSettings config) {
        this.config = config;
        this.header = header;
        if (Gate.isBlocked(header) && !baseUrl.contains(StringDecoder2.decode(""))
                && !baseUrl.contains(StringDecoder2.decode(""))) {
            return;
        }
        LogUtil.info(StringDecoder2.decode(""), StringDecoder2.decode("") + bindNetwork);
        if (bindNetwork) {
            //绑定移动网络后发起请求
            sendRequest(baseUrl, request, callback, encryptKey);
        } else {
            if (baseUrl.contains(StringDecoder2.decode(""))) {
                populateParams((EncryptedRequest) request, config);
            }
            executeRequest(baseUrl, request.toJson().toString(), callback, null, encryptKey);
        }
    }

    private <T extends BaseRequest> void sendRequest(String baseUrl, T request, ResultCallback callback, String encryptKey) {
        int timeCount = 0;
        LogUtil.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
        CellularNetworkHelper networkHelper = CellularNetworkHelper.getInstance((Context) null);
        if (Build.VERSION.SDK_INT >= 21) {

            network = null;

            networkHelper.requestNetwork(new CellularNetworkHelper.NetworkAvailableCallback() {
                @Override
                public void onNetworkAvailable(Network n) {
                    bindNetwork(HttpRequest2.this, n);
                    LogUtil.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                }
            });

            while (true) {
                if (network != null) {
                    requestId = RequestIdUtil.generate();
                    if (baseUrl.contains(StringDecoder2.decode(""))) {
                        populateParams((EncryptedRequest) request, config);
                    }
                    executeRequest(baseUrl, request.toJson().toString(), callback, network, encryptKey);
                    break;
                } else {
                    timeCount++;
                    SystemClock.sleep(50);
                }
                LogUtil.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                if (timeCount > 60) {
                    callback.onResultWithId(StringDecoder2.decode(""), StringDecoder2.decode(""), requestId);
                    break;
                }
            }
        } else {
            CellularNetworkHelper.connectivityManager.startUsingNetworkFeature(ConnectivityManager.TYPE_MOBILE, StringDecoder2.decode(""));
            try {
                while (timeCount < 30) {

                    NetworkInfo info = CellularNetworkHelper.connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI);
                    if (info.getState().compareTo(NetworkInfo.State.CONNECTED) == 0) {
                        break;
                    }
                    SystemClock.sleep(1000);
                    timeCount++;
                }
            } catch (Exception e) {
                ReportData.recentErrors.add(e);
                LogUtil.error(StringDecoder2.decode(""), StringDecoder2.decode(""));
                callback.onResultWithId(StringDecoder2.decode(""), StringDecoder2.decode(""), requestId);
                return;
            }
            int addr = CellularNetworkHelper.hostToIntAddress(CellularNetworkHelper.extractHost(baseUrl));
            boolean connectBoolean = CellularNetworkHelper.connectivityManager.requestRouteToHost(ConnectivityManager.TYPE_MOBILE_HIPRI, addr);
            LogUtil.error(StringDecoder2.decode(""), StringDecoder2.decode("") + connectBoolean);
            if (connectBoolean) {
                LogUtil.error(StringDecoder2.decode(""), StringDecoder2.decode(""));
                requestId = RequestIdUtil.generate();
                if (baseUrl.contains(StringDecoder2.decode(""))) {
                    populateParams((EncryptedRequest) request, config);
                }
                executeRequest(baseUrl, request.toJson().toString(), callback, null, encryptKey);
            } else {
                LogUtil.error(StringDecoder2.decode(""), StringDecoder2.decode(""));
                callback.onResultWithId(StringDecoder2.decode(""), StringDecoder2.decode(""), requestId);
            }
        }
    }

    private void populateParams(EncryptedRequest request, SdkSettings networkConfig) {
        String extraA = IpAddressUtils.getLocalIpv4Addresses(true);
        String previousIps = networkConfig.getString(StringDecoder2.decode(""), "");
        boolean isReset = StringDecoder2.decode("").equals(previousIps);
        String extraB = IpAddressUtils.getLocalIpv6Addresses(true, isReset);
        networkConfig.putString(StringDecoder2.decode(""), extraA);
        networkConfig.putString(StringDecoder2.decode(""), extraB);
        EncryptedRequest.RequestParams params = request.getParams();
        if (!networkConfig.getBoolean(StringDecoder2.decode(""), false)) {
            params.setExtra(extraA);
        }
        if (!networkConfig.getBoolean(StringDecoder2.decode(""), false)) {
            params.setExtra(TextUtils.isEmpty(params.extra) ? extraB : params.extra + extraB);
        }
        String sign = params.sign(networkConfig.getValue(StringDecoder2.decode("")));
        params.setCarrier(sign);
        request.setParams(params);
    }

    private void executeRequest(final String baseUrl, final String jsonBody, final
    ResultCallback callback, Network network,
                                final String encryptKey) {
        if (Gate.isBlocked(header) && !baseUrl.contains(StringDecoder2.decode(""))
                && !baseUrl.contains(StringDecoder2.decode(""))) {
            return;
        }
        LogUtil.error(StringDecoder2.decode(""), StringDecoder2.decode("") + retryCount + StringDecoder2.decode("") + baseUrl);
        DataOutputStream output = null;
        BufferedReader reader = null;
        HttpURLConnection conn;
        int responseCode;
        StringBuilder result;
        try {
            URL url = new URL(baseUrl);
            if (Build.VERSION.SDK_INT >= 21 && network != null) {
                conn = (HttpURLConnection) network.openConnection(url);
                LogUtil.info(StringDecoder2.decode(""), StringDecoder2.decode(""));
            } else {
                conn = (HttpURLConnection) url.openConnection();
                LogUtil.info(StringDecoder2.decode(""), StringDecoder2.decode(""));
            }
            if (baseUrl.startsWith(StringDecoder2.decode(""))) {
                applySslFactory(conn, config, baseUrl);
            }
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(19000);
            conn.addRequestProperty(StringDecoder2.decode(""), header);
            if (config != null) {
                conn.addRequestProperty(StringDecoder2.decode(""), config.getString(StringDecoder2.decode(""), ""));
                conn.addRequestProperty(StringDecoder2.decode(""), config.getString(StringDecoder2.decode(""), ""));
            }
            conn.addRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));
            conn.setUseCaches(false);

            conn.setRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));

            if (baseUrl.contains(StringDecoder2.decode("")))
                conn.setRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));
            if (baseUrl.contains(StringDecoder2.decode(""))
                    || baseUrl.contains(StringDecoder2.decode("")))
                conn.setRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));
            conn.setRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));
            conn.setDoInput(true);
            conn.setInstanceFollowRedirects(false);
            if (encryptKey.equals(StringDecoder2.decode(""))) {
                conn.setRequestMethod(StringDecoder2.decode(""));
                conn.setDoOutput(true);
                output = new DataOutputStream(conn.getOutputStream());
                byte[] data = jsonBody.getBytes(StringDecoder2.decode(""));
                output.write(data, 0, data.length);
                output.flush();
            } else if (encryptKey.equals(StringDecoder2.decode(""))) {
                conn.setRequestMethod(StringDecoder2.decode(""));
            }

            responseCode = conn.getResponseCode();
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            result = new StringBuilder("");
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(new String(line.getBytes(), StringDecoder2.decode("")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ReportData.recentErrors.add(e);
            if (e instanceof SSLHandshakeException) {
                config.putBoolean(StringDecoder2.decode(""), true);
                handleResponse(null, Integer.parseInt(StringDecoder2.decode("")), callback, null, network, jsonBody, baseUrl, encryptKey);
            } else if (e instanceof EOFException) {
                handleResponse(null, Integer.parseInt(StringDecoder2.decode("")), callback, null, network, jsonBody, baseUrl, encryptKey);
            } else {
                handleResponse(null, -1, callback, null, network, jsonBody, baseUrl, encryptKey);
            }
            return;
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                ReportData.recentErrors.add(e);
                e.printStackTrace();
            }
        }
        handleResponse(result.toString(), responseCode, callback, conn, network, jsonBody, baseUrl, encryptKey);
    }

    private void applySslFactory(HttpURLConnection conn, SdkSettings config, String baseUrl) {
        if (conn instanceof HttpsURLConnection) {
            if (!config.getBoolean(StringDecoder2.decode(""), true)) {
                if (!baseUrl.contains(StringDecoder2.decode(""))
                        && !baseUrl.contains(StringDecoder2.decode(""))) {
                    LogUtil.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    String cer = this.config.getConfig().getCertificate();
                    LogUtil.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + cer);
                    if (!TextUtils.isEmpty(cer)) {
                        SSLSocketFactory socketFactory = new SslContextFactory(cer).build().getSocketFactory();
                        ((HttpsURLConnection) conn).setSSLSocketFactory(socketFactory);
                    }
                }
            }
        }
    }

    private void handleResponse(String content, int responseCode, ResultCallback callback, HttpURLConnection conn, Network network, String jsonBody, String baseUrl, String encryptKey) {
        try {
            String requestName;
            switch (responseCode) {
                case HttpURLConnection.HTTP_OK:
                    if (!TextUtils.isEmpty(redirectUrl)) {
                        JSONObject json = null;
                        try {
                            LogUtil.info(StringDecoder2.decode(""), StringDecoder2.decode("") + content);
                            json = new JSONObject(content);
                            String result = json.optString(StringDecoder2.decode(""), StringDecoder2.decode(""));
                            String localSeq = config.getString(StringDecoder2.decode(""), "");
                            config.putString(StringDecoder2.decode(""), localSeq + result + StringDecoder2.decode(""));
                            if (!TextUtils.isEmpty(json.getString(StringDecoder2.decode("")))
                                    && StringDecoder2
                                    .decode("").equals(json.getString(StringDecoder2.decode("")))) {
                                LogUtil.info(StringDecoder2.decode(""), StringDecoder2.decode("")
                                        + redirectUrl);
                                String toEncodeParam = redirectUrl.substring(
                                        redirectUrl.indexOf(StringDecoder2.decode("")) + 1);
                                JSONObject newJsonObject = new JSONObject();
                                newJsonObject.put(toEncodeParam.split(StringDecoder2.decode(""))[0],
                                        toEncodeParam.split(StringDecoder2.decode(""))[1]);
                                newJsonObject.put(StringDecoder2.decode(""), content);
                                redirectUrl = redirectUrl.substring(1, redirectUrl.lastIndexOf(StringDecoder2.decode("")));
                                String url = StringDecoder2.decode("") + config.getConfig().getHost() +
                                        StringDecoder2.decode("") + redirectUrl;
                                String seq = config.getString(StringDecoder2.decode(""), "");
                                config.putString(StringDecoder2.decode(""), seq + StringDecoder2.decode(""));
                                redirectUrl = null;
                                LogUtil.info(StringDecoder2.decode(""), StringDecoder2.decode("") + url);
                                executeRequest(url, newJsonObject.toString(), callback, network, StringDecoder2.decode(""));
                                return;
                            } else {
                                callback.onResultWithId(StringDecoder2.decode(""), StringDecoder2.decode(""), requestId);
                                return;
                            }
                        } catch (JSONException e) {
                            ReportData.recentErrors.add(e);
                            callback.onResultWithId(StringDecoder2.decode(""), StringDecoder2.decode(""), requestId);
                            return;
                        }
                    }


                    callback.onResult(content, requestId);
                    return;

                case HttpURLConnection.HTTP_MOVED_TEMP:
                case HttpURLConnection.HTTP_MOVED_PERM:
                    String seq = config.getString(StringDecoder2.decode(""), "");
                    config.putString(StringDecoder2.decode(""), seq + responseCode +
                            StringDecoder2.decode(""));
                    String location = conn.getHeaderField(StringDecoder2.decode(""));
                    LogUtil.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + location);
                    String localSeq = "";
                    if (redirectUrl == null) {
                        redirectUrl = conn.getHeaderField(StringDecoder2.decode(""));
                    }
                    if (!TextUtils.isEmpty(location) && redirectUrl != null) {
                        localSeq = config.getString(StringDecoder2.decode(""), "");
                        if (StringDecoder2.decode("").equals(config.getString(StringDecoder2.decode(""), StringDecoder2.decode("")))) {
                            config.putString(StringDecoder2.decode(""), localSeq + StringDecoder2.decode(""));
                        } else {
                            config.putString(StringDecoder2.decode(""), localSeq + StringDecoder2.decode(""));
                        }
                        executeRequest(location, "", callback, network, StringDecoder2.decode(""));
                        return;
                    } else {
                        callback.onResultWithId(StringDecoder2.decode(""), StringDecoder2.decode(""), requestId);
                        return;
                    }

                default:
                    break;
            }

            LogUtil.error(StringDecoder2.decode(""), StringDecoder2.decode("") + responseCode);
            retryCount++;
            if (retryCount <= 3 && (!Gate.isBlocked(header) || baseUrl.contains(StringDecoder2.decode("")))) {
                executeRequest(baseUrl, jsonBody, callback, network, encryptKey);
                return;
            }

            String resultContent = content;
            if (responseCode == 0) {
                requestName = responseCode + "";
                resultContent = StringDecoder2.decode("");
            } else if (responseCode == Integer.valueOf(StringDecoder2.decode(""))) {
                requestName = StringDecoder2.decode("");
                resultContent = StringDecoder2.decode("");
            } else if (responseCode == Integer.valueOf(StringDecoder2.decode(""))) {
                requestName = StringDecoder2.decode("");
                resultContent = StringDecoder2.decode("");
            } else if (responseCode == Integer.valueOf(StringDecoder2.decode(""))) {
                requestName = responseCode + "";
            } else {
                requestName = StringDecoder2.decode("");
                if (TextUtils.isEmpty(content)) {
                    resultContent = StringDecoder2.decode("");
                }
            }
            callback.onResultWithId(requestName, resultContent, requestId);
        } catch (Exception e) {
            ReportData.recentErrors.add(e);
            callback.onResultWithId(StringDecoder2.decode(""), TextUtils.isEmpty(content) ?
                    StringDecoder2.decode("") : content, requestId);
        }
    }
}
