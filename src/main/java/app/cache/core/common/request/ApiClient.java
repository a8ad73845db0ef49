package app.cache.core.common.request;

import android.content.Context;
import android.util.ArrayMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.cache.core.support.StringRes;
import app.bitmap.util.HashUtils;
import app.io.util.file.IoUtils2;
import app.sdk.device.AppFacade;
import sdk.device.core.util.ConnectivityChecks;
import app.cache.request.BooleanLiveData;
import app.cache.request.CountingInputStream;
import app.cache.request.NetworkManager;
import app.cache.request.ProgressListener;
import app.cache.request.ResultCallback;
import app.cache.request.StreamException;
import app.cache.request.StreamUtils;
import app.net.http.HttpClientHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * 网络相关工具
 * - 提供可注入的 paramsProvider 与 signer
 */
public final class ApiClient {

    public static final String secretSuffix;

    static {
        StringKeys.decode("");
        secretSuffix = StringKeys.decode("");
        new HashMap<>();
    }

    // ---------------- 注入式扩展点 ----------------
    // 全局参数提供者，结果放入请求参数
    public static Function0<? extends JSONObject> paramsProvider;

    public static void setParamsProvider(Function0<? extends JSONObject> provider) {
        paramsProvider = provider;
    }

    // 可选签名器：输入待签名字符串，返回签名结果
    public static Function1<? super String, String> signer;

    public static void setSigner(Function1<? super String, String> signerFn) {
        signer = signerFn;
    }


    // ---------------- 文件上传 ----------------

    /**
     * 带默认参数的 uploadFile：mask 中对应位被置位时，progressListener、headers 取 null，isFile 取 true
     */
    public static Object uploadFile$default(String url,
                                            String filePath,
                                            Function1 paramsBuilder,
                                            ProgressListener progressListener,
                                            HashMap headers,
                                            Function1 parser,
                                            boolean isFile,
                                            int mask,
                                            Object marker) throws StreamException {
        return uploadFile(url, filePath, paramsBuilder,
                (mask & 8) != 0 ? null : progressListener, (mask & 0x10) != 0 ? null : headers,
                parser, (mask & 0x40) != 0 ? true : isFile);
    }

