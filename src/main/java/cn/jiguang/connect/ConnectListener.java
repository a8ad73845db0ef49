package cn.jiguang.connect;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.nio.ByteBuffer;

import app.ads.util.StringKeys;
import cn.jiguang.cache6.CacheManager;
import cn.jiguang.stats.AnalyticsHelper;
import cn.jiguang.stats.ServerTime;
import cn.jiguang.event.JCoreEvents;
import cn.jiguang.log2.Logger2;
import cn.jiguang.dispatch2.ConnectionManager;
import cn.jiguang.dispatch2.ServiceException;
import cn.jiguang.setup.ConnectSetup;
import cn.jiguang.socket.BaseConnection;
import cn.jiguang.socket.NioConnection;
import cn.jiguang.socket.SslConnection;
import cn.jiguang.cf.Task2;
import cn.jiguang.cf.TaskExecutor;
import cn.jiguang.util4.IoUtils2;
import cn.jiguang.util4.PackageUtils;

/**
 * 连接服务，持有连接，运行独立线程接收数据
 */
public class ConnectListener extends Task2 {

    static {
        JCoreEvents.notifyTag(StringKeys.decode(""));
    }

    public Context context;

    public BaseConnection connection;
    public boolean stopped;
    /**
     * 返回错误标志位
     */
    public boolean errorFlag = false;

    public ConnectListener(Context ctx) {

        context = ctx;
        if (DeviceRegister.isEnabled(ctx)) {
            connection = new SslConnection(8128, 20);
        } else {
            connection = new NioConnection(8128, 20);
        }
        name = StringKeys.decode("");
    }

    /**
     * 处理数据
     *
     * @param data ByteBuffer
     */
    private void handleBuffer(ByteBuffer data) {
        JCoreEvents.postRunnable(new PacketRunnable(context, data.array()));
    }

    /**
     * 建立连接并检测返回
     */
    private boolean connectWithRetry(int retryTimes) {
        if (stopped) {
            return false;
        }
        int errorState;
        if (retryTimes <= 0) {
            Logger2.debugToFile(StringKeys.decode(""), StringKeys.decode(""));
            resetDeviceCache();
            errorState = 4;
        } else {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") +   retryTimes);
            if (!ensureRegistered()) { //判断是否已经注册
                return false;
            }
            String taskCacheId = CacheManager.getInstance().cacheFourthEntry(connection.host, connection.port, connection.serial);
            int ret = DeviceRegister.register(context, connection);
            CacheManager.getInstance().updateFileEntry(taskCacheId, ret);
            if (ret < 0) {
                errorState = 2;
            } else if (ret > 0) {
                resetDeviceCache();
                if (ret == 108) {
                    JCoreEvents.notifyStartup(context);
                    return connectWithRetry(retryTimes - 1);
                }
                reportErrorCode(ret);
                return false;
            } else {
                ConnectionManager.getInstance().postAction(context, StringKeys.decode(""), null);
                return true;
            }
        }
        finishWithState(errorState);
        return false;
    }

    /**
     * 连接建立并获取配置
     */
    private boolean connectInternal(Context ctx) {
        Logger2.debug(StringKeys.decode(""), StringKeys.decode("") );
        ConnectSetup.init(ctx);
        ReportManager connectionRequest = ReportManager.getInstance(ctx);
        AddressConnector connector = new AddressConnector(connectionRequest);
        try {
            connection = connector.connect(this);
        } catch (Exception e) {
            if (e instanceof ServiceException) {
                Logger2.warnToFile(StringKeys.decode(""), StringKeys.decode("") + ((ServiceException)e).getCode());
            }
            errorFlag = true;
            finishWithState(1);
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e);
            return false;
        }
        //校验是否注册成功
        if (!connectWithRetry(2)) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        }
        return true;
    }

    private void reportErrorCode(int code) {
        Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + code);
        Bundle bundle = new Bundle();
        bundle.putInt(StringKeys.decode(""), code);
        ConnectionManager.getInstance().postAction(context, StringKeys.decode(""), bundle);
    }

    private void finishWithState(int state) {
        Logger2.debugToFile(StringKeys.decode(""), StringKeys.decode(""));
        IoUtils2.closeQuietly(connection);
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringKeys.decode(""), errorFlag);
        ConnectionManager.getInstance().postAction(context, StringKeys.decode(""), bundle);
        CacheManager.getInstance().cacheEventEntry(connection.host, connection.port, connection.serial, state);
    }

    private boolean ensureRegistered() {
        if (!ServerTime.isStoredReady(context) || TextUtils.isEmpty(AnalyticsHelper.getStoredAlias(context))) {
            String taskCacheId = CacheManager.getInstance().cacheFirstEntry(connection.host, connection.port, connection.serial);
            int ret = DeviceRegister.reportDevice(context, connection);
            CacheManager.getInstance().updateEventEntry(taskCacheId, ret);
            if (ret != 0) {
                Bundle bundle = new Bundle();
                bundle.putInt(StringKeys.decode(""), ret);
                ConnectionManager.getInstance().postAction(context, StringKeys.decode(""), bundle);
                //注册失败
                resetDeviceCache();
                finishWithState(3);
                return false;
            }
            ConnectionManager.getInstance().postAction(context, StringKeys.decode(""), null);
        }
        return true;
    }

    private void resetDeviceCache() {
        DeviceRegister.clearTagCache(context);
    }

    @Override
    public void run() {
        Logger2.infoToFile(StringKeys.decode(""), StringKeys.decode("")+  Thread.currentThread().getId());
        try {
            if (!connectInternal(context)) {
                Logger2.debugToFile(StringKeys.decode(""), StringKeys.decode(""));
                return;
            }
            while (!stopped) {
                Logger2.debugWithPrefix(StringKeys.decode(""), StringKeys.decode(""));
                ByteBuffer buffer;
                try {
                    //读取输入流上的数据
                    buffer = connection.receive();
                } catch (ServiceException e) {
                    Logger2.warnWithPrefix(StringKeys.decode(""), StringKeys.decode("") + e + StringKeys.decode(""));
                    break;
                }
                //处理数据
                handleBuffer(buffer);
                Logger2.debugToFile(StringKeys.decode(""),StringKeys.decode("") + buffer.array().length  + StringKeys.decode("") + PackageUtils.getPackageName2(context));
            }
        } catch (Throwable thr) {
            Logger2.logErrorWithThrowable(StringKeys.decode(""), StringKeys.decode(""), thr);
        }

        if (stopped) {
            Logger2.debugToFile(StringKeys.decode(""), StringKeys.decode(""));
        }
        finishWithState(1);
    }

    public synchronized void start() {
        try {
            TaskExecutor.execute(StringKeys.decode(""), this);
        } catch (Throwable e) {
            Logger2.warnToFile(StringKeys.decode(""), StringKeys.decode("") + e);
        }
    }

    public synchronized void stop() {
        Logger2.debugToFile(StringKeys.decode(""), StringKeys.decode(""));
        IoUtils2.closeQuietly(connection);
        stopped = true;
        TaskExecutor.shutdown(StringKeys.decode(""));
    }

    public BaseConnection getConnection(){
        return connection;
    }
}
