/*
 * Holds one cached update entry as plain public fields, filled either from an UpdateItem or from
 * the current row of a database cursor. The cursor constructor reads the same twenty values under
 * short column names, so the two constructors must stay in step with each other and with the
 * table's columns. The fields declared after the constructors are set by neither constructor and
 * keep Java defaults until assigned elsewhere.
 */
package app.store;

import android.database.Cursor;

public final class CacheRow {

  public int versionCode;
  public int dataSize;
  public int format;
  /**
   * Milliseconds since the epoch at construction from an UpdateItem; the cursor constructor
   * restores it from column ts instead of taking a new time.
   */
  public long timestamp;

  public String path;
  public String versionName;
  public String downloadUrl;
  public String downloadMd5;
  public String metaData;
  public String title1;
  public String title2;
  public String iconUrl;
  public String bannerUrl;
  public String appName;
  public String newIconUrl;
  public String newTitle1;
  public String newTitle2;
  public String appLabel;
  public String appIcon;
  public String state;

  /**
   * Copies the item's values one to one, except that downloadMd5 takes the item's signature() and
   * newTitle1 takes its title() rather than getters with matching names.
   */
  public CacheRow(UpdateItem app) {
    this.path = app.getPath();
    this.versionCode = app.getVersionCode();
    this.versionName = app.versionName();
    this.downloadUrl = app.getDownloadUrl();
    this.downloadMd5 = app.signature();
    this.dataSize = app.getDataSize();
    this.metaData = app.getMetaData();
    this.title1 = app.getTitle1();
    this.title2 = app.getTitle2();
    this.iconUrl = app.getIconUrl();
    this.bannerUrl = app.getBannerUrl();
    this.appName = app.appName();
    this.state = app.getState();
    this.newIconUrl = app.getNewIconUrl();
    this.newTitle1 = app.title();
    this.newTitle2 = app.getNewTitle2();
    this.appLabel = app.getAppLabel();
    this.appIcon = app.getAppIcon();
    this.format = app.getFormat();
    this.timestamp = System.currentTimeMillis();
  }

  /**
   * Reads the row the cursor is already positioned on and does not move it; each column is looked
   * up by name, so column order in the query does not matter.
   */
  public CacheRow(Cursor cursor) {
    this.path = cursor.getString(cursor.getColumnIndex("p"));
    this.versionCode = cursor.getInt(cursor.getColumnIndex("vc"));
    this.versionName = cursor.getString(cursor.getColumnIndex("vn"));
    this.downloadUrl = cursor.getString(cursor.getColumnIndex("d_u"));
    this.downloadMd5 = cursor.getString(cursor.getColumnIndex("d_m"));
    this.dataSize = cursor.getInt(cursor.getColumnIndex("d_s"));
    this.metaData = cursor.getString(cursor.getColumnIndex("m_d"));
    this.title1 = cursor.getString(cursor.getColumnIndex("t1"));
    this.title2 = cursor.getString(cursor.getColumnIndex("t2"));
    this.iconUrl = cursor.getString(cursor.getColumnIndex("i_u"));
    this.bannerUrl = cursor.getString(cursor.getColumnIndex("b"));
    this.appName = cursor.getString(cursor.getColumnIndex("a"));
    this.newIconUrl = cursor.getString(cursor.getColumnIndex("n_i_u"));
    this.newTitle1 = cursor.getString(cursor.getColumnIndex("n_t1"));
    this.newTitle2 = cursor.getString(cursor.getColumnIndex("n_t2"));
    this.appLabel = cursor.getString(cursor.getColumnIndex("a_l"));
    this.appIcon = cursor.getString(cursor.getColumnIndex("a_i"));
    this.state = cursor.getString(cursor.getColumnIndex("s"));
    this.format = cursor.getInt(cursor.getColumnIndex("f"));
    this.timestamp = cursor.getLong(cursor.getColumnIndex("ts"));
  }

    /**
     * None of the fields from here down is read from the cursor or the UpdateItem, so they stay
     * null, or 0 for flags, after either constructor.
     */
    public String taskId;

    public String tag;

    public String subtitle;

    public String thumbUrl;

    public String packageName;

    public String description;

    public String name;

    public String category;

    public String author;

    public String updatedAt;

    public String categoryName;

    public String summary;

    public int flags;
}
