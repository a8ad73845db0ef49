package cn.jiguang.socket;

import cn.jiguang.dispatch2.ServiceException;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseConnection implements Closeable{

  public static AtomicInteger instanceCount = new AtomicInteger(0);
  public SocketChannel channel;

  public Selector selector;
  public int headerLength = 20;

  public int serial = 0;

  public ByteBuffer readBuffer = ByteBuffer.allocate(48 * 1024);

  public int bufferedBytes;
  public boolean connected = false;
  public String host;
  public int port;

  public BaseConnection() {
    serial = instanceCount.incrementAndGet();
  }

  public int connect(String host, int port) {
    if (readBuffer == null) {
      readBuffer = ByteBuffer.allocate(48 * 1024);
    }
    readBuffer.clear();
    bufferedBytes = 0;
    connected = true;
    this.host = host;
    this.port = port;
    return 0;
  }

  public abstract int send(byte[] bytes);

  public ByteBuffer receive() throws ServiceException {
    return receive(0);
  }

  public abstract ByteBuffer receive(int timeout) throws ServiceException;

  public ByteBuffer takeBytes(int bufferLength) {
    if (bufferedBytes < bufferLength) {
      return null;
    }

    bufferedBytes -= bufferLength;
    byte[] bufferArr = new byte[bufferLength];
    readBuffer.flip();
    readBuffer.get(bufferArr, 0, bufferLength);
    ByteBuffer data = ByteBuffer.wrap(bufferArr);
    readBuffer.compact();
    return data;
  }

  public boolean isConnected() {
    return connected && channel != null && channel.isConnected();
  }

  public int readPacketLength() {
    if (bufferedBytes < headerLength) {
      return 0;
    }
    int pos = readBuffer.position();
    readBuffer.position(0);
    int bufferLength = readBuffer.getShort() & 0x7FFF;
    readBuffer.position(pos);
    return bufferLength;
  }

  @Override
  public void close() {
    connected = false;
    if (readBuffer != null) {
      readBuffer.clear();
    }
    bufferedBytes = 0;
  }
}
