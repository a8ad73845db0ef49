package app.cache.pages.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;

import core.lang.util.Preconditions;

public final class TextBlock implements Parcelable {
  public final int type;
  public final List<Integer> indexes;
  public final List<List<String>> groups;
  public List<String> tags;
  public final List<Integer> weights;
  public final List<Integer> ends;
  public final String title;
  public final String subtitle;
  public final List<AdLogger> loggers;

  public TextBlock(int type, List<Integer> indexes, List<? extends List<String>> groups, List<String> tags, List<Integer> weights, List<Integer> ends, String title, String subtitle, List<AdLogger> loggers) {
    this.type=type;
    this.indexes=indexes;
    this.groups=((List<List<String>>)groups);
    this.tags=tags;
    this.weights=weights;
    this.ends=ends;
    this.title=title;
    this.subtitle=subtitle;
    this.loggers=loggers;
  }

  public final int getType() {
    return type;
  }

  public final List<List<String>> getGroups() {
    return groups;
  }

  public final List<Integer> getEnds() {
    return ends;
  }

  public final String getSubtitle() {
    return subtitle;
  }

  public final List<Integer> getIndexes() {
    return indexes;
  }

  public final String getTitle() {
    return title;
  }

  public final List<String> getTags() {
    return tags;
  }

  public final List<Integer> getWeights() {
    return weights;
  }

  public final List<AdLogger> getLoggers() {
    return loggers;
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

if (!(other instanceof TextBlock)) {
  return false;
}

TextBlock that=((TextBlock)other);

if (!(this.type==that.type)) {
  return false;
}

if (!Preconditions.areEqual(this.indexes,that.indexes)) {
  return false;
}

if (!Preconditions.areEqual(this.groups,that.groups)) {
  return false;
}

if (!Preconditions.areEqual(this.tags,that.tags)) {
  return false;
}

if (!Preconditions.areEqual(this.weights,that.weights)) {
  return false;
}

if (!Preconditions.areEqual(this.ends,that.ends)) {
  return false;
}

if (!Preconditions.areEqual(this.title,that.title)) {
  return false;
}

if (!Preconditions.areEqual(this.subtitle,that.subtitle)) {
  return false;
}

if (!Preconditions.areEqual(this.loggers,that.loggers)) {
  return false;
}

  return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    result = result * 31 + this.type;
    result = result * 31 + ((this.indexes==null)? 0:this.indexes.hashCode());
    result = result * 31 + ((this.groups==null)? 0:this.groups.hashCode());
    result = result * 31 + ((this.tags==null)? 0:this.tags.hashCode());
    result = result * 31 + ((this.weights==null)? 0:this.weights.hashCode());
    result = result * 31 + ((this.ends==null)? 0:this.ends.hashCode());
    result = result * 31 + ((this.title==null)? 0:this.title.hashCode());
    result = result * 31 + ((this.subtitle==null)? 0:this.subtitle.hashCode());
    result = result * 31 + ((this.loggers==null)? 0:this.loggers.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return StringKeys.get("") + this.type + StringKeys.get("") + this.indexes + StringKeys.get("") + this.groups + StringKeys.get("") + this.tags + StringKeys.get("") + this.weights + StringKeys.get("") + this.ends + StringKeys.get("") + this.title + StringKeys.get("") + this.subtitle + StringKeys.get("") + this.loggers + ")";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Nullable lists are written as a presence flag followed by their size and items.
    dest.writeInt(this.type);
    if(this.indexes == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeInt(this.indexes.size());
      for(int value:this.indexes) {
        dest.writeInt(value);
      };
    }
    if(this.groups == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeInt(this.groups.size());
      for(List<String> group:this.groups) {
        dest.writeStringList(group);
      };
    }
    dest.writeStringList(this.tags);
    if(this.weights == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeInt(this.weights.size());
      for(int value:this.weights) {
        dest.writeInt(value);
      };
    }
    if(this.ends == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeInt(this.ends.size());
      for(int value:this.ends) {
        dest.writeInt(value);
      };
    }
    dest.writeString(this.title);
    dest.writeString(this.subtitle);
    if(this.loggers == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeInt(this.loggers.size());
      for(AdLogger logger:this.loggers) {
        logger.writeToParcel(dest, flags);
      };
    }
  }

  public static final Creator<TextBlock> CREATOR = new TextBlockCreator();

  public static final class TextBlockCreator implements Creator<TextBlock> {
    @Override
    public final TextBlock createFromParcel(Parcel source) {
      final int type;

      final List<Integer> indexes;

      final List<List<String>> groups;

      final List<String> tags;

      final List<Integer> weights;

      final List<Integer> ends;

      final String title;

      final String subtitle;

      final List<AdLogger> loggers;

      {
        type = source.readInt();
      }

      {
        boolean hasIndexes = source.readInt() != 0;
        if(hasIndexes) {
          int size = source.readInt();
          indexes = new ArrayList<>(size);
          for(int index = 0; index != size; index++) {
            indexes.add(source.readInt());
          };
        } else {
          indexes = null;
        }
      }

      {
        boolean hasGroups = source.readInt() != 0;
        if(hasGroups) {
          int size = source.readInt();
          groups = new ArrayList<>(size);
          for(int index = 0; index != size; index++) {
            groups.add(source.createStringArrayList());
          };
        } else {
          groups = null;
        }
      }

      {
        tags = source.createStringArrayList();
      }

      {
        boolean hasWeights = source.readInt() != 0;
        if(hasWeights) {
          int size = source.readInt();
          weights = new ArrayList<>(size);
          for(int index = 0; index != size; index++) {
            weights.add(source.readInt());
          };
        } else {
          weights = null;
        }
      }

      {
        boolean hasEnds = source.readInt() != 0;
        if(hasEnds) {
          int size = source.readInt();
          ends = new ArrayList<>(size);
          for(int index = 0; index != size; index++) {
            ends.add(source.readInt());
          };
        } else {
          ends = null;
        }
      }

      {
        title = source.readString();
      }

      {
        subtitle = source.readString();
      }

      {
        boolean hasLoggers = source.readInt() != 0;
        if(hasLoggers) {
          int size = source.readInt();
          loggers = new ArrayList<>(size);
          for(int index = 0; index != size; index++) {
            loggers.add(AdLogger.CREATOR.createFromParcel(source));
          };
        } else {
          loggers = null;
        }
      }

      return new TextBlock(type, indexes, groups, tags, weights, ends, title, subtitle, loggers);
    }

    @Override
    public final TextBlock[] newArray(int size) {
      return new TextBlock[size];
    }
  }
}
