package app.net.http.model;

import app.core.base.common.StringDecoder2;

public final class ProtocolType {

    public final int type;

    public final int getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProtocolType)) {
            return false;
        } else {
            ProtocolType that = (ProtocolType) other;
            return this.type == that.type;
        }
    }

    @Override
    public int hashCode() {
        return this.type;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(StringDecoder2.decode(""));
        builder.append(this.type).append(')');
        return builder.toString();
    }

    public ProtocolType(int type) {
        this.type = type;
    }
}
