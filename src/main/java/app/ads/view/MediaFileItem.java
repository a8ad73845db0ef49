package app.ads.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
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

public class MediaFileItem
        implements Serializable, Cloneable, Parcelable {

    public String path;
    public String title;
    public Date date;
    public File file;
    public String folder;
    public String dateText;
    public String thumbUrl;
    public String sizeText;
    public Context context;

    public long id;
    public long timestamp;
    public long size = 0;
    public long modified;
    public long offset;
    public int width, height, flags;
    public boolean selected;

    public MediaFileItem(Context context) {
        this.context = context;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setPath(String path) {
        if (path != null) {
            this.path = path;
        } else {
            this.path = "";
        }
    }

    public String getPath() {
        return path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFolder(String folder) {
        if (folder != null) {
            this.folder = folder;
        } else {
            this.folder = "";
        }
    }

    public void setDate(Date date) {
        this.date = date;
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringKeys.value(""), LocaleProvider.getLocale());

        String todayDate = dateFormat.format(new Date());
        String itemDate = dateFormat.format(date);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        String yesterdayDate = dateFormat.format(calendar.getTime());

        // Today and yesterday are shown as text instead of the formatted date
        if ((todayDate != null) && todayDate.equals(itemDate)) {
            itemDate = context.getString(StringRes2.today_text);
        } else if ((yesterdayDate != null) &&
                yesterdayDate.equals(itemDate)) {
            itemDate = context.getString(StringRes2.yesterday_text);
        }
        this.dateText = itemDate;
    }

    public void setModified(long modified) {
        this.modified = modified;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setSize(long size) {
        this.size = size;
        sizeText = SizeFormatter.format(context, size);
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof MediaFileItem) {
            MediaFileItem courseImage = ((MediaFileItem) obj);
            return courseImage.getId() == getId()
                    && TextUtils.equals(getPath(), courseImage.getPath());
        }
        return super.equals(obj);
    }

    @Override
    public MediaFileItem clone() {
        MediaFileItem clone = null;
        try {
            clone = (MediaFileItem) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }

    @NonNull
    @Override
    public String toString() {
        return StringKeys.value("") + id +
                StringKeys.value("") + title + "'" +
                StringKeys.value("") + folder + "'" +
                StringKeys.value("") + date +
                StringKeys.value("") + dateText + "'" +
                StringKeys.value("") + modified +
                StringKeys.value("") + sizeText + "'" +
                StringKeys.value("") + path + "'" +
                StringKeys.value("") + file +
                StringKeys.value("") + offset + "}";
    }

    //PARCELABLE
    public static final Creator<MediaFileItem> CREATOR = new Creator<MediaFileItem>() {
        @Override
        public MediaFileItem createFromParcel(Parcel in) {
            return new MediaFileItem(in);
        }

        @Override
        public MediaFileItem[] newArray(int size) {
            return new MediaFileItem[size];
        }
    };

    public MediaFileItem(Parcel in) {
        this.path = in.readString();
        this.timestamp = in.readLong();
        this.selected = in.readByte() != 0;

        this.id = in.readLong();
        this.title = in.readString();
        this.folder = in.readString();
        this.dateText = in.readString();
        this.modified = in.readLong();
        this.sizeText = in.readString();
        this.thumbUrl = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.size = in.readLong();
        this.flags = in.readInt();
        this.offset = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(timestamp);
        dest.writeByte((byte) (selected ? 1 : 0));

        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(folder);
        dest.writeString(dateText);
        dest.writeLong(modified);
        dest.writeString(sizeText);
        dest.writeString(thumbUrl);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(size);
        dest.writeInt(this.flags);
        dest.writeLong(offset);
    }
}
