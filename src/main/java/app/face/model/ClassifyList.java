package app.face.model;

import app.ads.util.StringKeys;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ClassifyList implements Serializable {

    @SerializedName("total")
    public int total;

    @SerializedName("classifyList")
    public ArrayList<ClassifyItem> classifyList;

    public final ArrayList<ClassifyItem> getClassifyList() {
        return this.classifyList;
    }

    public final int getTotal() {
        return this.total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ClassifyList) {
                if (this.total != ((ClassifyList)other).total) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.classifyList, ((ClassifyList)other).classifyList)) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + this.total;
        result = result * 31 + this.classifyList.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringKeys.get("")
                + total
                + StringKeys.get("")
                + classifyList
                + ")";
    }
}
