/* Stand-in for the obfuscated form of JPush's in-app popup settings (cn.jpush.android.t.a): the same settings as
 * the named OverlayLayoutConfig, which it is; from holds a named one in this form. */
package cn.jpush.android.t;

import cn.jpush.android.message2.OverlayLayoutConfig;

public class a extends OverlayLayoutConfig {
    public static a from(OverlayLayoutConfig c) {
        if (c == null) {
            return null;
        }
        if (c instanceof a) {
            return (a) c;
        }
        a t = new a();
        t.setMarginHorizontal(c.getMarginHorizontal()).setMarginVertical(c.getMarginVertical())
                .setMaxHeight(c.getMaxHeight()).setMaxWidth(c.getMaxWidth()).setWidth(c.getWidth())
                .setHeight(c.getHeight()).setGravity(c.getGravity()).setFlags(c.getFlags())
                .setCancelable(c.isCancelable()).setFocusable(c.isFocusable()).setAnimated(c.isAnimated())
                .setDismissOnTouchOutside(c.isDismissOnTouchOutside()).setTimeout(c.getDisplayDuration())
                .setEnterDuration(c.getMoveInDuration()).setExitDuration(c.getMoveOutDuration());
        return t;
    }
}
