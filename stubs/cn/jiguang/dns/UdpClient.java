/* Stand-in for a piece of the DNS message codec bundled in JCore (used by its SRV resolver HostResolver), missing
 * from the tree: written from its callers; encodes a query and reads the answers of a standard DNS message. */
package cn.jiguang.dns;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;

public class UdpClient {
    /** Sends the query to the server and returns its answer; fails when none comes before endTime (ms). */
    public static byte[] sendQuery(InetSocketAddress local, InetSocketAddress server, byte[] query, long endTime)
            throws IOException {
        try (DatagramSocket socket = local != null ? new DatagramSocket(local) : new DatagramSocket()) {
            socket.send(new DatagramPacket(query, query.length, server));
            byte[] buf = new byte[65535];
            DatagramPacket answer = new DatagramPacket(buf, buf.length);
            while (true) {
                long left = endTime - System.currentTimeMillis();
                if (left <= 0) {
                    throw new SocketTimeoutException("no DNS answer");
                }
                socket.setSoTimeout((int) left);
                socket.receive(answer);
                // an answer carries the query's id
                if (answer.getLength() >= 2 && buf[0] == query[0] && buf[1] == query[1]) {
                    byte[] data = new byte[answer.getLength()];
                    System.arraycopy(buf, 0, data, 0, data.length);
                    return data;
                }
            }
        }
    }
}
