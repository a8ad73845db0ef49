package cn.jiguang.report3;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.control2.CipherUtils;
import cn.jiguang.log2.Logger2;
import cn.jiguang.net.HttpRequest;
import cn.jiguang.net.HttpResponse;
import cn.jiguang.net.HttpUtils;
import cn.jiguang.net.SSLTrustManager;
import cn.jiguang.stats.AnalyticsHelper;
import cn.jiguang.util4.IoUtils2;
import cn.jiguang.util4.StringUtils2;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.ads.util.text.StringDecoder2;

public class HttpSender {

    public static SSLTrustManager sslTrustManager;

    public static void prepareEncryptedRequest(HttpRequest request, Context context, byte[] content, int cipherKeyType) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        request.setConnectTimeout(30000);
        request.setReadTimeout(30000);
        request.setDoOutPut(true);
        request.setDoInPut(true);
        request.setUseCaches(false);
        String encodedKey = CipherUtils.encodeLong(CipherUtils.randomPositiveInt());
        String keyBase = (cipherKeyType == 2 || cipherKeyType == 3) ? AddressFilter.cipherKey : AddressFilter.cipherKeyAlt;
        byte[] encodedBody = CipherUtils.aesCrypt(content, encodedKey, keyBase, true);
        request.setBody(encodedBody);
        request.setRequestProperty(StringDecoder2.decode(""), String.valueOf(encodedBody.length));
        request.setNeedRetryIfHttpsFailed(true);
        if (sslTrustManager == null) {
            try {
                if (!TextUtils.isEmpty("")) {
                    sslTrustManager = new SSLTrustManager("");
                }
            } catch (Throwable e) {
                // 证书加载失败时不设置 SSLTrustManager
            }
        }
        if (sslTrustManager != null) {
            request.setSslTrustManager(sslTrustManager);
        }
        request.setRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));
        request.setRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));
        String networkInfo = AnalyticsHelper.getNetworkInfo(context);
        request.setRequestProperty(StringDecoder2.decode(""), networkInfo);
        String secretPair = "";
        if (cipherKeyType == 2 || cipherKeyType == 3) {
            request.setHaveRspData(true);
            request.setRspDatazip(true);
            request.setNeedErrorInput(true);
            request.setRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));
            if (cipherKeyType == 3) {
                request.setRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));
                secretPair = AddressFilter.decryptWithKeyB(encodedKey);
            }
            else {
                secretPair = AddressFilter.decryptWithKeyA(encodedKey);
            }
        }
        else {
            boolean enableZip = (cipherKeyType == 4);
            request.setHaveRspData(enableZip);
            request.setRspDatazip(enableZip);
            String sign = StringUtils2.digestHex(encodedBody);
            String token = AddressFilter.buildAuthToken(context, sign, encodedKey, enableZip);
            secretPair = StringDecoder2.decode("") + token;
        }
        request.setRequestProperty(StringDecoder2.decode(""), secretPair);
        request.setRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));
    }

    public static ServerAddress postText(String url, String json, Context context, boolean enableZip, int retry, int cipherKeyType) {
        try {
            byte[] content;
            try {
                content = json.getBytes(StringDecoder2.decode(""));
                if (enableZip) {
                    try {
                        content = IoUtils2.gzip(content);
                    } catch (IOException e) {
                        return new ServerAddress(-2, StringDecoder2.decode("") + e.getMessage());
                    }
                }
            } catch (UnsupportedEncodingException e) {
                return new ServerAddress(-2, StringDecoder2.decode("") + e.getMessage());
            }

            HttpRequest request = new HttpRequest(url);
            prepareEncryptedRequest(request, context, content, cipherKeyType);
            while (retry > 0) {
                retry--;
                HttpResponse response = HttpUtils.httpPost(context, request);
                int httpCode = response.getResponseCode();
                String httpMessage = response.getResponseBody();
                Logger2.debugToFile(StringDecoder2.decode(""), StringDecoder2.decode("") + httpCode + StringDecoder2.decode("") + retry);
                if (httpCode == 200) {
                    return new ServerAddress(0, httpMessage);
                }
                if (httpCode == 401) {
                    return new ServerAddress(-3, httpMessage);
                }
                if (httpCode == 404 || httpCode == 410 || httpCode == 429) {
                    return new ServerAddress(-1, httpMessage);
                }
                if (httpCode == 503) {
                    return new ServerAddress(-2, httpMessage);
                }
                if (httpCode != 3005) {
                    if (httpCode != 3006) {
                        if (httpCode >= 500) {
                            return new ServerAddress(-1, httpMessage);
                        }
                        return new ServerAddress(-2, httpMessage);
                    }
                    return new ServerAddress(3006, httpMessage);
                }
            }
        } catch (AssertionError e) {
            return new ServerAddress(-2, StringDecoder2.decode("") + e.getMessage());
        } catch (Exception e) {
            return new ServerAddress(-2, StringDecoder2.decode("") + e.getMessage());
        } catch (Throwable t) {
            return new ServerAddress(-2, StringDecoder2.decode("") + t.getMessage());
        }
        return new ServerAddress(-2, StringDecoder2.decode(""));
    }

    public static ServerAddress post(Context context, String url, byte[] content, int cipherKeyType, int retry, int pathType) {
        try {
            HttpRequest request = new HttpRequest(url);
            prepareRequest(request, context, content, cipherKeyType, pathType);
            while (retry > 0) {
                retry--;
                HttpResponse response = HttpUtils.httpPost(context, request);
                int httpCode = response.getResponseCode();
                String httpMessage = response.getResponseBody();
                Logger2.debugToFile(StringDecoder2.decode(""), StringDecoder2.decode("") + httpCode + StringDecoder2.decode("") + retry);
                if (httpCode == 200) {
                    return new ServerAddress(0, httpMessage);
                }
                if (httpCode == 401) {
                    return new ServerAddress(-3, httpMessage);
                }
                if (httpCode == 404 || httpCode == 410 || httpCode == 429) {
                    return new ServerAddress(-1, httpMessage);
                }
                if (httpCode == 503) {
                    return new ServerAddress(-2, httpMessage);
                }
                if (httpCode == 3005) {
                    // 继续重试
                } else if (httpCode >= 500) {
                    return new ServerAddress(-1, httpMessage);
                } else {
                    return new ServerAddress(-2, httpMessage);
                }
            }
        } catch (AssertionError t) {
            return new ServerAddress(-2, StringDecoder2.decode("") + t.getMessage());
        } catch (Exception e) {
            return new ServerAddress(-2, StringDecoder2.decode("") + e.getMessage());
        } catch (Throwable t) {
            return new ServerAddress(-2, StringDecoder2.decode("") + t.getMessage());
        }
        return new ServerAddress(-2, StringDecoder2.decode(""));
    }

    public static void prepareRequest(HttpRequest request, Context context, byte[] content, int nonce, int pathType) {
        request.setConnectTimeout(30000);
        request.setReadTimeout(30000);
        request.setDoOutPut(true);
        request.setDoInPut(true);
        request.setUseCaches(false);
        request.setBody(content);
        boolean enableZip = false;
        request.setRequestProperty(StringDecoder2.decode(""), String.valueOf(content.length));
        request.setNeedRetryIfHttpsFailed(true);
        if (sslTrustManager == null) {
            try {
                if (!TextUtils.isEmpty("")) {
                    sslTrustManager = new SSLTrustManager("");
                }
            } catch (Throwable e) {
                // 证书加载失败时不设置 SSLTrustManager
            }
        }
        if (sslTrustManager != null) {
            request.setSslTrustManager(sslTrustManager);
        }
        request.setRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));
        request.setRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));
        String networkInfo = AnalyticsHelper.getNetworkInfo(context);
        request.setRequestProperty(StringDecoder2.decode(""), networkInfo);
        request.setRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));
        String serverUrl = request.getUrl();
        String tag = serverUrl.contains(StringDecoder2.decode("")) ? AddressFilter.defaultTagB : AddressFilter.defaultTagA;
        if (JCoreManager.isTestEnv()) {
            Uri uri = Uri.parse(serverUrl);
            tag = uri.getHost();
        }
        request.setRequestProperty(StringDecoder2.decode(""), tag);
        String cNonce = CipherUtils.encodeLong(nonce);
        String secretPair = "";
        if (pathType == 2) {
            enableZip = true;
            request.setHaveRspData(enableZip);
            request.setRspDatazip(enableZip);
            request.setNeedErrorInput(true);
            request.setRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));
            secretPair = AddressFilter.decryptWithKeyA(cNonce);
        } else {
            request.setHaveRspData(enableZip);
            request.setRspDatazip(enableZip);
            String sign = StringUtils2.digestHex(content);
            String token = AddressFilter.buildAuthToken(context, sign, cNonce);
            secretPair = StringDecoder2.decode("") + token;
        }
        request.setRequestProperty(StringDecoder2.decode(""), secretPair);
    }

}
