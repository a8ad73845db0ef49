package cn.jpush.android.service;

import android.content.Intent;
import android.text.TextUtils;

import cn.jiguang.push.asus.PushMessageReceiver;
import cn.jpush.android.core.PushCore;
import cn.jpush.android.logger.LogShortcuts;

import app.ads.util.StringKeys;

import remote.push.ipc.PushMessage;
import remote.push.ipc.MessageCallback;

public final class ServiceMessageCallback extends MessageCallback {

  @Override
  public final void call(PushMessage message) {
    try {
      LogShortcuts.debug(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(String.valueOf(message)).append(StringKeys.decode("")).append(message.messageId).toString());

      String messageId = message.messageId;
      long sequence = message.extras.getLong(StringKeys.decode(""), -1L);
      String payload = message.extras.getString(StringKeys.decode(""));

      // Hand the message to a configured receiver class, otherwise broadcast it to the app package.
      String receiverClassName = PushCore.getReceiverName(PushCore.appContext);
      if (!TextUtils.isEmpty(receiverClassName)) {
        PushMessageReceiver pushMessageReceiver = (PushMessageReceiver) Class.forName(receiverClassName).newInstance();
        pushMessageReceiver.handleMessage(PushCore.appContext, sequence, messageId, payload);
      } else {
        Intent intent = new Intent();
        message.extras.putString(StringKeys.decode(""), message.messageId);
        intent.putExtras(message.extras);
        intent.setAction(StringKeys.decode(""));
        intent.setPackage(PushCore.packageName);
        PushCore.appContext.sendBroadcast(intent);
      }
    } catch (Throwable e) {
    }
  }
}
