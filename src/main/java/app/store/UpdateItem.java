/*
 * Reads one update record from a FlatBuffers buffer. Each accessor looks up its field's vtable
 * slot and returns null or 0 when the field is absent. `init` must set the buffer and position
 * before any accessor is used. The `get*` methods do not read the buffer; they return fixed null
 * or 0 values.
 */
package app.store;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

public final class UpdateItem extends Table {
  public final String downloadUrl() {
    // `__offset` takes a vtable byte offset; slot 4 is field 0 and each field adds 2, so 8 is
    // field 2 and 40 (`fileSize`) is field 18.
    int offset = this.__offset(8);
    return offset != 0 ? this.__string(offset + this.bb_pos) : null;
  }

  public final String releaseNotes() {
    int offset = this.__offset(32);
    return offset != 0 ? this.__string(offset + this.bb_pos) : null;
  }

  public final String signature() {
    int offset = this.__offset(12);
    return offset != 0 ? this.__string(offset + this.bb_pos) : null;
  }

  public final String fileUrl() {
    int offset = this.__offset(24);
    return offset != 0 ? this.__string(offset + this.bb_pos) : null;
  }

  public final String md5() {
    int offset = this.__offset(36);
    return offset != 0 ? this.__string(offset + this.bb_pos) : null;
  }

  public final String title() {
    int offset = this.__offset(16);
    return offset != 0 ? this.__string(offset + this.bb_pos) : null;
  }

  public final String checksum() {
    int offset = this.__offset(34);
    return offset != 0 ? this.__string(offset + this.bb_pos) : null;
  }

  public final String packageName() {
    int offset = this.__offset(22);
    return offset != 0 ? this.__string(offset + this.bb_pos) : null;
  }

  public final int fileSize() {
    int offset = this.__offset(40);
    return offset != 0 ? this.bb.getInt(offset + this.bb_pos) : 0;
  }

  public final String versionName() {
    int offset = this.__offset(10);
    return offset != 0 ? this.__string(offset + this.bb_pos) : null;
  }

  public final int versionCode() {
    int offset = this.__offset(6);
    return offset != 0 ? this.bb.getInt(offset + this.bb_pos) : 0;
  }

  public final String appName() {
    int offset = this.__offset(18);
    return offset != 0 ? this.__string(offset + this.bb_pos) : null;
  }

  public final String changelog() {
    int offset = this.__offset(28);
    return offset != 0 ? this.__string(offset + this.bb_pos) : null;
  }

  public final int minSdk() {
    int offset = this.__offset(14);
    return offset != 0 ? this.bb.getInt(offset + this.bb_pos) : 0;
  }

  public final String extra() {
    int offset = this.__offset(38);
    return offset != 0 ? this.__string(offset + this.bb_pos) : null;
  }

  /**
   * Rebinds this object to a table at position `i`, so one instance can be reused across records;
   * it returns itself for chaining.
   */
  public final UpdateItem init(int i, ByteBuffer byteBuffer) {
    this.bb_pos = i;
    this.bb = byteBuffer;
    return this;
  }

  public final String mirrorUrl() {
    int offset = this.__offset(20);
    return offset != 0 ? this.__string(offset + this.bb_pos) : null;
  }

  public final String id() {
    int offset = this.__offset(4);
    return offset != 0 ? this.__string(offset + this.bb_pos) : null;
  }

  public final String iconUrl() {
    int offset = this.__offset(30);
    return offset != 0 ? this.__string(offset + this.bb_pos) : null;
  }

  public final String patchUrl() {
    int offset = this.__offset(26);
    return offset != 0 ? this.__string(offset + this.bb_pos) : null;
  }

    /**
     * Returns null whatever the buffer holds; the other `get*` methods below likewise return only
     * null or 0.
     */
    public String getPath() {
        return null;
    }

    public int getVersionCode() {
        return 0;
    }

    public String getDownloadUrl() {
        return null;
    }

    public int getDataSize() {
        return 0;
    }

    public String getMetaData() {
        return null;
    }

    public String getTitle1() {
        return null;
    }

    public String getTitle2() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public String getBannerUrl() {
        return null;
    }

    public String getState() {
        return null;
    }

    public String getNewIconUrl() {
        return null;
    }

    public String getNewTitle2() {
        return null;
    }

    public String getAppLabel() {
        return null;
    }

    public String getAppIcon() {
        return null;
    }

    public int getFormat() {
        return 0;
    }
}
