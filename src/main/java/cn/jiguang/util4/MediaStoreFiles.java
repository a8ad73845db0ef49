package cn.jiguang.util4;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.ads.util.StringKeys;
import cn.jiguang.log2.Logger2;

@TargetApi(19)
public class MediaStoreFiles {
    public static String downloadDir;

    public static void initDownloadDir(Context context) {
        if (context == null) {
            Logger2.debug(StringKeys.get(""), StringKeys.get(""));
            return;
        }
        if (!TextUtils.isEmpty(MediaStoreFiles.downloadDir)) {
            return;
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
            MediaStoreFiles.downloadDir = Environment.DIRECTORY_DOWNLOADS + File.separator +
                    StringKeys.get("");
        } else {
            String str = PackageUtils.getStringValue(context);
            if (TextUtils.isEmpty(str)) {
                return;
            }
            MediaStoreFiles.downloadDir = str + File.separator +
                    StringKeys.get("");
        }
    }

    public static String createFilePath(String fileName) {
        try {
            File file = new File(MediaStoreFiles.downloadDir + File.separator + fileName);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            return file.getAbsolutePath();
        } catch (Throwable t) {
            return "";
        }
    }

    public static Uri getDownloadUri(Context context, String fileName) {
        return MediaStoreFiles.findOrInsertDownloadUri(context, fileName, true);
    }

