package app.share.ui.dialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import app.share.model2.ShareTarget;
import app.cache.image.DeviceSdk;
import app.cache.image.FileUtils;

/**
 * Builds and starts share intents.
 *
 */
public class ShareIntents {

    static {
        StringKeys.get("");
    }

    public static Intent buildMultiple(Context context, @Nullable String shareText, @Nullable List<String> paths, @NonNull Intent intent) {
        intent.setAction(StringKeys.get(""));
        ArrayList<Uri> imageUris = new ArrayList<>();
        for (String path : paths) {
            File imageFile = new File(path);
            if (imageFile.exists()) {
                if (Build.VERSION.SDK_INT >= 25) {
                    imageUris.add(toUri(context, imageFile));
                } else if (Build.VERSION.SDK_INT == 24) {
                    try {
                        imageUris.add(Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), imageFile.getAbsolutePath(), imageFile.getName(), null)));
                    } catch (Exception ignore) {

                    }

                } else {

                    imageUris.add(Uri.fromFile(imageFile));
                }

            }
        }


        if (imageUris.size() > 0) {
            intent.putParcelableArrayListExtra(StringKeys.get(""), imageUris);
        }

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType(StringKeys.get(""));

        if (!TextUtils.isEmpty(shareText)) {
            intent.putExtra(StringKeys.get(""), shareText);
            intent.putExtra(StringKeys.get(""), shareText);
        }
        return intent;
    }


    /**
     * Start activity with share intent, display chooser if {@see ShareTarget} is null
     *
     * @param shareTarget: target data that we would like to share
     * @param shareText:   text message default
     * @param shareUri:    uri to share
     * @param imagePaths:  local image file paths
     */
    public static boolean share(Context context, @Nullable ShareTarget shareTarget, @Nullable String shareText, @Nullable Uri shareUri, @Nullable List<String> imagePaths, boolean shareWithChooser) {
        try {

            final Intent intent = new Intent();

            String packageName = null;

            if (shareTarget != null) {
                intent.setComponent(new ComponentName(shareTarget.getPackageName(), shareTarget.getActivityName()));
                packageName = shareTarget.getPackageName();
                intent.setAction(StringKeys.get(""));
                intent.setPackage(packageName);
            }

            if (shareTarget != null && StringKeys.get("").equals(shareTarget.getPackageName()) && StringKeys.get("").equals(shareTarget.getActivityName())) {
                buildFirst(context, shareText, imagePaths, intent);
            } else {
                if (shareWithChooser) {
                    buildText(shareText, intent);
                } else if (shareTarget != null && StringKeys.get("").equals(shareTarget.getPackageName()) && StringKeys.get("").equals(shareTarget.getActivityName())) {
                    buildMultiple(context, shareText, imagePaths, intent);
                } else {
                    if (shareUri != null) {
                        buildWithUri(context, packageName, shareText, shareUri, imagePaths, intent);
                    } else {
                        buildDefault(context, packageName, shareText, imagePaths, intent);
                    }
                }
            }

            if (shareTarget != null) {
                context.startActivity(intent);
            } else {
                Intent chooserIntent = Intent.createChooser(intent, context.getResources().getString(ResourceIds.share));
                context.startActivity(chooserIntent);

            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }


    public static Intent buildFirst(Context context, @Nullable String shareText, @Nullable List<String> imagePaths, @NonNull Intent intent) {
        intent.setAction(StringKeys.get(""));
        Uri imageUri = null;

        for (String path : imagePaths) {
            File imageFile = new File(path);
            if (imageFile.exists()) {
                if (Build.VERSION.SDK_INT >= 25) {
                    imageUri = toUri(context, imageFile);
                } else if (Build.VERSION.SDK_INT == 24) {
                    try {
                        imageUri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), imageFile.getAbsolutePath(), imageFile.getName(), null));
                    } catch (Exception ignore) {

                    }
                } else {
                    imageUri = Uri.fromFile(imageFile);
                }
                break;
            }
        }

        intent.putExtra(StringKeys.get(""), imageUri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.setType(StringKeys.get(""));
        intent.putExtra(StringKeys.get(""), shareText);

        return intent;
    }

    public static ShareRequest request(Context context) {
        return new ShareRequest(context);
    }


    public static class ShareRequest {
        public Context context;
        public ShareTarget target;

        public String text;
        public Uri uri;
        public List<String> paths;
        public boolean chooser;


        public ShareRequest(Context context) {
            this.context = context;
        }

        public void sendWithChooser() {
            this.chooser = true;
            send();
            this.chooser = false;
        }

        public ShareRequest setTarget(ShareTarget shareTarget) {
            this.target = shareTarget;
            return this;
        }

        public ShareRequest addPath(String path) {
            if (paths == null) {
                paths = new ArrayList<>();
            }
            if (!TextUtils.isEmpty(path)) {
                if (!paths.contains(path)) {
                    paths.add(path);
                }
            }
            return this;
        }


        public ShareRequest setText(String text) {
            this.text = text;
            return this;
        }


        public void send() {
            ShareIntents.share(context, target, this.text, this.uri, this.paths, this.chooser);
        }

    }

    public static Intent buildDefault(Context context, @Nullable String packageName, @Nullable String shareText, @Nullable List<String> imagePaths, @NonNull Intent intent) {
        String appName = context.getResources().getString(ResourceIds.app_name);
        if (imagePaths != null && imagePaths.size() == 1) {
            intent.setAction(StringKeys.get(""));
            File imageFile = new File(imagePaths.get(0));
            if (imageFile.exists()) {

                Uri imageUri = toUri(context, imageFile);
                intent.putExtra(StringKeys.get(""), imageUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setType(StringKeys.get(""));

        } else if (imagePaths != null && imagePaths.size() > 1) {
            intent.setAction(StringKeys.get(""));
            ArrayList<Uri> imageUris = new ArrayList<>();
            for (String path : imagePaths) {
                File imageFile = new File(path);
                if (imageFile.exists()) {
                    imageUris.add(toUri(context, imageFile));
                }
            }
            intent.putParcelableArrayListExtra(StringKeys.get(""), imageUris);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType(StringKeys.get(""));
        } else if (shareText != null) {
            intent.setAction(StringKeys.get(""));
            intent.putExtra(StringKeys.get(""), shareText);
            intent.putExtra(StringKeys.get(""), shareText);
            intent.setType(StringKeys.get(""));
        }

        if (!TextUtils.isEmpty(packageName) && StringKeys.get("").contains(packageName) && !TextUtils.isEmpty(shareText)) {
            intent.putExtra(StringKeys.get(""), appName);
            intent.putExtra(StringKeys.get(""), shareText);
        } else if (!TextUtils.isEmpty(shareText)) {
            intent.putExtra(StringKeys.get(""), shareText);
            intent.putExtra(StringKeys.get(""), shareText);
        }
        return intent;
    }

    public static Uri toUri(Context context, File imageFile) {
        if (DeviceSdk.useFileProvider) {
            return FileProvider.getUriForFile(context, context.getPackageName() + StringKeys.get(""), imageFile);
        }
        if (DeviceSdk.useImageFile) {
            return FileUtils.getImageUriForFile(context, imageFile);
        }
        return Uri.fromFile(imageFile);
    }

    public static Intent buildText(@Nullable String shareText, @NonNull Intent intent) {
        intent.setAction(StringKeys.get(""));
        intent.setType(StringKeys.get(""));
        intent.putExtra(StringKeys.get(""), shareText);
        intent.putExtra(StringKeys.get(""), shareText);
        intent.putExtra(StringKeys.get(""), shareText);
        intent.putExtra(StringKeys.get(""), shareText);
        return intent;
    }


    public static Intent buildWithUri(Context context, @Nullable String packageName, @Nullable String shareText, Uri shareUri, @Nullable List<String> imagePaths, @NonNull Intent intent) {
        String appName = context.getResources().getString(ResourceIds.app_name);
        intent.setAction(StringKeys.get(""));

        if (shareText == null) {
            shareText = "";
        }

        if (!TextUtils.isEmpty(packageName) && StringKeys.get("").contains(packageName)) {


            if (imagePaths != null && imagePaths.size() == 1) {
                intent.setAction(StringKeys.get(""));
                File imageFile = new File(imagePaths.get(0));
                if (imageFile.exists()) {

                    Uri imageUri = toUri(context, imageFile);
                    intent.putExtra(StringKeys.get(""), imageUri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

            }
            intent.setType(StringKeys.get(""));


            intent.putExtra(StringKeys.get(""), appName);
            intent.putExtra(StringKeys.get(""), shareText + shareUri);
        } else {
            intent.setType(StringKeys.get(""));
            intent.putExtra(StringKeys.get(""), shareText + shareUri);
        }

        intent.putExtra(StringKeys.get(""), shareText + shareUri);
        intent.putExtra(StringKeys.get(""), shareText + shareUri);

        return intent;
    }

}
