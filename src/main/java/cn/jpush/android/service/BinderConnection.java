package cn.jpush.android.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

import cn.jpush.android.logger.LogShortcuts;

import app.ads.util.StringKeys;

import remote.push.ipc.PushServiceStub;

public final class BinderConnection implements ServiceConnection {

  public final LinkedBlockingQueue<IBinder> binderQueue;
  public final ServiceBinder owner;

  public BinderConnection(ServiceBinder serviceBinder) {
    super();
    this.owner = serviceBinder;
    this.binderQueue = new LinkedBlockingQueue<>(1);
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder binder) {
    try {
      ServiceBindingBase.bound.set(false);
      LogShortcuts.debugSecondary(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(name).toString());
      if (binder != null) {
        binderQueue.clear();
        binderQueue.offer(binder);
        owner.remoteService = PushServiceStub.asInterface(binder);
      } else {
        LogShortcuts.errorSecondary(StringKeys.decode(""), StringKeys.decode(""));
      }
    } catch (Throwable e) {
    }
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    ServiceBindingBase.bound.set(false);
    owner.remoteService = null;
    LogShortcuts.errorSecondary(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(name).toString());
  }
}
