package app.camera.picker;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.corelab.fornax.Fornax;

import app.lib.res.util.StringDecoder2;
import app.cache.image.CacheOps;
import app.lib.res.util.helper.MediaQueryLog;
import app.cache.image.FileUtils;
import app.bitmap.util.MediaPathResolver;
import app.toast.InputMethodUtils;
import app.ads.view.ImageInfo;
import app.ads.view.MediaItem2;
import app.ads.view.AdInfo2;
import app.channel.migration.ChannelReader;

public class MediaQuery {
    public static final String DCIM_SUFFIX = StringDecoder2.decode("");
    public static ArrayList<ImageInfo> cachedDcimImages = new ArrayList<>();

    public static long lastCacheTime = 0;

    public static List<ImageInfo> queryImagesByBucket(Context context, long bucketId) {
        ArrayList<ImageInfo> images = new ArrayList<>();
        Cursor cursor = null;
        try {
            String[] projection = new String[]{
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
            };
            String whereClause = StringDecoder2.decode("") + bucketId + StringDecoder2.decode("");

            cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, whereClause, null, sortOrder()
            );

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String mimeType = cursor.getString(4);
                    if (isSupportedMimeType(mimeType)) {
                        ImageInfo imageInfo = new ImageInfo(context);
                        imageInfo.setId(cursor.getLong(0));
                        imageInfo.setPath(cursor.getString(1));
                        imageInfo.setDate(new Date(cursor.getLong(2) * 1000));
                        imageInfo.setBucketName(cursor.getString(3));
                        images.add(imageInfo);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) { }
            }
        }
        return images;
    }

    public static ArrayList<AdInfo2> getAllImages(Context context) {
        return queryImageItems(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    public static List<ImageInfo> queryBucketImages(Context context, long bucketId) {
        List<ImageInfo> bucketImages = new ArrayList<>();
        Cursor cursor = null;
        try {
            String selection = StringDecoder2.decode("");
            String[] selectionArgs = new String[]{String.valueOf(bucketId)};
            String[] projection = new String[]{
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode("")
            };

            cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder()
            );

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String imagePath = cursor.getString(0);
                    String mimeType = cursor.getString(1);

                    if (imagePath != null && imagePath.length() > 0 && isSupportedMimeType(mimeType)) {
                        ImageInfo imageInfo = new ImageInfo(context);
                        imageInfo.setPath(imagePath);
                        imageInfo.setMimeType(mimeType);
                        imageInfo.setId(cursor.getLong(2));
                        imageInfo.setBucketName(cursor.getString(3));

                        long date = cursor.getLong(4);
                        if (date == 0) {
                            date = cursor.getLong(5) * 1000;
                        }
                        imageInfo.setDate(new Date(date));
                        bucketImages.add(imageInfo);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) { }
            }
        }
        return bucketImages;
    }

    public static boolean isOnRemovableStorage(Context context, String filePath) {
        String volumeClassName;
        String listMethodName;
        String pathMethodName;
        String flagMethodName;
        Object result;
        int length;

        StorageManager storageManager = (StorageManager) context.getSystemService(StringDecoder2.decode(""));
        boolean isRemovableStorage = false;
        try {
            volumeClassName = StringDecoder2.decode("");
            listMethodName = StringDecoder2.decode("");
            pathMethodName = StringDecoder2.decode("");
            flagMethodName = StringDecoder2.decode("");

            Class<?> volumeClass = Class.forName(volumeClassName);
            Method listMethod = storageManager.getClass().getMethod(listMethodName);
            Method pathMethod = volumeClass.getMethod(pathMethodName);
            Method flagMethod = volumeClass.getMethod(flagMethodName);
            result = listMethod.invoke(storageManager);

            length = Array.getLength(result);
            for (int i = 0; i < length; i++) {
                Object volume = Array.get(result, i);
                String path = (String) pathMethod.invoke(volume);
                Boolean flagged = (Boolean) flagMethod.invoke(volume);
                // only the first flagged volume with a path is compared
                if (flagged && path != null) {
                    isRemovableStorage = filePath.toLowerCase().contains(path.toLowerCase());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            MediaQueryLog.logError(ex);
        } catch (InvocationTargetException ex) {
            MediaQueryLog.logError(ex);
        } catch (NoSuchMethodException ex) {
            MediaQueryLog.logError(ex);
        } catch (IllegalAccessException ex) {
            MediaQueryLog.logError(ex);
        }
        return isRemovableStorage;
    }

    /** The paths of the device's photos (alternateOrder as queryImagesSince takes it). */
    public static List<String> queryPaths(Context context, boolean alternateOrder) {
        return pathsOf(queryImagesSince(context, 0, alternateOrder));
    }

    /** The paths of the photos taken since fromTime. */
    public static List<String> queryPathsFrom(Context context, long fromTime) {
        return pathsOf(queryImagesSince(context, fromTime, false));
    }

    public static List<String> pathsOf(List<ImageInfo> images) {
        List<String> paths = new ArrayList<>();
        for (ImageInfo image : images) {
            paths.add(image.getPath());
        }
        return paths;
    }

    /** The device's recent photos. */
    public static ArrayList<ImageInfo> getPhotos(Context context) {
        return queryRecentImages(context);
    }

    public static ArrayList<ImageInfo> queryRecentImages(Context context) {
        ArrayList<ImageInfo> recentImages = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
                            StringDecoder2.decode(""),
                            StringDecoder2.decode(""),
                            StringDecoder2.decode(""),
                            StringDecoder2.decode(""),
                            StringDecoder2.decode(""),
                            StringDecoder2.decode(""),
                            StringDecoder2.decode("")
                    }, null, null, sortOrder()
            );

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String imageUri = cursor.getString(2);
                    String mimeType = cursor.getString(5);

                    if (isSupportedMimeType(mimeType)) {
                        long dateTaken = cursor.getLong(4);
                        if (dateTaken == 0) {
                            dateTaken = cursor.getLong(6) * 1000;
                        }

                        ImageInfo imageInfo = new ImageInfo(context);
                        imageInfo.setId(cursor.getLong(0));

                        String displayName = cursor.getString(1);
                        if (displayName != null && displayName.length() > 0) {
                            int extIndex = displayName.lastIndexOf(StringDecoder2.decode(""));
                            if (extIndex > -1) {
                                displayName = displayName.substring(0, extIndex);
                            }
                            imageInfo.setName(displayName);
                        }

                        imageInfo.setPath(imageUri);
                        imageInfo.setBucketName(cursor.getString(3));
                        imageInfo.setDate(new Date(dateTaken));
                        imageInfo.setMimeType(mimeType);
                        recentImages.add(imageInfo);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) { }
            }
        }
        return recentImages;
    }

    public static List<ImageInfo> queryImagesSince(Context context, long timestampMillis, Boolean alternateOrder) {
        ArrayList<ImageInfo> imagesList = new ArrayList<>();
        Cursor cursor = null;
        try {
            String[] projection = {
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
            };

            String whereClause = StringDecoder2.decode("")
                    + timestampMillis;
            String order = sortOrder();
            if (alternateOrder) {
                order = order + StringDecoder2.decode("");
            }

            cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    whereClause,
                    null,
                    order
            );

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String mimeType = cursor.getString(5);
                    String path = cursor.getString(0);
                    if (isSupportedMimeType(mimeType)) {
                        ImageInfo imageInfo = new ImageInfo(context);
                        imageInfo.setPath(path);
                        imageInfo.setDate(new Date(cursor.getLong(1) * 1000));

                        String folderName = cursor.getString(2);
                        if (!folderName.contains(StringDecoder2.decode("")) && !folderName.contains(StringDecoder2.decode(""))) {
                            imageInfo.setBucketName(folderName);
                            if (folderName != null && path != null && isOnRemovableStorage(context, path)) {
                                imageInfo.setBucketName(folderName + StringDecoder2.decode(""));
                            }

                            imageInfo.setId(cursor.getLong(3));
                            imageInfo.setName(cursor.getString(4));
                            imageInfo.setMimeType(cursor.getString(5));
                            imageInfo.setBucketId(cursor.getLong(6));
                            imagesList.add(imageInfo);
                        }
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) { }
            }
        }
        return imagesList;
    }

    public static ArrayList<ImageInfo> getCachedDcimImages(Context context) {
        String cameraPath = ChannelReader.getChannel(context);
        String onString = StringDecoder2.decode("");
        boolean isOnString = cameraPath.endsWith(onString);

        boolean isValid = Fornax.INSTANCE.isDebug();
        if (!isOnString || !isValid) {
            return queryImagesByUri(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_DCIM + DCIM_SUFFIX);
        }

        // reuse the previous result for up to 31 seconds
        long now = System.currentTimeMillis();
        if ((now - lastCacheTime) < 31000 && lastCacheTime != 0) {
            return cachedDcimImages;
        }

        lastCacheTime = System.currentTimeMillis();
        cachedDcimImages = queryImagesByUri(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_DCIM + DCIM_SUFFIX);
        return cachedDcimImages;
    }

    public static boolean isSupportedMimeType(String mime) {
        // matches one of three accepted values, hash first
        int hashCode = mime.hashCode();
        int index = -1;
        if (hashCode == -1487394660) {
            if (mime.equals(StringDecoder2.decode(""))) {
                index = 0;
            }
        } else if (hashCode == -879264467) {
            if (mime.equals(StringDecoder2.decode(""))) {
                index = 1;
            }
        } else if (hashCode == -879258763 && mime.equals(StringDecoder2.decode(""))) {
            index = 2;
        }
        return index == 0 || index == 1 || index == 2;
    }

    public static void deleteFileAndNotify(Context context, String absPath) {
        try {
            File target = new File(absPath);
            deleteMediaEntry(context, target);
            CacheOps.addValue(new CacheOps.SizedValue<>(2, absPath));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<MediaItem2> queryVideos(Context context) {
        if (isDcimEnabled(context)){
            return new ArrayList<>();
        }

        List<MediaItem2> videos = new ArrayList<>();
        Cursor videoCursor = null;
        try {
            String[] projection = {
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode("")
            };
            String selection = StringDecoder2.decode("");
            String sort = sortOrder();
            videoCursor = context.getContentResolver().query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[] { StringDecoder2.decode(""),
                            StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""),
                            StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""),
                            StringDecoder2.decode("") }, selection, projection, sort
            );
            if (videoCursor != null && videoCursor.moveToFirst()) {
                do {
                    String solution = videoCursor.getString(2);
                    String contentType = videoCursor.getString(6);
                    long ascDate = videoCursor.getLong(4);
                    long size = videoCursor.getLong(5);
                    MediaItem2 video = new MediaItem2(context);
                    video.setId(videoCursor.getLong(0));
                    String title = videoCursor.getString(1);
                    int dotIndex = title.lastIndexOf(StringDecoder2.decode(""));
                    if (dotIndex > -1) {
                        video.setName(title.substring(0, dotIndex));
                    } else {
                        video.setName(title);
                    }
                    video.setPath(solution);
                    video.setBucketName(videoCursor.getString(3));

                    long videoDate = ascDate;
                    if (videoDate == 0) {
                        videoDate = videoCursor.getLong(10) * 1000;
                    }
                    video.setDate(new Date(videoDate));
                    video.setFileSize(size);
                    video.setMimeType(contentType);
                    video.setWidth(videoCursor.getInt(7));
                    video.setHeight(videoCursor.getInt(8));
                    video.setSize(videoCursor.getLong(9));
                    video.setOffset(videoCursor.getLong(11));
                    videos.add(video);
                } while (videoCursor.moveToNext());
            }
        } catch (Exception e) {
        } finally {
            if (videoCursor != null) {
                try {
                    videoCursor.close();
                } catch (Exception e) { }
            }
        }
        return videos;
    }

    public static ImageInfo queryImageByPath(Context context, String imagePath) {
        Cursor cursor = null;
        ImageInfo imageInfo = null;
        try {
            String selection = StringDecoder2.decode("");
            String[] selectionArgs = new String[]{imagePath};

            cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
                            StringDecoder2.decode(""),
                            StringDecoder2.decode(""),
                            StringDecoder2.decode(""),
                            StringDecoder2.decode(""),
                            StringDecoder2.decode(""),
                            StringDecoder2.decode(""),
                            StringDecoder2.decode(""),
                            StringDecoder2.decode(""),
                            StringDecoder2.decode(""),
                            StringDecoder2.decode("")
                    }, selection, selectionArgs, null);

            if (cursor != null && cursor.moveToFirst()) {
                imageInfo = new ImageInfo(context);
                String mimeType = cursor.getString(6);
                long dateTaken = cursor.getLong(4);
                if (dateTaken == 0) {
                    dateTaken = cursor.getLong(9) * 1000;
                }
                long size = cursor.getLong(5);

                imageInfo.setId(cursor.getLong(0));

                String displayName = cursor.getString(1);
                if (displayName != null && displayName.length() != 0) {
                    int dotIndex = displayName.lastIndexOf(StringDecoder2.decode(""));
                    if (dotIndex > -1) {
                        displayName = displayName.substring(0, dotIndex);
                    }
                    imageInfo.setName(displayName);
                } else {
                    imageInfo.setName("");
                }

                imageInfo.setPath(imagePath);
                imageInfo.setBucketName(cursor.getString(3));
                imageInfo.setDate(new Date(dateTaken));
                imageInfo.setSize(size);
                imageInfo.setMimeType(mimeType);
                imageInfo.setWidth(cursor.getInt(7));
                imageInfo.setHeight(cursor.getInt(8));
            }
        } catch (Exception e) {
            imageInfo = null;
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) { }
            }
        }
        return imageInfo;
    }

    public static List<String> queryImagePaths(Context context, long folderId) {
        List<String> imagePaths = new ArrayList<>();
        Cursor cursor = null;
        try {
            String selection = StringDecoder2.decode("");
            String[] selectionArgs = new String[]{String.valueOf(folderId)};
            String[] projection = new String[]{
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode("")
            };

            cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder()
            );

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String path = cursor.getString(0);
                    String mimeType = cursor.getString(1);
                    if (path != null && path.length() > 0 && isSupportedMimeType(mimeType)) {
                        imagePaths.add(path);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) { }
            }
        }
        return imagePaths;
    }

    public static boolean saveBitmapToDcim(Context context, Bitmap bitmap) {
        String saveDir = FileUtils.readFileText(context.getApplicationContext(), StringDecoder2.decode(""), 0L);
        if (saveDir == null) saveDir = "";

        if (!TextUtils.isEmpty(saveDir)) {
            return MediaPathResolver.saveBitmap(context, bitmap, saveDir, true, 100);
        }
        return false;
    }

    public static ArrayList<ImageInfo> queryImagesByUri(Context context, Uri contentUri, String dcimPath) {
        ArrayList<ImageInfo> images = new ArrayList<>();
        Cursor cursor = null;
        try {
            String[] projection = {
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode("")
            };

            cursor = context.getContentResolver().query(contentUri, projection, null, null, sortOrder());

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String imagePath = cursor.getString(2);
                    String mimeType = cursor.getString(6);

                    if (imagePath.toLowerCase().contains(dcimPath.toLowerCase()) && isSupportedMimeType(mimeType)) {
                        long dateTaken = cursor.getLong(4);
                        long size = cursor.getLong(5);
                        ImageInfo imageInfo = new ImageInfo(context);
                        imageInfo.setId(cursor.getLong(0));

                        String displayName = cursor.getString(1);
                        int dotIndex = displayName.lastIndexOf(StringDecoder2.decode(""));
                        if (dotIndex > -1) {
                            displayName = displayName.substring(0, dotIndex);
                        }
                        imageInfo.setName(displayName);

                        imageInfo.setPath(imagePath);
                        imageInfo.setBucketName(cursor.getString(3));

                        long dateVal = dateTaken;
                        if (dateVal == 0) {
                            dateVal = cursor.getLong(10) * 1000;
                        }
                        imageInfo.setDate(new Date(dateVal));
                        imageInfo.setSize(size);
                        imageInfo.setMimeType(mimeType);
                        imageInfo.setWidth(cursor.getInt(7));
                        imageInfo.setHeight(cursor.getInt(8));
                        imageInfo.setBucketId(cursor.getLong(9));
                        images.add(imageInfo);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) { }
            }
        }
        return images;
    }

    public static String findExistingDcimPath(Context context) {
        Cursor cursor = null;
        String existingPath = null;
        try {
            String[] projection = {
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode("")
            };
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder());
            cursor.moveToFirst();
            while (true) {
                String path = cursor.getString(1);
                String mimeType = cursor.getString(2);
                String dcimTarget = (Environment.DIRECTORY_DCIM + StringDecoder2.decode("")).toLowerCase();
                boolean isDcim = path.toLowerCase().contains(dcimTarget);
                if (isDcim && isSupportedMimeType(mimeType) && new File(path).exists()) {
                    existingPath = path;
                    break;
                }
                if (!cursor.moveToNext()) break;
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) { }
            }
        }
        return existingPath;
    }

    public static String normalizeFolderName(String folderName) {
        if (folderName == null) return null;
        if (folderName.contains(StringDecoder2.decode(""))) {
            folderName = folderName.substring(0, folderName.indexOf(StringDecoder2.decode(""))).trim();
        } else {
            folderName = folderName.trim();
        }
        return folderName.toLowerCase(Locale.ROOT);
    }

    public static String sortOrder() {
        return StringDecoder2.decode("");
    }

    public static List<ImageInfo> queryImagePage(Context context, int offset) {
        ArrayList<ImageInfo> imagesList = new ArrayList<>();
        Cursor cursor = null;
        try {
            String selection = StringDecoder2.decode("");
            String[] projection = {
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode("")
            };
            if (Build.VERSION.SDK_INT >= 29 && !InputMethodUtils.isEnabled()) {
                Bundle queryArgs = buildQueryArgs(selection, null, sortOrder(), offset);
                cursor = context.getContentResolver().query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, queryArgs, null);
            } else {
                String sortOrder = sortOrder() + StringDecoder2.decode("") + offset;
                cursor = context.getContentResolver().query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, null, sortOrder);
            }

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String mimeType = cursor.getString(5);
                    String imagePath = cursor.getString(0);
                    if (isSupportedMimeType(mimeType)) {
                        ImageInfo imageInfo = new ImageInfo(context);
                        imageInfo.setPath(imagePath);
                        imageInfo.setDate(new Date(cursor.getLong(1) * 1000));

                        String folderName = cursor.getString(2);
                        if (folderName.contains(StringDecoder2.decode("")) || folderName.contains(StringDecoder2.decode(""))) {
                            continue;
                        }

                        imageInfo.setBucketName(folderName);
                        if (imagePath != null && isOnRemovableStorage(context, imagePath)) {
                            imageInfo.setBucketName(folderName + StringDecoder2.decode(""));
                        }

                        imageInfo.setId(cursor.getLong(3));
                        imageInfo.setName(cursor.getString(4));
                        imageInfo.setMimeType(cursor.getString(5));
                        imageInfo.setBucketId(cursor.getLong(6));
                        imagesList.add(imageInfo);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) { }
            }
        }
        return imagesList;
    }

    public static ArrayList<ImageInfo> queryDcimImages(Context context) {
        return queryDcimImagesByUri(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    public static List<String> listDcimFolders(Context context, boolean filterGallery) {
        List<String> folders = null;
        Cursor cursor = null;
        try {
            String[] projection = {
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode("")
            };
            String selection = null;

            cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, null, sortOrder()
            );

            folders = new ArrayList<>();
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String imagePath = cursor.getString(1);
                    if (filterGallery) {
                        String mimeType = cursor.getString(2);
                        String dcimTarget = (Environment.DIRECTORY_DCIM + StringDecoder2.decode("")).toLowerCase();
                        boolean isDcim = imagePath.toLowerCase().contains(dcimTarget);
                        if (isDcim && isSupportedMimeType(mimeType)) {
                            folders.add(imagePath);
                        }
                    } else {
                        folders.add(imagePath);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) { }
            }
        }
        return folders;
    }

    @RequiresApi(api = 26)
    public static Bundle buildQueryArgs(String selection, String[] selectionArgs, String sortOrder, int offset) {
        if (selection == null && selectionArgs == null && sortOrder == null) {
            return null;
        }

        Bundle queryArgs = new Bundle();
        if (selection != null) {
            queryArgs.putString(StringDecoder2.decode(""), selection);
        }
        if (selectionArgs != null) {
            queryArgs.putStringArray(StringDecoder2.decode(""), selectionArgs);
        }
        if (sortOrder != null) {
            queryArgs.putString(StringDecoder2.decode(""), sortOrder);
        }
        if (offset > 0) {
            queryArgs.putInt(StringDecoder2.decode(""), 0);
            queryArgs.putInt(StringDecoder2.decode(""), offset);
        }
        return queryArgs;
    }

    public static ArrayList<AdInfo2> queryImageItems(Context context, Uri contentUri) {
        ArrayList<AdInfo2> customItems = new ArrayList<>();
        List<AdInfo2> defaultItems = new ArrayList<>();
        Set<Long> seenBucketIds = new HashSet<>();
        Cursor cursor = null;
        try {
            String[] projection = {
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
            };
            String[] selectionArgs = {
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
            };
            String selection = StringDecoder2.decode("");
            String sort = sortOrder();
            cursor = context.getContentResolver().query(contentUri, projection, selection, selectionArgs, sort);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int columnIndex0 = cursor.getColumnIndex(StringDecoder2.decode(""));
                    String uriString = cursor.getString(columnIndex0);
                    if (uriString == null || uriString.length() <= 0) continue;
                    long dateTaken = cursor.getLong(2) * 1000;
                    int columnIndex1 = cursor.getColumnIndex(StringDecoder2.decode(""));
                    String bucketDisplayName = cursor.getString(columnIndex1);
                    int columnIndex = cursor.getColumnIndex(StringDecoder2.decode(""));
                    long bucketId = cursor.getLong(columnIndex);
                    // one entry per bucket
                    if (seenBucketIds.contains(bucketId)) continue;
                    seenBucketIds.add(bucketId);

                    AdInfo2 adInfo = new AdInfo2();
                    adInfo.setPath(uriString);
                    if (uriString != null && bucketDisplayName != null && isOnRemovableStorage(context, bucketDisplayName)) {
                        adInfo.setPath(uriString + StringDecoder2.decode(""));
                    }
                    adInfo.setBucketId(bucketId);
                    adInfo.setDate(new Date(dateTaken));
                    adInfo.setCoverPath(bucketDisplayName);
                    adInfo.setWidth(queryImageCount(context, bucketId));
                    adInfo.setType(272);

                    String folderTarget = uriString.trim().toLowerCase(Locale.ROOT);
                    List<String> orderList = AlbumUtil.INSTANCE.getAlbumKeys();
                    if (orderList.indexOf(folderTarget) > -1) {
                        customItems.add(adInfo);
                    } else {
                        defaultItems.add(adInfo);
                    }
                } while (cursor.moveToNext());

                Collections.sort(customItems, (item1, item2) -> {
                    List<String> orderList1 = AlbumUtil.INSTANCE.getAlbumKeys();
                    String name1 = normalizeFolderName(item1.getFolderName());
                    int index1 = orderList1.indexOf(name1);

                    List<String> orderList2 = AlbumUtil.INSTANCE.getAlbumKeys();
                    String name2 = normalizeFolderName(item2.getFolderName());
                    int index2 = orderList2.indexOf(name2);

                    return index1 - index2;
                });

                customItems.addAll(defaultItems);
            }
        } catch (Exception e) {
            MediaQueryLog.logError(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) { }
            }
        }
        return customItems;
    }

    public static void deleteMediaEntry(Context context, File target) {
        ContentResolver resolver = context.getContentResolver();

        String isoPath;
        try {
            isoPath = target.getCanonicalPath();
        } catch (IOException e) {
            isoPath = target.getAbsolutePath();
        }
        Uri entryUri = MediaStore.Files.getContentUri(StringDecoder2.decode(""));

        int removed = resolver.delete(entryUri, StringDecoder2.decode(""), new String[]{isoPath});

        if (removed == 0) {
            final String rawPath = target.getAbsolutePath();
            if (!rawPath.equals(isoPath)) {
                resolver.delete(entryUri, StringDecoder2.decode(""), new String[]{rawPath});
            }
        }
    }

    public static ArrayList<ImageInfo> queryDcimImagesByUri(Context context, Uri contentUri) {
        return queryImagesByUri(context, contentUri, Environment.DIRECTORY_DCIM + StringDecoder2.decode(""));
    }

    public static void fillImageStats(Context context, long[] stats) {
        if (stats.length < 2) {
            return;
        }

        Cursor cursor = null;
        try {
            String[] projection = new String[]{StringDecoder2.decode("")};
            cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder()
            );

            if (cursor != null) {
                stats[0] = cursor.getCount();
                if (cursor.moveToFirst()) {
                    stats[1] = cursor.getLong(0) * 1000;
                }
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) { }
            }
        }
    }

    public static int queryImageCount(Context context, long folderId) {
        int count = 0;
        Cursor cursor = null;
        try {
            String selection = StringDecoder2.decode("");

            String[] selectionArgs = {
                    String.valueOf(folderId),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    StringDecoder2.decode("")
            };
            cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null,
                    selection,
                    selectionArgs,
                    sortOrder());

            if (cursor != null && cursor.getCount() > 0) {
                count = cursor.getCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) { }
            }
        }
        return count;
    }

    public static boolean isDcimEnabled(Context context) {
        String cameraPath = ChannelReader.getChannel(context);
        boolean isOnString = cameraPath.endsWith(StringDecoder2.decode(""));

        boolean isValid = Fornax.INSTANCE.isDebug();
        return isOnString && isValid;
    }

    public static boolean deleteFileByPath(Context context, String absPath){
        return context.getContentResolver().delete(MediaStore.Files.getContentUri(StringDecoder2.decode("")), StringDecoder2.decode(""), new String[] { absPath }) > 0;
    }

    public static boolean deleteImageIfExists(Context context, String absPath) {
        if (context == null) {
            return false;
        } else if (TextUtils.isEmpty(absPath)) {
            return false;
        } else if (absPath.length() == 0) {
            return false;
        }
        final File image = new File(absPath);
        boolean deleted = false;
        try {

            if (FileUtils.deleteFile(context, absPath)) {

                deleteMediaEntry(context, image);
                CacheOps.addValue(new CacheOps.SizedValue<>(2, absPath));

                deleted = true;
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return deleted;
    }

    // ---- the loads of the media loader ----

    public static List<ImageInfo> loadImages(Context context) {
        return queryRecentImages(context);
    }

    public static List<AdInfo2> loadAllMedia(Context context) {
        return getAllImages(context);
    }

    /** The ids of the images added since the time (ms). */
    public static List<String> loadSinceIds(Context context, long sinceMillis) {
        List<String> ids = new ArrayList<>();
        for (ImageInfo info : queryImagesSince(context, sinceMillis, false)) {
            ids.add(String.valueOf(info.id));
        }
        return ids;
    }

    public static List<MediaItem2> loadAlbums(Context context) {
        return queryVideos(context);
    }

    public static List<ImageInfo> loadSinceImages(Context context, long sinceMillis) {
        return queryImagesSince(context, sinceMillis, false);
    }

    public static void refreshCache(Context context) {
        getCachedDcimImages(context);
    }

    /** The first count images of the newest page. */
    public static List<ImageInfo> loadMonthImages(Context context, int count) {
        List<ImageInfo> page = queryImagePage(context, 0);
        return page.size() > count && count > 0 ? new ArrayList<>(page.subList(0, count)) : page;
    }

    public static ImageInfo loadImage(Context context, String path) {
        return queryImageByPath(context, path);
    }
}
