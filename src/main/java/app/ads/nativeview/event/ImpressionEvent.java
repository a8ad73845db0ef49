package app.ads.nativeview.event;

/**
 * Written from its callers.
 */
public class ImpressionEvent {

    public ImpressionEvent() {
    }

    public ImpressionEvent(String arg0, String arg1, Long arg2, String arg3, String arg4, Object arg5, Object arg6, String arg7, Object arg8, Object arg9, String arg10, String arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, Object arg17, Object arg18, Object arg19, Object arg20, Object arg21, Object arg22, Object arg23, Object arg24, Object arg25, Object arg26, Object arg27, Object arg28, Object arg29, Object arg30, Object arg31, Object arg32, Double arg33, Object arg34, Object arg35, Object arg36, String arg37, Object arg38, Object arg39, Double arg40, Object arg41, Object arg42, int arg43, int arg44, Object arg45) {
    }


    public void send() {
    }
}
