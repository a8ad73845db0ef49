/* Stand-in for the push (JCore/JPush) connection server, which cannot be had: a plain TCP server on this
 * machine's loopback that speaks the frame format the SDK's PacketBuilder writes and PacketDecoder reads.
 * It answers from what it is sent: a registration (sync, flag 0) is decrypted with the key the client put in
 * its header and answered with a new user id and device id; a login (flag 1) of a user it registered is
 * answered with a session id; it can then push a message packet to the connected client. */
package cn.jiguang.standin;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import cn.jiguang.control2.CipherUtils;

public class PushServerStandIn implements AutoCloseable {
    /** One frame the server received, with its body decrypted. */
    public static final class Received {
        public final int type;
        public final int flag;
        public final long rid;
        public final long keyNumber;
        public final long uid;
        public final byte[] body;

        Received(int type, int flag, long rid, long keyNumber, long uid, byte[] body) {
            this.type = type;
            this.flag = flag;
            this.rid = rid;
            this.keyNumber = keyNumber;
            this.uid = uid;
            this.body = body;
        }
    }

    private final ServerSocket server;
    private final Thread acceptor;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final AtomicLong nextUid = new AtomicLong(10001);
    private final AtomicInteger nextSession = new AtomicInteger(501);
    private final List<Long> registeredUids = Collections.synchronizedList(new ArrayList<>());
    private volatile Socket client;
    private volatile long clientUid;
    /** Set to answer the next request with a frame that is not a valid packet. */
    public volatile boolean answerMalformed;
    public volatile int lastSessionId;

    public PushServerStandIn() throws IOException {
        server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        acceptor = new Thread(this::acceptLoop, "push-standin");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public String host() {
        return server.getInetAddress().getHostAddress();
    }

    public int port() {
        return server.getLocalPort();
    }

    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Records a user as registered earlier (the server's own account list). */
    public void registerUser(long uid) {
        registeredUids.add(uid);
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                client = s;
                serve(s);
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (!s.isClosed()) {
                int first = in.readUnsignedShort();
                int length = first & 0x7FFF;
                if (length < 24) {
                    return;
                }
                byte[] frame = new byte[length];
                frame[0] = (byte) (first >>> 8);
                frame[1] = (byte) first;
                in.readFully(frame, 2, length - 2);
                handle(frame, out);
            }
        } catch (IOException ignored) {
        }
    }

    private void handle(byte[] frame, OutputStream out) throws IOException {
        ByteBuffer h = ByteBuffer.wrap(frame);
        h.getShort();
        int type = h.get() & 0xFF;
        int flag = h.get() & 0xFF;
        long rid = h.getLong();
        long keyNumber = h.getInt() & 0xFFFFFFFFL;
        long uid = h.getLong();
        byte[] cipherBody = new byte[frame.length - 24];
        System.arraycopy(frame, 24, cipherBody, 0, cipherBody.length);
        long keyOf = uid != 0 ? uid : keyNumber;
        String key = CipherUtils.encodeLong(keyOf);
        byte[] body;
        try {
            body = CipherUtils.aesCrypt(cipherBody, key, key.substring(0, 16), false);
        } catch (Exception e) {
            return; // not for this server: no answer
        }
        received.add(new Received(type, flag, rid, keyNumber, uid, body));
        if (answerMalformed) {
            answerMalformed = false;
            byte[] bad = new byte[28]; // a full header, then a body that is no cipher text of this session
            bad[1] = 28;
            bad[2] = (byte) type;
            bad[3] = (byte) (flag == 0 ? 0 : 1);
            for (int i = 20; i < 28; i++) {
                bad[i] = (byte) (i * 7);
            }
            out.write(bad);
            out.flush();
            return;
        }
        ByteBuffer reply = ByteBuffer.allocate(1024);
        int replyFlags;
        if (flag == 0) { // registration: a new user
            long newUid = nextUid.getAndIncrement();
            registeredUids.add(newUid);
            replyFlags = 0;
            reply.putShort((short) 0);
            reply.putLong(newUid);
            putString(reply, "token-" + newUid);
            putString(reply, "device-" + newUid);
        } else { // login
            replyFlags = 1;
            if (!registeredUids.contains(uid)) {
                reply.putShort((short) 1005); // unknown user
            } else {
                int session = nextSession.getAndIncrement();
                lastSessionId = session;
                clientUid = uid;
                reply.putShort((short) 0);
                reply.putInt(session);
                reply.putShort((short) 1);
                putString(reply, "standin");
                reply.putInt(290);
                reply.put((byte) 0);
            }
        }
        writeFrame(out, type, replyFlags, 0, rid, flattened(reply), key);
    }

    /** Pushes a message packet (cmd in the header flags, as the SDK's dispatcher reads it) to the client. */
    public void pushMessage(int cmd, byte[] payload) throws IOException {
        Socket s = client;
        if (s == null) {
            throw new IOException("no client connected");
        }
        String key = CipherUtils.encodeLong(clientUid);
        writeFrame(s.getOutputStream(), 24, cmd, 0, clientUid, payload, key);
    }

    /** Pushes a JPush message (cmd 3): its id, then the message as UTF-8 JSON text. */
    public void pushJPushMessage(long msgId, String json) throws IOException {
        pushMessage(3, jpushBody(msgId, json));
    }

    /** Pushes a JPush message sealed with another user's key: a frame that is not for this session. */
    public void pushJPushMessageSealedFor(long otherUid, long msgId, String json) throws IOException {
        Socket s = client;
        if (s == null) {
            throw new IOException("no client connected");
        }
        writeFrame(s.getOutputStream(), 24, 3, 0, clientUid, jpushBody(msgId, json), CipherUtils.encodeLong(otherUid));
    }

    private static byte[] jpushBody(long msgId, String json) {
        byte[] text = json.getBytes(StandardCharsets.UTF_8);
        ByteBuffer b = ByteBuffer.allocate(8 + text.length);
        b.putLong(msgId);
        b.put(text);
        return b.array();
    }

    private static byte[] flattened(ByteBuffer b) {
        byte[] out = new byte[b.position()];
        b.flip();
        b.get(out);
        return out;
    }

    private static void putString(ByteBuffer b, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        b.putShort((short) bytes.length);
        b.put(bytes);
    }

    private static void writeFrame(OutputStream out, int type, int flags, int command, long timestamp, byte[] body, String key) throws IOException {
        byte[] enc;
        try {
            enc = CipherUtils.aesCrypt(body, key, key.substring(0, 16), true);
        } catch (Exception e) {
            throw new IOException(e);
        }
        ByteBuffer f = ByteBuffer.allocate(20 + enc.length);
        f.putShort((short) (20 + enc.length));
        f.put((byte) type);
        f.put((byte) flags);
        f.put((byte) 0);
        f.put((byte) 0);
        f.putInt(0);
        f.putShort((short) command);
        f.putLong(timestamp);
        f.put(enc);
        synchronized (out) {
            out.write(f.array());
            out.flush();
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
        Socket s = client;
        if (s != null) {
            s.close();
        }
    }
}
