package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;

import lib.runtime.util.EqualityChecks;
import runtime.jvm.internal.DefaultConstructorMarker;
import app.cache.pages2.Page;

public final class Record implements Parcelable {
    public long id;
    public String name;
    public List<? extends Page> children;
    public int depth;
    public int position;

    public final List<Page> getChildren() {
        return (List<Page>)children;
    }

    /** Size of the record's template images, when the opener knows it (not parcelled). */
    public int width;
    public int height;

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final int getPosition() {
        return position;
    }

    public final int getDepth() {
        return depth;
    }

    // Bits of mask select the default for id, name, depth and position
    public Record(long id, String name, List children, int depth, int position, int mask,
            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : name, children,
                (mask & 8) != 0 ? 0 : depth, (mask & 0x10) != 0 ? 0 : position);
    }

    public Record(
            long id,
            String name,
            List<? extends Page> children,
            int depth,
            int position
    ) {
        this.id = id;
        this.name = name;
        this.children = children;
        this.depth = depth;
        this.position = position;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Record)) {
            return false;
        } else {
            Record record = (Record)other;
            if (this.id != record.id) {
                return false;
            } else if (!EqualityChecks.areEqual(this.name, record.name)) {
                return false;
            } else if (!EqualityChecks.areEqual(this.children, record.children)) {
                return false;
            } else if (this.depth != record.depth) {
                return false;
            } else {
                return this.position == record.position;
            }
        }
    }

    public int hashCode() {
        int idHash = Long.hashCode(this.id);
        int childrenHash;
        int result = (idHash * 31 + this.name.hashCode()) * 31;
        List<? extends Page> list = this.children;
        childrenHash = (list == null ? 0 : list.hashCode());

        return ((result +  childrenHash) * 31 + this.depth) * 31 + this.position;
    }

    public String toString() {
        return StringKeys.get("") + this.id + StringKeys.get("") + this.name + StringKeys.get("")
                + this.children + StringKeys.get("") + this.depth + StringKeys.get("") + this.position + ")";
    }

    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeLong(this.id);
        parcel.writeString(this.name);
        List<? extends Page> x = this.children;
        if (x == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(x.size());
            for (Object o : x) {
                parcel.writeSerializable((Serializable) o);
            }
        }

        parcel.writeInt(this.depth);
        parcel.writeInt(this.position);
    }

    public static final Creator<Record> CREATOR = new RecordCreator();

    public static final class RecordCreator implements Creator<Record> {
        public final Record createFromParcel(@NonNull Parcel p) {
            long id = p.readLong();
            String name = p.readString();
            ArrayList children = null;
            int i;
            int count;
            if (p.readInt() != 0) {
                count = p.readInt();
                children = new ArrayList<>(count);

                for(i = 0; i != count; ++i) {
                    children.add(p.readSerializable());
                }
            }

            int depth = p.readInt();
            int position = p.readInt();

            return new Record(
                    id,
                    name,
                    children,
                    depth,
                    position
            );
        }

        public final Record[] newArray(int size) {
            return new Record[size];
        }
    }
}
