package AspectUtil.base.net;

import java.io.IOException;

/** A request that failed on the network. */
public class NetworkException extends IOException {
    public NetworkException(String message) {
        super(message);
    }
}
