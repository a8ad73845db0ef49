package cn.jpush.android.service;

import android.content.Intent;
import android.text.TextUtils;

import cn.jiguang.push.asus.PushMessageReceiver;
import cn.jpush.android.core.PushCore;
import cn.jpush.android.logger.LogShortcuts;

import app.ads.util.StringKeys;

import remote.push.ipc.MenuItem;
import remote.push.ipc.EventTracker;

public final class ServiceMessageCallback extends EventTracker {

  @Override
  public final void call(MenuItem menuItem) {
    try {
      LogShortcuts.debug(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(String.valueOf(menuItem)).append(StringKeys.decode("")).append(menuItem.messageId).toString());

      String messageId = menuItem.messageId;
      long sequence = menuItem.extras.getLong(StringKeys.decode(""), -1L);
      String payload = menuItem.extras.getString(StringKeys.decode(""));

      // Hand the message to a configured receiver class, otherwise broadcast it to the app package.
      String receiverClassName = PushCore.getReceiverName(PushCore.appContext);
      if (!TextUtils.isEmpty(receiverClassName)) {
        PushMessageReceiver pushMessageReceiver = (PushMessageReceiver) Class.forName(receiverClassName).newInstance();
        pushMessageReceiver.handleMessage(PushCore.appContext, sequence, messageId, payload);
      } else {
        Intent intent = new Intent();
        menuItem.extras.putString(StringKeys.decode(""), menuItem.messageId);
        intent.putExtras(menuItem.extras);
        intent.setAction(StringKeys.decode(""));
        intent.setPackage(PushCore.packageName);
        PushCore.appContext.sendBroadcast(intent);
      }
    } catch (Throwable e) {
    }
  }
}