    public static Uri insertFileUri(Context context, String fileName) {
        Uri result = null;
        try {
            String path = MediaStoreFiles.createFilePath(fileName);

            ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringKeys.get(""), fileName);
            contentValues.put(StringKeys.get(""), path);

            // Add URI in MediaStore.Files
            contentValues.put(StringKeys.get(""), StringKeys.get(""));
            result = contentResolver.insert(MediaStore.Files.getContentUri(StringKeys.get("")), contentValues);

            Logger2.debug(StringKeys.get(""), StringKeys.get("") + result.toString());
        } catch (Throwable t){}
        return result;
    }

    public static Uri insertDownloadUri(Context context, String fileName) {
        Uri result = null;
        try {
            ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringKeys.get(""), fileName);
            contentValues.put(StringKeys.get(""), StringKeys.get(""));
            contentValues.put(StringKeys.get(""), MediaStoreFiles.downloadDir);
            contentValues.put(StringKeys.get(""), 1);
            result = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);

            Logger2.debug(StringKeys.get(""), StringKeys.get("") + result.toString());
        } catch (Throwable t) {}
        return result;
    }

    public static Uri findFileUri(Context context, String fileName) {
        Cursor cursor = null;
        Uri result = null;
        try {
            String selection = StringKeys.get("");
            String[] selectionArgs = new String[]{fileName};
            cursor = context.getApplicationContext().getContentResolver().query(MediaStore.Files.getContentUri(StringKeys.get("")), null, selection, selectionArgs, null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    int downloadIndex = cursor.getInt(cursor.getColumnIndex(StringKeys.get("")));
                    result = Uri.withAppendedPath(MediaStore.Files.getContentUri(StringKeys.get("")), String.valueOf(downloadIndex));
                    Logger2.debug(StringKeys.get(""), StringKeys.get("") + result.toString());
                } else {
                    result = insertFileUri(context, fileName);
                }
            }
        } catch (Throwable t){
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    public static Uri findOrInsertDownloadUri(Context context, String fileName, boolean createIfNotExists) {
        Cursor cursor = null;
        Uri ncursor = null;

        try {
            String selection = StringKeys.get("");
            String[] selectionArgs = new String[]{fileName + StringKeys.get("")};
            String[] projection = new String[]{StringKeys.get("")};
            cursor = context.getApplicationContext().getContentResolver()
                    .query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    int downloadIndex = cursor.getInt(cursor.getColumnIndex(StringKeys.get("")));
                    ncursor = Uri.withAppendedPath(MediaStore.Downloads.EXTERNAL_CONTENT_URI, String.valueOf(downloadIndex));
                    Logger2.debug(StringKeys.get(""), StringKeys.get("") + ncursor.toString());
                } else {
                    if (createIfNotExists) {
                        ncursor = insertDownloadUri(context, fileName);
                    }
                }
            }
        } catch (Throwable t){
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return ncursor;
    }

    public static void markDownloadComplete(Context context, Uri uri) {
        Logger2.debug(StringKeys.get(""), StringKeys.get("") + uri.toString());
        try {
            ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringKeys.get(""), 0);
            contentResolver.update(uri, contentValues, null, null);
        } catch (Throwable t) {
        }
    }

    public static String buildFileName(Context context, String fileName) {
        if (context == null || TextUtils.isEmpty(fileName)) {
            Logger2.debug(StringKeys.get(""), StringKeys.get(""));
            return "";
        }
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                || (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.Q)) {
            fileName = StringKeys.get("") + fileName + StringKeys.get("");
        }
        return fileName;
    }

    public static boolean writeFile(Context context, String fileName, String data) {
        boolean result = false;
        if (context == null || TextUtils.isEmpty(fileName) || TextUtils.isEmpty(data)) {
            Logger2.debug(StringKeys.get(""), StringKeys.get(""));
            return result;
        }

        MediaStoreFiles.initDownloadDir(context);
        fileName = MediaStoreFiles.buildFileName(context, fileName);

        OutputStream writeStream = null;
        Uri uri = null;

        try {
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    && (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q)) {
                uri = MediaStoreFiles.getDownloadUri(context, fileName);
            } else {
                uri = MediaStoreFiles.findFileUri(context, fileName);
            }

            if (uri == null) {
                throw new IOException(StringKeys.get(""));
            }

            writeStream = context.getApplicationContext().getContentResolver().openOutputStream(uri);
            if (writeStream == null) {
                throw new IOException(StringKeys.get(""));
            }

            writeStream.write(data.getBytes());
            writeStream.flush();

            Logger2.debug(StringKeys.get(""),StringKeys.get("") + fileName + StringKeys.get(""));
            result = true;

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q
                    && uri != null) {
                markDownloadComplete(context, uri);
            }
        } catch (Throwable t) {
            if (uri != null) {
                // 删除失败的记录
                int count = context.getApplicationContext().getContentResolver().delete(uri, null, null);
                Logger2.debug(StringKeys.get(""), StringKeys.get("") + count);
            }
        } finally {
            IoUtils2.closeQuietly(writeStream);
        }
        return result;
    }

    public static String readDownloadedFile(Context context, String fileName) {
        String result = "";
        if (context == null || TextUtils.isEmpty(fileName)) {
            Logger2.debug(StringKeys.get(""), StringKeys.get(""));
            return result;
        }

        MediaStoreFiles.initDownloadDir(context);
        fileName = MediaStoreFiles.buildFileName(context, fileName);

        InputStream readStream = null;
        Uri uri = null;

        try {
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    && (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q)) {
                uri = MediaStoreFiles.getDownloadUri(context, fileName);
            } else {
                uri = MediaStoreFiles.findFileUri(context, fileName);
            }

            if (uri == null) {
                throw new IOException(StringKeys.get(""));
            }

            readStream = context.getApplicationContext().getContentResolver().openInputStream(uri);
            if (readStream == null) {
                throw new IOException(StringKeys.get(""));
            }

            result = FileUtils.readDecodedString(readStream);
            Logger2.debug(StringKeys.get(""), StringKeys.get("") + result);
        } catch (Throwable t) {
            if (uri != null) {
                // 读取失败时删除记录
                int count = context.getApplicationContext().getContentResolver().delete(uri, null, null);
                Logger2.debug(StringKeys.get(""), StringKeys.get("") + count);
            }
        } finally {
            IoUtils2.closeQuietly((Closeable) readStream);
        }
        return result;
    }
}
