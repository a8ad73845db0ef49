package app.cache.pages.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;

import core.lang.util.Preconditions;

public final class ResultBundle implements Parcelable {
  public final boolean complete;
  public final Quota quota;
  public final List<TextBlock> leadItems;
  public final List<TextBlock> trailItems;

  public ResultBundle(boolean complete, Quota quota, List<TextBlock> leadItems, List<TextBlock> trailItems) {
    this.complete = complete;
    this.quota = quota;
    this.leadItems = leadItems;
    this.trailItems = trailItems;
  }

  public final boolean isComplete() {
    return complete;
  }

  public final  Quota getQuota() {
    return quota;
  }

  public final List<TextBlock> getTrailItems() {
    return trailItems;
  }

  public final List<TextBlock> getLeadItems() {
    return leadItems;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
  if (this == other) {
  return true;
}

if (!(other instanceof ResultBundle)) {
  return false;
}

ResultBundle that=((ResultBundle)other);

if (!(this.complete==that.complete)) {
  return false;
}

if (!Preconditions.areEqual(this.quota,that.quota)) {
  return false;
}

if (!Preconditions.areEqual(this.leadItems,that.leadItems)) {
  return false;
}

if (!Preconditions.areEqual(this.trailItems,that.trailItems)) {
  return false;
}

  return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    result = result * 31 + (this.complete? 1:0);
    result = result * 31 + ((this.quota==null)? 0:this.quota.hashCode());
    result = result * 31 + ((this.leadItems==null)? 0:this.leadItems.hashCode());
    result = result * 31 + ((this.trailItems==null)? 0:this.trailItems.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return StringKeys.get("") + this.complete + StringKeys.get("") + this.quota + StringKeys.get("") + this.leadItems + StringKeys.get("") + this.trailItems + ")";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Nullable values are written as a presence flag; lists follow it with their size and items.
    dest.writeInt((this.complete? 1:0));
    if(this.quota == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      this.quota.writeToParcel(dest, flags);
    }
    if(this.leadItems == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeInt(this.leadItems.size());
      for(TextBlock item:this.leadItems) {
        item.writeToParcel(dest, flags);
      };
    }
    if(this.trailItems == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeInt(this.trailItems.size());
      for(TextBlock item:this.trailItems) {
        item.writeToParcel(dest, flags);
      };
    }
  }

  public static final Creator<ResultBundle> CREATOR = new BundleCreator();

  public static final class BundleCreator implements Creator<ResultBundle> {
    @Override
    public final ResultBundle createFromParcel(Parcel source) {
      final boolean complete;

      final Quota quota;

      final List<TextBlock> leadItems;

      final  List<TextBlock> trailItems;

      {
        complete = (source.readInt() != 0);
      }

      {
        boolean hasQuota = source.readInt() != 0;
        if(hasQuota) {
          quota = Quota.CREATOR.createFromParcel(source);
        } else {
          quota = null;
        }
      }

      {
        boolean hasLeadItems = source.readInt() != 0;
        if(hasLeadItems) {
          int size = source.readInt();
          leadItems = new ArrayList<>(size);
          for(int index = 0; index != size; index++) {
            leadItems.add(TextBlock.CREATOR.createFromParcel(source));
          };
        } else {
          leadItems = null;
        }
      }

      {
        boolean hasTrailItems = source.readInt() != 0;
        if(hasTrailItems) {
          int size = source.readInt();
          trailItems = new ArrayList<>(size);
          for(int index = 0; index != size; index++) {
            trailItems.add(TextBlock.CREATOR.createFromParcel(source));
          };
        } else {
          trailItems = null;
        }
      }

      return new ResultBundle(complete, quota, leadItems, trailItems);
    }

    @Override
    public final ResultBundle[] newArray(int size) {
      return new ResultBundle[size];
    }
  }
}
