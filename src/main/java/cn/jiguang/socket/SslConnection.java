package cn.jiguang.socket;

import cn.jiguang.control.ConfigManager;
import cn.jiguang.dispatch2.ServiceException;
import cn.jiguang.log2.Logger2;
import cn.jiguang.net.SSLTrustManager;
import cn.jiguang.report5.EventReporter;
import cn.jiguang.util4.IoUtils2;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;

import app.ads.util.StringKeys;

public class SslConnection extends BaseConnection {

    public SSLEngine sslEngine;
    public SSLContext sslContext;
    public boolean handshakeDone;
    public ByteBuffer netInBuffer;
    public ByteBuffer appInBuffer;
    public ByteBuffer outBuffer;
    public ByteBuffer netOutBuffer;
    public final int maxSize;

    public SslConnection(int maxSize, int headerLength) {
        this.maxSize = maxSize;
        this.netInBuffer = ByteBuffer.allocate(8192);
        this.headerLength = headerLength;
    }

    @Override
    public ByteBuffer receive(int timeout) throws ServiceException {
        if (!isConnected()) {
            throw new ServiceException(-991,
                    StringKeys.decode(""));
        }
        int packetLength = this.readPacketLength();
        if (packetLength > 0) {
            ByteBuffer pack = this.takeBytes(packetLength);
            if (pack != null) {
                EventReporter.getInstance().reportAction(0);
                return pack;
            }
        }
        // read message
        int readState;
        // 0x100000 marks that no complete packet header has been read yet
        int dataLength = 0x100000;
        int unwrapLength = 0;
        SocketChannel socketChannel;
        try {
            if (!isConnected()) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                EventReporter.getInstance().reportAction(4);
                return null;
            }

            while (isConnected() && (this.bufferedBytes < dataLength)) {
                int select;
                if (timeout > 0) {
                    select = this.selector.select(timeout);
                } else {
                    select = this.selector.select();
                }
                if (select == 0) {
                    Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + select + StringKeys.decode("") + timeout);
                    if (timeout > 0) {
                        EventReporter.getInstance().reportAction(2);
                        throw new ServiceException(-994,
                                StringKeys.decode(""));
                    }
                } else {
                    Set<SelectionKey> selkeys = this.selector.selectedKeys();
                    Iterator<SelectionKey> it = selkeys.iterator();
                    while (it.hasNext()) {
                        SelectionKey key = it.next();
                        it.remove();

                        socketChannel = (SocketChannel) key.channel();
                        if (!isConnected()) {
                            Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                            EventReporter.getInstance().reportAction(4);
                            return null;
                        }

                        if (key.isReadable()) {
                            if (this.sslEngine.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING) {
                                readState = readUnwrap(socketChannel, this.sslEngine);
                                if (readState == 0) { // unwrap successful, no error
                                    this.appInBuffer.flip();
                                    unwrapLength = this.appInBuffer.limit();
                                    if (this.readBuffer.remaining() < unwrapLength) {
                                        EventReporter.getInstance().reportAction(5);
                                        throw new ServiceException(-996, StringKeys.decode("") + this.readBuffer.remaining() + StringKeys.decode("") + unwrapLength);
                                    }
                                    this.readBuffer.put(this.appInBuffer);
                                    this.bufferedBytes += unwrapLength;
                                    this.appInBuffer.compact();

                                    if (this.bufferedBytes < headerLength) {
                                        EventReporter.getInstance().reportAction(6);
                                        Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + this.bufferedBytes + StringKeys.decode("") + unwrapLength + StringKeys.decode("") + readState);
                                        continue;
                                    }
                                    dataLength = this.readPacketLength();
                                } else { // error happened while unwrap, may be connection closed
                                    key.cancel();
                                    return null;
                                }
                            }
                        } else if (key.isWritable()) {
                        }
                    }
                }
            }
        } catch (Throwable e) {
           if (e instanceof SocketTimeoutException) {
               EventReporter.getInstance().reportAction(2);
               throw new ServiceException(-994, e.getMessage());
           } else if (e instanceof ServiceException) {
               throw (ServiceException) e;
           } else {
               EventReporter.getInstance().reportAction(7);
               throw new ServiceException(-997, e.getMessage());
           }
        }
        if (dataLength == 0x100000) {
            EventReporter.getInstance().reportAction(9);
            throw new ServiceException(-997, StringKeys.decode(""));
        }
        Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + unwrapLength + StringKeys.decode("") + this.bufferedBytes + StringKeys.decode("") + dataLength);
        ByteBuffer pack = this.takeBytes(dataLength);
        if (pack == null) {
            EventReporter.getInstance().reportAction(8);
            throw new ServiceException(-1001, StringKeys.decode(""));
        }
        EventReporter.getInstance().reportAction(0);
        return pack;
    }

    @Override
    public boolean isConnected() {
        return super.isConnected() && this.handshakeDone;
    }

    @Override
    public void close() {
        Logger2.verbose(StringKeys.decode(""), StringKeys.decode(""));
        super.close();
        if (this.outBuffer != null) {
            this.outBuffer.clear();
        }
        if (this.netOutBuffer != null) {
            this.netOutBuffer.clear();
        }
        if (this.appInBuffer != null) {
            this.appInBuffer.clear();
        }
        if (this.netInBuffer != null) {
            this.netInBuffer.clear();
        }
        if (this.selector != null) {
            try {
                this.selector.close();
            } catch (Exception e) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            }
        }
        IoUtils2.closeQuietly(this.channel);
        this.channel = null;
        Logger2.verbose(StringKeys.decode(""), StringKeys.decode(""));
    }

    @Override
    public synchronized int send(byte[] message) {
        if (message == null) {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
            return 103;
        }
        Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + message.length);
        if (message.length >= this.maxSize) {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + this.maxSize);
            return 6026;
        }
        return this.sendBytes(message) ? 0 : 103;
    }

    private boolean sendBytes(byte[] bytes) {
        try {
            if (!isConnected()) {
                Logger2.warnWithPrefix(StringKeys.decode(""), StringKeys.decode(""));
                return false;
            }
            if (bytes != null && bytes.length > 0) {
                return this.wrapAndWrite(bytes);
            }
            Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        } catch (Exception e) {
            Logger2.warnToFile(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            this.close();
            return false;
        }
    }

    public boolean initSslContext() {
        try {
            sslContext = SSLContext.getInstance(StringKeys.decode(""));
            TrustManager[] trustManagers = new TrustManager[]{new SSLTrustManager(ConfigManager.getConfig())};
            sslContext.init(null, trustManagers, new java.security.SecureRandom());
            sslEngine = sslContext.createSSLEngine();
            sslEngine.setUseClientMode(true);

            SSLSession session = this.sslEngine.getSession();
            int appBufferMax = session.getApplicationBufferSize();
            int packetBufferSize = session.getPacketBufferSize();
            appInBuffer = ByteBuffer.allocate(appBufferMax + 10);
            netInBuffer = ByteBuffer.allocate(packetBufferSize);
            outBuffer = ByteBuffer.allocate(packetBufferSize);
            netOutBuffer = ByteBuffer.allocate(packetBufferSize);

            Logger2.verbose(StringKeys.decode(""), StringKeys.decode("")
                    + session.getApplicationBufferSize() + StringKeys.decode("") + session.getPacketBufferSize());
            return true;
        } catch (Throwable e) {
            EventReporter.getInstance().reportAction(1);
            Logger2.warnToFile(StringKeys.decode(""), StringKeys.decode("")
                    + System.currentTimeMillis() + StringKeys.decode("") + e);
        }
        return false;
    }

    @Override
    synchronized public int connect(String host, int port) {
        super.connect(host, port);
        try {
            if (!this.initSslContext()) {
                Logger2.verbose(StringKeys.decode(""), StringKeys.decode(""));
                return -992;
            }
            Logger2.verbose(StringKeys.decode(""), StringKeys.decode(""));

            channel = SocketChannel.open();
            selector = Selector.open();
            channel.configureBlocking(false);
            InetSocketAddress socketAddr = new InetSocketAddress(host, port);
            channel.connect(socketAddr);

            long startTime = System.currentTimeMillis();
            while (!channel.finishConnect()) {
                if (!connected) {
                    Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                    return -991;
                }
                Thread.sleep(10);
                if (System.currentTimeMillis() - startTime > 3000) {
                    close();
                    EventReporter.getInstance().reportAction(2);
                    return -994;
                }
            }
            if (!connected) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                return -991;
            }

            Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
            handshakeDone = doHandshake(channel);
            if (!handshakeDone) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                EventReporter.getInstance().reportAction(3);
                return -992;
            }

            /* initial */
            this.netInBuffer.clear();
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + host + StringKeys.decode("") + port + StringKeys.decode(""));
            return 0;
        } catch (Throwable e) {
            Logger2.warnToFile(StringKeys.decode(""), StringKeys.decode("") + e);
            EventReporter.getInstance().reportAction(e instanceof SocketTimeoutException ? 3 : 4);
            close();
            return (e instanceof SocketTimeoutException ? -994 : -1000);
        }
    }

    /**
     * Performs the SSL handshake on the connected channel.
     *
     * @param sc the connected channel
     * @return true once the engine is no longer handshaking, false on timeout or stop
     * @throws IOException
     */
    private boolean doHandshake(SocketChannel sc) throws IOException {

        long start = System.currentTimeMillis();
        // Start handshaking process.
        SSLEngineResult.HandshakeStatus hs;
        sslEngine.beginHandshake();
        hs = sslEngine.getHandshakeStatus();

        while (connected) {
            if (System.currentTimeMillis() - start > 15000) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                EventReporter.getInstance().reportAction(14);
                return false;
            }
            switch (hs) {
                case NEED_TASK: {
                    hs = this.runDelegatedTasks();
                    break;
                }
                case NEED_UNWRAP: {
                    // Do this even when incoming packet not yet
                    // read in full; handshake might need data early.
                    int cc = sc.read(netInBuffer);
                    if (cc > 0) {
                        Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + this.netInBuffer.toString());
                    }

                    // Flip & unwrap.
                    netInBuffer.flip();
                    hs = this.unwrapHandshake();
                    break;
                }
                case NEED_WRAP: {
                    hs = this.wrapHandshake();
                    sc.write(netOutBuffer);
                    netOutBuffer.clear();
                    break;
                }
                case NOT_HANDSHAKING: {
                    sc.configureBlocking(false);
                    sc.register(this.selector, SelectionKey.OP_READ);
                    return true;
                }
                case FINISHED: ;
            }
        }
        return false;
    }

    /**
     * Unwrap and process incoming handshaking packet(s)
     */
    private SSLEngineResult.HandshakeStatus unwrapHandshake() throws SSLException {

        SSLEngineResult.HandshakeStatus hs;
        SSLEngineResult sslEngineResult;

        do {
            sslEngineResult = sslEngine.unwrap(netInBuffer, appInBuffer);
            hs = this.runDelegatedTasks();
        } while (sslEngineResult.getStatus() != SSLEngineResult.Status.BUFFER_UNDERFLOW && connected
                && hs == SSLEngineResult.HandshakeStatus.NEED_UNWRAP
                && netInBuffer.remaining() > 0);
        netInBuffer.compact();
        return hs;
    }

    private SSLEngineResult.HandshakeStatus wrapHandshake() throws SSLException {

        SSLEngineResult.HandshakeStatus hs;

        ByteBuffer buf = ByteBuffer.wrap("".getBytes());
        sslEngine.wrap(buf, netOutBuffer);
        hs = this.runDelegatedTasks();
        netOutBuffer.flip();

        return hs;
    }

    private SSLEngineResult.HandshakeStatus runDelegatedTasks() {
        while (connected) {
            Runnable task = sslEngine.getDelegatedTask();
            if (task == null) {
                break;
            }
            Logger2.verbose(StringKeys.decode(""), StringKeys.decode(""));
            task.run();
        }
        SSLEngineResult.HandshakeStatus status = sslEngine.getHandshakeStatus();
        if (status == SSLEngineResult.HandshakeStatus.NEED_TASK) {
            Logger2.verbose(StringKeys.decode(""), StringKeys.decode(""));
        }
        return status;
    }

    /**
     * Reads from the channel and unwraps the data into appInBuffer.
     *
     * @return 0 when the data was unwrapped or more is needed, -1 when the engine is closed
     */
    private int readUnwrap(SocketChannel socketChannel, SSLEngine sslEngine)
            throws ServiceException, IOException {
        appInBuffer.clear();

        int cc = socketChannel.read(netInBuffer);
        if (cc < 0) {
            EventReporter.getInstance().reportAction(12);
            throw new ServiceException(-996, StringKeys.decode("") + cc);
        }
        while (netInBuffer.position() > 0) {
            SSLEngineResult sslEngineResult = null;
            try {
                //Produces application data from incoming network data to application buffer
                netInBuffer.flip();
                sslEngineResult = sslEngine.unwrap(netInBuffer, appInBuffer);
                netInBuffer.compact(); // push back remaining data into receive buffer
            } catch (Throwable e) {
                Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e);
                EventReporter.getInstance().reportAction(10);
                throw new SSLException(StringKeys.decode("") + e.getMessage());
            }
            SSLEngineResult.Status status = sslEngineResult.getStatus();
            switch (status) {
                case OK:
                    break;
                case BUFFER_OVERFLOW:
                    //a bigger application data buffer size is required
                    ByteBuffer grownAppBuffer = ensureAppCapacity(sslEngine, appInBuffer);
                    appInBuffer.flip();
                    grownAppBuffer.put(appInBuffer);
                    this.appInBuffer = grownAppBuffer;
                    break;
                case BUFFER_UNDERFLOW:
                    //indicates that there is not enough data in the input net buffer to decrypt a whole packet
                    this.netInBuffer = resizeBuffer(sslEngine, netInBuffer);
                    return 0;
                case CLOSED:
                    Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + this.host + StringKeys.decode("") + this.port + StringKeys.decode(""));
                    return -1;
                default:
                    //this operations only can be "OK", "BUFFER_OVERFLOW", "BUFFER_UNDERFLOW" and "CLOSED"
                    EventReporter.getInstance().reportAction(11);
                    throw new IllegalStateException(StringKeys.decode("") + status);
            }
        }
        return 0;
    }

    private ByteBuffer ensureAppCapacity(SSLEngine sslEngine, ByteBuffer rawBuf) {
        int appSize = sslEngine.getSession().getApplicationBufferSize();
        return growBuffer(rawBuf, appSize);
    }

    private ByteBuffer ensurePacketCapacity(SSLEngine sslEngine, ByteBuffer rawBuf) {
        int netSize = sslEngine.getSession().getPacketBufferSize();

        return growBuffer(rawBuf, netSize);
    }

    private ByteBuffer resizeBuffer(SSLEngine sslEngine, ByteBuffer rawBuf) {
        int netSize = sslEngine.getSession().getPacketBufferSize();
        if (netSize < rawBuf.limit()) {
            // buffer is already large enough, return directly.
            return rawBuf;
        }

        ByteBuffer netBuf = ensurePacketCapacity(sslEngine, rawBuf);
        rawBuf.flip();
        netBuf.put(rawBuf);

        return netBuf;
    }

    private ByteBuffer growBuffer(ByteBuffer rawBuf, int flag) {
        ByteBuffer newBuf = null;
        if (flag > rawBuf.capacity()) {  // required size bigger, allocate it directly.
            newBuf = ByteBuffer.allocate(flag);
        } else {
            newBuf = ByteBuffer.allocate(rawBuf.capacity() * 2); // expand the capacity of buffer
        }
        return newBuf;
    }

    /**
     * Encrypts the message and writes it to the channel.
     *
     * @param msgBytes plain message bytes
     * @return true when all bytes were written
     * @throws Exception when the engine fails or is closed
     */
    private boolean wrapAndWrite(byte[] msgBytes) throws Exception {
        // Put plaintext into our out buffer
        outBuffer.clear();
        outBuffer.put(msgBytes);
        outBuffer.flip();
        while (outBuffer.hasRemaining()) {
            // The loops are necessary, since there may be more data to write than the buffer size.
            netOutBuffer.clear(); // clear the buffer to receive encrypted bytes
            SSLEngineResult sslEngineResult = sslEngine.wrap(outBuffer, netOutBuffer);
            SSLEngineResult.Status status = sslEngineResult.getStatus();
            switch (status) {
                case OK:
                    netOutBuffer.flip();
                    int total = 0;
                    /*Extract data from our ByteBuffer*/
                    while (netOutBuffer.hasRemaining()) {
                        int num = this.channel.write(netOutBuffer);
                        total += num;
                    }
                    Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + total + StringKeys.decode("") + outBuffer.hasRemaining());
                    break;
                case BUFFER_OVERFLOW:
                    this.netOutBuffer = this.ensurePacketCapacity(sslEngine, netOutBuffer);
                    break;
                case BUFFER_UNDERFLOW:
                    EventReporter.getInstance().reportAction(13);
                    throw new SSLException(StringKeys.decode(""));
                case CLOSED:
                    throw new Exception(StringKeys.decode(""));
                default:
                    EventReporter.getInstance().reportAction(11);
                    throw new IllegalStateException(StringKeys.decode("") + status);
            }
        }
        return true;
    }
}
