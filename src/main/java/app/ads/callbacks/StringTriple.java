package app.ads.callbacks;

import app.ads.util.StringKeys;

import kotlin.jvm.internal.Intrinsics;

public final class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String str, String str2, String str3) {
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    public final String getThird() {
        return this.third;
    }

    public final String getSecond() {
        return this.second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringTriple)) {
            return false;
        }
        StringTriple stringTriple = (StringTriple) obj;
        if (!Intrinsics.areEqual(this.first, stringTriple.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, stringTriple.second)) {
            return false;
        }
        return Intrinsics.areEqual(this.third, stringTriple.third);
    }

    @Override
    public int hashCode() {
        return (((this.first.hashCode() * 31) + this.second.hashCode()) * 31) + this.third.hashCode();
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + this.first + StringKeys.decode("") + this.second + StringKeys.decode("") + this.third + ")";
    }
}
