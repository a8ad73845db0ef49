/* Stand-in for the JPush SDK's TagAliasReceiver (cn.jpush.android.service.TagAliasReceiver), named by the tree but missing: a receiver
 * JPush schedules or sends to; here it wakes JCore (records the app context) when it fires. */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jiguang.internal.JConstants;

public class TagAliasReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        JConstants.getAppContext(context);
    }
}
