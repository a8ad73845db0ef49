package app.equity.model;

import app.ads.base.util.StringDecoder2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClientInfo {
    public final String part1;
    public final String part2;
    public final String part3;
    public final String part4;
    public final String part5;
    public final String part6;
    public final String part7;
    public final String part8;
    public final String part9;
    public final String part10;

    public ClientInfo() {
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    public ClientInfo(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10) {
        this.part1 = str;
        this.part2 = str2;
        this.part3 = str3;
        this.part4 = str4;
        this.part5 = str5;
        this.part6 = str6;
        this.part7 = str7;
        this.part8 = str8;
        this.part9 = str9;
        this.part10 = str10;
    }

    public /* synthetic */ ClientInfo(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? "" : str5, (i & 32) != 0 ? "" : str6, (i & 64) != 0 ? "" : str7, (i & 128) != 0 ? "" : str8, (i & 256) != 0 ? "" : str9, (i & 512) != 0 ? "" : str10);
    }

    public final String getPart1() {
        return this.part1;
    }

    public final String getPart2() {
        return this.part2;
    }

    public final String getPart3() {
        return this.part3;
    }

    public final String getPart4() {
        return this.part4;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ClientInfo)) {
                return false;
            }
            ClientInfo clientInfo = (ClientInfo) obj;
            if (!Intrinsics.areEqual(this.part1, clientInfo.part1) || !Intrinsics.areEqual(this.part2, clientInfo.part2) || !Intrinsics.areEqual(this.part3, clientInfo.part3) || !Intrinsics.areEqual(this.part4, clientInfo.part4) || !Intrinsics.areEqual(this.part5, clientInfo.part5) || !Intrinsics.areEqual(this.part6, clientInfo.part6) || !Intrinsics.areEqual(this.part7, clientInfo.part7) || !Intrinsics.areEqual(this.part8, clientInfo.part8) || !Intrinsics.areEqual(this.part9, clientInfo.part9) || !Intrinsics.areEqual(this.part10, clientInfo.part10)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return (((((((((((((((((this.part1.hashCode() * 31) + this.part2.hashCode()) * 31) + this.part3.hashCode()) * 31) + this.part4.hashCode()) * 31) + this.part5.hashCode()) * 31) + this.part6.hashCode()) * 31) + this.part7.hashCode()) * 31) + this.part8.hashCode()) * 31) + this.part9.hashCode()) * 31) + this.part10.hashCode();
    }

    public String toString() {
        return StringDecoder2.decode("") + this.part1 + StringDecoder2.decode("") + this.part2 + StringDecoder2.decode("") + this.part3 + StringDecoder2.decode("") + this.part4 + StringDecoder2.decode("") + this.part5 + StringDecoder2.decode("") + this.part6 + StringDecoder2.decode("") + this.part7 + StringDecoder2.decode("") + this.part8 + StringDecoder2.decode("") + this.part9 + StringDecoder2.decode("") + this.part10 + ')';
    }
}
