package app.core.common.tools.support;

import android.os.Build;

import java.io.IOException;
import java.io.UncheckedIOException;

/** The device report that the permission page shows and saves: maker, model and Android version. */
public final class InfoReport {
    public static final Printer PRINTER = new Printer();

    public static final class Printer {
        public void printTo(Appendable out) {
            try {
                out.append("manufacturer: ").append(Build.MANUFACTURER).append('\n')
                        .append("model: ").append(Build.MODEL).append('\n')
                        .append("android: ").append(Build.VERSION.RELEASE)
                        .append(" (sdk ").append(String.valueOf(Build.VERSION.SDK_INT)).append(")\n");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
