package app.ads.nativeview.event;

/**
 * Written from its callers.
 */
public class ClickEvent {

    public ClickEvent() {
    }

    public ClickEvent(String arg0, String arg1, String arg2, String arg3, Object arg4, Long arg5, Object arg6, String arg7, Object arg8, String arg9, String arg10, Object arg11, Object arg12, String arg13, Object arg14, Object arg15, Double arg16, Object arg17, int arg18, Object arg19) {
    }


    public void send() {
    }
}
