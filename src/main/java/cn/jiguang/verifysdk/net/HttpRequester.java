package cn.jiguang.verifysdk.net;

import android.net.Network;
import android.os.Build;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import app.ads.util.StringDecoder2;

public class HttpRequester {

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder2.decode(""), Locale.ENGLISH);
    public static TrustManager mTrustManager;
    public static SSLContext mSSLContext;

    public interface RequestCallback2 {
        void onStart();
        void onEnd();
    }


    public static ApiResult request(HttpRequest2 httpRequest) {
        if (httpRequest == null) {
            return null;
        }
        ApiResult result = new ApiResult(httpRequest.getUrl());
        HttpURLConnection conn = null;
        BufferedReader bufferedReader = null;
        try {
            URL url = new URL(httpRequest.getUrl());
            Network network = httpRequest.getNetwork();
            if (network != null && Build.VERSION.SDK_INT >= 21) {
                conn = (HttpURLConnection) network.openConnection(url);
            } else {
                conn = (HttpURLConnection) url.openConnection();
            }
            applyConfig(httpRequest, conn);
            bufferedReader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            StringBuilder resultBuilder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                resultBuilder.append(line).append("\n");
            }
            result.setMessage(resultBuilder.toString());
            fillResponse(conn, result);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            result.setCode(3004);
            result.setMessage(StringDecoder2.decode(""));
        } catch (IOException e) {
            Logger2.verbose(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
            result.setCode(2998);
            result.setMessage(StringDecoder2.decode(""));
            if (e instanceof SocketTimeoutException) {
                result.setCode(3001);
                String message = StringDecoder2.decode("");
                result.setMessage(message);
            } else if (e instanceof UnknownHostException) {
                result.setCode(3003);
                String message2 = StringDecoder2.decode("");
                result.setMessage(message2);
            }
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e5) {
                    Logger2.verbose(StringDecoder2.decode(""), StringDecoder2.decode("") + e5);
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }

    public static ApiResult requestWithBody(HttpRequest2 request, String jsonParam, RequestCallback2 callback) {
        if (request == null) {
            return null;
        }

        ApiResult result = new ApiResult(request.getUrl());
        HttpURLConnection connection = null;
        BufferedReader reader = null;

        try {
            URL url = new URL(request.getUrl());
            Network network = request.getNetwork();
            if (network != null && Build.VERSION.SDK_INT >= 21) {
                connection = (HttpURLConnection) network.openConnection(url);
            } else {
                connection = (HttpURLConnection) url.openConnection();
            }
            // HTTPS: use the prepared SSL context and verify the host name
            if (connection instanceof HttpsURLConnection) {
                initSslContext();
                final SSLContext sslcontext = mSSLContext;
                if (sslcontext != null && mTrustManager != null) {
                    try {
                        ((HttpsURLConnection) connection).setSSLSocketFactory(sslcontext.getSocketFactory());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((HttpsURLConnection) connection).setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
                }
            }
            connection.setRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));

            connection.setRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));

            applyConfig(request, connection);

            connection.setRequestMethod(StringDecoder2.decode(""));

            connection.setDoOutput(true);

            if (callback != null) callback.onStart();

            connection.getOutputStream().write(jsonParam.getBytes());

            InputStream errorStream = null;
            if (connection.getResponseCode() < 400) {
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StringDecoder2.decode("")));
            } else if ((errorStream = connection.getErrorStream()) != null) {
                reader = new BufferedReader(new InputStreamReader(errorStream, StringDecoder2.decode("")));
            }

            StringBuilder resultBuilder = new StringBuilder();
            String line;
            while (reader != null && (line = reader.readLine()) != null) {
                resultBuilder.append(line).append("\n");
            }
            if (callback != null) callback.onEnd();
            result.setMessage(resultBuilder.toString());
            result.setCode(connection.getResponseCode());
            result.putParam(StringDecoder2.decode(""), connection.getHeaderField(StringDecoder2.decode("")));
            result.putParam(StringDecoder2.decode(""), connection.getHeaderField(StringDecoder2.decode("")));

        } catch (MalformedURLException e) {
            result.setCode(3004);
            result.setMessage(StringDecoder2.decode(""));
        } catch (IOException e) {
            Logger2.verbose(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
            result.setCode(2998);
            result.setMessage(StringDecoder2.decode(""));
            if (e instanceof SocketTimeoutException) {
                result.setCode(3001);
                result.setMessage(StringDecoder2.decode(""));
            } else if (e instanceof UnknownHostException) {
                result.setCode(3003);
                result.setMessage(StringDecoder2.decode(""));
            }
        } catch (Throwable t) {
            result.setCode(-1);
            result.setMessage(StringDecoder2.decode(""));
            Logger2.debug2(StringDecoder2.decode(""), StringDecoder2.decode("") + t.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Logger2.verbose(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    public static void initSslContext() {
        try {
            mTrustManager = new PinnedTrustManager();
            TrustManager[] tm = {mTrustManager};
            mSSLContext = SSLContext.getInstance(StringDecoder2.decode(""));
            mSSLContext.init(null, tm, null);
        } catch (NoSuchAlgorithmException e) {
            Logger2.verbose(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        } catch (KeyManagementException e) {
            Logger2.verbose(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
    }

    public static void applyConfig(HttpRequest2 request, HttpURLConnection conn) {
        if (request == null || conn == null) {
            return;
        }
        applyHeaders(request.getHeaders(), conn);
        if (request.getConnectTimeout() >= 0) {
            conn.setConnectTimeout(request.getConnectTimeout());
        }
        if (request.getReadTimeout() >= 0) {
            conn.setReadTimeout(request.getReadTimeout());
        }
    }

    public static void fillResponse(HttpURLConnection conn, ApiResult result) throws IOException {
        if (result == null || conn == null) {
            return;
        }
        result.setCode(conn.getResponseCode());
        result.putParam(StringDecoder2.decode(""), conn.getHeaderField(StringDecoder2.decode("")));
        result.putParam(StringDecoder2.decode(""), conn.getHeaderField(StringDecoder2.decode("")));
    }

    public static void applyHeaders(Map<String, String> headers, HttpURLConnection conn) {
        if (headers == null || headers.size() == 0 || conn == null) {
            return;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (!HashUtils.isBlank(entry.getKey())) {
                conn.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }
}
