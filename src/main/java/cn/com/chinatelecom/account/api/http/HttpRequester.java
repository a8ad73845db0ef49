package cn.com.chinatelecom.account.api.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.codec.XorCodec;
import cn.com.chinatelecom.account.api.device.ErrorCodes;
import cn.com.chinatelecom.account.api.device.EventCache;
import cn.com.chinatelecom.account.api.device.NetworkUtils;
import cn.com.chinatelecom.account.api.device.LocalStore;
import cn.com.chinatelecom.account.api.device.ResponseParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class HttpRequester extends HttpClient {
    public static final String TAG = "";
    public HttpRequester(Context context) {
        super(context);
    }

    private ResponseData requestHttps(String url, String params, int requestMode, RequestConfig requestconfig) {
        boolean isMobile;
        boolean useProxy = false;
        InputStream is = null;
        ResponseData responsedata = new ResponseData();
        HttpsURLConnection httpsurlconnection;
        BufferedReader bufferedreader = null;
        int responseCode;
        try {
            isMobile = NetworkUtils.isMobile(context);
            useProxy = requestconfig.useResolvedHost && requestconfig.resolvedHost != null && Build.VERSION.SDK_INT >= 17;
            // connect to the resolved address instead of the host name
            if(useProxy) {
                url = url.replace(requestconfig.host, requestconfig.resolvedHost);
            }
            if(requestconfig.redirectCount > 0 && !isMobile && !isLollipopOrLater())
                enableMobileData(context, url);
            httpsurlconnection = openSecureConnection(url, params, requestMode, requestconfig);
            responseCode = httpsurlconnection.getResponseCode();
            if(responseCode == 200) {
                is = httpsurlconnection.getInputStream();
                StringBuilder strbui = new StringBuilder();
                bufferedreader = new BufferedReader(new InputStreamReader(is));
                String line;

                while((line = bufferedreader.readLine()) != null)
                    strbui.append(line).append("\n");

                responsedata.code = 0;
                String resultString = strbui.toString();
                if(!TextUtils.isEmpty(resultString)) {
                    responsedata.data = new JSONObject(resultString);
                    EventCache.updateEntry(requestconfig.requestId, responsedata.data, null);
                }
                LocalStore originID = ResponseParser.parseResponseHeaders(context, httpsurlconnection, true);
                if(originID != null) {
                    responsedata.content = originID.content;
                    String token = originID.key;
                    EventCache.getEntry(requestconfig.requestId).setToken(token);
                }
            } else if(responseCode == 302) {
                // follow the redirect a limited number of times
                if(requestconfig.redirectCount < 10) {
                    requestconfig.redirectCount++;
                    requestconfig.useResolvedHost = false;
                    String location = httpsurlconnection.getHeaderField(StringKeys.decode(""));
                    boolean hasValue;
                    String accessToken;
                    LocalStore tokenHeader = ResponseParser.parseSimpleHeaders(httpsurlconnection);
                    accessToken = tokenHeader.key;
                    EventCache.getEntry(requestconfig.requestId).setToken(accessToken);
                    hasValue = !TextUtils.isEmpty(tokenHeader.value) && !tokenHeader.value.equals(StringKeys.decode(""));
                    CtAuth.info(TAG, (new StringBuilder(StringKeys.decode(""))).append(hasValue ? 1 : 0).toString());
                    return execute(location, null, hasValue ? 1 : 0, requestconfig);
                }
                responsedata.data = ErrorCodes.create(80001, (new StringBuilder()).append(XorCodec.xorDecode(ErrorCodes.MSG_REQUEST_FAILED)).append(StringKeys.decode("")).toString());
                EventCache.updateEntry(requestconfig.requestId, responsedata.data, StringKeys.decode(""));
            } else {
                responsedata.data = ErrorCodes.create(80002, (new StringBuilder()).append(XorCodec.xorDecode(ErrorCodes.MSG_HTTP_ERROR)).append(StringKeys.decode("")).append(requestconfig.apiName).toString() + StringKeys.decode("") + responseCode);
                String message = (new StringBuilder(StringKeys.decode(""))).append(responseCode).toString();
                EventCache.updateEntry(requestconfig.requestId, responsedata.data, message);
                CtAuth.info(TAG, message);
            }
        } catch(SocketTimeoutException sockettimeoutexception) {
            if(!requestconfig.isRetry && useProxy)
                responsedata.resolvedHostUsable = false;
            responsedata.data = ErrorCodes.create(80005, (new StringBuilder()).append(XorCodec.xorDecode(ErrorCodes.MSG_TIMEOUT)).append(StringKeys.decode("")).append(requestconfig.apiName).toString() + StringKeys.decode("") + sockettimeoutexception.getMessage());
            EventCache.updateEntry(requestconfig.requestId, responsedata.data, (new StringBuilder()).append(StringKeys.decode("")).append(sockettimeoutexception.getMessage()).toString());
            CtAuth.warn(TAG, (new StringBuilder()).append(StringKeys.decode("")).append(requestconfig.apiName).append(StringKeys.decode("")).append(sockettimeoutexception.getMessage()).toString(), sockettimeoutexception);
            return responsedata;
        } catch(UnknownHostException unknownhostexception) {
            if(!requestconfig.isRetry && useProxy)
                responsedata.resolvedHostUsable = false;
            responsedata.data = ErrorCodes.create(80006, (new StringBuilder()).append(XorCodec.xorDecode(ErrorCodes.MSG_UNKNOWN_HOST)).append(StringKeys.decode("")).append(requestconfig.apiName).toString() + StringKeys.decode("") + unknownhostexception.getMessage());
            EventCache.updateEntry(requestconfig.requestId, responsedata.data, (new StringBuilder()).append(StringKeys.decode("")).append(unknownhostexception.getMessage()).toString());
            CtAuth.warn(TAG, (new StringBuilder()).append(StringKeys.decode("")).append(requestconfig.apiName).append(StringKeys.decode("")).append(unknownhostexception.getMessage()).toString(), unknownhostexception);
            return responsedata;
        } catch(IOException ioexception) {
            if(!requestconfig.isRetry && useProxy)
                responsedata.resolvedHostUsable = false;
            responsedata.data = ErrorCodes.create(80007, (new StringBuilder()).append(XorCodec.xorDecode(ErrorCodes.MSG_IO_ERROR)).append(StringKeys.decode("")).append(requestconfig.apiName).toString() + StringKeys.decode("") + ioexception.getMessage());
            EventCache.updateEntry(requestconfig.requestId, responsedata.data, (new StringBuilder()).append(StringKeys.decode("")).append(ioexception.getMessage()).toString());
            CtAuth.warn(TAG, (new StringBuilder()).append(StringKeys.decode("")).append(requestconfig.apiName).append(StringKeys.decode("")).append(ioexception.getMessage()).toString(), ioexception);
            return responsedata;
        } catch(Throwable throwable) {
            if(!requestconfig.isRetry && useProxy)
                responsedata.resolvedHostUsable = false;
            responsedata.data = ErrorCodes.create(80001, (new StringBuilder()).append(XorCodec.xorDecode(ErrorCodes.MSG_REQUEST_FAILED)).append(StringKeys.decode("")).append(requestconfig.apiName).toString() + StringKeys.decode("") + throwable.getMessage());
            EventCache.updateEntry(requestconfig.requestId, responsedata.data, (new StringBuilder()).append(StringKeys.decode("")).append(throwable.getMessage()).toString());
            CtAuth.warn(TAG, (new StringBuilder()).append(StringKeys.decode("")).append(requestconfig.apiName).append(StringKeys.decode("")).append(throwable.getMessage()).toString(), throwable);
            return responsedata;
        } finally {
            try {
                if(bufferedreader != null)
                    bufferedreader.close();
                if(is != null)
                    is.close();
            } catch(IOException closeexception) {
                closeexception.printStackTrace();
            }
        }
        return responsedata;
    }

    private ResponseData requestHttp(String url, String params, int requestMode, RequestConfig requestconfig) {
        InputStream is = null;
        ResponseData responsedata = new ResponseData();
        HttpURLConnection httpurlconnection;
        BufferedReader bufferedreader = null;
        int responseCode;
        try {
            httpurlconnection = openConnection(url, params, requestMode, requestconfig);

            responseCode = httpurlconnection.getResponseCode();

            if(responseCode == 200) {
                is = httpurlconnection.getInputStream();
                StringBuilder strbui = new StringBuilder();
                bufferedreader = new BufferedReader(new InputStreamReader(is));
                String line;

                while((line = bufferedreader.readLine()) != null)
                    strbui.append(line).append("\n");

                responsedata.code = 0;
                String resultString = strbui.toString();
                if(!TextUtils.isEmpty(resultString)) {
                    responsedata.data = new JSONObject(resultString);
                    EventCache.updateEntry(requestconfig.requestId, responsedata.data, null);
                }
                EventCache.updateEntry(requestconfig.requestId, responsedata.data, null);
                LocalStore originID = ResponseParser.parseResponseHeaders(context, httpurlconnection, true);
                if(originID != null) {
                    responsedata.content = originID.content;
                    String token = originID.key;
                    EventCache.getEntry(requestconfig.requestId).setToken(token);
                }
            } else if(responseCode == 302) {
                // follow the redirect a limited number of times
                if(requestconfig.redirectCount < 10) {
                    requestconfig.redirectCount++;
                    requestconfig.useResolvedHost = false;
                    String location = httpurlconnection.getHeaderField(StringKeys.decode(""));
                    boolean hasValue;
                    String accessToken;
                    LocalStore tokenHeader = ResponseParser.parseSimpleHeaders(httpurlconnection);
                    accessToken = tokenHeader.key;
                    EventCache.getEntry(requestconfig.requestId).setToken(accessToken);
                    hasValue = !TextUtils.isEmpty(tokenHeader.value) && !tokenHeader.value.equals(StringKeys.decode(""));
                    CtAuth.info(TAG, (new StringBuilder(StringKeys.decode(""))).append(hasValue ? 1 : 0).toString());
                    return execute(location, null, hasValue ? 1 : 0, requestconfig);
                }
                responsedata.data = ErrorCodes.create(80001, (new StringBuilder()).append(XorCodec.xorDecode(ErrorCodes.MSG_REQUEST_FAILED)).append(StringKeys.decode("")).toString());
                EventCache.updateEntry(requestconfig.requestId, responsedata.data, StringKeys.decode(""));
            } else {
                responsedata.data = ErrorCodes.create(80002, (new StringBuilder()).append(XorCodec.xorDecode(ErrorCodes.MSG_HTTP_ERROR)).append(StringKeys.decode("")).append(requestconfig.apiName).toString() + StringKeys.decode("") + responseCode);
                String message = (new StringBuilder(StringKeys.decode(""))).append(responseCode).toString();
                EventCache.updateEntry(requestconfig.requestId, responsedata.data, message);
                CtAuth.info(TAG, message);
            }
        } catch(SocketTimeoutException sockettimeoutexception) {
            responsedata.data = ErrorCodes.create(80005, (new StringBuilder()).append(XorCodec.xorDecode(ErrorCodes.MSG_TIMEOUT)).append(StringKeys.decode("")).append(requestconfig.apiName).toString() + StringKeys.decode("") + sockettimeoutexception.getMessage());
            CtAuth.warn(TAG, (new StringBuilder()).append(StringKeys.decode("")).append(requestconfig.apiName).append(StringKeys.decode("")).append(sockettimeoutexception.getMessage()).toString(), sockettimeoutexception);
            EventCache.updateEntry(requestconfig.requestId, responsedata.data, (new StringBuilder()).append(StringKeys.decode("")).append(sockettimeoutexception.getMessage()).toString());
            return responsedata;
        } catch(UnknownHostException unknownhostexception) {
            responsedata.data = ErrorCodes.create(80006, (new StringBuilder()).append(XorCodec.xorDecode(ErrorCodes.MSG_UNKNOWN_HOST)).append(StringKeys.decode("")).append(requestconfig.apiName).toString() + StringKeys.decode("") + unknownhostexception.getMessage());
            CtAuth.warn(TAG, (new StringBuilder()).append(StringKeys.decode("")).append(requestconfig.apiName).append(StringKeys.decode("")).append(unknownhostexception.getMessage()).toString(), unknownhostexception);
            EventCache.updateEntry(requestconfig.requestId, responsedata.data, (new StringBuilder()).append(StringKeys.decode("")).append(unknownhostexception.getMessage()).toString());
            return responsedata;
        } catch(IOException ioexception) {
            responsedata.data = ErrorCodes.create(80007, (new StringBuilder()).append(XorCodec.xorDecode(ErrorCodes.MSG_IO_ERROR)).append(StringKeys.decode("")).append(requestconfig.apiName).toString() + StringKeys.decode("") + ioexception.getMessage());
            CtAuth.warn(TAG, (new StringBuilder()).append(StringKeys.decode("")).append(requestconfig.apiName).append(StringKeys.decode("")).append(ioexception.getMessage()).toString(), ioexception);
            EventCache.updateEntry(requestconfig.requestId, responsedata.data, (new StringBuilder()).append(StringKeys.decode("")).append(ioexception.getMessage()).toString());
            return responsedata;
        } catch(Throwable throwable) {
            responsedata.data = ErrorCodes.create(80001, (new StringBuilder()).append(XorCodec.xorDecode(ErrorCodes.MSG_REQUEST_FAILED)).append(StringKeys.decode("")).append(requestconfig.apiName).toString() + StringKeys.decode("") + throwable.getMessage());
            CtAuth.warn(TAG, (new StringBuilder()).append(StringKeys.decode("")).append(requestconfig.apiName).append(StringKeys.decode("")).append(throwable.getMessage()).toString(), throwable);
            EventCache.updateEntry(requestconfig.requestId, responsedata.data, (new StringBuilder()).append(StringKeys.decode("")).append(throwable.getMessage()).toString());
            return responsedata;
        } finally {
            try {
                if(bufferedreader != null)
                    bufferedreader.close();
                if(is != null)
                    is.close();
            } catch(IOException closeexception) {
                closeexception.printStackTrace();
            }
        }
        return responsedata;
    }

    @Override
    public final ResponseData execute(String url, String params, int requestMode, RequestConfig requestconfig) {
        ResponseData result;
        if(url.startsWith(StringKeys.decode(""))) {
            result = requestHttps(url, params, requestMode, requestconfig);
        } else {
            result = requestHttp(url, params, requestMode, requestconfig);
        }
        return result;
    }
}
