/*
 * Runs one phone-number verification at a time and routes its result back to the caller.
 * requestVerify builds a VerifyTask with a step record, checks preconditions and readiness, and
 * uses the verifying flag to turn away a second request while one is in flight. The work runs
 * through executor and taskExecutor as a VerifyCall. That call reaches runVerify, which gates on
 * TokenManager and the strategy config, and then dispatchByType, which picks VerifyProvider,
 * VerifyEngine or VerifyManager from the operator string. Result codes are handled by
 * ResultHandler on the worker looper, which may retry once and then posts a what=11 message to
 * mainHandler.
 */
package cn.jiguang.verifysdk.auth2;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.verifysdk.callback.VerifyCallback;
import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.auth.Cancellable;
import cn.jiguang.verifysdk.auth.EventDispatcher;
import cn.jiguang.verifysdk.auth.LoginPageManager;
import cn.jiguang.verifysdk.auth.NameRegistry;
import cn.jiguang.verifysdk.auth.OrientationDispatcher;
import cn.jiguang.verifysdk.auth.UiConfigStore;
import cn.jiguang.verifysdk.auth.VerifyEngine;
import cn.jiguang.verifysdk.auth.VerifyManager;
import cn.jiguang.verifysdk.auth.VerifyProvider;
import cn.jiguang.verifysdk.core.PrefsStore;
import cn.jiguang.verifysdk.core.StrategyConfig;
import cn.jiguang.verifysdk.core.TokenManager;
import cn.jiguang.verifysdk.core.VerifyStep;
import cn.jiguang.verifysdk.core.VerifyTask;
import cn.jiguang.verifysdk.impl.VerifyController;
import cn.jiguang.verifysdk.net.CarrierResolver;
import cn.jiguang.verifysdk.net.DeviceUtils;
import cn.jiguang.verifysdk.net.HashUtils;
import cn.jiguang.verifysdk.net.AesReflectCipher;
import cn.jiguang.verifysdk.net.Logger2;
import cn.jiguang.verifysdk.test.TestReporter;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

import textguard.runtime.strings.decoder.StringDecoder2;

public class AuthManager extends VerifyController {
  /**
   * Volatile so that the double-checked locking in getInstance never hands out a half-built
   * instance to another thread.
   */
  public static volatile AuthManager instance;
  /**
   * While true, init still attempts lifecycle registration. It is set false after a successful
   * registration and back to true if registration throws, so a later init call can try again.
   */
  public static boolean lifecycleRegistered = true;
  /**
   * Rebuilt lazily by getHandler whenever it is missing or its thread has died.
   */
  public Handler workHandler;
  public UiConfigStore pageConfig = new UiConfigStore();
  /**
   * Set when requestVerify accepts a request. It is cleared by the task listener on a result, or
   * by the outer catch if setup throws.
   */
  public boolean verifying = false;

  public void setUIConfig(JVerifyUIConfig uiConfig) {
    // Passing null as the second config stores only the primary one; setUIConfigWithBack supplies
    // both.
    this.pageConfig.setConfigs(uiConfig, null);
  }

  public void setUIConfigWithBack(JVerifyUIConfig uiConfig, JVerifyUIConfig back) {
    this.pageConfig.setConfigs(uiConfig, back);
  }

  public JVerifyUIConfig getUIConfig(int flag) {
    return this.pageConfig.getConfig(flag);
  }

  @Override
  public boolean checkVerifyArgs(VerifyTask args) {
    // Verification first has to be allowed by TokenManager, with the gateway check on. A refusal
    // returns false without this method setting a message or failure code.
    if (!TokenManager.getInstance().tryVerify(true, StringDecoder2.decode(""), args)) {
      return false;
    }
    // An empty config section fails the task with 4033 here, while the same check in runVerify
    // uses 4031.
    if (!args.config.hasEntries(StringDecoder2.decode(""))) {
      args.message = StringDecoder2.decode("");
      args.fail(4033);
      return false;
    }
    return true;
  }

