package app.cache.pages.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;

import core.lang.util.Preconditions;

public final class Quota implements Parcelable {
    public static final Creator<Quota> CREATOR = new QuotaCreator();
    public final List<Integer> ids;
    public final List<AdLogger> logs;
    public final int count;
    public final int limit;
    public final int remaining;

    public Quota(List<Integer> ids, int count, int limit, int remaining, List<AdLogger> logs) {
        this.ids = ids;
        this.count = count;
        this.limit = limit;
        this.remaining = remaining;
        this.logs = logs;
    }


    public final int getLimit() {
        return limit;
    }

    public final List<Integer> getIds() {
        return ids;
    }

    public final int getCount() {
        return count;
    }

    public final int getRemaining() {
        return remaining;
    }

    public final List<AdLogger> getLogs() {
        return logs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Quota)) return false;
        Quota other = (Quota) obj;
        if (!Preconditions.equal(ids, other.ids)) return false;
        if (count != other.count) return false;
        if (limit != other.limit) return false;
        if (remaining != other.remaining) return false;
        if (!Preconditions.equal(logs, other.logs))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = (ids == null ? 0 : ids.hashCode());
        result = result * 31 + count;
        result = result * 31 + limit;
        result = result * 31 + remaining;
        result = result * 31 + (logs == null ? 0 : logs.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + ids + StringKeys.decode("")
                + count + StringKeys.decode("") + limit +
                StringKeys.decode("") + remaining +
                StringKeys.decode("") + logs + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (ids == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(ids.size());
            for (Integer value : ids) {
                parcel.writeInt(value.intValue());
            }
        }
        parcel.writeInt(count);
        parcel.writeInt(limit);
        parcel.writeInt(remaining);
        if (logs == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(logs.size());
        for (AdLogger log : logs) {
            log.writeToParcel(parcel, i);
        }
    }

    public static final class QuotaCreator implements Creator<Quota> {
        @Override
        public final Quota createFromParcel(Parcel parcel) {
            List ids;
            List logs = null;
            int size;
            if (parcel.readInt() == 0) {
                ids = null;
            } else {
                size = parcel.readInt();
                ids = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    ids.add(Integer.valueOf(parcel.readInt()));
                }
            }
            int count = parcel.readInt();
            int limit = parcel.readInt();
            int remaining = parcel.readInt();
            if (parcel.readInt() != 0) {
                size = parcel.readInt();
                logs = new ArrayList(size);
                for (int i2 = 0; i2 != size; i2++) {
                    logs.add(AdLogger.CREATOR.createFromParcel(parcel));
                }
            }
            return new Quota(ids, count, limit, remaining, logs);
        }

        @Override
        public final Quota[] newArray(int i) {
            return new Quota[i];
        }
    }
}
