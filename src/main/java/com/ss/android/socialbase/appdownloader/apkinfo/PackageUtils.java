package com.ss.android.socialbase.appdownloader.apkinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.monitor.IDownloadMonitorListener;
import com.ss.android.socialbase.downloader.utils.DownloadExpSwitchCode;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class PackageUtils {

    public static PackageInfo getPackageInfo(@NonNull Context
                                                     context, @NonNull File apkFile, int flag) {
        if (DownloadExpSwitchCode.isSwitchEnable(268435456)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                try {
                    return parseArchiveInfo(apkFile);
                } catch (Throwable e) {
                    reportMonitorEvent(StringKeys.decode(""), e.getMessage());
                }
            }
        }
        return getArchivePackageInfo(context, apkFile, flag);
    }

    @SuppressWarnings("unchecked")
    public static PackageInfo parseArchiveInfo(@NonNull File apkFile) {
        ZipFile zipFile = null;
        FileInputStream fileInputStream = null;
        InputStream inputStream = null;
        ZipInputStream zipInputStream = null;
        ZipEntry zipEntry = null;
        ManifestParser parser = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fileInputStream = new FileInputStream(apkFile);
                zipInputStream = new ZipInputStream(fileInputStream);
                inputStream = zipInputStream;
                while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                    if (!zipEntry.isDirectory()) {
                        if (StringKeys.decode("").equals(zipEntry.getName())) {
                            break;
                        }
                    }
                    try {
                        zipInputStream.closeEntry();
                    } catch (Throwable e) {
                    }
                }
            } else {
                zipFile = new ZipFile(apkFile);
                Enumeration entries = zipFile.entries();
                ZipEntry entry;
                while (entries.hasMoreElements()) {
                    entry = (ZipEntry) entries.nextElement();
                    if (!entry.isDirectory()) {
                        if (StringKeys.decode("").equals(entry.getName())) {
                            zipEntry = entry;
                            inputStream = zipFile.getInputStream(entry);
                            break;
                        }
                    }
                }
            }
            if (zipEntry == null || !StringKeys.decode("").equals(zipEntry.getName())) {
                throw new ManifestParseException(StringKeys.decode(""));
            }
            parser = new ManifestParser();
            parser.parse(inputStream);
            int eventType = parser.getEventType();
            while (eventType != 1) {
                if (eventType == 2) {
                    break;
                }
                eventType = parser.next();
            }
            if (eventType == 1) {
                throw new ManifestParseException(StringKeys.decode(""));
            }
            String versionName = null;
            String packageName = null;
            String versionCode = null;
            final int count = parser.getAttributeCount();
            int tagCount = 0;
            while (tagCount != count) {
                String attrName = parser.getAttributeName(tagCount);
                if (StringKeys.decode("").equals(attrName)) {
                    versionName = readEntryValue(parser, tagCount);
                } else if (StringKeys.decode("").equals(attrName)) {
                    versionCode = readEntryValue(parser, tagCount);
                } else if (StringKeys.decode("").equals(attrName)) {
                    packageName = readEntryValue(parser, tagCount);
                }
                tagCount += 1;
            }
            long versionCodeLong = -1;
            try {
                versionCodeLong = Long.parseLong(versionCode);
            } catch (ManifestParseException handled) {
            }
            if (versionCodeLong == -1) {
                throw new ManifestParseException(StringKeys.decode("") + versionCode);
            }

            PackageInfo packageInfo = new PackageInfo();
            packageInfo.versionName = versionName;
            packageInfo.versionCode = (int) versionCodeLong;
            packageInfo.packageName = packageName;
            if (zipInputStream != null) {
                try {
                    zipInputStream.closeEntry();
                } catch (Throwable e) {
                }
            }
            return packageInfo;
        } catch (Throwable e) {
            throw new ManifestParseException(StringKeys.decode("") +
                    e.getMessage() + e.toString());
        } finally {
            if (parser != null) {
                try {
                    parser.close();
                } catch (Throwable e) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable e) {
                }
            }
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Throwable e) {
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Throwable e) {
                }
            }
        }
    }

    public static String getTypePrefix(int key) {
        return ((key >>> 24) == 1) ? StringKeys.decode("") : "";
    }

    public static String readEntryValue(ManifestParser parser, int index) {
        String stringValue;
        int type = parser.getAttributeType(index);
        int data = parser.getAttributeIntValue(index);
        if (type == 3) {
            stringValue = parser.getAttributeStringValue(index);
        } else if (type == 2) {
            stringValue = String.format(StringKeys.decode(""), getTypePrefix(data), data);
        } else if (type >= 16 && type <= 31) {
            stringValue = String.valueOf(data);
        } else {
            stringValue = String.format(StringKeys.decode(""), data, type);
        }
        return stringValue;
    }

    public static void reportMonitorEvent(@NonNull String key, @NonNull String value) {
        IDownloadMonitorListener listener = DownloadComponentManager.getDownloadMonitorListener();
        if (listener == null) {
            return;
        }

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringKeys.decode(""), value);
        } catch (JSONException e) {
        }
        listener.monitorEvent(key, jsonObj, null, null);
    }

    public static String loadAppLabel(Context context, PackageInfo pkgInfo, String sourceDir) {
        if (pkgInfo == null || pkgInfo.applicationInfo == null) {
            return null;
        }
        ApplicationInfo applicationInfo = pkgInfo.applicationInfo;
        applicationInfo.sourceDir = sourceDir;
        applicationInfo.publicSourceDir = sourceDir;
        try {
            return applicationInfo.loadLabel(context.getPackageManager()).toString();
        } catch (OutOfMemoryError e) {
            reportMonitorEvent(StringKeys.decode(""), e.getMessage());
            return null;
        }
    }

    public static PackageInfo getArchivePackageInfo(@NonNull Context
                                                            context, @NonNull File apkFile, int flag) {
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            reportMonitorEvent(StringKeys.decode(""), StringKeys.decode(""));
            return null;
        }
        try {
            return pm.getPackageArchiveInfo(apkFile.getPath(), flag);
        } catch (Throwable e) {
            reportMonitorEvent(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            return null;
        }
    }
}
