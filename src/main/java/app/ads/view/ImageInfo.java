package app.ads.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.ui.res.StringRes2;
import app.bitmap.util.SizeFormatter;
import app.ads.util.StringKeys;
import app.cache.image.LocaleProvider;

public class ImageInfo implements Serializable, Cloneable, Parcelable {
    // 媒体类型
    public int type;
    public Context context;
    public Date date;
    public File file;
    // 文件名称
    public String name;
    public long size;
    // 文件大小，带单位
    public String sizeText;
    public long id;
    // 文件路径
    public String path;
    // 文件标题
    public String title;
    // 日期，带单位
    public String dateText;

    // 是否处于勾选状态
    public boolean selected;
    // 视频时长
    public long duration = 0;
    // 经纬度
    public double latitude = -10000, longitude = -10000;
    // 缩略图地址
    public String thumbnail;
    public long timestamp;
    // 说明
    public String caption;
    // 多媒体宽高
    public int width, height;
    // 方向
    public int orientation;

    public ImageInfo(Parcel in) {
        name = in.readString();
        timestamp = in.readLong();
        selected = in.readByte() != 0;
        id = in.readLong();
        path = in.readString();
        title = in.readString();
        dateText = in.readString();
        size = in.readLong();
        sizeText = in.readString();
        caption = in.readString();
        width = in.readInt();
        height = in.readInt();
        latitude = in.readDouble();
        longitude = in.readDouble();
        duration = in.readLong();
        orientation = in.readInt();
        thumbnail = in.readString();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof ImageInfo) {
            ImageInfo other = (ImageInfo) obj;
            return other.getId() == this.getId() && TextUtils.equals(this.getName(), other.getName());
        }
        return super.equals(obj);
    }

    public int getHeight() {
        return height;
    }

    public int getType() {
        return type;
    }

    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            return new ImageInfo(in);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + id + StringKeys.decode("") + path + '\'' + StringKeys.decode("") + title + '\'' + StringKeys.decode("") + date + StringKeys.decode("") + dateText + '\'' + StringKeys.decode("") + size + StringKeys.decode("") + sizeText + '\'' + StringKeys.decode("") + name + '\'' + StringKeys.decode("") + file + '\'' + StringKeys.decode("") + type + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeLong(timestamp);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeString(title);
        dest.writeString(dateText);
        dest.writeLong(size);
        dest.writeString(sizeText);
        dest.writeString(caption);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeLong(duration);
        dest.writeInt(orientation);
        dest.writeString(thumbnail);
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setDate(Date date) {
        this.date = date;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringKeys.decode(""), LocaleProvider.getLocale());
        String today = simpleDateFormat.format(new Date());
        String strDate = simpleDateFormat.format(date);
        Calendar dayBefore = Calendar.getInstance();
        dayBefore.add(Calendar.DATE, -1);
        String yesterDay = simpleDateFormat.format(dayBefore.getTime());
        if (today != null && today.equals(strDate)) {
            this.dateText = context.getString(StringRes2.today_text);
        } else if (yesterDay != null && yesterDay.equals(strDate)) {
            this.dateText = context.getString(StringRes2.yesterday_text);
        } else {
            this.dateText = strDate;
        }
    }

    public String getCaption() {
        return caption;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setName(String name) {
        if (name != null) {
            this.name = name;
        } else {
            this.name = "";
        }
    }

    public String getName() {
        return name;
    }

    public void setSize(long size) {
        this.size = size;
        sizeText = SizeFormatter.format(context, size);
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public void setTitle(String title) {
        if (title != null)
            this.title = title;
        else
            this.title = "";
    }

    public long getSize() {
        return size;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    @Override
    public ImageInfo clone() {
        ImageInfo vimgObj = null;
        try {
            vimgObj = (ImageInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return vimgObj;
    }

    public long getDuration() {
        return duration;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDateText() {
        return dateText;
    }


    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public ImageInfo(Context context) {
        this.context = context;
    }

    public String bucketName;
    public String mimeType;
    public long bucketId;

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setBucketId(long bucketId) {
        this.bucketId = bucketId;
    }
}
