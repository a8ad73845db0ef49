package app.ads.util.base.misc;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.FaceDetector;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bramerel.edit.free.CameraApp;
import com.bramerel.edit.free.portrait.database.PortraitDatabase;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import app.bitmap.util.ImageLoader;
import app.ads.view.ImageInfo;
import app.portrait.db.PortraitBean;
import app.portrait.db.PortraitDao;
import app.prefs.PrefsUtil;

public class OcrEngine {

    public static final String PREFS_NAME = StringKeys.decode("");
    public static final String KEY_PORTRAIT_MODE = StringKeys.decode("");

    public static List<PortraitBean> loadAll() {
        return portraitDao(CameraApp.getGlobalContext()).getAll();
    }


    public static void saveFaces(List<ImageInfo> face, List<ImageInfo> notface) {
        if (notface != null && !notface.isEmpty()) {
            PortraitDao portraitDao = portraitDao(CameraApp.getGlobalContext());
            portraitDao.deleteAll();
            List<PortraitBean> beans = new ArrayList<>(face.size() + notface.size());
            beans.addAll(toBeanList(notface, false));
            beans.addAll(toBeanList(face, true));
            portraitDao.insertAll(beans);
        }
    }

    public static void saveMode(int mode) {
        PrefsUtil.putInt(PREFS_NAME, CameraApp.getGlobalContext(), KEY_PORTRAIT_MODE, mode);
    }

    public static int getSavedMode() {
        return PrefsUtil.getInt(PREFS_NAME, CameraApp.getGlobalContext(), KEY_PORTRAIT_MODE, 0);
    }

    public static List<PortraitBean> toBeanList(@NonNull List<ImageInfo> infos, boolean isFace) {
        List<PortraitBean> result = new ArrayList<>();
        for (ImageInfo info : infos) {
            result.add(toBean(info, isFace));
        }
        return result;
    }

    public static PortraitBean toBean(@NonNull ImageInfo info, boolean isFace) {
        PortraitBean bean = new PortraitBean();
        bean.setPictureId(info.getId());
        bean.setPicturePath(info.path);
        bean.setHasFace(isFace);
        return bean;
    }

    public static PortraitBean findMatching(List<PortraitBean> items, ImageInfo image) {
        if (items == null || image == null) {
            return null;
        }
        for (PortraitBean item : items) {
            if (item.getPictureId() == image.getId() && TextUtils.equals(item.getPicturePath(), image.path)) {
                return item;
            }
        }
        return null;
    }

    public static PortraitDao portraitDao(Context context) {
        return PortraitDatabase.COMPANION.getDatabase(context).portraitDao();
    }

    public static boolean detectFace(ImageInfo info) {
        if (TextUtils.isEmpty(info.path)) {
            return false;
        }
        try {
            long startTime = System.currentTimeMillis();
            Bitmap detectorBitmap = ImageLoader.decodeFileWithConfig(info.path, 720f, 720f, false, Bitmap.Config.RGB_565);
            if (detectorBitmap == null) {
                return false;
            }
            FaceDetector.Face[] faceRes = new FaceDetector.Face[1];
            FaceDetector faceDetector = new FaceDetector(detectorBitmap.getWidth(), detectorBitmap.getHeight(), faceRes.length);
            int length = faceDetector.findFaces(detectorBitmap, faceRes);
            detectorBitmap.recycle();
            return length > 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean hasFace(Bitmap bitmap) {
        if(bitmap == null) return false;

        long startTime = System.currentTimeMillis();

        Bitmap detectorBitmap = Bitmap.createScaledBitmap(bitmap, 400, 400 * bitmap.getHeight() / bitmap.getWidth(), true).copy(Bitmap.Config.RGB_565, true);

        FaceDetector.Face[] faceRes = new FaceDetector.Face[1];
        FaceDetector faceDetector = new FaceDetector(detectorBitmap.getWidth(), detectorBitmap.getHeight(), faceRes.length);
        int length = faceDetector.findFaces(detectorBitmap, faceRes);
        detectorBitmap.recycle();
        return length > 0;
    }
}
