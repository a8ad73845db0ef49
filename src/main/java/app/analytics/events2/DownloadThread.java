package app.analytics.events2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import app.ads.util.StringKeys;
import app.cache.model3.PageCacheJson;
import app.download.cache.DownloadReporter;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadThread extends Thread {
    public DownloadRequest request;
    public Context context;
    public DownloadReporter callback;

    public int statusCode;
    public String mimeType;
    public int redirectCount;

    public DownloadThread(Context context, DownloadRequest request, DownloadReporter callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            URL url;
            try {
                // A cached page may carry its own download URL
                String pageUrl = "";
                if (PageCacheJson.INSTANCE.matches(request.mimeType, request.filePath)
                        && !TextUtils.isEmpty(request.pageUrl)) {
                    String extractedUrl = PageCacheJson.INSTANCE.extractUrl(request.pageUrl);
                    if (!TextUtils.isEmpty(extractedUrl)) {
                        pageUrl = extractedUrl;
                    }
                }
                String rawUrl = TextUtils.isEmpty(pageUrl) ? request.url : pageUrl;
                request.url = rawUrl.replace(" ", StringKeys.get(""));
                url = new URL(request.url);
            } catch (MalformedURLException e) {
                throw new DownloadException(400, e);
            }

            while (true) {
                if (redirectCount++ >= 7) {
                    throw new DownloadException(497, StringKeys.get(""));
                }

                HttpURLConnection urlConnection = null;
                try {
                    urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setInstanceFollowRedirects(false);
                    urlConnection.setConnectTimeout(NetworkConfig.getConnectTimeoutMillis(context));
                    urlConnection.setReadTimeout(NetworkConfig.getReadTimeoutMillis(context));

                    addRequestHeaders(urlConnection);
                    int responseCode = urlConnection.getResponseCode();
                    statusCode = responseCode;

                    switch (responseCode) {
                        case HttpURLConnection.HTTP_OK:
                            if (request.contentLength >= -1L) {
                                EventReporter.reportSimple(context, request.referer, request.url, request.extras);
                            }
                            transferData(urlConnection);
                            request.markComplete();
                            return;
                        case 301: // HTTP_MOVED_PERM
                        case HttpURLConnection.HTTP_MOVED_TEMP:
                        case HttpURLConnection.HTTP_SEE_OTHER:
                        case 307: {
                            String location = urlConnection.getHeaderField(StringKeys.get(""));
                            String fixedLocation = new URL(url, location).toString().replace(" ", StringKeys.get(""));
                            url = new URL(fixedLocation);
                            request.redirectedUrl = fixedLocation;
                            if (responseCode == 301) {
                                request.url = url.toString();
                            }
                            break;
                        }
                        case HttpURLConnection.HTTP_UNAVAILABLE:
                            parseContentLength(urlConnection);
                            throw new DownloadException(HttpURLConnection.HTTP_UNAVAILABLE, urlConnection.getResponseMessage());
                        case 500:
                            throw new DownloadException(500, urlConnection.getResponseMessage());
                        case 403:
                            if (!TextUtils.isEmpty(urlConnection.getRequestProperty(StringKeys.get("")))
                                    || !TextUtils.isEmpty(urlConnection.getRequestProperty(StringKeys.get("")))) {
                                request.prepareRetry();
                                continue;
                            }
                            parseContentLength(urlConnection);
                            throw new DownloadException(HttpURLConnection.HTTP_UNAVAILABLE, urlConnection.getResponseMessage());
                        default:
                            DownloadException.raise(responseCode, urlConnection.getResponseMessage());
                            break;
                    }

                } catch (IOException e) {
                    EventReporter.reportTag(e.getMessage());
                    e.printStackTrace();
                    throw new DownloadException(495, e);
                }
                finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
        } catch (DownloadException e) {
            int statusCode = e.getStatusCode();
            request.notifyFailed(statusCode, this.statusCode, e.getMessage());
        } catch (Throwable t) {
            request.notifyFailed(491, statusCode, t.getMessage());
        }
    }

    public final void addRequestHeaders(HttpURLConnection urlConnection) {
        for (Pair<String, String> entry : request.getHeaders()) {
            if (!TextUtils.isEmpty(entry.second) && !TextUtils.isEmpty(entry.first)) {
                urlConnection.addRequestProperty(entry.first, entry.second);
            }
        }

        if (urlConnection.getRequestProperty(StringKeys.get("")) == null) {
            urlConnection.addRequestProperty(StringKeys.get(""), getUserAgent());
        }

        urlConnection.setRequestProperty(StringKeys.get(""), StringKeys.get(""));
    }

    public final String getUserAgent() {
        String userAgent = request.userAgent;
        if (userAgent == null) {
            userAgent = StringKeys.get("");
        }
        return userAgent;
    }

    public final void parseResponseHeaders(HttpURLConnection urlConnection) {
        mimeType = Intent.normalizeMimeType(urlConnection.getContentType());
        request.eTag = urlConnection.getHeaderField(StringKeys.get(""));
        String transferEncoding = urlConnection.getHeaderField(StringKeys.get(""));
        long contentLength = -1;
        if (transferEncoding == null) {
            contentLength = urlConnection.getHeaderFieldLong(StringKeys.get(""), -1L);
        }

        if (contentLength > 0) {
            request.contentLength = contentLength;
        }

        String contentDisposition = urlConnection.getHeaderField(StringKeys.get(""));
        if (TextUtils.isEmpty(request.destinationUri)) {
            String name = URLUtil.guessFileName(request.url, contentDisposition, mimeType);
            File downloadDirectory = new File(DownloadDirectory.getPath(context));
            if (!downloadDirectory.exists()) {
                downloadDirectory.mkdirs();
            }
            request.destinationUri = Uri.withAppendedPath(Uri.fromFile(downloadDirectory), name).toString();
        }

        String acceptRanges = urlConnection.getHeaderField(StringKeys.get(""));
        if (StringKeys.get("").equals(acceptRanges)) {
            request.acceptRanges = true;
        } else {
            request.acceptRanges = false;
            request.resumeOffset = 0;
            if (!TextUtils.isEmpty(request.filePath)) {
                new File(request.filePath);
            }
        }

        if (request.contentLength == -1) {
            EventReporter.reportSimpleAlt(context, request.referer, request.url, request.extras);
        }
    }

    public final void transferData(HttpURLConnection conn) {
        parseResponseHeaders(conn);

        if (PageCacheJson.INSTANCE.matches(request.mimeType, request.filePath)) {
            return;
        }

        if (DownloadSettings.getInstance(context.getApplicationContext()).enabled) {
            if (redirectCount > 1 && !TextUtils.equals(request.mimeType, mimeType) || request.destinationUri != null && request.destinationUri.endsWith(StringKeys.get(""))) {
                if (!TextUtils.isEmpty(mimeType)) {
                    String fileExtensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                    if (fileExtensionFromMimeType != null && fileExtensionFromMimeType.length() != 0
                            && !StringKeys.get("").equals(fileExtensionFromMimeType) && !StringKeys.get("").equals(fileExtensionFromMimeType)) {
                        int lastIndexOf = request.destinationUri.lastIndexOf(StringKeys.get(""));
                        request.destinationUri = request.destinationUri.substring(0, lastIndexOf + 1) + fileExtensionFromMimeType;
                        request.mimeType = mimeType;
                    }
                }
            }
        }

        if (TextUtils.isEmpty(request.mimeType) && !TextUtils.isEmpty(mimeType)) {
            request.mimeType = mimeType;
        }

        request.filePath = DownloadStorage.insert(context, request.url, request.destinationUri,
                null, null, request.mimeType, request.cookies, request.contentLength, callback);
    }

    public final void parseContentLength(HttpURLConnection urlConnection) {
        request.totalBytes = urlConnection.getHeaderFieldInt(StringKeys.get(""), -1);
        if (request.totalBytes < 0) {
            request.totalBytes = 0;
        }
    }
}