    /**
     * 上传文件（支持文本参数）
     *
     * @param url              上传接口
     * @param filePath         文件绝对路径
     * @param paramsBuilder    附加参数
     * @param progressListener 进度监听
     * @param headers          额外请求头
     * @param parser           data JSON → T
     */
    public static <T> T uploadFile(String url,
                                   String filePath,
                                   Function1<? super JSONObject, Unit> paramsBuilder,
                                   ProgressListener progressListener,
                                   HashMap<String, String> headers,
                                   Function1<Object, ? extends T> parser,
                                   boolean isFile) throws StreamException {
        try {
            if (isFile) {
                if (filePath == null || StringsKt.isBlank(filePath)) {
                    throw new StreamException(StringKeys.decode(""));
                }
            }

            File file = null;
            if (isFile) {
                if (!(filePath == null || StringsKt.isBlank(filePath)))
                    file = new File(filePath);
                else
                    file = new File("");
                if (!file.exists()) {
                    throw new StreamException(StringKeys.decode(""));
                }
                if (!file.isFile()) {
                    throw new StreamException(StringKeys.decode(""));
                }
            }


            Context ctx = AppFacade.getContext();
            if (!ConnectivityChecks.isNetworkAvailable(ctx)) {
                throw new StreamException(-992, StringKeys.decode(""));
            }

            // 根据文件路径确定 mime
            String filename = filePath;
            String mime;
            if (StringsKt.contains(filename, StringKeys.decode(""), false)) {
                mime = StringKeys.decode("");
            } else if (StringsKt.contains(filename, StringKeys.decode(""), false)) {
                mime = StringKeys.decode("");
            } else if (StringsKt.contains(filename, StringKeys.decode(""), false)) {
                mime = StringKeys.decode("");
            } else if (StringsKt.contains(filename, StringKeys.decode(""), false)) {
                mime = StringKeys.decode("");
            } else if (StringsKt.contains(filename, StringKeys.decode(""), false)) {
                mime = StringKeys.decode("");
            } else {
                mime = StringKeys.decode("");
            }

            // Multipart 构建
            MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
            JSONObject common = new JSONObject();
            JSONObject p = paramsProvider != null ? (JSONObject) paramsProvider.invoke() : null;
            if (p != null) {
                common.put(StringKeys.decode(""), p);
            }
            paramsBuilder.invoke(common); // 把调用方自己的参数塞进来
            // 添加参数 + 签名
            Map<String, String> fields = new HashMap<>();
            for (Iterator<String> it = common.keys(); it.hasNext(); ) {
                String k = it.next();
                Object raw = common.opt(k);
                String vStr = raw != null ? raw.toString() : null;
                if (vStr == null) vStr = "";
                fields.put(k, vStr);
                b.addFormDataPart(k, vStr);
            }
            String sign1 = buildSign(fields);
            b.addFormDataPart(StringKeys.decode(""), sign1);

            // 添加文件
            RequestBody body;
            if (isFile) {
                MultipartBody multipart = b.addFormDataPart(StringKeys.decode(""), file.getName(),
                        RequestBody.create(MediaType.get(mime), file)).build();
                body = new ProgressRequestBody(multipart, new Function2<Long, Long, Unit>() {
                    @Override
                    public Unit invoke(Long written, Long total) {
                        if (progressListener != null) {
                            progressListener.onProgress(filePath, written, total);
                        }
                        return Unit.INSTANCE;
                    }
                });
            } else {
                body = b.build();
            }
            // 签名头
            String sign2 = StringKeys.decode("") + AppFacade.getContext().getPackageName();
            String token = signer ==  null ? null : (String) signer.invoke(sign2);
            if (token == null) {
                throw new StreamException(StringKeys.decode(""));
            }
            Request.Builder requestBuilder = new Request.Builder().url(url).post(body).addHeader(StringKeys.decode(""), token);
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    requestBuilder.addHeader(entry.getKey(), entry.getValue());
                }
            }
            Request request = requestBuilder.build();
            Call call = new OkHttpClient.Builder()
                    .dispatcher(HttpClientHolder.getDispatcher())
                    .connectTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
                    .writeTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
                    .readTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build()
                    .newCall(request);
            String json;
            Response resp;
            try {
                // 上传开始
                if (progressListener != null) {
                    progressListener.onProgress(filePath, 0L, 0L);
                }
                resp = call.execute();
            } catch (Exception e) {
                throw new StreamException(-999, StringKeys.decode(""));
            }
            if (!resp.isSuccessful()) {
                throw new StreamException(-993, String.valueOf(resp.code()));
            }
            ResponseBody ok = resp.body();
            if (ok == null) {
                throw new StreamException(-993, String.valueOf(resp.code()));
            }
            InputStream stream = new CountingInputStream(ok.byteStream());
            stream = HttpClientHolder.isHeaderMatched(resp) ? new GZIPInputStream(stream) : stream;
            byte[] raw = StreamUtils.readBytes(stream);
            if (raw == null) {
                throw new StreamException(-997, StringKeys.decode(""));
            }
            json = new String(raw, Charset.forName(StringKeys.decode("")));
            JSONObject top = new JSONObject(json);
            int code = top.optInt(StringKeys.decode(""));
            top.optLong(StringKeys.decode(""));
            if (code != 1) {
                throw new StreamException(code, top.optString(StringKeys.decode("")));
            }
            JSONObject data = top.optJSONObject(StringKeys.decode(""));
            if (data == null) {
                throw new StreamException(-994, StringKeys.decode(""));
            }
            T dto = parser.invoke(data);
            if (dto == null) {
                throw new StreamException(-994, StringKeys.decode(""));
            }
            return dto;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // ---------------- JSON 请求 ----------------

