package app.cache.image;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app2.ads.Callback2.BitmapSaver.BitmapSaverStrings;
import app2.ads.Callback2.BitmapSaver.Callback2;

import app2.ads.Callback2.util.StringKeys;

import app.ads.Callback2.MenuItem.FileDeleteUtil;

public class FileUtils {
    private static final int BUFF_SIZE = 2 * 1024 * 1024;

    static {
        StringKeys.get("");
    }

    public static boolean delete(String pathName) {
        if (TextUtils.isEmpty(pathName)) {
            return false;
        }

        return delete(new File(pathName));
    }

    public static File getDcimFile(String dirName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + dirName);
        if (!file.exists()) {
            file.mkdirs();
        }

        return file;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(StringKeys.get(""));
    }

    public static void deleteAppFile(Context context, String name) {
        try {
            final File file = context.getFileStreamPath(name);
            if (!file.exists()){
                return;
            }
            file.delete();
        } catch (Exception e) {

        }
    }

    public static boolean delete(File file) {
        if (!fileExists(file)) {
            return true;
        }

        if (file.isFile()) {
            return file.delete();
        }

        final File[] children = file.listFiles();
        boolean success = true;

        if (children != null) {
            for (File child : children) {
                success &= delete(child);
            }
        }

        success &= file.delete();

        return success;
    }

    public static boolean fileExists(File file) {
        return (file != null && file.exists());
    }


    public static String getDcimAbsolutePath(String dirName) {
        return getDcimFile(dirName).getAbsolutePath();
    }

    public static byte[] readFileBytes(String path) throws IOException {
        final File file = new File(path);
        final long length = file.length();
        if (length > Integer.MAX_VALUE) {
            System.out.println(StringKeys.get(""));
            return null;
        }

        final FileInputStream fis = new FileInputStream(file);
        final int size = (int) length;
        final byte[] bytes = new byte[size];
        int offset = 0;
        int read;
        while (offset < size) {
            read = fis.read(bytes, offset, size - offset);
            if (read < 0) {
                break;
            }
            offset += read;
        }

        if (offset != size) {
            throw new IOException(StringKeys.get("") + file.getName());
        }

        fis.close();
        return bytes;
    }

    public static String readFileText(Context context, String name, long maxSize) {
        String result = null;
        BufferedReader reader = null;

        try {
            final File file = context.getFileStreamPath(name);
            if (!file.exists() || (maxSize > 0 && file.length() > maxSize)) {
                return null;
            }

            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));

            final StringBuilder fileBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                if (fileBuilder.length() > 0) {
                    fileBuilder.append("\n");
                }

                fileBuilder.append(line);
            }

            result = fileBuilder.toString();

        } catch (Exception e) {

        } finally {
            try {
                reader.close();
            } catch (Exception ignored) {

            }
        }

        return result;
    }

    public static void writeFileText(Context context, String text, String name) {
        OutputStreamWriter writer = null;

        try {
            final File file = context.getFileStreamPath(name);
            if (file.exists()) {
                file.delete();
            }

            writer = new OutputStreamWriter(new FileOutputStream(file));
            writer.write(text);

        } catch (Exception e) {

        } finally {
            try {
                writer.close();
            } catch (Exception ignored) {

            }
        }
    }

    public static File getAppDataDir(Context context) {
        File file = new File(context.getApplicationInfo().dataDir + File.separator + context.getString(BitmapSaverStrings.app_name));
        if (!file.exists()) {
            file.mkdirs();
        }

        return file;
    }

    public static void deleteAppDataDir(Context context) {
        try {
            final File dataDir = getAppDataDir(context);
            if (dataDir.exists()) {
                FileDeleteUtil.deleteRecursive(dataDir);
            }

        } catch (Exception e) {

        }
    }

    @TargetApi(16)
    public static void putSize(ContentValues values, int width, int height) {
        if (DeviceSdk.supportsMediaSize) {
            values.put(StringKeys.get(""), width);
            values.put(StringKeys.get(""), height);
        }

    }

    public static String getDefaultSavePath(Context context) {
        File dir;

        if (StorageVolumes.secondaryPath != null && Callback2.getInstance().isEnabled()) {
            dir = getExternalDcimDir(context);
            if (dir == null) {
                // external DCIM is not available, fall back to the default one
                Callback2.getInstance().setUseSdCard(false);
                dir = getDefaultDcimDir();
            }
        } else {
            dir = getDefaultDcimDir();
        }

        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return null;
            }
        }

        return new File(dir.getPath() + File.separator + StringKeys.get("")).getAbsolutePath();
    }

    @NonNull
    public static  File getDefaultDcimDir() {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                + StringKeys.get(""));
        if (!file.exists()) {
            file.mkdirs();
        }

        return file;
    }

    public static long getAvailableDcimSpace() {
        String state = Environment.getExternalStorageState();
        if (StringKeys.get("").equals(state)) {
            return -2;
        } else if (!StringKeys.get("").equals(state)) {
            return -1;
        }

        final String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + StringKeys.get("");
        final File fileDirectory = new File(path);
        fileDirectory.mkdirs();
        if (!fileDirectory.isDirectory() || !fileDirectory.canWrite()) {
            return -1;
        }

        long space = -3;
        try {
            final StatFs stat = new StatFs(path);
            space = (long) stat.getAvailableBlocks() * (long) stat.getBlockSize();

        } catch (Exception e) {

        }

        return space;
    }

    // returns 2 or 3 for the sd card, 3 or 1 for the default DCIM, depending on the free space
    public static int getStorageStatus() {
        final String sdRootPath = StorageVolumes.secondaryPath;
        if (sdRootPath != null && Callback2.getInstance().isEnabled()) {
            if (StorageVolumes.getAvailableSpace(sdRootPath) <= 5242880L) { // 5 MB
                return 2;
            }
            return 3;
        }

        if (getAvailableDcimSpace() >= 5242880L) {
            return 3;
        }
        return 1;
    }

    public static String getUniqueDcimFilePath(Context context, String ext) {
        File dir;

        final String sdRootPath = StorageVolumes.secondaryPath;
        final boolean isSaveToDcim = (sdRootPath == null || !Callback2.getInstance().isEnabled());
        if (isSaveToDcim) {
            dir = getDefaultDcimDir();
        } else {
            dir = getExternalDcimDir(context);
            if (dir == null) {
                // external DCIM is not available, fall back to the default one
                Callback2.getInstance().setUseSdCard(false);
                dir = getDefaultDcimDir();
            }
        }

        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return null;
            }
        }

        final String date = (new SimpleDateFormat(StringKeys.get(""))).format(new Date());
        int postfix = 0;
        File file = new File(dir.getPath() + File.separator + StringKeys.get("") + date + StringKeys.get("") + "0" + ext);

        while (file.exists()) {
            postfix++;
            file = new File(dir.getPath() + File.separator + StringKeys.get("") + date + StringKeys.get("") + postfix + ext);
        }

        return file.getAbsolutePath();
    }

    public static String getUniqueSaveFilePath(Context context, String ext) {
        File dir;

        final String sdRootPath = StorageVolumes.secondaryPath;
        final boolean isSaveToDcim = (sdRootPath == null || !Callback2.getInstance().isEnabled());
        if (isSaveToDcim) {
            dir = getDefaultDcimDir();
        } else {
            dir = getExternalDcimDir(context);
            if (dir == null) {
                // external DCIM is not available, fall back to the default one
                Callback2.getInstance().setUseSdCard(false);
                dir = getDefaultDcimDir();
            }
        }

        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return null;
            }
        }

        final String date = (new SimpleDateFormat(StringKeys.get(""))).format(new Date());
        int postfix = 0;
        File file = new File(dir.getPath() + File.separator + StringKeys.get("") + date + StringKeys.get("") + "0" + ext);

        while (file.exists()) {
            postfix++;
            file = new File(dir.getPath() + File.separator + StringKeys.get("") + date + StringKeys.get("") + postfix + ext);
        }

        return file.getAbsolutePath();
    }

    public static String getUniqueFilePathInDcim(String dirName) {
        File dir = getDcimFile(dirName);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return null;
            }
        }

        final String ext = StringKeys.get("");
        final String date = (new SimpleDateFormat(StringKeys.get(""))).format(new Date());
        int postfix = 0;
        File file = new File(dir.getPath() + File.separator + StringKeys.get("") + date + StringKeys.get("") + "0" + ext);

        while (file.exists()) {
            postfix++;
            file = new File(dir.getPath() + File.separator + StringKeys.get("") + date + StringKeys.get("") + postfix + ext);
        }

        return file.getAbsolutePath();
    }

    @Nullable
    public static File getExternalDcimDir(Context context) {
        try {
            final String externalPath = StorageVolumes.secondaryPath;
            final File dcim = new File(externalPath + File.separator + Environment.DIRECTORY_DCIM + StringKeys.get(""));
            if (dcim.exists()) {
                return dcim;
            } else {
                boolean dcimDirExists = new File(externalPath + File.separator + Environment.DIRECTORY_DCIM + File.separator).exists();
                if (!dcimDirExists) {
                    dcimDirExists = mkdirsInStorage(context, externalPath, Environment.DIRECTORY_DCIM);
                }

                if (dcimDirExists && mkdirsInStorage(context, externalPath + File.separator + Environment.DIRECTORY_DCIM, StringKeys.get(""))) {
                    return new File(externalPath + File.separator + Environment.DIRECTORY_DCIM + StringKeys.get(""));
                }
            }
        } catch (Exception e) {

            return null;
        }

        return null;
    }

    public static String getUniqueDataFilePath(Context context, String ext) {
        File dir = getAppDataDir(context);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return null;
            }
        }

        final String date = (new SimpleDateFormat(StringKeys.get(""))).format(new Date());
        int postfix = 0;

        File file = new File(dir.getPath() + File.separator + StringKeys.get("") + date + StringKeys.get("") + "0" + ext);
        while (file.exists()) {
            postfix++;
            file = new File(dir.getPath() + File.separator + StringKeys.get("") + date + StringKeys.get("") + postfix + ext);
        }

        return file.getAbsolutePath();
    }

    public static String getUniqueCacheFilePath(Context context, String ext) {
        File extDir = null;
        if (isExternalStorageMounted()) {
            extDir = context.getExternalCacheDir();
        }
        if (extDir == null) {
            extDir = context.getCacheDir();
        }

        final File dir = new File(extDir.getPath() + File.separator + StringKeys.get(""));
        if (!dir.exists()) {
            if (!dir.mkdir()) {
                return null;
            }
        }

        final String date = (new SimpleDateFormat(StringKeys.get(""))).format(new Date());
        int postfix = 0;
        File file = new File(dir.getPath() + File.separator + StringKeys.get("") + date + StringKeys.get("") + "0" + ext);

        while (file.exists()) {
            postfix++;
            file = new File(dir.getPath() + File.separator + StringKeys.get("") + date + StringKeys.get("") + postfix + ext);
        }

        return file.getAbsolutePath();
    }

    public static String getCacheDirPath(Context context) {
        File extDir = null;
        if (isExternalStorageMounted()) {
            extDir = context.getExternalCacheDir();
        }
        if (extDir == null) {
            extDir = context.getCacheDir();
        }

        final File dir = new File(extDir.getPath() + File.separator + StringKeys.get(""));
        if (!dir.exists()) {
            if (!dir.mkdir()) {
                return null;
            }
        }

        return dir.getAbsolutePath();
    }

    public static final boolean isDirectoryPath(String path) {
        if (!hasPath(path)) {
            return false;
        }

        final File file = new File(path);
        return file.isDirectory();
    }

    public static boolean hasPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        File file = new File(path);
        return fileExists(file);
    }

    public static boolean ensureDirectoryPath(String path) {
        return ensureDirectoryOrReplace(path, false);
    }

    public static boolean ensureDirectoryOrReplace(String path, boolean replaceExistedFile) {
        final File file = new File(path);
        boolean pathExists = hasPath(path);

        if (pathExists && !isDirectoryPath(path)) {
            if (!replaceExistedFile) {
                return false;
            }

            delete(file);
        }

        try {
            file.mkdirs();  // nothing happens when the directory exists
        } catch (Exception e) {
            e.printStackTrace();
        }

        pathExists = fileExists(file);
        return pathExists;
    }

    public static boolean copyDirectory(String oldPath, String newPath) throws Exception {
        File oldFile = new File(oldPath);
        File newFile = new File(newPath);

        if (oldFile.isFile()) {
            return copyFile(oldFile, newFile);
        }

        if (!newFile.exists()) {
            newFile.mkdirs();
        }

        final File[] list = oldFile.listFiles();
        if (list == null)
            return false;

        for (File song : list) {
            if (song.isFile()) {
                if (!copyFile(new File(song.getPath()), new File(newPath + StringKeys.get("") + song.getName())))
                    return false;

            } else if (song.isDirectory()) {
                copyDirectory(song.getPath(), newPath + StringKeys.get("") + song.getName());
            }
        }

        return true;
    }

    @TargetApi(21)
    public static boolean copyDirectorySaf(Context context, String oldPath, String newPath) throws Exception {
        File oldFile = new File(oldPath);

        if (oldFile.isFile()) {
            return copyFileTo(context, oldPath, newPath);
        }

        File newFile = new File(newPath);
        if (!newFile.exists()) {
            if (isOnSdCard(newPath)) {
                createDocument(context, getDocumentUri(newFile.getParent()), getFileName(newPath, true));

            } else {
                ensureDirectoryFile(new File(newPath));
            }
        }

        final File[] list = oldFile.listFiles();
        if (list == null)
            return false;

        for (File song : list) {
            if (song.isFile()) {
                if (!copyFileTo(context, song.getAbsolutePath(), new File(newPath, song.getName()).getAbsolutePath()))
                    return false;
            } else if (song.isDirectory()) {
                copyDirectorySaf(context, song.getAbsolutePath(), new File(newPath, song.getName()).getAbsolutePath());
            }
        }

        return true;
    }

    public static boolean copyInStorage(Context context, String oldPath, String newPath) throws Exception {
        if (DeviceSdk.useSaf && (isOnSdCard(oldPath) || isOnSdCard(newPath))) {
            final Callback2 settings = Callback2.getInstance();
            if (TextUtils.isEmpty(settings.getRootPath())) {
                throw new PrefixedException();
            }

            if (!copyDirectorySaf(context, oldPath, newPath)) {
                throw new PrefixedException();
            }
            return true;
        }

        return copyDirectory(oldPath, newPath);
    }

    public static boolean copyFile(File source, File dest) throws Exception {
        final FileInputStream fis;
        final FileOutputStream fos;
        try {
            fis = new FileInputStream(source);
            fos = new FileOutputStream(dest);
        }catch (Exception ex){
            throw ex;
        }
        return copyStream(fis, fos);
    }

    @TargetApi(21)
    public static boolean copyStream(FileInputStream fileInputStream, FileOutputStream fileOutputStream) throws Exception {
        FileChannel in = fileInputStream.getChannel();
        FileChannel out = fileOutputStream.getChannel();

        int size = BUFF_SIZE;
        while (in.position() != in.size()) {
            if ((in.size() - in.position()) < size) {
                size = (int) (in.size() - in.position());
            } else {
                size = BUFF_SIZE;
            }

            final ByteBuffer buffer = ByteBuffer.allocateDirect(size);
            in.read(buffer);
            buffer.flip();
            out.write(buffer);
            out.force(false);
        }

        in.close();
        out.close();
        fileInputStream.close();
        fileOutputStream.close();

        return true;
    }

    @TargetApi(21)
    public static boolean copyFileTo(Context context, String oldPath, String newPath) throws Exception {
        final ContentResolver resolver = context.getContentResolver();

        FileInputStream fis = null;
        FileOutputStream fos = null;

        File newFile = new File(newPath);

        if (isOnSdCard(newPath)) {
            final DocumentFile file = getDocumentFile(context, newPath);
            if (!file.exists()) {
                fos = (FileOutputStream) resolver.openOutputStream(createDocumentUriWithName(context, getDocumentUri(newFile.getParent()), getMimeType(newPath), newFile.getName()));

            } else {
                fos = (FileOutputStream) resolver.openOutputStream(file.getUri());
            }

        } else {
            newFile.createNewFile();
            fos = new FileOutputStream(newPath);
        }

        if (isOnSdCard(oldPath)) {
            fis = (FileInputStream) resolver.openInputStream(getDocumentUri(oldPath));
        } else {
            fis = new FileInputStream(oldPath);
        }
        return copyStream(fis, fos);
    }

    public static Uri getImageUriForFile(Context context, File file) {
        final String path = file.getAbsolutePath();
        Cursor cursor = null;

        try {
            final String[] projection = {StringKeys.get("")};
            cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, StringKeys.get(""),
                    new String[]{path}, null);

            if (cursor != null && cursor.moveToFirst()) {
                try {
                    final int id = cursor.getInt(cursor.getColumnIndex(StringKeys.get("")));
                    return Uri.withAppendedPath(Uri.parse(StringKeys.get("")), "" + id);
                } catch (Exception e) {
                    return null;
                }

            } else {
                return insertImageUri(context, file, path);
            }

        } catch (Exception e) {
            return insertImageUri(context, file, path);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static Uri insertImageUri(Context context, File file, String path) {
        if (!file.exists()) {
            return null;
        }

        final ContentValues values = new ContentValues();
        values.put(StringKeys.get(""), path);
        try {
            return context.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            return null;
        }
    }

    public static Uri getUriForPath(String path) {
        final File file = new File(path);
        if (isOnSdCard(path)) {
            return getDocumentUri(path);
        }

        return Uri.fromFile(file);
    }

    public static void setRootPath(String rootPath) {
        Callback2.getInstance().setRootPath(rootPath);
    }

    public static String stripSdPath(String path) {
        return (TextUtils.isEmpty(path)) ? null : path.substring(path.indexOf(path) + StorageVolumes.secondaryPath.length());
    }

    public static boolean isOnSdCard(String path) {
        if (!Callback2.getInstance().isEnabled()) {
            return false;
        }

        final String sdRootPath = StorageVolumes.secondaryPath;
        return (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(sdRootPath) && (path.startsWith(sdRootPath) || path.indexOf(sdRootPath) >= 0));
    }

    public static boolean deleteFile(Context context, String path) throws Exception {
        if (DeviceSdk.useSaf && isOnSdCard(path)) {
            final Callback2 settings = Callback2.getInstance();
            if (TextUtils.isEmpty(settings.getRootPath())) {
                throw new PrefixedException();
            }

            final DocumentFile file = getDocumentFile(context, path);
            if (!file.delete()) {

                throw new PrefixedException();
            }
        } else {
            return new File(path).delete();
        }
        return true;
    }

    public static boolean isTreeUri(Uri documentUri) {
        final List<String> paths = documentUri.getPathSegments();
        return (paths.size() >= 2 && StringKeys.get("").equals(paths.get(0)));
    }

    @TargetApi(21)
    public static boolean isRootTreeUri(Uri documentUri) {
        if (isTreeUri(documentUri)) {
            final String docId = DocumentsContract.getTreeDocumentId(documentUri);
            final String[] split = docId.split(StringKeys.get(""));
            if (split.length == 1 && !StringKeys.get("").equalsIgnoreCase(split[0])) {
                return true;
            }
        }

        return false;
    }

    public static FileOutputStream openOutputStream(Context context, String path) throws Exception {
        FileOutputStream outputStream = null;

        final String rootSdUri = Callback2.getInstance().getRootPath();
        if (isOnSdCard(path)) {
            if (TextUtils.isEmpty(rootSdUri)) {
                throw new PrefixedException();
            }

            final ContentResolver resolver = context.getContentResolver();
            final DocumentFile file = getDocumentFile(context, path);

            if (!file.exists()) {
                final File targetFile = new File(path);
                outputStream = (FileOutputStream) resolver.openOutputStream(createDocumentUriWithName(context, getDocumentUri(targetFile.getParent()), getMimeType(path), targetFile.getName()));
            } else {
                outputStream = (FileOutputStream) resolver.openOutputStream(file.getUri());
            }
        } else {
            outputStream = new FileOutputStream(path);
        }

        return outputStream;
    }

    @TargetApi(21)
    public static Uri createDocumentUriWithName(Context context, Uri documentUri, String mime, String name) {
        Uri fileUri = null;

        try {
            final ContentResolver resolver = context.getContentResolver();
            fileUri = DocumentsContract.createDocument(resolver, documentUri, mime, name);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return fileUri;
    }

    @TargetApi(21)
    public static Uri createDocument(Context context, Uri parentDocumentUri, String name) {
        Uri fileUri = null;

        try {
            final ContentResolver resolver = context.getContentResolver();
            fileUri = DocumentsContract.createDocument(resolver, parentDocumentUri, StringKeys.get(""), name);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return fileUri;
    }

    public static boolean mkdirsInStorage(Context context, String path, String name) throws Exception {
        boolean result = false;

        if (DeviceSdk.useSaf) {
            if (isOnSdCard(path)) {
                final Callback2 settings = Callback2.getInstance();

                if (TextUtils.isEmpty(settings.getRootPath())) {
                    throw new PrefixedException();
                }

                final Uri documentUri = getDocumentUri(path);
                final Uri fileUri = createDocument(context, documentUri, name);
                DocumentFile file = DocumentFile.fromSingleUri(context, fileUri);

                result = file.exists();
                if (!result) {
                    throw new PrefixedException();
                }

            } else {
                result = ensureDirectoryFile(new File(path, name));
            }
        } else {
            result = ensureDirectoryFile(new File(path, name));
        }

        return result;
    }

    public static boolean ensureDirectoryFile(File file) {
        return (file.exists() && file.isDirectory()) || file.mkdirs();
    }

    @TargetApi(21)
    public static DocumentFile getDocumentFile(Context context, String path) {
        DocumentFile file = null;
        file = DocumentFile.fromSingleUri(context, getDocumentUri(path));
        return file;
    }

    @TargetApi(21)
    public static Uri getDocumentUri(String path) {
        final Callback2 settings = Callback2.getInstance();
        final String rootPath = settings.getRootPath();
        final String rootDocId = DocumentsContract.getTreeDocumentId(Uri.parse(rootPath));
        final Uri fileUri = DocumentsContract.buildDocumentUriUsingTree(Uri.parse(rootPath), rootDocId + stripSdPath(path));
        return fileUri;
    }

    public static String getMimeType(String path) {
        String mimeType = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);

        if (extension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

            if (StringKeys.get("").equals(extension) && StringKeys.get("").equals(mimeType)) {
                mimeType = StringKeys.get("");
            }
        }

        return mimeType;
    }

    public static String getFileName(String path, boolean withExt) {
        int slashIndex = path.lastIndexOf('/');

        if (slashIndex != -1 && !TextUtils.equals(path, StringKeys.get(""))) {
            if (slashIndex == 0 && path.length() > 1) {
                return path.substring(1);

            } else if (slashIndex == path.length() - 1 && withExt) {
                path = path.substring(0, path.length() - 1);
                return getFileName(path, withExt);

            } else {
                return path.substring(slashIndex + 1);
            }
        }

        return path;
    }

    /** Width and height of an image entry (see putSize). */
    public static void putDimensions(ContentValues values, int width, int height) {
        putSize(values, width, height);
    }

    /** Makes sure the cache folder of the app exists. */
    public static void prepareCache() {
        getCacheDirPath(app.sdk.device.AppFacade.getContext());
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean makeDirs(String path) {
        return path != null && new File(path).mkdirs();
    }

    /** A new file path in the app's cache folder (see getUniqueCacheFilePath). */
    public static String createFilePath(Context context, String ext) {
        return getUniqueCacheFilePath(context, ext);
    }

    /** A new file path in the public save folder (see getUniqueSaveFilePath). */
    public static String createPublicFilePath(Context context, String ext) {
        return getUniqueSaveFilePath(context, ext);
    }
}
