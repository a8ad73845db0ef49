package app.util3;

/**
 * Written from its callers.
 */
public class IoUtils2 {

    public static void closeQuietly(java.io.InputStream arg0) {
        app.io.util.file.IoUtils2.closeQuietly(arg0);
    }
}
