/* Stand-in for the obfuscated form of JPush's in-app popup session (cn.jpush.android.inapp.b): the tree holds it
 * named as PopupController; a b is the PopupController made for one message, with the message it shows. */
package cn.jpush.android.inapp;

import android.content.Context;
import android.view.View;

import cn.jpush.android.d.d;
import cn.jpush.android.message.PushPayload;

public class b {
    /** The session's listener (PopupController.PopupListener in its named form). */
    public interface a {
        void a(Context context, View view);

        void a(Context context, View view, Object extra);
    }

    public final PopupController popup;
    public final d message;

    public b(PopupController popup, d message) {
        this.popup = popup;
        this.message = message;
    }

    /** The popup for the message's display type, with its settings; a session without a popup when the type has none. */
    public static b a(Context context, cn.jpush.android.t.a config, d message, int type) {
        PushPayload payload = PushPayload.from(message);
        return new b(PopupController.create(context, config, payload, type), message);
    }

    public PopupController popup() {
        return popup;
    }

    /** Sets (or with null, clears) the listener told when the popup is shown and tapped. */
    public Object a(final a listener) {
        if (popup != null) {
            popup.setListener(listener == null ? null : new PopupController.PopupListener() {
                @Override
                public void onShown(Context context, View view) {
                    listener.a(context, view);
                }

                @Override
                public void onClick(Context context, View view, Object data) {
                    listener.a(context, view, data);
                }
            });
        }
        return null;
    }

    /** Starts the popup's own animation once it is on screen. */
    public void d() {
        if (popup != null) {
            popup.startAnimation();
        }
    }

    /** Prepares the popup's view and content; false when it cannot be shown. */
    public boolean f() {
        return popup != null && popup.prepare();
    }

    /** Stops the popup's timer. */
    public void g() {
        if (popup != null) {
            popup.cancelTimer();
        }
    }

    public d j() {
        return message;
    }
}
