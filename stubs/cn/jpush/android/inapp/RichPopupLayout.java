/* Stand-in for JPush's rich in-app popup (cn.jpush.android.inapp.RichPopupLayout, types 20/21), missing from the
 * tree: a popup built in code that shows the message's in-app title and body; a tap on it goes to the listener. */
package cn.jpush.android.inapp;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.message.PushPayload;
import cn.jpush.android.message2.OverlayLayoutConfig;

public class RichPopupLayout extends BaseLayout {
    public TextView titleView;
    public TextView bodyView;

    public RichPopupLayout(Context context, OverlayLayoutConfig message, PushPayload data, int type) {
        super(context, message, data, type);
    }

    @Override
    public View getContentView() {
        if (rootView == null) {
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            titleView = new TextView(context);
            bodyView = new TextView(context);
            box.addView(titleView);
            box.addView(bodyView);
            rootView = box;
        }
        return rootView;
    }

    @Override
    public void bindViews() {
    }

    @Override
    public String getLayoutName() {
        return null;
    }

    @Override
    public void bindContent() {
        if (payload == null) {
            return;
        }
        titleView.setText(payload.notificationTitle);
        bodyView.setText(payload.notificationContent);
        rootView.setOnClickListener(v -> handleClick(1, payload.deeplink, 1));
    }
}