  @Override
  public boolean checkEnvironment(VerifyCallback callback, VerifyStep step) {
    boolean supported = false;
    String errorMsg;
    // Each unsupported case reports its own test code (2004, 2005 or 2006), but the callback and
    // step always receive 2002.
    int errorCode = 2002;
    // The three checks run in order, so only the first one that fails sets the message.
    if (!VerifyProvider.isSupported(this.context)) {
      errorMsg = StringDecoder2.decode("");
      TestReporter.report(2004, StringDecoder2.decode(""));
    } else if (!VerifyManager.checkAvailable(this.context)) {
      errorMsg = StringDecoder2.decode("");
      TestReporter.report(2005, StringDecoder2.decode(""));
    } else if (!VerifyEngine.isAvailable(this.context)) {
      errorMsg = StringDecoder2.decode("");
      TestReporter.report(2006, StringDecoder2.decode(""));
    } else {
      supported = true;
      errorCode = 0;
      errorMsg = "";
    }
    if (!supported) {
      // The step is only updated and reported when both context and step exist. The callback is
      // invoked regardless, so it must not be null on this path.
      if (!(this.context == null || step == null)) {
        step.step = errorCode;
        step.errorMessage = errorMsg;
        step.markEnd();
        step.reportIfAllowed(this.context);
      }
      callback.onError(errorCode, errorMsg);
    }
    return supported;
  }

  @Override
  public boolean triggerLogin(boolean isConfigured, VerifyTask args) {
    // LoginManager is initialised only when configured; the flag is returned unchanged either way.
    if (isConfigured) {
      LoginManager.getInstance().init(this.context, args);
    }
    return isConfigured;
  }

