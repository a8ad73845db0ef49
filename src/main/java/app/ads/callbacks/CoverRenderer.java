package app.ads.callbacks;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class CoverRenderer {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    public CoverRenderer(int i, int i2, int i3, int i4) {
        this.first = i;
        this.second = i2;
        this.third = i3;
        this.fourth = i4;
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + this.first + StringKeys.decode("") + this.second + StringKeys.decode("") + this.third + StringKeys.decode("") + this.fourth + "]";
    }

    public final JSONObject toJson() {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringKeys.decode(""), this.first);
            jSONObject.put(StringKeys.decode(""), this.third);
            jSONObject.put(StringKeys.decode(""), this.second);
            jSONObject.put(StringKeys.decode(""), this.fourth);
            return jSONObject;
        } catch (Exception unused) {
            return new JSONObject();
        }
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getThird() {
        return this.third;
    }

    public final int getSecond() {
        return this.second;
    }

    public final int getFourth() {
        return this.fourth;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoverRenderer)) {
            return false;
        }
        CoverRenderer coverRenderer = (CoverRenderer) obj;
        if (this.first != coverRenderer.first) {
            return false;
        }
        if (this.second != coverRenderer.second) {
            return false;
        }
        if (this.third != coverRenderer.third) {
            return false;
        }
        return this.fourth == coverRenderer.fourth;
    }

    @Override
    public int hashCode() {
        return (((((this.first * 31) + this.second) * 31) + this.third) * 31) + this.fourth;
    }
}
