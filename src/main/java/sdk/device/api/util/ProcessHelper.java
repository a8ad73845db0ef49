package sdk.device.api.util;

import android.app.Application;
import android.os.Build;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * The name of the process this code runs in.
 */
public class ProcessHelper {
    public static String currentProcessName() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return new String(buffer, 0, end);
        } catch (IOException e) {
            return null;
        }
    }
}
