package app.search.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import app.ads.util.StringKeys;

import telmelia.res.StringIds;
import app.webutil.WindowUtils;

/**
 * 文件选择相关的辅助类。
 */
public class WebFileChooser {
    public static boolean debug = false;

    public Activity activity;
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> uploadMessages;
    public Uri cameraUri;
    public String cameraPath;
    public boolean pendingCapture;

    public WebFileChooser(Activity activity) {
        this.activity = activity;
    }

    public static String getProviderAuthority(Context context) {
        return StringKeys.decode("") + context.getPackageName() + StringKeys.decode("");
    }

    public void detach() {
        this.activity = null;
    }

    public void handleMultiResult(int resultCode, Intent data) {
        Uri[] results = getResultUris(resultCode, data);
        if (uploadMessages != null) {
            uploadMessages.onReceiveValue(results);
            uploadMessages = null;
        }
    }

    public final void startChooser(Intent intent) {
        try {
            activity.startActivityForResult(intent, 4375);
        } catch (ActivityNotFoundException e) {
            WindowUtils.showToast(activity, activity.getText(StringIds.uploads_disabled_toast));
            handleMultiResult(Activity.RESULT_CANCELED, null);
        }
    }

    public void handleResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_CANCELED && pendingCapture) {
            pendingCapture = false;
            return;
        }

        Uri result = null;
        if (data != null && resultCode == Activity.RESULT_OK) {
            result = data.getData();
        }

        // 如果是相机拍照结果
        if (result == null && data == null && resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(cameraPath)) {
            File f = new File(cameraPath);
            if (f.exists()) {
                result = Uri.fromFile(f);
                // 检查 activity 是否存在后再发送广播
                if (activity != null && !activity.isFinishing()) {
                    Intent i = new Intent(StringKeys.decode(""));
                    i.setData(result);
                    activity.sendBroadcast(i);
                }
            }
        }

        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        }

        pendingCapture = false;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        uploadMessages = filePathCallback;

        try {
            Intent[] intents = createIntents(fileChooserParams);
            assert intents != null && intents.length > 0;

            Intent intent = fileChooserParams.isCaptureEnabled() && intents.length == 1 ? intents[0] :
                    new Intent(StringKeys.decode("")).putExtra(StringKeys.decode(""), intents)
                            .putExtra(StringKeys.decode(""), fileChooserParams.createIntent());

            startChooser(intent);
        } catch (Exception e) {
            if (debug) {
                Log.e(StringKeys.decode(""), "", e);
            }
            handleMultiResult(Activity.RESULT_CANCELED, null);
        }
    }

    public final Intent createVideoCaptureIntent() {
        return new Intent(StringKeys.decode(""));
    }

    @SuppressLint("NewApi")
    public final Intent createCameraIntent(Uri imageUri) {
        if (imageUri == null) {
            throw new IllegalArgumentException();
        }

        cameraUri = imageUri;
        Intent takePictureIntent = new Intent(StringKeys.decode(""));
        takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        takePictureIntent.putExtra(StringKeys.decode(""), cameraUri);

        // 通过 ClipData 携带 URI，使授予的读写权限生效
        takePictureIntent.setClipData(ClipData.newUri(activity.getContentResolver(), getProviderAuthority(activity), cameraUri));
        return takePictureIntent;
    }

    public final Uri createImageUri(String fileName) {
        if (activity == null) {
            return null; // activity 已分离时返回 null
        }
        try {
            File path = new File(activity.getFilesDir(), StringKeys.decode(""));
            if (!path.exists()) {
                if (!path.mkdir()) {
                    throw new RuntimeException(StringKeys.decode(""));
                }
            }
            File file = File.createTempFile(String.valueOf(System.currentTimeMillis()), fileName, path);
            return FileProvider.getUriForFile(activity, getProviderAuthority(activity), file);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public final Intent createAudioIntent() {
        return new Intent(StringKeys.decode(""));
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final Intent[] createIntents(WebChromeClient.FileChooserParams params) {
        String type = StringKeys.decode("");
        String[] acceptTypes = params.getAcceptTypes();
        if (acceptTypes != null && acceptTypes.length > 0) {
            type = acceptTypes[0];
        }
        if (type.equals(StringKeys.decode(""))) {
            return new Intent[]{createCameraIntent(createImageUri(StringKeys.decode("")))};
        } else if (type.equals(StringKeys.decode(""))) {
            return new Intent[]{createVideoCaptureIntent()};
        } else if (type.equals(StringKeys.decode(""))) {
            return new Intent[]{createAudioIntent()};
        } else {
            // 其他类型时提供所有选项
            return new Intent[]{
                    createCameraIntent(createImageUri(StringKeys.decode(""))),
                    createVideoCaptureIntent(),
                    createAudioIntent()
            };
        }
    }

    public final Uri[] getResultUris(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_CANCELED) {
            return null;
        }

        Uri result = null;
        if (data != null && resultCode == Activity.RESULT_OK) {
            result = data.getData();
        }

        // 无返回数据时使用拍照时保存的 URI
        if (result == null && data == null && resultCode == Activity.RESULT_OK) {
            if (cameraUri != null) {
                result = cameraUri;
            }
        }

        return result != null ? new Uri[]{result} : null;
    }
}
