package app.common.core.util.res;

import com.bxxjandroid.cameraaccts.R;

/**
 * Written from its callers.
 */
public class Strings {

    public static int no_network = R.string.no_network;

    public static int no_browser = 0;
}
