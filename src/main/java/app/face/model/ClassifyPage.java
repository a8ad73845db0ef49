package app.face.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import app.ads.util.StringKeys;
import kotlin.jvm.internal.Intrinsics;

public final class ClassifyPage implements Serializable {

    @SerializedName(value = "isEnd")
    public int isEnd;

    @SerializedName(value = "nextFrom")
    public int nextFrom;

    @SerializedName(value = "classifyList")
    public ArrayList<VideoClassify> classifyList;

    @SerializedName(value = "total")
    public int total;

    public final ArrayList<VideoClassify> getClassifyList() {
        return this.classifyList;
    }

    public final int getTotal() {
        return this.total;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClassifyPage)) {
            return false;
        }
        ClassifyPage other = (ClassifyPage) o;
        int total = this.total;
        if (total != other.total) {
            return false;
        }
        int isEnd = this.isEnd;
        if (isEnd != other.isEnd) {
            return false;
        }
        int nextFrom = this.nextFrom;
        if (nextFrom != other.nextFrom) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classifyList, other.classifyList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int total = this.total;
        int isEnd = this.isEnd;
        int nextFrom = this.nextFrom;
        ArrayList<VideoClassify> list = this.classifyList;
        return (((((total * 31) + isEnd) * 31) + nextFrom) * 31) + list.hashCode();
    }

    @Override
    public String toString() {
        return StringKeys.of("") + this.total + StringKeys.of("")
            + this.isEnd + StringKeys.of("") + this.nextFrom +
                StringKeys.of("")
                + this.classifyList + ')';
    }
}
