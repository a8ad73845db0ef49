package com.kwad.sdk.core.network.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.framework.config.SdkDebugConfig;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.HttpConnectionWrapper;
import com.kwad.sdk.core.network.HttpResponse2;
import com.kwad.sdk.core.network.NetworkConnectionHelper;
import com.kwad.sdk.core.network.NetworkErrorCode;
import com.kwad.sdk.crash.utils.IoUtils2;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.export.proxy.AdHttpResponseHelper;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.utils.ExceptionUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class HttpUtils2 {
    public static HttpResponse2 doGet(String url, Map<String, String> headers) {
        return sendRequest(url, headers, true);
    }

    public static HttpResponse2 doPost(String url, Map<String, String> headers, Map<String, String> params) {
        String textParams = null;
        StringBuilder builder;
        if (params != null) {
            builder = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.append(entry.getKey())
                        .append(StringKeys.decode(""))
                        .append(encode(entry.getValue()))
                        .append(StringKeys.decode(""));
            }
            // Drop the trailing separator
            textParams = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
        }
        return postRequest(url, headers, textParams, false);
    }

    public static HttpResponse2 doPost(String url, Map<String, String> headers, JSONObject body) {
        return postRequest(url, headers, body == null ? null : body.toString(), true);
    }

    public static HttpResponse2 sendRequest(String url, Map<String, String> headers, boolean shouldReadBody) {
        HttpResponse2 response = new HttpResponse2();
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            HttpConnectionWrapper.wrapHttpURLConnection(connection);
            applyHeaders(connection, headers);
            connection.setRequestMethod(StringKeys.decode(""));
            connection.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
            NetworkConnectionHelper.prepare(connection);
            int responseCode = connection.getResponseCode();
            response.httpStatus = responseCode;
            response.code = responseCode;
            StringBuilder builder = new StringBuilder();
            if (shouldReadBody) {
                inputStream = connection.getInputStream();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    bytes.write(buffer, 0, read);
                }
                builder.append(bytes.toString());
            }
            response.body = builder.toString();
        } catch (Exception e) {
            handleError(response, e);
        } finally {
            IoUtils2.disconnect(connection);
            IoUtils2.closeQuietly(inputStream);
        }
        return response;
    }

    public static HttpResponse2 postRequest(String url, Map<String, String> headers, String body, boolean useJson) {
        HttpResponse2 response = new HttpResponse2();
        HttpURLConnection connection = null;
        OutputStream outputStream = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            HttpConnectionWrapper.wrapHttpURLConnection(connection);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestMethod(StringKeys.decode(""));
            if (useJson) {
                connection.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
            } else {
                connection.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
            }
            NetworkConnectionHelper.prepare(connection);
            applyHeaders(connection, headers);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setUseCaches(false);
            connection.connect();
            if (!TextUtils.isEmpty(body)) {
                outputStream = connection.getOutputStream();
                outputStream.write(body.getBytes());
                outputStream.flush();
            }
            int responseCode = connection.getResponseCode();
            response.code = responseCode;
            response.httpStatus = responseCode;
            if (responseCode == 200) {
                response.body = readStream(connection.getInputStream());
            }
        } catch (Exception e) {
            handleError(response, e);
        } finally {
            IoUtils2.disconnect(connection);
            IoUtils2.closeQuietly(outputStream);
        }
        return response;
    }

    public static String readStream(InputStream inputStream) {
        try {
            return StreamUtils.readString(inputStream);
        } catch (IOException e) {
            Logger2.printStackTraceOnly(e);
            return null;
        } finally {
            IoUtils2.closeQuietly(inputStream);
        }
    }

    public static void applyHeaders(HttpURLConnection connection, Map<String, String> headers) {
        if (headers == null || connection == null) {
            return;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            connection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    public static void handleError(@NonNull HttpResponse2 response, Exception exception) {
        int i = response.code;
        response.httpStatus = i == 0 ? -1 : i;
        response.exception = exception;
        if (exception instanceof SocketTimeoutException) {
            response.code = NetworkErrorCode.TIMEOUT_ERROR.errorCode;
            response.body = NetworkErrorCode.TIMEOUT_ERROR.msg;
        } else {
            response.code = NetworkErrorCode.UNKNOWN_ERROR.errorCode;
            response.body = NetworkErrorCode.UNKNOWN_ERROR.msg + StringKeys.decode("") + ExceptionUtils.getStackTraceString(exception);
        }
        if (SdkDebugConfig.debugEnabled) {
            Logger2.printStackTraceOnly(exception);
        }
    }

    public static String encode(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        try {
            return URLEncoder.encode(s, StringKeys.decode(""));
        } catch (UnsupportedEncodingException e) {
            Logger2.printStackTrace(e);
            return "";
        }
    }

    public static boolean downloadUrlToStream(String url, OutputStream outputStream, long maxBytes, AdHttpResponseListener listener) throws IOException {
        HttpURLConnection connection = null;
        BufferedInputStream inputStream = null;
        BufferedOutputStream outputStream2 = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            HttpConnectionWrapper.wrapHttpURLConnection(connection);
            AdHttpResponseHelper.notifyResponseStart(listener);
            connection.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(120000);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
            connection.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
            NetworkConnectionHelper.prepare(connection);
            long totalLength = getContentLength(connection);
            inputStream = new BufferedInputStream(connection.getInputStream());
            byte[] buffer = new byte[1024];
            long loaded = 0L;
            // A positive limit only reads past that many bytes; a negative one copies the whole body
            if (maxBytes > 0) {
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read != -1) {
                        loaded += read;
                        AdHttpResponseHelper.notifyResponseProgress(listener, loaded, totalLength);
                        if (loaded > maxBytes) {
                            break;
                        }
                    } else {
                        break;
                    }
                }
            } else if (maxBytes < 0) {
                if (outputStream != null) {
                    outputStream2 = new BufferedOutputStream(outputStream);
                }
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    if (outputStream2 != null) {
                        outputStream2.write(buffer, 0, read);
                    }
                    loaded += read;
                    // The listener returns true to stop the copy
                    if (AdHttpResponseHelper.notifyResponseProgress(listener, loaded, totalLength)) {
                        break;
                    }
                }
                if (outputStream2 != null) {
                    outputStream2.flush();
                }
            }
            AdHttpResponseHelper.notifyResponseEnd(listener);
            return true;
        } finally {
            IoUtils2.closeQuietly(outputStream2);
            IoUtils2.closeQuietly(inputStream);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static long getContentLength(HttpURLConnection connection) {
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        String contentLengthKey = StringKeys.decode("");
        for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
            String key = entry.getKey();
            if (key != null && contentLengthKey.equals(key.toLowerCase())) {
                try {
                    return Long.parseLong(entry.getValue().get(0));
                } catch (Throwable ignored) {
                }
            }
        }
        return -1L;
    }
}