    /**
     * 使用 JSON 的接口请求
     */
    public static <T> T requestJson(String url,
                                    Function1<? super JSONObject, Unit> paramsBuilder,
                                    Function1<Object, ? extends T> parser) throws StreamException {
        try {
            Context ctx = AppFacade.getContext();
            if (!ConnectivityChecks.isNetworkAvailable(ctx)) {
                throw new StreamException(-992, AppFacade.getContext().getString(StringRes.no_network));
            }
            NetworkManager.HttpResult result = getHttpResult(url, paramsBuilder);
            if (result.code != 200) {
                throw new StreamException(-993, String.valueOf(result.code));
            }
            String body;
            byte[] bodyBytes = result.body;
            if (bodyBytes == null) {
                throw new StreamException(-997, StringKeys.decode(""));
            }
            body = new String(bodyBytes, Charsets.UTF_8);
            try {
                JSONObject env = new JSONObject(body);
                int code = env.optInt(StringKeys.decode(""));
                String msg = env.optString(StringKeys.decode(""));
                if (code != 1) {
                    if (code == 44007) {
                        BooleanLiveData.INSTANCE.postValue(Boolean.TRUE);
                    }
                    throw new StreamException(code, env.optString(StringKeys.decode("")));
                }
                Object data = env.opt(StringKeys.decode(""));
                if (data == null) {
                    throw new StreamException(-994, StringKeys.decode(""));
                }
                // 注入 message
                if (data instanceof JSONObject) {
                    ((JSONObject) data).put(StringKeys.decode(""), msg);
                }
                T dto = parser.invoke(data);
                if (dto == null) {
                    throw new StreamException(-994, StringKeys.decode(""));
                }
                return dto;
            } catch (JSONException e) {
                throw new StreamException(-995, StringKeys.decode(""));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static <T> T request(String url,
                                Function1<? super JSONObject, Unit> paramsBuilder,
                                Function1<Object, ? extends T> parser) throws StreamException {
        try {
            Context ctx = AppFacade.getContext();
            if (!ConnectivityChecks.isNetworkAvailable(ctx)) {
                throw new StreamException(-992, StringKeys.decode(""));
            }
            // 组装 JSON Body
            JSONObject body = new JSONObject();
            JSONObject p = paramsProvider != null ? (JSONObject) paramsProvider.invoke() : null;
            if (p != null) body.put(StringKeys.decode(""), p);
            paramsBuilder.invoke(body);

            // 计算签名
            String txt = body.toString();
            byte[] bytes = txt.getBytes(Charsets.UTF_8);
            String signatureStr = HashUtils.digest(bytes);

            // 请求头
            ArrayMap<String, String> headers = new ArrayMap<>();
            String token = signer == null ? null : (String) signer.invoke(StringKeys.decode("") + signatureStr);
            if (token != null) headers.put(StringKeys.decode(""), token);

            String signUrl = url + StringKeys.decode("") + signatureStr;
            // 发送请求
            NetworkManager.HttpResult result;
            try {
                System.currentTimeMillis();
                NetworkManager client = NetworkManager.getInstance();
                byte[] payload = body.toString().getBytes(Charsets.UTF_8);
                result =  client.post(signUrl, payload, 1, headers);
                if (result == null) {
                    throw new StreamException(-996, StringKeys.decode(""));
                }
            } catch (IllegalArgumentException e) {
                throw new StreamException(-998, StringKeys.decode("") + e.getMessage());
            }
            if (result.code != 200) {
                throw new StreamException(-993, String.valueOf(result.code));
            }
            String bodyStr;
            byte[] bodyBytes = result.body;
            if (bodyBytes == null) {
                throw new StreamException(-997, StringKeys.decode(""));
            }
            bodyStr = new String(bodyBytes, Charsets.UTF_8);

            // 解析 Envelope
            JSONObject env;
            try {
                env = new JSONObject(bodyStr);
            } catch (JSONException e) {
                throw new StreamException(-995, StringKeys.decode(""));
            }
            int code = env.optInt(StringKeys.decode(""));
            String msg = env.optString(StringKeys.decode(""));
            if (code != 1) {
                if (code == 44007) {
                    BooleanLiveData.INSTANCE.postValue(Boolean.TRUE);
                }
                throw new StreamException(code, env.optString(StringKeys.decode("")));
            }
            Object data = env.opt(StringKeys.decode(""));
            if (data == null) {
                throw new StreamException(-994, StringKeys.decode(""));
            }
            // 注入 message
            if (data instanceof JSONObject) {
                ((JSONObject) data).put(StringKeys.decode(""), msg);
            }
            T dto = parser.invoke(data);
            if (dto == null) {
                throw new StreamException(-994, StringKeys.decode(""));
            }
            return dto;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    private static NetworkManager.HttpResult getHttpResult(String url, Function1<? super JSONObject, Unit> paramsBuilder) throws StreamException, JSONException {
        // 组装 JSON Body
        JSONObject body = new JSONObject();
        JSONObject p = paramsProvider != null ? (JSONObject) paramsProvider.invoke() : null;
        if (p != null) body.put(StringKeys.decode(""), p);
        paramsBuilder.invoke(body);

        // 计算签名
        String txt = body.toString();
        byte[] bytes = txt.getBytes(Charsets.UTF_8);
        String signatureStr = HashUtils.digest(bytes);

        // 请求头
        ArrayMap<String, String> headers = new ArrayMap<>();
        String token = signer == null ? null : (String) signer.invoke(StringKeys.decode("") + signatureStr);
        if (token != null) {
            headers.put(StringKeys.decode(""), token);
            headers.put(StringKeys.decode(""), token);
        }

        String signUrl = url + StringKeys.decode("") + signatureStr;
        // 发送请求
        NetworkManager.HttpResult result;
        try {
            System.currentTimeMillis();
            NetworkManager client = NetworkManager.getInstance();
            byte[] payload = body.toString().getBytes(Charsets.UTF_8);
            result = client.post(signUrl, payload, 1, headers);
            if (result == null) {
                throw new StreamException(-996, StringKeys.decode(""));
            }
        } catch (IllegalArgumentException e) {
            throw new StreamException(-998, StringKeys.decode("") + e.getMessage());
        }
        return result;
    }


    // ---------------- 下载 ----------------

    /**
     * 通用下载方法
     *
     * @param url      下载地址
     * @param targetFile 保存路径
     */
    public static void download(String url, File targetFile, ResultCallback cb) {
        Context ctx = AppFacade.getContext();
        if (!ConnectivityChecks.isNetworkAvailable(ctx)) {
            if (cb != null)
                cb.onFailed(-992, AppFacade.getContext().getString(StringRes.no_network));
            return;
        }
        Request request = new Request.Builder().url(url).get().build();
        Call call = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
                .newCall(request);
        try {
            System.currentTimeMillis();
            Response response = call.execute();
            if (response.isSuccessful()) {
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    byte[] buffer = new byte[2048];
                    fos = new FileOutputStream(targetFile);
                    long current = 0;
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        current += len;
                        int progress = (int) (current * 1.0f / total * 100);
                        if (cb != null) cb.onProgress(progress);
                    }
                    fos.flush();
                    if (cb != null) cb.onSuccess();
                } catch (Exception e) {
                    if (cb != null) cb.onFailed(-996, StringKeys.decode(""));
                } finally {
                    IoUtils2.closeQuietly(is);
                    IoUtils2.closeQuietly(fos);
                }
            } else {
                if (cb != null) cb.onFailed(-993, String.valueOf(response.code()));
            }
        } catch (Exception e) {
            if (cb != null) cb.onFailed(-998, StringKeys.decode("") + e.getMessage());
        }
    }

    // ---------------- 签名构造 ----------------

    /**
     * 构造签名：对 key 列表排序后拼接，再追加 secretSuffix 后计算摘要。
     */
    public static String buildSign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        for (String k : keys) {
            sb.append(k).append(StringKeys.decode("")).append(params.get(k));
        }
        sb.append(secretSuffix);
        byte[] bytes = sb.toString().getBytes(Charsets.UTF_8);
        return HashUtils.digest(bytes);
    }

    // 不声明地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
