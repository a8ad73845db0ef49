/* Stand-in for JCore's socket connection (cn.jiguang.bt.a), missing from the tree: bq/i and bq/h connect (a(host,
 * port)), send (a(bytes)), receive (a()), ask whether it is up (b()) and close it; the work is the tree's named
 * socket/BaseConnection's (bt/b its SslConnection, bt/c_2 its NioConnection). g is the connection's number. */
package cn.jiguang.bt;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import cn.jiguang.dispatch2.ServiceException;
import cn.jiguang.socket.BaseConnection;

public class a implements Closeable {
    private static final AtomicInteger COUNT = new AtomicInteger();
    private final BaseConnection connection;
    public int g = COUNT.incrementAndGet();

    protected a(BaseConnection connection) {
        this.connection = connection;
    }

    public int a(String host, int port) {
        return connection.connect(host, port);
    }

    public int a(byte[] packet) {
        return connection.send(packet);
    }

    public int send(byte[] packet) {
        return a(packet);
    }

    public ByteBuffer a() {
        try {
            return connection.receive();
        } catch (ServiceException e) {
            throw new cn.jiguang.bq.f(e.getCode(), e.getMessage());
        }
    }

    public boolean b() {
        return connection.isConnected();
    }

    @Override
    public void close() {
        connection.close();
    }
}
