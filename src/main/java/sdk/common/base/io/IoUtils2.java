package sdk.common.base.io;

/**
 * Written from its callers.
 */
public class IoUtils2 {

    public static void closeInputQuietly(java.io.InputStream arg0) {
        app.io.util.file.IoUtils2.closeQuietly(arg0);
    }

    public static void closeOutputQuietly(java.io.FileOutputStream arg0) {
        app.io.util.file.IoUtils2.closeQuietly(arg0);
    }
}
