package app.cache.image;

import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.hardware.Camera;

import com.bramerel.edit.free.CameraApp;

import app.ads.util.StringKeys;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import app.core.startup.main.model.AspectRatio;
import app.core.startup.main.model.IntSize;

public class CameraHelper {
    static {
        StringKeys.decode("");
    }

    public static int cameraId = -1;

    public static String featureName = null;

    public static void findBackCameraId(Camera.CameraInfo cameraInfo) {
        int i = 0;
        while (i < Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing != Camera.CameraInfo.CAMERA_FACING_BACK) {
                i++;
            } else {
                cameraId = i;
                break;
            }
        }
    }


    public static boolean containsString(String param, List<String> list) {
        if (list == null) {
            return false;
        }
        if (list.indexOf(param) >= 0) {
            return true;
        }
        return false;
    }

    public static boolean hasFrontCamera(Camera.CameraInfo info) {
        return hasFrontCameraImpl(info);
    }

    public static boolean hasFrontCameraImpl(Camera.CameraInfo info) {
        int count = 0;
        try {
            while (count < Camera.getNumberOfCameras()) {
                Camera.getCameraInfo(count, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    return true;
                } else {
                    count++;
                }
            }
            return false;
        } catch (Exception ignored) {
            return true;
        }
    }

    private static void findCameraId(Camera.CameraInfo cameraInfo, boolean isPortrait) {
        int cameraCount = 0;
        if (isPortrait) {
            while (cameraCount < Camera.getNumberOfCameras()) {
                Camera.getCameraInfo(cameraCount, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraId = cameraCount;
                    break;
                } else {
                    cameraCount++;
                }
            }
            if (cameraId == -1) {
                findBackCameraId(cameraInfo);
            }
        } else {
            findBackCameraId(cameraInfo);
        }
    }

    public static int findFor(Camera.CameraInfo cameraInfo, boolean isPortrait) {
        try {
            findCameraId(cameraInfo, isPortrait);
        } catch (Exception e) {
        }
        return cameraId;
    }


    public static int getCaptureOrientation(int degrees) {
        Camera.CameraInfo camInfo =
                new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, camInfo);
        return (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) ?
                (camInfo.orientation - degrees + 360) % 360 :
                (camInfo.orientation + degrees) % 360;
    }

    public static boolean hasFeature() {
        if (featureName != null) {
            return StringKeys.decode("").equals(featureName);
        }
        PackageManager pm = CameraApp.getGlobalContext().getPackageManager();
        if (pm != null) {
            FeatureInfo[] availableFeatures = pm.getSystemAvailableFeatures();
            if (availableFeatures != null) {
                for (FeatureInfo feat : availableFeatures) {
                    if (feat != null && StringKeys.decode("").equals(feat.name)) {
                        featureName = feat.name;
                        return true;
                    }
                }
            }
        }
        featureName = "";
        return false;
    }

    public static IntSize bestSize = null;
    public static IntSize[] sizes = null;

    public static void selectBestSize() {
        Arrays.sort(sizes, new Comparator<IntSize>() {
            @Override
            public int compare(IntSize i1, IntSize i2) {
                if ((i1.getHeight() * i1.getWidth()) > (i2.getHeight() * i2.getWidth())) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });
        int sizeModePre = AppPreferences.getInstance().getSizeMode();
        if (sizeModePre != 0) {
            if (sizeModePre != 1) {
                if (sizeModePre == 2) {
                    bestSize = sizes[sizes.length / 2];
                }
            } else {
                bestSize = sizes[sizes.length / 4];
            }
        } else {
            bestSize = sizes[0];
        }
        return;
    }


    public static IntSize findNearestSupported(IntSize target, double ratio) {
        int i = 0;
        if (supportedSizes == null) {
            return null;
        }
        IntSize best = null;
        double bestToRatio = Double.MAX_VALUE;
        int minDim = Math.min(target.getWidth(), target.getHeight());
        while (i < supportedSizes.length) {
            IntSize candidate = supportedSizes[i];
            if (!(Math.abs((((double) candidate.getWidth()) / ((double) candidate.getHeight())) - ratio) > 0.009999999776482582d)
                    && Math.abs(((double) candidate.getHeight()) - ((double) minDim)) < bestToRatio) {
                best = candidate;
                bestToRatio = Math.abs(((double) candidate.getHeight()) - ((double) minDim));
            }
            i++;
        }
        if (best == null) {
            // no size with the requested ratio: take the closest height
            double bestDiff = Double.MAX_VALUE;
            for (IntSize candidate : supportedSizes) {
                if (Math.abs(((double) candidate.getHeight()) - ((double) minDim)) < bestDiff) {
                    best = candidate;
                    bestDiff = Math.abs(((double) candidate.getHeight()) - ((double) minDim));
                }
            }
        }
        return best;
    }


    public static int rotationToDegrees(int rotation, Configuration config) {
        int ui = 0;
        if (rotation == 1) {
            ui = 90;
        } else if (rotation == 2) {
            ui = 180;
        } else if (rotation == 3) {
            ui = 270;
        }
        return ui;
    }

    public static IntSize findNearestMatching(IntSize target, double ratio) {
        if (sizes == null) {
            return null;
        }
        double maxSize = Double.MAX_VALUE;
        IntSize idealSize = null;
        int minDim = Math.min(target.getWidth(), target.getHeight());
        for (IntSize candidate : sizes) {
            if (!(Math.abs(((double) candidate.getWidth()) / ((double) candidate.getHeight()) - ratio) > 0.009999999776482582d)
                    && Math.abs(((double) candidate.getHeight()) - ((double) minDim)) < maxSize) {
                idealSize = candidate;
                maxSize = Math.abs(((double) candidate.getHeight()) - ((double) minDim));
            }
        }
        if (idealSize == null) {
            // no size with the requested ratio: take the closest height
            double maxSize2 = Double.MAX_VALUE;
            for (IntSize candidate2 : sizes) {
                if (Math.abs(((double) candidate2.getHeight()) - ((double) minDim)) < maxSize2) {
                    idealSize = candidate2;
                    maxSize2 = Math.abs(((double) candidate2.getHeight()) - ((double) minDim));
                }
            }
        }
        return idealSize;
    }

    public static IntSize[] supportedSizes = null;


    public static IntSize chooseSizes(List<IntSize> supportedSizes, List<IntSize> fromSizes, AspectRatio ar) {
        if (supportedSizes != null) {
            List<IntSize> totalTrimmed = new ArrayList();
            List<IntSize> showSizes = new ArrayList();
            for (IntSize size : supportedSizes) {
                if (size.getWidth() <= 3379 && size.getHeight() <= 3379) {
                    totalTrimmed.add(new IntSize(size.getWidth(), size.getHeight()));
                }
            }
            Object[] showCount = new IntSize[totalTrimmed.size()];
            CameraHelper.supportedSizes = (IntSize[]) totalTrimmed.toArray(showCount);

            for (IntSize size22 : fromSizes) {
                IntSize newSize = new IntSize(size22.getWidth(), size22.getHeight());
                if (ar.matches(newSize, 0.05f)) {
                    showSizes.add(newSize);
                }
            }
            sizes = new IntSize[showSizes.size()];
            sizes = (IntSize[]) showSizes.toArray(sizes);
            if (sizes.length > 0) {
                selectBestSize();
            }
            return bestSize;
        }
        return bestSize;
    }

    public static int getDisplayOrientation(int degrees) {
        Camera.CameraInfo info =
                new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int displayOrientation = 0;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            displayOrientation = (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            displayOrientation = (info.orientation - degrees + 360) % 360;
        }
        return displayOrientation;
    }

    public static void prepareFaceMatrix(Matrix matrix, boolean mirror, int displayOrientation, int viewWidth, int viewHeight) {
        matrix.setScale(mirror ? -1 : 1, 1);
        matrix.postRotate(displayOrientation);
        matrix.postScale(viewWidth / 2000f, viewHeight / 2000f);
        matrix.postTranslate(viewWidth / 2f, viewHeight / 2f);
    }

}
