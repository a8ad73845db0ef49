package app.cache.common.util.image;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import snow.ImageSaveService;

import app.ads.util.StringKeys;
import app.cache.common.util.device.compat.MenuItem;
import app.image.fetch.Callback2;
import app.cache.model4.Defaults;

public class AlbumMediaFragment {

    public static snow.ImageSaveService.LocalBinder serviceBinder;
    public static android.content.ServiceConnection connection;
    private static final List<Intent> pendingIntents = new ArrayList<>();

    public static void insertImage(File file, Context context, int width, int height, int orientation) {
        try {
            String path = file.getCanonicalPath();
            ContentResolver contentResolver = context.getContentResolver();
            ContentValues values = new ContentValues(9);

            values.put(StringKeys.text(""), StringKeys.text(""));
            values.put(StringKeys.text(""), orientation);
            values.put(StringKeys.text(""), path);

            AdSwitch.setSize(values, width, height);

            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            if (context instanceof Callback2){
                ((Callback2) context).onImageSaved(path, width, height);
            }

        }catch (Exception e){
            return;
        }
    }

    public static void saveImage(File file, Context context, int width, int height, int orientation, boolean addCollage) {
        insertImage(file, context, width, height, orientation);

        if (addCollage || Defaults.state == MenuItem.TARGET){

            final Intent intent = new Intent(context, ImageSaveService.class);
            intent.putExtra(StringKeys.text(""), file.getAbsolutePath());
            intent.putExtra(StringKeys.text(""), AdSwitch.encodePath(file.getAbsolutePath()).toString());
            intent.putExtra(StringKeys.text(""), orientation);
            intent.putExtra(StringKeys.text(""), height);
            intent.putExtra(StringKeys.text(""), width);
            intent.putExtra(StringKeys.text(""), Defaults.state == MenuItem.TARGET);
            intent.putExtra(StringKeys.text(""), addCollage);

            if (connection == null) {
                connection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                        if ((iBinder != null) && (iBinder instanceof ImageSaveService.LocalBinder)) {
                            setServiceBinder((ImageSaveService.LocalBinder) iBinder);
                            for (Intent pending : pendingIntents) {
                                getServiceBinder().handleIntent(pending);
                            }
                            pendingIntents.clear();
                        }
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName componentName) {
                        setServiceBinder(null);
                    }
                };
            }

            if (serviceBinder == null) {
                pendingIntents.add(intent);
                context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            } else {
                serviceBinder.handleIntent(intent);
            }
        }
    }

    public static ImageSaveService.LocalBinder getServiceBinder() {
        return serviceBinder;
    }

    public static ImageSaveService.LocalBinder setServiceBinder(ImageSaveService.LocalBinder binder) {
        serviceBinder = binder;
        return serviceBinder;
    }

    public static Uri publishVideo(Context context, String rawPath) {
        Uri uri = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Intent mediaScanIntent = new Intent(StringKeys.text(""));
            File file = new File(rawPath);
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            context.sendBroadcast(mediaScanIntent);
        }
        else {
            try {
                uri = insertVideo(context, rawPath);
                AssetFileDescriptor afd = context.getContentResolver().openAssetFileDescriptor(uri, StringKeys.text(""));
                if (afd != null) {
                    FileInputStream in = new FileInputStream(rawPath);
                    FileOutputStream out = afd.createOutputStream();
                    byte[] buf = new byte[1024];
                    int len;

                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                    }
                    in.close();
                    out.close();
                }
            }catch (Exception ignored){}
        }
        return uri;
    }

    public static Uri insertVideo(Context context, String rawPath){
        File f = new File(rawPath);

        long currentTimeMillis = System.currentTimeMillis();

        ContentValues values = new ContentValues();
        values.put(StringKeys.text(""), f.getName());
        values.put(StringKeys.text(""), f.getName());
        values.put(StringKeys.text(""), StringKeys.text(""));
        values.put(StringKeys.text(""), currentTimeMillis);
        values.put(StringKeys.text(""), f.getAbsolutePath());
        values.put(StringKeys.text(""), f.length());

        return context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }


}
