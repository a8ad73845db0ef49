/* Stand-in for the bundled JCore SDK's received-packet task (cn.jiguang.connect.PacketRunnable), missing from the
 * tree: ConnectListener posts one per packet read from the connection; it hands the bytes to the packet handler. */
package cn.jiguang.connect;

import android.content.Context;

import cn.jiguang.packet.PacketDecoder;

public class PacketRunnable implements Runnable {
    private final Context context;
    private final byte[] bytes;

    public PacketRunnable(Context context, byte[] bytes) {
        this.context = context;
        this.bytes = bytes;
    }

    @Override
    public void run() {
        PacketDecoder.handlePacket(context, bytes);
    }
}
