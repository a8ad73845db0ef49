package app.archive;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.File;

import app.ads.util.StringKeys;
import app.cache.pages2.ChapterKind;
import app.cache.pages2.Page;
import app.core.startup.main.template.record.TemplateUseRecord;
import app.cache.ipc.MultiProcessPrefs;
import app.sdk.device.AppFacade;

public class MediaItem2 implements Parcelable {
    public String album;

    public String cover;

    public String serial = StringKeys.decode("");

    public String path;

    public String fileName;

    public String outputPath;

    public String description;

    public String title;

    public int status = 0;

    public int index;
    public int width;
    public int height;

    public String id;
    public String imagePath;

    public String zipFile = StringKeys.decode("");

    /** The archive's download url (ArchiveManager.toTask sets it; CoverRenderer matches the animation's image asset by it). */
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(fileName);
        dest.writeString(outputPath);
        dest.writeInt(index);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(id);
        dest.writeString(imagePath);
        dest.writeString(cover);
        dest.writeString(serial);
        dest.writeString(zipFile);
        dest.writeString(album);
    }

    public MediaItem2(Parcel dest) {
        path = dest.readString();
        fileName = dest.readString();
        outputPath = dest.readString();
        index = dest.readInt();
        width = dest.readInt();
        height = dest.readInt();
        id = dest.readString();
        imagePath = dest.readString();
        cover = dest.readString();
        serial = dest.readString();
        zipFile = dest.readString();
        album = dest.readString();
    }

    public MediaItem2() {
    }


    public boolean isNumericSerial() {
        try {
            Integer.parseInt(serial);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public TemplateUseRecord toTemplateRecord(String temId) {
        Page page = toPage();
        TemplateUseRecord record = new TemplateUseRecord(page);
        record.setFinishFilePath(imagePath);
        record.setZipUrl(temId);
        return record;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Page toPage() {
        Page page = new Page(id, 1, imagePath, 1, cover/*封面图地址*/, serial, /*压缩包地址*/zipFile, /*相册名*/album, /*辅助图地址*/outputPath, true, /*标签*/"", ChapterKind.DEFAULT, 0, 0, "", Integer.valueOf(0));
        page.setWidth(1080);
        page.setHeight(1080);
        return page;
    }


    public String buildOutputPath() {
        File externalFilesDir = AppFacade.getContext().getExternalFilesDir(null);
        if (externalFilesDir == null) {
            return null;
        }
        String filesPath = externalFilesDir.getAbsolutePath();
        if (TextUtils.isEmpty(filesPath)) {
            return null;
        }
        return filesPath + File.separator + this.id + StringKeys.decode("");
    }


    public void setId(String id) {
        this.id = id;
    }

    public void generateId() {
        this.id = String.valueOf(nextId());
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setZipFile(String zipFile) {
        this.zipFile = zipFile;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getPath() {
        return path;
    }

    /** The archive's name: its download file and the folder it is extracted to are named by its id. */
    public String getName() {
        return id;
    }

    /** The image file named in the archive's meta (MediaExporter.loadMeta). */
    public String getTempPath() {
        return fileName;
    }

    public void setPath(String path) {
        this.path = path;
    }


    public String getId() {
        return id;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getAlbum() {
        return album;
    }

    public String getSerial() {
        return serial;
    }

    public String getZipFile() {
        return zipFile;
    }

    public final float nextId() {
        float f = MultiProcessPrefs.getFloat(AppFacade.getContext(), StringKeys.decode(""), StringKeys.decode(""), 100000);
        MultiProcessPrefs.putFloat(AppFacade.getContext(), StringKeys.decode(""), StringKeys.decode(""), f + 1);
        return f;
    }

    static {
        StringKeys.decode("");
    }

    public static final Parcelable.Creator<MediaItem2> CREATOR = new Parcelable.Creator<MediaItem2>() {
        @Override
        public MediaItem2 createFromParcel(Parcel dest) {
            return new MediaItem2(dest);
        }

        @Override
        public MediaItem2[] newArray(int size) {
            return new MediaItem2[size];
        }
    };

    public static MediaItem2 fromRecord(TemplateUseRecord record) {
        if (record == null) {
            return null;
        }
        try {
            Page record1 = record.toPage();
            MediaItem2 item2 = new MediaItem2();
            item2.setSerial(record1.getPath());
            item2.setZipFile(record1.getTitle());
            item2.setImagePath(record1.getCaption());
            item2.setCover(record1.getIcon());
            item2.setId(record1.getUrl());
            item2.setAlbum(record1.getSubtitle());

            String dirName = record.getZipUrl();
            if (dirName == null) {
                dirName = "";
            }
            MediaExporter.INSTANCE.loadMeta(item2, dirName, record1.getPath());
            return item2;
        } catch (Exception e) {
            return null;
        }
    }
}
