package app.face.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.ads.util.StringKeys;
import kotlin.jvm.internal.Intrinsics;

public final class CachedPage implements Serializable {
    @SerializedName("id")
    public String id;

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CachedPage)) {
            return false;
        } else {
            CachedPage page = (CachedPage)other;
            return Intrinsics.areEqual(this.id, page.id);
        }
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + this.id + ')';
    }
}