  /**
   * checkGateway is true on the first attempt from VerifyCall and false on the single retry from
   * ResultHandler. If tryVerify refuses, the method returns without failing the task.
   */
  private void runVerify(boolean checkGateway, VerifyTask verifyTask) {
    if (TokenManager.getInstance().tryVerify(checkGateway, StringDecoder2.decode(""), verifyTask)) {
      if (!verifyTask.config.hasEntries(StringDecoder2.decode(""))) {
        verifyTask.message = StringDecoder2.decode("");
        verifyTask.fail(4031);
        return;
      }
      String op = CarrierResolver.getOperatorType(verifyTask.context);
      Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + op);
      dispatchByType(verifyTask.config, op, verifyTask);
    }
  }

  private void dispatchByType(StrategyConfig config, String operator, VerifyTask verifyTask) {
    String logTag;
    String logMessage;
    // The operator string is compared against three constants. An unknown operator fails at once
    // with 2001. A known operator whose handler instance is null falls through to the shared 2018
    // failure below.
    if (StringDecoder2.decode("").equals(operator)) {
      VerifyProvider provider = VerifyProvider.getInstance(this.context);
      if (provider != null) {
        Context taskContext = verifyTask.context;
        StrategyConfig.ExtendedGroup group = config.extendedGroup;
        // This branch uses the fallback endpoint and token of the extended group, while the next
        // branch uses the plain endpoint and token.
        provider.startVerify(taskContext, group.fallbackEndpoint, group.fallbackToken, verifyTask);
        return;
      }
      logTag = StringDecoder2.decode("");
      logMessage = "";
    } else if (StringDecoder2.decode("").equals(operator)) {
      VerifyEngine engine = VerifyEngine.getInstance(this.context);
      if (engine != null) {
        StrategyConfig.ExtendedGroup group = config.extendedGroup;
        engine.authenticate(group.endpoint, group.token, verifyTask);
        return;
      }
      logTag = StringDecoder2.decode("");
      logMessage = "";
    } else {
      if (!StringDecoder2.decode("").equals(operator)) {
        verifyTask.fail(2001);
        return;
      }
      VerifyManager manager = VerifyManager.getInstance(this.context);
      if (manager != null) {
        // Here the handler receives an entry chosen by selectFromSecondary(true) rather than a
        // fixed endpoint.
        manager.performVerify(config.extendedGroup.selectFromSecondary(true), verifyTask);
        return;
      }
      logTag = StringDecoder2.decode("");
      logMessage = "";
    }
    // No handler available for this operator
    Logger2.debug2(logTag, StringDecoder2.decode(logMessage));
    // The operator string is appended to the message so the 2018 failure shows which operator
    // lacked a handler.
    verifyTask.message = StringDecoder2.decode("") + operator;
    verifyTask.fail(2018);
  }

  public static AuthManager getInstance() {
    if (instance == null) {
      synchronized (AuthManager.class) {
        if (instance == null) {
          instance = new AuthManager();
        }
      }
    }
    return instance;
  }

  private Handler getHandler() {
    // A dead thread is replaced with a new WorkerThread. A fresh ResultHandler is also built when
    // only the handler is missing.
    if (this.workHandler == null || this.handlerThread == null || !this.handlerThread.isAlive()) {
      if (this.handlerThread == null || !this.handlerThread.isAlive()) {
        this.handlerThread = new WorkerThread(StringDecoder2.decode(""));
        this.handlerThread.start();
      }
      Looper looper = this.handlerThread.getLooper();
      // A null looper falls back to the main looper, so results are still handled, though then on
      // the UI thread.
      if (looper == null) {
        looper = Looper.getMainLooper();
      }
      this.workHandler = new ResultHandler(looper);
    }
    return this.workHandler;
  }

  @Override
  public void setTimeout(long ms) {
    // No timeout is stored here; the value is passed to pageConfig so it can drop expired UI
    // configs.
    this.pageConfig.clearIfExpired(ms);
  }

  @Override
  public void init(Context context2) {
    // Skipped once registration has succeeded, below API 14 (where
    // registerActivityLifecycleCallbacks is unavailable) and for non-Application contexts.
    if (!lifecycleRegistered || Build.VERSION.SDK_INT < 14 || !(context2 instanceof Application)) {
      return;
    }
    try {
      String processName = DeviceUtils.getCurrentProcessName(context2);
      String packageName = context2.getPackageName();
      // Both listeners start from the current orientation. The dispatcher forwards configuration
      // changes to the page listener that was added to it.
      int mode = context2.getResources().getConfiguration().orientation;
      LoginPageManager pageListener = new LoginPageManager(mode);
      OrientationDispatcher compListener = new OrientationDispatcher(mode);
      compListener.addListener(pageListener);
      ((Application) context2).registerActivityLifecycleCallbacks(pageListener);
      context2.registerComponentCallbacks(compListener);
      // Cleared only after both registrations succeed, so any throw leaves registration pending.
      lifecycleRegistered = false;
      Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + packageName + StringDecoder2.decode("") + processName);
    } catch (Throwable e) {
      Logger2.warn2(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
      lifecycleRegistered = true;
    }
  }

  @Override
  public void setAuthPageListener(AuthPageEventListener l) {
    EventDispatcher.setListener(l);
  }

  @Override
  public void setLogEnabled(boolean isDebug) {
    EventDispatcher.clearListener(isDebug);
  }

  @Override
  public boolean isLoginPageActive() {
    return LoginPageManager.active.get();
  }

  @Override
  public void requestPreLogin(boolean enableAuth, RequestCallback<String> callback) {
    // When the controller is not ready, or no Cancellable is registered for the current operator,
    // nothing happens and the callback is never invoked.
    if (this.ready.get()) {
      Cancellable prefetch = NameRegistry.forType(this.context, CarrierResolver.getOperatorType(this.context));
      if (prefetch != null) {
        prefetch.requestToken(enableAuth, callback);
      }
    }
  }

  @Override
  public void requestVerify(Context context2, int timeout, VerifyCallback callback) {
    try {
      // The converted value bounds both the scheduled task timeout and the wait on the future.
      final int taskTimeout = timeoutForType(timeout);
      Handler workerHandler = getHandler();
      VerifyTask.StepType stepType = VerifyTask.StepType.DETAILED;
      long timeoutMillis = taskTimeout;
      // startedAt is in whole seconds, for example 12,345 ms becomes 12.
      final VerifyTask verifyTask = new VerifyTask(context2, workerHandler, stepType.value, System.currentTimeMillis() / 1000, timeoutMillis);
      VerifyTask sdkCallTask = verifyTask;
      sdkCallTask.step = new VerifyStep(sdkCallTask.stepType, sdkCallTask.timeout, sdkCallTask.mode, sdkCallTask.startedAt);
      VerifyStep step = sdkCallTask.step;
      step.markStart();
      if (!checkPreconditions(context2, callback, step)) {
        return;
      }
      // Not ready yields 2016. In this branch a null callback is tolerated.
      if (!checkReady(context2, false)) {
        String msg = StringDecoder2.decode("");
        VerifyStep step2 = sdkCallTask.step;
        if (!(context2 == null || step2 == null)) {
          step2.step = 2016;
          step2.errorMessage = msg;
          step2.markEnd();
          step2.reportIfAllowed(context2);
        }
        if (callback != null) {
          callback.onError(2016, msg);
        }
      } else if (verifying) {
        VerifyStep step3 = sdkCallTask.step;
        step3.step = 2008;
        step3.errorMessage = StringDecoder2.decode("");
        callback.onError(sdkCallTask.step.step, sdkCallTask.step.errorMessage);
        VerifyStep step4 = sdkCallTask.step;
        step4.reportIfAllowed(context2);
      } else {
        tag = StringDecoder2.decode("");
        verifying = true;
        // The listener resets verifying before forwarding, so a new request is accepted only once
        // a result has been delivered.
        sdkCallTask.setListener(new VerifyListener() {
          @Override
          public void onResult(int code, String msg, String data) {
            AuthManager.this.verifying = false;
            callback.onResult(code, msg, data);
          }
        });
        // The timeout code 2005 matches the removeMessages(2005, task) in ResultHandler, which
        // drops the pending timeout once a result is handled.
        sdkCallTask.scheduleTimeout(2005, timeoutMillis);
        executor.execute(new Runnable() {
          @Override
          public void run() {
            FutureTask<Boolean> futureTask = new FutureTask<>(new VerifyCall(verifyTask));
            try {
              taskExecutor.execute(futureTask);
              // The executor thread blocks for at most taskTimeout. On timeout the future is
              // cancelled with interruption and the task is not failed here.
              futureTask.get(taskTimeout, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
              futureTask.cancel(true);
            } catch (Throwable th) {
              // Any other failure, including an exception thrown inside VerifyCall, fails the task
              // with 2001.
              verifyTask.fail(2001);
            }
          }
        });
      }
    } catch (Throwable th) {
      // Setup errors release the busy flag and report 2012 with the exception text.
      verifying = false;
      Logger2.verbose(StringDecoder2.decode(""), StringDecoder2.decode("") + th);
      callback.onError(2012, th.toString());
    }
  }

  public class VerifyCall implements Callable<Boolean> {
    public VerifyTask request;

    public VerifyCall(VerifyTask request2) {
      this.request = request2;
    }

    @Override
    public Boolean call() throws Exception {
      // Always runs with the gateway check. The returned TRUE only marks completion.
      runVerify(true, this.request);
      return Boolean.TRUE;
    }
  }

  public class ResultHandler extends Handler {
    public ResultHandler(Looper looper) {
      super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
      Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + msg.what);
      // msg.obj must be a VerifyTask. Results for cancelled tasks are dropped before any state is
      // touched.
      VerifyTask task = (VerifyTask) msg.obj;
      if (task.cancelled) {
        Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + msg.what);
        return;
      }
      int resultCode = msg.what;
      // The raw code is stored first; the branches below may overwrite it with 2010, 2006 or 2014.
      task.step.step = resultCode;
      boolean isSuccess = true;
      boolean hasError = false;
      String loginResult;
      if (resultCode != 2000) {
        if (resultCode == 2001) {
          // On an emulated device a 2001 becomes 2010, and isSuccess=false makes arg1 2010.
          if (DeviceUtils.isDeviceEmulated(task.context)) {
            task.step.step = 2010;
            task.message = StringDecoder2.decode("");
            isSuccess = false;
          } else {
            task.message = StringDecoder2.decode("");
            // Retries once when allowed: the task is reset, given a fresh step and rerun without
            // the gateway check. The early return means no result goes to mainHandler and the
            // pending 2005 timeout stays queued.
            if (!task.retried && task.step.lastResultRetryable()) {
              task.step.step = 2006;
              task.message = StringDecoder2.decode("");
              task.reset();
              VerifyTask request2 = task;
              request2.step = new VerifyStep(request2.stepType, request2.timeout, request2.mode, request2.startedAt);
              AuthManager.this.runVerify(false, request2);
              return;
            }
          }
        } else if (resultCode != 2005) {
          if (resultCode == 2006) {
            loginResult = StringDecoder2.decode("");
            task.message = loginResult;
          } else if (resultCode == 2017) {
            task.message = StringDecoder2.decode("");
            // Besides setting the message, a token request is started on the worker with a null
            // callback; the result is forwarded without waiting for it.
            AuthManager.this.runOnWorker(new Runnable() {
              @Override
              public void run() {
                TokenManager.getInstance().requestToken(AuthManager.this.context, null);
              }
            });
          } else if (resultCode == 6006) {
            loginResult = StringDecoder2.decode("");
            task.message = loginResult;
          }
        } else {
          loginResult = StringDecoder2.decode("");
          task.message = loginResult;
        }
      } else {
        // On 2000 a success flag is persisted first. The result is then built from the uid,
        // session id, message, start time and fixed fields.
        PrefsStore.getInstance().writeBoolean(AuthManager.this.context, true);
        String appKey = JCoreInterface.getAppKey();
        long uid = JCoreInterface.getUid();
        loginResult = "";
        // An empty app key, or an exception while building or encrypting, leaves loginResult
        // empty, which turns the result into 2014 below.
        if (!TextUtils.isEmpty(appKey)) {
          try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder2.decode(""), uid);
            jsonObject.put(StringDecoder2.decode(""), 6);
            jsonObject.put(StringDecoder2.decode(""), task.sessionId);
            jsonObject.put(StringDecoder2.decode(""), task.message);
            jsonObject.put(StringDecoder2.decode(""), task.step.startTime);
            jsonObject.put(StringDecoder2.decode(""), StringDecoder2.decode(""));
            jsonObject.put(StringDecoder2.decode(""), StringDecoder2.decode(""));
            jsonObject.put(StringDecoder2.decode(""), StringDecoder2.decode(""));
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + jsonObject);
            // The payload is encrypted with a key taken from the hashed app key
            loginResult = AesReflectCipher.encryptAes(jsonObject.toString(), HashUtils.hashCharsHex(appKey).substring(8, 24));
          } catch (Throwable e) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
            loginResult = "";
          }
        } else {
          Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + appKey + StringDecoder2.decode("") + uid);
        }
        if (TextUtils.isEmpty(loginResult)) {
          VerifyStep step = task.step;
          step.step = 2014;
          step.errorMessage = StringDecoder2.decode("");
          hasError = true;
        } else {
          // On success the ciphertext replaces the task message and becomes the delivered data.
          task.message = loginResult;
        }
      }
      // Removes any queued 2005 message for this task from this handler, so a late timeout is not
      // handled after a real result.
      removeMessages(2005, task);
      task.markFinished();
      Message msg2 = AuthManager.getInstance().mainHandler.obtainMessage();
      msg2.what = 11;
      msg2.obj = task;
      // arg1 priority is 2014 on encryption failure, then the incoming code, then 2010 for an
      // emulated device.
      if (hasError) {
        msg2.arg1 = 2014;
      } else if (isSuccess) {
        msg2.arg1 = msg.what;
      } else {
        msg2.arg1 = 2010;
      }
      AuthManager.getInstance().mainHandler.sendMessage(msg2);
    }
  }
}
