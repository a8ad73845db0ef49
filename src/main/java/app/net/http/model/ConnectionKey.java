package app.net.http.model;

import app.core.base.common.StringDecoder2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionKey {

    /**
     * 地址
     */
    public final String host;

    /**
     * 端口
     */
    public final int port;
    public final boolean secure;

    public final int getPort() {
        return this.port;
    }

    public final String getHost() {
        return this.host;
    }

    public ConnectionKey(String host, int port, boolean secure) {
        this.host = host;
        this.port = port;
        this.secure = secure;
    }

    // 默认参数构造：mask 中值为 4 的位置位时 secure 取 true
    public ConnectionKey(String host, int port, boolean secure, int mask, DefaultConstructorMarker marker) {
        this(host, port, (mask & 4) != 0 ? true : secure);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConnectionKey)) {
            return false;
        } else {
            ConnectionKey that = (ConnectionKey) other;
            if (!Intrinsics.areEqual(this.host, that.host)) {
                return false;
            } else if (this.port != that.port) {
                return false;
            } else {
                return this.secure == that.secure;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.host.hashCode();
        result = (result * 31 + this.port) * 31;
        if (this.secure) {
            result = result + 1;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(StringDecoder2.decode(""));
        builder.append(this.host)
                .append(StringDecoder2.decode(""))
                .append(this.port).append(StringDecoder2.decode(""))
                .append(this.secure).append(')');
        return builder.toString();
    }
}
