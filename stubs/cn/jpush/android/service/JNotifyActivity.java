/* Stand-in for the JPush SDK's JNotifyActivity (cn.jpush.android.service.JNotifyActivity), named by the tree but missing: an activity a JPush
 * notification opens; it passes the tap on to PushReceiver (which opens the message's target) and closes. */
package cn.jpush.android.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.local.JPushAction;
import cn.jpush.android.service.PushReceiver;

public class JNotifyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        if (in != null && in.hasExtra(JPushAction.EXTRA_MESSAGE)) {
            new PushReceiver().onReceive(this, new Intent(in).setAction(JPushAction.ACTION_OPENED));
        }
        finish();
    }
}
