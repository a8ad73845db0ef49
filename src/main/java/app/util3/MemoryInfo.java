package app.util3;

import android.os.Environment;
import android.os.StatFs;

/** Size of the device's data storage. */
public final class MemoryInfo {

    private MemoryInfo() {
    }

    /** Total bytes of the data partition (StorageUtils.getAvailableBytes gives the free part). */
    public static long getTotalBytes() {
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            return stat.getBlockSizeLong() * stat.getBlockCountLong();
        } catch (Exception e) {
            return 0L;
        }
    }
}
