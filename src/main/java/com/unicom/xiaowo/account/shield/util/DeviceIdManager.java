package com.unicom.xiaowo.account.shield.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

import app.ads.util.StringKeys;

/**
 * 设备ID管理类，负责持久化存储和读取设备唯一ID
 */
public final class DeviceIdManager {

    // 缓存设备ID，避免频繁读取
    public static String cachedId;
    public static String placeholder = "";

    /**
     * 获取设备ID，优先读取已保存的ID，都没有时生成新的ID并保存
     */
    public static String getDeviceId(Context context) {
        // 如果缓存中已有ID，直接返回
        if (cachedId != null && cachedId.length() == 32) {
            return cachedId;
        }

        // 首先尝试从相册文件中读取
        String storageId = readIdFromStorage(context);
        // 如果相册和应用配置都有相同的ID，进行保存
        if (!TextUtils.isEmpty(storageId) && storageId.length() == 32) {
            //先尝试和应用配置读取的ID做一次比较，如果都一样才写入应用配置
            String tempID = readSettingsId(context);
            if (storageId.equals(tempID)) {
                PrefsUtils.setValue(context, storageId);
            }
        } else {
            //相册中没有时，使用应用配置中的ID，并同步到相册
            storageId = readSettingsId(context);
            if (!TextUtils.isEmpty(storageId) && storageId.length() == 32) {
                saveIdAsImage(context, storageId);
            }
        }

        //两个都没有，则自己包装一个新的
        if (TextUtils.isEmpty(storageId) || storageId.length() != 32) {
            // 生成新ID
            String uuId = String.valueOf(System.currentTimeMillis());
            // 合并信息并生成哈希
            UUID randomUUID = UUID.randomUUID();
            String randomId = randomUUID.toString().replace(StringKeys.decode(""), "");
            String combo = randomId + uuId;
            String deviceId = NetworkUtils.digestHex(combo);
            // 保存到文件和应用配置
            saveDeviceId(context, deviceId);
            storageId = deviceId;
        }
        // 更新缓存
        cachedId = storageId;
        return cachedId;
    }

    /**
     * 保存设备ID到应用配置和相册的图片
     */
    public static void saveDeviceId(Context context, String id) {
        // 1. 保存到应用配置
        PrefsUtils.setValue(context, id);

        // 2. 保存到文件存储
        saveIdAsImage(context, id);
    }

    public static String getPlaceholderId(Context context) {
        return "";
    }

    /**
     * 保存ID到手机相册中的图片文件名
     */
    public static void saveIdAsImage(Context context, String id) {
        //低版本机型没有权限时不保存
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !NetworkUtils.hasPermission(context, StringKeys.decode(""))) {
            return;
        }
        //Android 10+ 且 isStorageEmulated() 时，没有权限也不保存
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && NetworkUtils.isStorageEmulated() && !NetworkUtils.hasPermission(context, StringKeys.decode(""))) {
            return;
        }
        try {
            File picturesDir;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !NetworkUtils.isStorageEmulated()) {
                //android 10以上，通过 MediaStore 写入
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(StringKeys.decode(""), StringKeys.decode("") + id);
                values.put(StringKeys.decode(""), StringKeys.decode(""));
                Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (insertUri == null) {
                    return;
                }
                OutputStream os = null;
                try {
                    os = resolver.openOutputStream(insertUri);
                    if (os != null) {
                        Bitmap image = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
                        image.eraseColor(android.graphics.Color.WHITE); // 设置图片背景颜色
                        image.compress(Bitmap.CompressFormat.JPEG, 100, os);
                        os.flush();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                //低于 Android 10 ,或者 isStorageEmulated() 的情况

                //在相册中创建一张本ID对应的图片
                picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File deviceFile = new File(picturesDir, StringKeys.decode("") + id + StringKeys.decode(""));
                if (!deviceFile.exists()) {
                    // 如果文件不存在，则创建文件
                    deviceFile.createNewFile();
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(deviceFile);
                        // 创建一个10x10的空白图片
                        Bitmap image = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
                        image.eraseColor(android.graphics.Color.WHITE); // 设置图片背景颜色
                        image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // 同时写入外部存储根目录下的文件中
                String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + StringKeys.decode("");
                File folder = new File(rootPath);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                String filePath = rootPath + StringKeys.decode("");
                File file = new File(filePath);
                if (!file.exists()) {
                    try {
                        file.createNewFile();
                        FileOutputStream fos = new FileOutputStream(file, false);
                        fos.write(id.getBytes());
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * 从应用配置读取设备ID
     */
    public static String readSettingsId(Context context) {
        return PrefsUtils.getValue(context);
    }

    /**
     * 从手机相册中的图片文件名读取ID
     */
    public static String readIdFromStorage(Context context) {
        String id = null;

        try {
            //低版本机型没有权限时不读取
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !NetworkUtils.hasPermission(context, StringKeys.decode(""))) {
                return id;
            }

            //Android 10+ 且 isStorageEmulated() 时，没有权限也不读取
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && NetworkUtils.isStorageEmulated() && !NetworkUtils.hasPermission(context, StringKeys.decode(""))) {
                return id;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !NetworkUtils.isStorageEmulated()) {
                //android 10以上，在相册中查询符合条件的文件，并获取中间的ID

                //图片目录的Uri
                Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                Cursor cursor = context.getContentResolver()
                        .query(imageUri, new String[]{StringKeys.decode(""), StringKeys.decode("")}, StringKeys.decode(""), new String[]{StringKeys.decode("")}, StringKeys.decode(""));
                if (cursor != null && cursor.moveToFirst()) {
                    try {
                        String fileName = cursor.getString(cursor.getColumnIndex(StringKeys.decode("")));//获取这张图片名
                        id = fileName.substring(fileName.indexOf(StringKeys.decode("")) + 1, fileName.indexOf(StringKeys.decode("")));
                        return id;
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            } else {
                //低于 Android 10 ,以及 isStorageEmulated() 的情况

                // 读取外部存储根目录下保存的文件
                String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + StringKeys.decode("");
                File file = new File(rootPath);
                if (file.exists()) {
                    FileInputStream fis = new FileInputStream(file);
                    int available = fis.available();
                    // 读取文件内容并转成字符串
                    byte[] buf = new byte[available];
                    fis.read(buf);
                    fis.close();
                    id = new String(buf, StringKeys.decode(""));
                }
                if (!TextUtils.isEmpty(id) && id.length() == 32) {
                    return id;
                }

                //查询系统相册中是否有符合格式的图片文件，如果有，把中间的ID取出来
                File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File[] files = picturesDir.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        //遍历相册，找到符合前缀的图片文件
                        if (name.startsWith(StringKeys.decode(""))) {
                            return true;
                        }
                        return false;
                    }
                });
                if (files != null && files.length > 0) {
                    Arrays.sort(files, new Comparator<Object>() {
                        public int compare(Object o1, Object o2) {
                            if (o1 instanceof File && o2 instanceof File) {
                                File f1 = (File) o1;
                                File f2 = (File) o2;
                                long diff = f1.lastModified() - f2.lastModified();
                                if (diff > 0) {
                                    return 1;
                                } else if (diff == 0) {
                                    return 0;
                                } else {
                                    return -1;
                                }
                            }
                            return 0;
                        }
                    });
                    //按修改时间升序排列后取第一张图片文件
                    File firstFile = files[0];
                    String fileName = firstFile.getName();
                    // 提取中间的ID
                    try {
                        id = fileName.substring(fileName.indexOf(StringKeys.decode("")) + 1, fileName.indexOf(StringKeys.decode("")));
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        return id;
    }

}
