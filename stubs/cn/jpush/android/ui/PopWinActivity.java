/* Stand-in for the JPush SDK's PopWinActivity (cn.jpush.android.ui.PopWinActivity), named by the tree but missing: an activity a JPush
 * notification opens; it passes the tap on to PushReceiver (which opens the message's target) and closes. */
package cn.jpush.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.local.JPushAction;
import cn.jpush.android.service.PushReceiver;

public class PopWinActivity extends Activity {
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
