package app.data.model;

import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

import java.io.Serializable;

public abstract class  Resource implements Parcelable, Serializable {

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
    @ColumnInfo(name = "lock_type")
    public int lockType;

    @ColumnInfo(name = "price")
    public double price;
    @ColumnInfo(name = "author_id")
    public int authorId;
    @ColumnInfo(name = "author_nick")
    public String authorNick;
    @ColumnInfo(name = "author_portrait")
    public String authorPortrait;

    @ColumnInfo(name = "description")
    public String description;

    public Resource(int id, int catId, String resUrl) {
        this.id = id;
        this.catId = catId;
        this.resUrl = resUrl;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public final int getId() {
        return id;
    }

    public final int getCatId() {
        return catId;
    }

    public final String getResUrl() {
        return resUrl;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final long getSize() {
        return size;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final boolean isTop() {
        return isTop;
    }

    public final void setTop(boolean top) {
        isTop = top;
    }

    public final int getLockType() {
        return lockType;
    }

    public final void setLockType(int lockType) {
        this.lockType = lockType;
    }

    public final double getPrice() {
        return price;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final int getAuthorId() {
        return authorId;
    }

    public final void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public final String getAuthorNick() {
        return authorNick;
    }

    public final void setAuthorNick(String authorNick) {
        this.authorNick = authorNick;
    }

    public final String getAuthorPortrait() {
        return authorPortrait;
    }

    public final void setAuthorPortrait(String authorPortrait) {
        this.authorPortrait = authorPortrait;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }
}
