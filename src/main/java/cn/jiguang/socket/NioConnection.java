package cn.jiguang.socket;

import cn.jiguang.dispatch2.ServiceException;
import cn.jiguang.log2.Logger2;
import cn.jiguang.util4.IoUtils2;

import app.ads.util.StringDecoder2;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.Set;

public class NioConnection extends BaseConnection {

  public final int packetLimit;
  public ByteBuffer readTemp;

  /**
   * @param packetLimit 分包上限
   * @param headerLength 包头长度
   */
  public NioConnection(int packetLimit, int headerLength) {
    this.packetLimit = packetLimit;
    readTemp = ByteBuffer.allocate(8192);
    this.headerLength = headerLength;
  }

  /**
   * 发送数据
   */
  private boolean writeBytes(byte[] data) {
    try {
      if (!isConnected()) {
        Logger2.warnWithPrefix(StringDecoder2.decode(""), StringDecoder2.decode(""));
        return false;
      }
      if (data != null && data.length > 0) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        int writeBytes = 0;
        while (buffer.hasRemaining()) {
          writeBytes += channel.write(buffer);
        }
        if (writeBytes > 0) {
          Logger2.verbose(StringDecoder2.decode(""), StringDecoder2.decode("")+ writeBytes);
        } else if(writeBytes < 0) {
          Logger2.verbose(StringDecoder2.decode(""), StringDecoder2.decode("")+ writeBytes);
          return false;
        }
        return true;
      } else {
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
        return false;
      }
    } catch (Exception x) {
      Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("")+x);
      close();
      return false;
    }
  }

  @Override
  public synchronized int connect(String host, int port) {
    super.connect(host, port);
    try {
      channel = SocketChannel.open();
      selector = Selector.open();
      channel.configureBlocking(false);
      InetSocketAddress socketAddress = new InetSocketAddress(host, port);
      channel.connect(socketAddress);

      Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
      long startTime = System.currentTimeMillis();
      while (!channel.finishConnect()) {
        if (!connected) {
          // disconnect from another thread
          Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
          return -991;
        }
        Thread.sleep(10);
        if (System.currentTimeMillis() - startTime > 3000) {
          // 3s内未连接成功即告超时
          close();
          return -994;
        }
      }
      if (!connected) {
        // disconnect from another thread
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
        return -991;
      }
      Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("")+ host + StringDecoder2.decode("")+ port + StringDecoder2.decode(""));
      channel.register(selector, SelectionKey.OP_READ);
      return 0;
    } catch (Throwable x) {
      Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("")+ x);
      close();
      return x instanceof SocketTimeoutException? -994 : -1000;
    }
  }

  @Override
  public synchronized int send(byte[] bytes) {
    if (bytes == null) {
      Logger2.warnToFile(StringDecoder2.decode(""), StringDecoder2.decode(""));
      return 103;
    }
    Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("")+ bytes.length);
    if (bytes.length >= packetLimit) {
      Logger2.warnToFile(StringDecoder2.decode(""), StringDecoder2.decode("")+ packetLimit);
      return 6026;
    }
    return writeBytes(bytes) ? 0 : 103;
  }

  @Override
  public ByteBuffer receive(int timeout) throws ServiceException {
    int packetLength;
    int readLen = 0;
    try {
      if (!isConnected()) {
        throw new ServiceException(-991, StringDecoder2.decode(""));
      }
      int bufferLength = readPacketLength();
      if (bufferLength > 0) {
        ByteBuffer byteBuffer = takeBytes(bufferLength);
        if (byteBuffer != null) {
          return byteBuffer;
        }
      }
      packetLength = 1048576;
      while (isConnected() && bufferedBytes < packetLength) {
        int readyChannels = timeout > 0 ? selector.select(timeout) : selector.select();
        if (readyChannels == 0) {
          // 等待数据超时，输入内容为空
          Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("")+ readyChannels + StringDecoder2.decode("")+ timeout);
          if (timeout > 0) {
            throw new ServiceException(-994, StringDecoder2.decode(""));
          } else {
            continue;
          }
        }

        Set selectedKeys = selector.selectedKeys();
        Iterator iterator = selectedKeys.iterator();
        while (iterator.hasNext()) {
          SelectionKey key = (SelectionKey) iterator.next();
          SocketChannel channel = (SocketChannel) key.channel();
          if (key.isReadable()) {
            int bytesRead = channel.read(readTemp);
            if (bytesRead < 0) {
              throw new ServiceException(-996, StringDecoder2.decode("")+ bytesRead);
            }
            readTemp.flip();
            readLen = readTemp.limit();
            if (readBuffer.remaining() < readLen) {
              // 缓冲区已满，读入内容大于缓冲区
              throw new ServiceException(-996, StringDecoder2.decode("")+ readBuffer.remaining() +StringDecoder2.decode("")+ readLen);
            }
            readBuffer.put(readTemp);
            bufferedBytes += readLen;
            readTemp.compact();
            if (bufferedBytes < headerLength) {
              Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("")+ bufferedBytes + StringDecoder2.decode("")+ readLen + StringDecoder2.decode("")+ bytesRead);
              // 未达到包长，继续等该数据读取
            } else {
              packetLength = readPacketLength();
            }
          } else if (key.isWritable()) {
            // writable events are not handled
          }
          iterator.remove();
        }
      }
    } catch (Throwable x) {
      if (x instanceof SocketTimeoutException) {
        throw new ServiceException(-994, x.getMessage());
      } else if (x instanceof ServiceException) {
        throw (ServiceException) x;
      } else {
        throw new ServiceException(-997, x.getMessage());
      }
    }
    if (packetLength == 1048576) {
      throw new ServiceException(-997, StringDecoder2.decode(""));
    }
    Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("")+ readLen + StringDecoder2.decode("")+ bufferedBytes + StringDecoder2.decode("")+ packetLength);
    ByteBuffer byteBuffer = takeBytes(packetLength);
    if (byteBuffer == null) {
      throw new ServiceException(-1001, StringDecoder2.decode(""));
    } else {
      return byteBuffer;
    }
  }

  @Override
  public void close() {
    Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
    super.close();
    if (selector != null) {
      try {
        selector.close();
      } catch (IOException ignored) {
      }
    }
    IoUtils2.closeQuietly(channel);
    channel = null;
  }
}
