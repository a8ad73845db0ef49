package cn.jpush.android.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

import java.util.concurrent.TimeUnit;

import cn.jpush.android.core.PushCore;
import cn.jpush.android.logger.LogShortcuts;

import app.ads.util.StringKeys;

import remote.push.ipc.PushServiceStub;
import remote.push.ipc.IPushService;
import remote.push.ipc.PushMessage;

public final class ServiceBinder extends ServiceBindingBase {

  public IPushService remoteService = null;

  @Override
  public final void send(String name, String value) {
    if (remoteService != null) {
      try {
        Bundle data = new Bundle();
        data.putString(StringKeys.decode(""), value);
        PushMessage message = new PushMessage(name, data);
        remoteService.sendMessage(message, new ServiceMessageCallback());
      } catch (Throwable e) {
        LogShortcuts.errorSecondary(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(e).toString());
      }
    } else {
      LogShortcuts.errorSecondary(StringKeys.decode(""), StringKeys.decode(""));
    }
  }

  @Override
  public final boolean bind() {

    if (bound.get()) {
      LogShortcuts.debugSecondary(StringKeys.decode(""), StringKeys.decode(""));
      return false;
    } else {
      bound.set(true);
    }

    try {
      Intent intent = new Intent();
      intent.setComponent(new ComponentName(PushCore.appKey, StringKeys.decode("")));

      BinderConnection binderConnection = new BinderConnection(this);
      boolean result = PushCore.appContext.bindService(intent, binderConnection, Context.BIND_AUTO_CREATE);
      LogShortcuts.debugSecondary(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(result).toString());
      if (!result) {
        bound.set(false);
      } else {
        // Waits up to 5 s for the connection to deliver the service binder; a later connect still sets it.
        remoteService = PushServiceStub.asInterface(binderConnection.binderQueue.poll(5, TimeUnit.SECONDS));
      }
      return result;
    } catch (Throwable e) {
      LogShortcuts.errorSecondary(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(e).toString());
      bound.set(false);
      return false;
    }
  }

  @Override
  public final boolean isBound() {
    IInterface service = remoteService;
    return service == null ? false : service.asBinder().isBinderAlive();
  }
}
