package app.webcache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import okio.ByteString;

import app.ads.util.StringKeys;
import app.report.model.ReportLogKt;
import app.cache.storage2.CacheDirectory;
import app.cache.storage2.MimeTypeHelper;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import java.util.Map;
import app.core.common.net.FileDownloader;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WebCacheHandler {

    public static final String TAG = StringKeys.decode("");
    public static final WebCacheHandler INSTANCE = new WebCacheHandler();
    public static final WebCacheHandler Companion = INSTANCE;

    public static int rawResId = -1;
    public static String filePath = "";

    /**
     * 设置RawID（用于应用程序内置资源）
     */
    public final void setMode(int rawResIdOut) {
        rawResId = rawResIdOut;
    }

    /**
     * 设置文件路径
     */
    public final void setFilePath(String path) {
        Intrinsics.checkNotNullParameter(path, StringKeys.decode(""));
        filePath = path;
    }

    /**
     * 缓存重写
     *
     * @param context 上下文
     * @param request 重新请求
     * @return 实际请求处理完成
     */
    public final WebResourceResponse shouldInterceptRequest(final Context context, final WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(context, StringKeys.decode(""));
        Intrinsics.checkNotNullParameter(request, StringKeys.decode(""));


        String url = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, StringKeys.decode(""));

		//请求解析文件类型

        String mimeType = MimeTypeHelper.INSTANCE.getMimeType(url);
		//已设置替换资源且类型匹配时，直接返回替换内容
        if (!(rawResId == -1 && !(filePath.length() > 0) || !Intrinsics.areEqual(mimeType, StringKeys.decode("")) && !Intrinsics.areEqual(mimeType, StringKeys.decode("")))) {
            ReportLogKt.info(StringKeys.decode("") + filePath + StringKeys.decode("") + rawResId, TAG);
            InputStream input = null;
            try {
                if (rawResId != -1) {
                    input = context.getResources().openRawResource(rawResId);
                } else if (filePath.length() > 0) {
                    input = new FileInputStream(new File(filePath));
                }
                if (input != null) {
                    ReportLogKt.info(mimeType + StringKeys.decode("") + mimeType + StringKeys.decode(""), TAG);
                    WebResourceResponse response = new WebResourceResponse(mimeType, StringKeys.decode(""), input);
                    response.setResponseHeaders(MapsKt.mapOf(TuplesKt.to(StringKeys.decode(""), StringKeys.decode(""))));
                    return response;
                }

            } catch (Exception e) {
                e.printStackTrace();
                ReportLogKt.info(StringKeys.decode("") + e.getMessage(), TAG);
            }
        } else {
            //未缓存 -> 查询缓存
            File file = new File(CacheDirectory.INSTANCE.createDirectory(context, StringKeys.decode("")) + File.separator + StringKeys.decode("") + ByteString.encodeUtf8(url).md5().hex());
            //同一文件同时只下载一次，后到的请求等它写完再读
            synchronized (file.getPath().intern()) {
                if (!(file.exists() && file.isFile())) {
                    try {
                        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CacheDownloadTask(url, request, file, null));
                    } catch (InterruptedException e) {
                        throw sneakyThrow(e);
                    }
                }
            }
            if (!Intrinsics.areEqual(mimeType, StringKeys.decode("")) && file.exists() && file.isFile() && file.length() > 0) {
                ReportLogKt.info(mimeType + StringKeys.decode("") + mimeType + StringKeys.decode(""), TAG);
                InputStream input;
                try {
                    input = new BufferedInputStream(new FileInputStream(file));
                } catch (FileNotFoundException e) {
                    throw sneakyThrow(e);
                }
                WebResourceResponse response = new WebResourceResponse(mimeType, StringKeys.decode(""), input);
                response.setResponseHeaders(MapsKt.mapOf(TuplesKt.to(StringKeys.decode(""), StringKeys.decode(""))));
                return response;
            }
        }
        return null;
    }


    /**
     * WebView优化配置
     *
     * @param context 上下文
     * @param webView WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void attach(Context context, WebView webView) {
        Intrinsics.checkNotNullParameter(context, StringKeys.decode(""));
        Intrinsics.checkNotNullParameter(webView, StringKeys.decode(""));

        webView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings webSettings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, StringKeys.decode(""));
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webView.setOverScrollMode(2);
        webView.setNestedScrollingEnabled(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setTextZoom(100);
        webSettings.setSavePassword(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setGeolocationEnabled(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName(StringKeys.decode(""));


        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setCacheMode(-1);
        webSettings.setAppCacheEnabled(true);

        final String cachePath = getAppCachePath(context);
        final File file = new File(cachePath);
        if (!(file.exists() || file.isDirectory())) {
            file.mkdirs();
        }
        webSettings.setAppCachePath(cachePath);
    }

    public final String getAppCachePath(Context context) {
        return CacheDirectory.INSTANCE.createDirectory(context, StringKeys.decode(""));
    }


    public final boolean isCacheable(WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(request, StringKeys.decode(""));
        String url = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, StringKeys.decode(""));
        String type = MimeTypeHelper.INSTANCE.getExtension(url);
        return Intrinsics.areEqual(type, StringKeys.decode("")) ||
                Intrinsics.areEqual(type, StringKeys.decode("")) ||
                Intrinsics.areEqual(type, StringKeys.decode("")) ||
                Intrinsics.areEqual(type, StringKeys.decode("")) ||
                Intrinsics.areEqual(type, StringKeys.decode("")) ||
                Intrinsics.areEqual(type, StringKeys.decode("")) ||
                Intrinsics.areEqual(type, StringKeys.decode("")) ||
                Intrinsics.areEqual(type, StringKeys.decode("")) ||
                Intrinsics.areEqual(type, StringKeys.decode("")) ||
                Intrinsics.areEqual(type, StringKeys.decode("")) ||
                Intrinsics.areEqual(type, StringKeys.decode("")) ||
                Intrinsics.areEqual(type, StringKeys.decode("")) ||
                Intrinsics.areEqual(type, StringKeys.decode("")) ||
                Intrinsics.areEqual(type, StringKeys.decode("")) ||
                Intrinsics.areEqual(type, StringKeys.decode("")) ||
                Intrinsics.areEqual(type, StringKeys.decode("")) ||
                Intrinsics.areEqual(type, StringKeys.decode("")) ||
                Intrinsics.areEqual(type, StringKeys.decode(""));

    }

    /**
     * 抛出受检异常而无需声明
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class CacheDownloadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public final File $file;
        public final WebResourceRequest $request;
        public final String $url;
        public int label;

        public CacheDownloadTask( String str, WebResourceRequest webResourceRequest, File file, Continuation<? super CacheDownloadTask> continuation) {
            super(2, (Continuation) continuation);
            this.$url = str;
            this.$request = webResourceRequest;
            this.$file = file;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new CacheDownloadTask(this.$url, this.$request, this.$file, (Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return ((CacheDownloadTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label == 0) {
                ResultKt.throwOnFailure($result);

                try {
                    Map<String, String> requestHeaders = this.$request.getRequestHeaders();
                    Intrinsics.checkNotNullExpressionValue(requestHeaders, StringKeys.decode("Fg9bBwgQH1wmGU8YXCQYBBlNHQgADlwnHg=="));
                    FileDownloader.download(this.$url, requestHeaders, this.$file);
                } catch (Exception e) {
                    ReportLogKt.info(StringKeys.decode("hOWosvn+j4XXiNnS3N3NiPOds/vmjoLj"), StringKeys.decode("LRpuMA80HlA5"));
                    this.$file.delete();
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
    }
}
