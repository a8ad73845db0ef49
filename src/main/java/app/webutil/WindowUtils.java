/*
 * Small window helpers that turn the fullscreen flag on or off in a window's layout parameters and
 * show a short toast without letting exceptions escape.
 */
package app.webutil;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

public class WindowUtils {

    /**
     * Only the FLAG_FULLSCREEN bit is set or cleared, so other flags are kept; the attributes must
     * be written back with setAttributes for the window to apply the change.
     */
    public static void setFullscreen(Window window, boolean fullscrean) {
        final WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.flags = !fullscrean ? (attrs.flags & ~WindowManager.LayoutParams.FLAG_FULLSCREEN) :
                (attrs.flags | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setAttributes(attrs);
    }

    /**
     * Exceptions are swallowed, for example when it is called from a thread without a Looper.
     */
    public static void showToast(Context context, CharSequence text) {
        try {
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.show();
        }
        catch( Exception e ) {}
    }

}
