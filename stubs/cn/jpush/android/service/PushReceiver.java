/* Stand-in for the JPush SDK's receiver (cn.jpush.android.service.PushReceiver), missing from the tree: a tap on
 * a JPush notification comes here; the app's receiver hears onNotifyMessageOpened and the message's target
 * (its deep link) is opened, else the app's launch activity. */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.local.JPushAction;

public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !JPushAction.ACTION_OPENED.equals(intent.getAction())) {
            return;
        }
        Object extra = intent.getSerializableExtra(JPushAction.EXTRA_MESSAGE);
        if (!(extra instanceof NotificationMessage)) {
            return;
        }
        NotificationMessage m = (NotificationMessage) extra;
        new JPushAction().onNotifyMessageOpened(context, m);
        Intent open;
        if (!TextUtils.isEmpty(m.deeplink)) {
            open = new Intent(Intent.ACTION_VIEW, Uri.parse(m.deeplink)).setPackage(context.getPackageName());
        } else {
            open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        if (open != null) {
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            open.putExtra(JPushAction.EXTRA_MESSAGE, m);
            context.startActivity(open);
        }
    }
}
