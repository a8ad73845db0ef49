package app.archive;

import android.app.Activity;
import android.text.TextUtils;

import bolts.Continuation;
import bolts.Task;

import com.bxxjandroid.cameraaccts.R;
import com.music.MusicPhotoFinishActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import app.toast.ToastHelper;
import app.ads.util.StringKeys;
import app.analytics.payload.HomeTagType;
import app.core.startup.main.template.record.TemplateUseRecord;
import app.util3.FileOps;

public final class MediaExporter {
    public static final MediaExporter INSTANCE = new MediaExporter();

    public final MediaItem2 loadMeta(MediaItem2 dest, String pathRel, String serial) {
        File metaFile = new File(dest.getAlbum());
        String absoluteDirPath = new StringBuilder().append(metaFile.getParent() != null ? metaFile.getParent() + File.separator : null).append(pathRel).toString();
        metaFile = new File(absoluteDirPath, StringKeys.decode(""));
        if (!metaFile.exists()) {
            return dest;
        }
        try {
            FileInputStream inputStream = new FileInputStream(metaFile);
            String metaContent = readStream(inputStream);
            JSONObject json = new JSONObject(metaContent);
            int status = json.optInt(StringKeys.decode(""));
            dest.status = status;
            String plusPath = json.optString(StringKeys.decode(""));
            if (plusPath == null) {
                plusPath = "";
            }

            //辅助图文件
            dest.outputPath = new File(absoluteDirPath, plusPath).getPath();

            String fileName = json.optString(StringKeys.decode(""));
            dest.fileName = fileName;

            int width = json.optInt(StringKeys.decode(""));
            dest.width = width;
            int height = json.optInt(StringKeys.decode(""));
            dest.height = height;

            String zipFilePath = serial;
            if (zipFilePath == null) {
                //zip文件
                zipFilePath = new File(absoluteDirPath,
                        json.optString(StringKeys.decode("")) != null ? json.optString(StringKeys.decode("")) : ""
                ).getPath();
            }
            dest.setSerial(zipFilePath);
            return dest;
        } catch (IOException | JSONException e) {
            throw new RuntimeException(e);
        }

    }


    public static MediaItem2 save(MediaExporter exporter, MediaItem2 dest, String pathRel, String serial, int mask, Object unused) {
        return exporter.loadMeta(dest, pathRel, (mask & 4) != 0 ? null : serial);
    }

    public final String readStream(InputStream inputStream) throws IOException {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        while (reader.ready()) {
            builder.append(reader.readLine());
        }
        return builder.toString();
    }

    /**
     * 作用：导出一个图片
     */
     public final void export(Activity activity, MediaItem2 item, String md5, String outputPath, Function0<Unit> callback) {

        //3.将另存文件再复制到acct所在文件夹中
        //4.保存tem信息
        //5.显示finishActivity页面
        //6.保存记录

        MediaItem2 item2 = new MediaItem2();
        item2.generateId();
        item2.path = item != null ? item.path : null;
        item2.outputPath = item != null ? item.outputPath : null;
        if (TextUtils.isEmpty(md5)) {
            item2.setZipFile(item != null && item.getSerial() != null ? item.getSerial() : "");
        } else {
            item2.setZipFile(md5);
        }
        item2.setCover(item != null && item.getImagePath() != null ? item.getImagePath() : "");
        item2.width = item != null ? item.width : 720;
        item2.height = item != null ? item.height : 960;
        item2.fileName = item != null ? item.fileName : null;
        item2.setAlbum(item != null ? item.getAlbum() : null);
        item2.fileName = item != null ? item.fileName : null;
        item2.setImagePath(item != null && item.getImagePath() != null ? item.getImagePath() : "");
        item2.status = item != null ? item.status : 0;

        item2.setSerial(item2.getZipFile());


        //复制文件
        final String absoluteOutputPath = item2.buildOutputPath();
        Task.callInBackground(() -> copyFiles(absoluteOutputPath, outputPath, item2, md5, item)).continueWith(new Continuation<Boolean, Void>() {
            @Override
            public Void then(Task<Boolean> task) {
                Boolean res = task.getResult();
                if (Intrinsics.areEqual(res, Boolean.TRUE)) {
                    MusicPhotoFinishActivity.LAUNCHER.start(activity, 2, item2);
                } else {
                    ToastHelper.show(activity, activity.getString(R.string.yp));
                }
                if (callback != null) {
                    callback.invoke();
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public static final Boolean copyFiles(String absoluteOutputPath, String outputPath, MediaItem2 item2, String md5, MediaItem2 item) {
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        if (TextUtils.isEmpty(absoluteOutputPath)) {
            return Boolean.FALSE;
        }
        File targetDir = new File(absoluteOutputPath);
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }

        {
            if (outputPath != null) {
                File target = new File(absoluteOutputPath + File.separator + (new File(outputPath).getName()));
                if (target.exists()) {
                    target.delete();
                }
                //复制原文件

                boolean success = FileOps.copyFile(new File(outputPath), target);
                if (success) {
                    item2.setCover(outputPath);
                    item2.setImagePath(target.getAbsolutePath());
                } else {
                    return false;
                }

            } else {
                return Boolean.FALSE;
            }
        }

        {
            String path = item2.getSerial();
            if (TextUtils.isEmpty(path)) {
                return Boolean.FALSE;
            }

            if (item2.isNumericSerial()) {
                item2.setSerial(item2.getZipFile());
            } else {
                if (md5 != null) {
                    File target = new File(absoluteOutputPath + File.separator + (new File(md5).getName()));
                    if (target.exists()) {
                        target.delete();
                    }
                    //复制


                    boolean success = FileOps.copyFile(new File(md5), target);
                    if (success) {
                        item2.setZipFile(md5);
                        item2.setSerial(target.getAbsolutePath());
                    } else {
                        return false;
                    }
                }

            }
        }
        TemplateUseRecord useRecord = item2.toTemplateRecord(item != null ? item.getId() : null);
        HomeTagType.INSTANCE.track(useRecord);
        return Boolean.TRUE;
    }

}
