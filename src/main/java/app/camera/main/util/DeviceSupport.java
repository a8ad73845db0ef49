package app.camera.main.util;

import app.bitmap.util.RomChecker;

/** Whether the wallpaper is drawn at the launcher's desired size (on the ROM the hidden key names). */
public final class DeviceSupport {
    private DeviceSupport() {
    }

    public static boolean isDesiredSupported() {
        return RomChecker.checkKeyB();
    }
}
