package cn.jpush.android.notification;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.ad.AdUtils;
import cn.jpush.android.ad.FileUtils;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.helper.ReportHelper;
import cn.jpush.android.net.HttpFetcher;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.ads.util.StringKeys;

public class ResourceDownloader {

    // Downloads each resource into local storage; returns false if any resource could not be saved.
    public static boolean downloadResources(ArrayList<String> url, Context context, String uriBuilder, String imsi, boolean isCache) {
        Logger.v(StringKeys.decode(""),
                StringKeys.decode("") + uriBuilder);
        boolean success = true;
        if (AdUtils.isValidFormat(uriBuilder)) {
            if (context != null && url.size() > 0 && !TextUtils.isEmpty(imsi)) {
                for (String str : url) {
                    String realUrl = str;
                    if ((str != null) && (!str.startsWith(StringKeys.decode(""))) && (!str.startsWith(StringKeys.decode("")))) {
                        realUrl = uriBuilder + str;
                    }
                    if (AdUtils.checkContentType(realUrl, false)) {
                        byte[] bArr = HttpFetcher.fetchBytesWithBackoff(realUrl, 5, 5000L);
                        if (bArr != null) {
                            try {
                                String substring = "";
                                if (str.startsWith(StringKeys.decode("")) || str.startsWith(StringKeys.decode(""))) {
                                    substring = str.substring(0, str.lastIndexOf(StringKeys.decode("")) + 1);
                                    str = FileUtils.extractFileName(str, false);
                                }

                                String picturesDir;
                                if (!isCache) {
                                    picturesDir = FileUtils.createDirPath(context, imsi);
                                } else {
                                    picturesDir = FileUtils.getPicturesDirPath(context, imsi);
                                }
                                String baseDir = picturesDir;
                                if (!TextUtils.isEmpty(substring)) {
                                    picturesDir = substring.replaceAll(uriBuilder, picturesDir);
                                }
                                String str2 = picturesDir + str;
                                if (isInsideDir(baseDir, str2)) {
                                    FileUtils.writeBytesIfNonEmpty(str2, bArr);
                                    Logger.v(StringKeys.decode(""),
                                            StringKeys.decode("") + str2);
                                    continue;
                                }
                            } catch (Exception e) {
                                Logger.ww(StringKeys.decode(""),
                                        StringKeys.decode(""), e);
                            }
                        } else {
                            ReportHelper.reportWithData(imsi, 1020L, null, context);
                        }
                    }
                    success = false;
                }
            }
        }
        return success;
    }

    private static boolean isInsideDir(String baseDir, String path) throws IOException {
        String base = new File(baseDir == null ? "" : baseDir).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }
}
