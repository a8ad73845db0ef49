package app.device.core.util;

import app.util3.ProcessNames;

public class PrefKeyHelper {
    public static String getPrefix() {
        return ProcessNames.getProcessName();
    }
}
