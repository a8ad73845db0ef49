package app.cache.storage2;

import android.webkit.MimeTypeMap;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

import app.ads.util.StringKeys;
import app.report.model.ReportLogKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MimeTypeHelper {
    public static final String TAG = StringKeys.get("");
    public static final MimeTypeHelper INSTANCE = new MimeTypeHelper();

    public final String getExtension(String url) {
        Intrinsics.checkNotNullParameter(url, StringKeys.get(""));
        try {
            if (StringsKt.isBlank(url) || Intrinsics.areEqual(url, StringKeys.get(""))) {
                return "";
            }
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(url);
            Intrinsics.checkNotNullExpressionValue(fileExtension, StringKeys.get(""));
            return fileExtension;
        } catch (Exception e) {
            e.printStackTrace();
            ReportLogKt.error(StringKeys.get("") + e.getMessage(), TAG);
            return "";
        }
    }

    public final String getMimeType(String urlPath) {
        Intrinsics.checkNotNullParameter(urlPath, StringKeys.get(""));
        try {
            String path = getExtension(urlPath);
            String str;
            if (StringsKt.isBlank(path) || Intrinsics.areEqual(path, StringKeys.get(""))) {
                str = null;
            } else {
                if (Intrinsics.areEqual(path, StringKeys.get(""))) {
                    return StringKeys.get("");
                }
                MimeTypeMap singleton = MimeTypeMap.getSingleton();
                String enString = path.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(enString, StringKeys.get(""));
                str = singleton.getMimeTypeFromExtension(enString);
                ReportLogKt.debug(StringKeys.get("") + path + StringKeys.get("") + urlPath + StringKeys.get("") + (str != null ? str : StringKeys.get("")), TAG);
            }
            // Fall back to the content type reported by the server
            if (str == null || str.length() == 0) {
                str = getContentType(urlPath);
                ReportLogKt.debug(StringKeys.get("") + urlPath + StringKeys.get("") + (str != null ? str : StringKeys.get("")), TAG);
            }
            return str == null ? StringKeys.get("") : str;
        } catch (Exception e) {
            e.printStackTrace();
            ReportLogKt.error(StringKeys.get("") + e.getMessage(), TAG);
            return StringKeys.get("");
        }
    }

    public final String getContentType(String url) {
        try {
            URLConnection connection = new URL(url).openConnection();
            Intrinsics.checkNotNull(connection, StringKeys.get(""));
            HttpURLConnection httpURLConnection = (HttpURLConnection) connection;
            httpURLConnection.setRequestMethod(StringKeys.get(""));
            httpURLConnection.connect();
            String contentType = httpURLConnection.getContentType();
            Intrinsics.checkNotNullExpressionValue(contentType, StringKeys.get(""));
            httpURLConnection.disconnect();
            return contentType;
        } catch (IOException e) {
            e.printStackTrace();
            ReportLogKt.error(StringKeys.get("") + e.getMessage(), TAG);
            return null;
        }
    }
}
