package app.model.entity;

import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import app.ads.util.StringKeys;

public abstract class ResourceItem implements Parcelable, Serializable {

    @ColumnInfo(name = "id")
    @PrimaryKey
    public int id;

    @ColumnInfo(name = "cat_id")
    public int catId;

    @ColumnInfo(name = "res_url")
    public String resUrl;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "size")
    public long size;

    @ColumnInfo(name = "is_top")
    public boolean isTop;

    @ColumnInfo(name = "description")
    public String description;

    @ColumnInfo(name = "price")
    public double price;

    @ColumnInfo(name = "lock_type")
    public int lockType;

    @ColumnInfo(name = "author_id")
    public int authorId;

    @ColumnInfo(name = "author_nick")
    public String authorNick;

    @ColumnInfo(name = "author_portrait")
    public String authorPortrait;

    @ColumnInfo(name = "xunfeiId")
    public String xunfeiId;

    @ColumnInfo(name = "time")
    public Long time;

    public final String getAuthorNick() {
        return authorNick;
    }

    public final void setPrice(double d) {
        price = d;
    }

    public final String getAuthorPortrait() {
        return authorPortrait;
    }

    public final void setXunfeiId(String str) {
        xunfeiId = str;
    }

    public final int getId() {
        return id;
    }

    public final void setLockType(int i) {
        lockType = i;
    }

    public final String getResUrl() {
        return resUrl;
    }

    public ResourceItem(int i, int i1, String str) {
        id = i;
        catId = i1;
        resUrl = str;
        time = 0L;
    }

    public final int getCategoryId() {
        return catId;
    }

    public final void setDescription(String str) {
        description = str;
    }

    public final String getXunfeiId() {
        return xunfeiId;
    }

    public final long getSize() {
        return size;
    }

    public final void setSize(long j) {
        size = j;
    }

    public final String getTitle() {
        return title;
    }

    public final void setName(String str) {
        name = str;
    }

    public final void setTop(boolean z) {
        isTop = z;
    }

    public final void setTitle(String str) {
        title = str;
    }

    public final int getLockType() {
        return lockType;
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final int getAuthorId() {
        return authorId;
    }

    public final void setAuthorPortrait(String str) {
        authorPortrait = str;
    }

    public final void setAuthorNick(String str) {
        authorNick = str;
    }

    public final boolean isTop() {
        return isTop;
    }

    public final double getPrice() {
        return price;
    }

    public final void setAuthorId(int i) {
        authorId = i;
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + id + StringKeys.decode("") + catId + StringKeys.decode("") + resUrl + StringKeys.decode("") + title + StringKeys.decode("") + name + StringKeys.decode("") + size + StringKeys.decode("") + isTop + StringKeys.decode("") + lockType + StringKeys.decode("") + price + StringKeys.decode("") + authorId + StringKeys.decode("") + authorNick + StringKeys.decode("") + authorPortrait + StringKeys.decode("") + description + StringKeys.decode("") + time + StringKeys.decode("") + xunfeiId + ")";
    }
}
