package app.camera.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.ui.res.StringRes2;
import app.bitmap.util.DisplayUtils;
import app.ads.util.StringKeys;
import app.cache.image.FileUtils;
import app.sdk.device.AppFacade;

import lang.ArgumentPair;
import shared.collections.ListFactory;
import shared.collections.PermissionChecker2;
import shared.jvm.internal.Preconditions;
import shared.text.StringUtils2;
import shared.text.StringUtilsKt;

public final class AlbumUtil {
    public static final AlbumUtil INSTANCE = new AlbumUtil();

    public static final List<String> ALBUM_KEYS = ListFactory.listOf(new String[]{StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode("")});
    public static final Map<String, String> ALBUM_TITLES = PermissionChecker2.mapOf(ArgumentPair.create(StringKeys.decode(""), AppFacade.getContext().getString(StringRes2.album_camera)), ArgumentPair.create(StringKeys.decode(""), AppFacade.getContext().getString(StringRes2.album_screenshot)), ArgumentPair.create(StringKeys.decode(""), AppFacade.getContext().getString(StringRes2.album_wechat)), ArgumentPair.create(StringKeys.decode(""), AppFacade.getContext().getString(StringRes2.album_wechat)), ArgumentPair.create(StringKeys.decode(""), AppFacade.getContext().getString(StringRes2.album_download)), ArgumentPair.create(StringKeys.decode(""), AppFacade.getContext().getString(StringRes2.album_pictures)));

    public final String localizeAlbumName(String name) {
        if (!isTargetLanguage()) {
            return name;
        }
        String normalized = StringUtilsKt.trim(name).toString().toLowerCase(Locale.ROOT);
        Preconditions.checkNotNull(normalized, StringKeys.decode(""));
        switch (normalized.hashCode()) {
            case -1367751899:
                return !normalized.equals(StringKeys.decode("")) ? name : AppFacade.getContext().getString(StringRes2.album_camera);
            case -791770330:
                return !normalized.equals(StringKeys.decode("")) ? name : AppFacade.getContext().getString(StringRes2.album_wechat);
            case -791575966:
                return !normalized.equals(StringKeys.decode("")) ? name : AppFacade.getContext().getString(StringRes2.album_wechat);
            case -730119371:
                return !normalized.equals(StringKeys.decode("")) ? name : AppFacade.getContext().getString(StringRes2.album_pictures);
            case -24959027:
                return !normalized.equals(StringKeys.decode("")) ? name : AppFacade.getContext().getString(StringRes2.album_screenshot);
            case 1427818632:
                return !normalized.equals(StringKeys.decode("")) ? name : AppFacade.getContext().getString(StringRes2.album_download);
            default:
                return name;
        }
    }

    public final boolean isTargetLanguage() {
        return StringUtils2.contains(DisplayUtils.getLocale().getLanguage(), StringKeys.decode(""), false, 2, (Object) null);
    }

    // Scales down to at most 2000px per side and saves a JPEG copy.
    public final Bitmap scaleBitmap(Bitmap bitmap) {
        try {
            if (bitmap.getWidth() <= 2000 && bitmap.getHeight() <= 2000) {
                return bitmap;
            }
            float ratio = bitmap.getWidth() * 1.0F / bitmap.getHeight();
            Bitmap scaled;
            if (ratio == 1.0F) {
                scaled = Bitmap.createScaledBitmap(bitmap, 2000, 2000, true);
            } else if (ratio > 1.0F) {
                scaled = Bitmap.createScaledBitmap(bitmap, 2000, (int) (2000.0F / ratio), true);
            } else {
                scaled = Bitmap.createScaledBitmap(bitmap, (int) (2000 * ratio), 2000, true);
            }
            String path = FileUtils.getUniqueDataFilePath(AppFacade.getContext(), StringKeys.decode(""));
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 75, buffer);
            FileOutputStream out = new FileOutputStream(new File(path));
            out.write(buffer.toByteArray());
            out.flush();
            out.close();
            buffer.close();
            bitmap.recycle();
            return scaled;
        } catch (Exception e) {
            return null;
        }
    }

    public final Bitmap decodeThumbnail(Context context, String path, int width, int height) {
        int targetWidth;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        try {
            int targetHeight = (options.outHeight * width) / options.outWidth;
            if (width >= options.outWidth || targetHeight >= options.outHeight) {
                // Integer.MIN_VALUE asks Glide for the original size
                targetWidth = Integer.MIN_VALUE;
                targetHeight = Integer.MIN_VALUE;
            } else {
                targetWidth = width;
            }
            return (Bitmap) Glide.with(context).asBitmap().load(path).submit(targetWidth, targetHeight).get().copy(Bitmap.Config.ARGB_8888, true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } catch (Error error) {
            error.printStackTrace();
            return null;
        }
    }

    public final Bitmap loadBitmap(Context context, String uri, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(Uri.parse(uri));
            BitmapFactory.decodeStream(inputStream, null, options);
            int targetHeight = (options.outHeight * width) / options.outWidth;
            return (Bitmap) Glide.with(context).asBitmap().load(uri).submit(width, targetHeight).get().copy(Bitmap.Config.ARGB_8888, true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public final List<String> getAlbumKeys() {
        return ALBUM_KEYS;
    }

    public final String getAlbumTitle(String displayName) {
        String key;
        String title;
        if (StringUtilsKt.contains(displayName, StringKeys.decode(""), false, 2, null)) {
            String substring = displayName.substring(0, StringUtilsKt.indexOf(displayName, StringKeys.decode(""), 0, false, 6, null));
            Preconditions.checkNotNull(substring, StringKeys.decode(""));
            key = StringUtilsKt.trim(substring).toString().toLowerCase(Locale.ROOT);
            Preconditions.checkNotNull(key, StringKeys.decode(""));
        } else {
            key = StringUtilsKt.trim(displayName).toString().toLowerCase(Locale.ROOT);
            Preconditions.checkNotNull(key, StringKeys.decode(""));
        }
        if (!ALBUM_TITLES.containsKey(key)) {
            return null;
        }
        if (StringUtilsKt.contains(displayName, StringKeys.decode(""), false, 2, null)) {
            title = ALBUM_TITLES.get(key) + StringKeys.decode("");
        } else {
            title = ALBUM_TITLES.get(key);
        }
        return title;
    }
}
