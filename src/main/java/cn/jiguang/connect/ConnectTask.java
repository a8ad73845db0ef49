/*
 * Makes one connection attempt to one host and port as a Callable whose outcome goes into a shared
 * ResultHolder. execute asks the AddressFilter for the address at the request's current index, and
 * connect may replace that host and port with ActionDispatcher's cached values. It then opens an
 * SslConnection or a NioConnection, depending on DeviceRegister. The ResultHolder is checked
 * before and after connecting, so when several tasks share it the first success is kept and later
 * attempts close their connection and return null. Each attempt is registered with CacheManager
 * and its outcome is passed to AddressSelector.recordResult.
 */
package cn.jiguang.connect;

import android.os.SystemClock;
import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;

import cn.jiguang.address.ActionDispatcher;
import cn.jiguang.cache6.CacheManager;
import cn.jiguang.config2.ConfigEntry;
import cn.jiguang.config2.SharedPrefs;
import cn.jiguang.dispatch2.ServiceException;
import cn.jiguang.log2.Logger2;
import cn.jiguang.socket.BaseConnection;
import cn.jiguang.socket.NioConnection;
import cn.jiguang.socket.SslConnection;
import cn.jiguang.stats.ServerTime;
import cn.jiguang.util4.IoUtils2;
import cn.jiguang.util4.StringUtils2;

import app.ads.util.StringDecoder2;

public class ConnectTask implements Callable {
    public final ResultHolder resultHolder;
    public final RequestContext requestContext;
    public final AddressFilter filter;
    public final ConnectListener listener;

    public ConnectTask(RequestContext context, ResultHolder resultWrapper, AddressFilter filter, ConnectListener listener) {
        this.resultHolder = resultWrapper;
        this.requestContext = context;
        this.filter = filter;
        this.listener = listener;
    }

    /**
     * Returns null when there is no filter or no address, when another attempt already set the
     * result, or when anything throws; errors are only logged.
     */
    public BaseConnection execute() {
        BaseConnection connection = null;
        try {
            if (filter != null) {
                // The index comes from requestContext.fetchCount(), and filter.select turns it
                // into the address this task tries.
                int index = requestContext.fetchCount();
                HostPort hp = filter.select(index);
                connection = connect(hp);
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }

        return connection;
    }

    /**
     * The result is non-null only when this call connected and stored its connection as the shared
     * result; every other path returns null.
     */
    public BaseConnection connect(HostPort hp) throws UnknownHostException {

        // Skips all work if another attempt has already produced a result.
        if (resultHolder.isReady()) {
            return null;
        }
        // hp is checked only after the listener is known to be active, so a null address with a
        // stopped listener still sets the -991 result.
        if (listener != null && !listener.stopped) {
            if (hp == null) {
                return null;
            }
            // The override changes hp itself; if the new host cannot be resolved,
            // UnknownHostException propagates and execute turns it into null.
            if (!TextUtils.isEmpty(ActionDispatcher.cachedStringB)) {
                hp.host = ActionDispatcher.cachedStringB;
                hp.address = InetAddress.getByName(hp.host);
            }
            if (ActionDispatcher.cachedIntB > 0) {
                hp.port = ActionDispatcher.cachedIntB;
            }
            Logger2.debugToFile(StringDecoder2.decode(""), StringDecoder2.decode("") + hp.address + StringDecoder2.decode("") + hp.port);
            long startTs = SystemClock.uptimeMillis();
            BaseConnection connection;

            // Both connection classes get the same 8128 and 20 arguments; only the class depends
            // on DeviceRegister.
            if (DeviceRegister.isEnabled(requestContext.context)) {
                Logger2.debugToFile(StringDecoder2.decode(""), StringDecoder2.decode(""));
                // 如果注册启用，使用SslConnection
                connection = new SslConnection(8128, 20);
            } else {
                // 否则使用NioConnection
                connection = new NioConnection(8128, 20);
            }

            // The attempt is registered before connecting, and the returned key is later updated
            // with the connect return code or -991.
            String key = CacheManager.getInstance().cacheDataEntry(hp.host, hp.port, connection.serial);
            int ret = connection.connect(hp.host, hp.port);
            // Checked again after connecting because another attempt may have won in the meantime;
            // this connection is then closed without touching the shared result.
            if (resultHolder.isReady()) {
                IoUtils2.closeQuietly(connection);
                CacheManager.getInstance().updateDataEntry(key, -991);
                return null;
            }
            // A stop that happens during the connect still leaves a ServiceException with -991 in
            // the shared result.
            if (listener.stopped) {
                resultHolder.setResult(new ServiceException(-991, null));
                IoUtils2.closeQuietly(connection);
                CacheManager.getInstance().updateDataEntry(key, -991);
                return null;
            }
            CacheManager.getInstance().updateDataEntry(key, ret);
            // Zero from connection.connect means success; any other value is treated as a failure
            // code.
            if (ret == 0) {
                // 判断是否IP连接
                boolean ip = hp.address instanceof Inet4Address
                        || StringUtils2.isValidName(hp.host);
                // 将连接信息保存到存储中
                SharedPrefs.save(requestContext.context, ConfigEntry.stringLocalFromFlagB(ip).setValue(hp.toString()));
                // The SharedPrefs entry is chosen by the ip flag, which is true when the address
                // is IPv4 or StringUtils2.isValidName accepts the host; the entry holds
                // hp.toString().
                Logger2.infoToFile(StringDecoder2.decode(""),
                        StringDecoder2.decode("") + hp.address + StringDecoder2.decode("") + hp.port);
                // 将连接结果设置到result对象中
                resultHolder.setResult(connection);
                // 记录该地址的连接结果
                AddressSelector.recordResult(requestContext.context, hp, 1, 0L);
                return connection;
            } else {
                // Elapsed time is measured only on failure, from uptimeMillis; for example, a
                // start of 1000 and an end of 1350 give 350.
                long elapsed = SystemClock.uptimeMillis() - startTs;
                long serverTime = ServerTime.getCurrentServerTime(requestContext.context);
                // The failure is saved with type 2, the server time, the elapsed time and the
                // return code, and is then recorded with status -1.
                requestContext.saveRecord(2, hp.host, hp.port, serverTime, elapsed, ret);
                Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode("") + ret + StringDecoder2.decode("") + hp.address + StringDecoder2.decode("") + hp.port + StringDecoder2.decode("") + elapsed);
                AddressSelector.recordResult(requestContext.context, hp, -1, elapsed);
                IoUtils2.closeQuietly(connection);
                return null;
            }
        } else {
            // With no listener, or a stopped one, the shared result is failed with -991 and no
            // connection is attempted.
            resultHolder.setResult(new ServiceException(-991, null));
            return null;
        }

    }

    @Override
    public Object call() {
        // Callable entry point; it returns a BaseConnection or null and does not throw.
        return execute();
    }
}
