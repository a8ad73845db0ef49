package app.ads.nativeview.contract;

import kotlin.jvm.internal.Intrinsics;
import app.ads.util.StringKeys;

public final class ErrorInfo extends FlatBufferHelper {
    public final String code;
    public final String message;

    public ErrorInfo(String str, String str2) {
        this.code = str;
        this.message = str2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorInfo)) {
            return false;
        }
        ErrorInfo errorInfo = (ErrorInfo) other;
        if (Intrinsics.areEqual(this.code, errorInfo.code) && Intrinsics.areEqual(this.message, errorInfo.message)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        String str = this.code;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.message;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringKeys.lookup(""));
        sb.append(this.code);
        sb.append(StringKeys.lookup(""));
        sb.append(this.message);
        sb.append(')');
        return sb.toString();
    }
}
