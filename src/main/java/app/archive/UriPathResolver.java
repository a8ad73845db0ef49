package app.archive;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Comparator;

import app.ads.util.StringKeys;

@SuppressLint("Range")
public class UriPathResolver {
    public static final String LOG_TAG = StringKeys.decodeString("");

    @SuppressLint("ObsoleteSdkInt")
    public static String getFilePath(final Context context, final Uri uri) {
        // check here to KITKAT or new version
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        // DocumentProvider
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {

            // the document id already is the path
            if (isDocumentIdPathUri(uri)) {
                return DocumentsContract.getDocumentId(uri);
            }

            // external storage document
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringKeys.decodeString(""));
                final String type = split[0];

                if (StringKeys.decodeString("").equalsIgnoreCase(type))
                    return Environment.getExternalStorageDirectory() + StringKeys.decodeString("") + split[1];

                else if (StringKeys.decodeString("").equalsIgnoreCase(type))
                    return Environment.getExternalStorageDirectory() + StringKeys.decodeString("") + split[1];
            } else {
                if (isIdLookupDocument(uri)) {
                    String id = DocumentsContract.getDocumentId(uri);
                    if (id != null && id.startsWith(StringKeys.decodeString("")))
                        return id.substring(4);

                    String[] contentUriPrefixesToTry = new String[]{StringKeys.decodeString(""),
                            StringKeys.decodeString("")
                    };
                    for (String contentUriPrefix : contentUriPrefixesToTry) {
                        try {
                            Uri contentUri = ContentUris.withAppendedId(Uri.parse(contentUriPrefix), Long.valueOf(id));
                            String path = getDataColumn(context, contentUri, null, null);
                            if (path != null)
                                return path;
                        } catch (Exception e) {
                        }
                    }
                    final File file = createUniqueFile(getFileName(context, uri), getCacheFolder(context));
                    String destinationPath = null;
                    if (file != null) {
                        destinationPath = file.getAbsolutePath();
                        copyStreamToFile(context, uri, destinationPath);
                    }
                    return destinationPath;
                }

                // media document
                if (isMediaDocument(uri)) {
                    final String docId = DocumentsContract.getDocumentId(uri);
                    final String[] split = docId.split(StringKeys.decodeString(""));

                    Uri contentUri = null;
                    final String type = split[0];

                    if (StringKeys.decodeString("").equals(type))
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    else if (StringKeys.decodeString("").equals(type))
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    else if (StringKeys.decodeString("").equals(type))
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

                    final String selection2 = StringKeys.decodeString("");
                    final String[] selectionArgs2 = new String[]{
                            split[1]
                    };
                    return getDataColumn(context, contentUri, selection2, selectionArgs2);
                }

                if (isCopyToCacheDocument(uri))
                    return copyToCacheFile(uri, context);
            }
        }
        else if (StringKeys.decodeString("").equalsIgnoreCase(uri.getScheme())) {
            if (isPathSegmentUri(uri))
                return uri.getLastPathSegment();
            if (isCopyToCacheDocument(uri))
                return copyToCacheFile(uri, context);

            return getDataColumn(context, uri, null, null);
        } else if (StringKeys.decodeString("").equalsIgnoreCase(uri.getScheme()))
            return uri.getPath();
        return null;
    }

    public static String copyToCacheFile(Uri contentUri, Context context) {
        Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);

        int nameIndex = cursor.getColumnIndex(StringKeys.decodeString(""));
        int longIndex = cursor.getColumnIndex(StringKeys.decodeString(""));

        cursor.moveToFirst();
        String fileName = cursor.getString(nameIndex);
        Long.toString(cursor.getLong(longIndex));

        File temporaryFile = new File(context.getCacheDir(), baseName(fileName));
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(contentUri);
            FileOutputStream outputStream = new FileOutputStream(temporaryFile);

            int read = 0;
            int maxBufferSize = 1024 * 1024;
            int bytesAvailable = inputStream.available();

            int bufferSize = Math.min(bytesAvailable, maxBufferSize);
            // a zero-length buffer would never reach the end of the stream
            if (bufferSize <= 0) {
                bufferSize = 1024;
            }

            final byte[] buffers = new byte[bufferSize];
            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }

            inputStream.close();
            outputStream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return temporaryFile.getPath();
    }


    @Nullable
    public static File createUniqueFile(@Nullable String sourceFileName, File targetDirectory) {
        if (sourceFileName == null) {
            return null;
        }
        sourceFileName = baseName(sourceFileName);
        File tentative = new File(targetDirectory, sourceFileName);
        if (!tentative.exists()) {
            try {
                if (tentative.createNewFile()) {
                    scanFile(targetDirectory);
                    return tentative;
                }
                return null;
            } catch (IOException e) {
                Log.w(LOG_TAG, e);
                return null;
            }
        }
        int index = sourceFileName.lastIndexOf('.');
        String name = sourceFileName;
        String extension = "";
        if (index > 0) {
            name = sourceFileName.substring(0, index);
            extension = sourceFileName.substring(index);
        }
        int i = 0;
        while (true) {
            tentative = new File(targetDirectory, name + '(' + ++i + ')' + extension);
            if (!tentative.exists()) {
                break;
            }
        }
        try {
            if (tentative.createNewFile()) {
                scanFile(targetDirectory);
                return tentative;
            }
        } catch (IOException e) {
            Log.w(LOG_TAG, e);
            return null;
        }
        return null;
    }


    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = StringKeys.decodeString("");
        final String[] projection = new String[]{
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public static void copyStreamToFile(Context context, Uri contentUri, String fullFilePath) {

        InputStream inputStream = null;
        BufferedOutputStream out = null;
        try {
            inputStream = context.getContentResolver().openInputStream(contentUri);

            out = new BufferedOutputStream(new FileOutputStream(fullFilePath, false));
            byte[] buf = new byte[1024];
            int len;
            while ((len = inputStream.read(buf)) != -1) {
                out.write(buf, 0, len);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * @param uri The {@link Uri} to check.
     * @return Whether the {@link Uri} authority is the one whose last path segment is the path.
     */
    public static boolean isPathSegmentUri(Uri uri) {
        return StringKeys.decodeString("").equals(uri.getAuthority());
    }


    /**
     * @param uri The {@link Uri} to check.
     * @return Whether the {@link Uri} authority is the one resolved against external storage.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return StringKeys.decodeString("").equals(uri.getAuthority());
    }

    /**
     * @param uri The {@link Uri} to check.
     * @return Whether the {@link Uri} authority is the one whose document id is the path.
     */
    public static boolean isDocumentIdPathUri(Uri uri) {
        return PATH_ID_AUTHORITY.equals(uri.getAuthority());
    }

    /**
     * @param uri The {@link Uri} to check.
     * @return Whether the {@link Uri} authority is the one resolved through MediaStore.
     */
    public static boolean isMediaDocument(Uri uri) {
        return StringKeys.decodeString("").equals(uri.getAuthority());
    }

    /**
     * @param uri The {@link Uri} to check.
     * @return Whether the {@link Uri} authority is the one resolved through its document id.
     */
    public static boolean isIdLookupDocument(Uri uri) {
        return StringKeys.decodeString("").equals(uri.getAuthority());
    }

    /**
     * @param uri The {@link Uri} to check.
     * @return Whether the {@link Uri} authority is one whose content is copied to the cache.
     */
    public static boolean isCopyToCacheDocument(Uri uri) {
        return StringKeys.decodeString("").equals(uri.getAuthority())
                || StringKeys.decodeString("").equals(uri.getAuthority());
    }

    /**
     * Method to get the File Name from Path
     */
    public static String getNameFromPath(String filepath) {
        if (filepath == null)
            return null;
        int pos = filepath.lastIndexOf('/');
        return filepath.substring(pos + 1);
    }

    /**
     * Method to get the File Name of the original file
     */
    public static String getFileName(@NonNull Context context, Uri uri) {
        ContentResolver cr = context.getContentResolver();
        String mimeType = cr.getType(uri);
        String fileName = null;
        if (mimeType != null || context == null) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                int nameIndex = cursor.getColumnIndex(StringKeys.decodeString(""));
                cursor.moveToFirst();
                fileName = cursor.getString(nameIndex);
                cursor.close();
            }
        } else {
            String path = getPathOrUriString(context, uri);
            if (path == null) {
                fileName = getNameFromPath(uri.toString());
            } else {
                File file = new File(path);
                fileName = file.getName();
            }
        }
        return fileName;
    }

    /**
     * Method to get the app cache directory path
     */
    public static File getCacheFolder(@NonNull Context context) {
        File cacheFolder = new File(context.getCacheDir(), CACHE_DIR_NAME);
        if (!cacheFolder.exists())
            cacheFolder.mkdirs();
        scanFile(context.getCacheDir());
        scanFile(cacheFolder);
        return cacheFolder;
    }

    /**
     * Method to get Path or Uri string
     */
    public static String getPathOrUriString(Context context, Uri uri) {

        String path = getFilePath(context, uri);
        return path == null ? uri.toString() : path;
    }

    public static void scanFile(File file) {
    }

    private static String baseName(String fileName) {
        return fileName == null ? null : new File(fileName).getName();
    }



    public static final String EXCLUDED_PREFIX = StringKeys.decodeString("");
    public static final String CACHE_DIR_NAME = StringKeys.decodeString("");
    public static final String PATH_ID_AUTHORITY = StringKeys.decodeString("");

    static {
        Comparator<File> fileComparator = (file1, file2) -> file1.getName().toLowerCase().compareTo(file2.getName().toLowerCase());

        FileFilter ALL = new FileFilter() {
            @Override
            public boolean accept(File file) {
                final String filename = file.getName();
                return file.isFile() && !filename.startsWith(EXCLUDED_PREFIX);
            }
        };

        FileFilter ALL_DIR = new FileFilter() {
            @Override
            public boolean accept(File file) {
                final String dirname = file.getName();
                return file.isDirectory() && !dirname.startsWith(EXCLUDED_PREFIX);
            }
        };
    }
}
