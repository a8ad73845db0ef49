package app.cache2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.ads.util.StringKeys;

public class DiskCache {
    public static int defaultMaxSize;
    public app.cache.storage.DiskCache cache;

    static {
        StringKeys.decode("");
        defaultMaxSize = 20971520;
    }

    public DiskCache(Context context) {
        this(context, StringKeys.decode(""), defaultMaxSize);
    }

    public DiskCache(Context context, int maxSize) {
        this(context, StringKeys.decode(""), maxSize);
    }

    public DiskCache(Context context, String uniqueName) {
        this(context, uniqueName, defaultMaxSize);
    }

    public DiskCache(Context context, String uniqueName, int maxSize) {
        try {
            this.cache = app.cache.storage.DiskCache.open(getOrCreateDiskCacheDir(context, uniqueName), getAppVersion(context), 1, maxSize);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    // Uses the internal cache dir when removable external storage is not ready or has no cache dir.
    public static File getDiskCacheDir(Context context, String uniqueName) {
        String cachePath;
        if ((!StringKeys.decode("").equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) || context.getExternalCacheDir() == null) {
            cachePath = context.getCacheDir().getPath();
        } else {
            cachePath = context.getExternalCacheDir().getPath();
        }
        return new File(cachePath + File.separator + uniqueName);
    }

    public static File getOrCreateDiskCacheDir(Context context, String uniqueName) {
        File file = getDiskCacheDir(context, uniqueName);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public final int getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    public final OutputStream writeBitmap(Bitmap bitmap, OutputStream out) {
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return out;
    }

    public final String hashKey(String key) {
        String cacheKey;
        try {
            MessageDigest mDigest = MessageDigest.getInstance(StringKeys.decode(""));
            mDigest.update(key.getBytes());
            cacheKey = bytesToHex(mDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            cacheKey = String.valueOf(key.hashCode());
        }
        return cacheKey;
    }

    public final String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 255);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    public boolean contains(String key) {
        app.cache.storage.DiskCache.Snapshot snapshot = null;
        try {
            if (this.cache != null) {
                snapshot = this.cache.get(hashKey(key));
            }
            if (snapshot != null) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        } finally {
            if (snapshot != null) {
                snapshot.close();
            }
        }
    }

    public Bitmap getBitmap(String key) {
        String cacheKey = hashKey(key);
        Bitmap result = null;
        try {
            if (this.cache != null) {
                app.cache.storage.DiskCache.Snapshot snapshot = this.cache.get(cacheKey);
                if (snapshot != null) {
                    InputStream bitmapInputStream = snapshot.getInputStream(0);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inMutable = true;
                    result = BitmapFactory.decodeStream(bitmapInputStream, null, options);
                    snapshot.close();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public boolean put(String key, Bitmap bitmap) {
        String cacheKey = hashKey(key);
        try {
            if (this.cache != null) {
                if (this.cache.get(cacheKey) != null) {
                    return true;
                }
                app.cache.storage.DiskCache.Editor holder = this.cache.edit(cacheKey);
                if (holder != null) {
                    OutputStream out = holder.newOutputStream(0);
                    writeBitmap(bitmap, out);
                    if (out != null) {
                        out.close();
                        holder.commit();
                        return true;
                    }
                    holder.abort();
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public void remove(String key) {
        if (this.cache != null) {
            try {
                String cacheKey = hashKey(key);
                this.cache.remove(cacheKey);
            } catch (Exception ignored) {
            }
        }
    }

    public void clear() {
        try {
            if (this.cache != null) {
                this.cache.delete();
            }
        } catch (Exception ignored) {
        }
        this.cache = null;
    }
}
