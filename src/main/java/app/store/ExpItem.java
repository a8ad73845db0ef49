/*
 * Holds one cached media file record and converts it between a database cursor row, two
 * FlatBuffers table types, and ContentValues for writing back. The cursor constructor and
 * toContentValues use the same short column names. f_f_n is written but not read back. getFile
 * resolves the record's name against the app files directory through CacheFiles.
 */
package app.store;

import android.content.ContentValues;
import android.database.Cursor;

import app.sdk.device.AppFacade;

import java.io.File;

public final class ExpItem {
    public final String fileName;
    public int fileSize;
    public final String dirUrl;
    public final String dirMd5;
    public int dirSize;
    public String mediaDir;
    public String album;
    public String fullFileName;
    public int status;
    public long timestamp;
    public String source;
    public long updatedAt;
    public int flag;

    public ExpItem(Cursor cursor) {
        // The cursor must carry every column read here.
        this.fileName = cursor.getString(cursor.getColumnIndex("f_n"));
        this.fileSize = cursor.getInt(cursor.getColumnIndex("fs"));
        this.dirUrl = cursor.getString(cursor.getColumnIndex("d_u"));
        this.dirMd5 = cursor.getString(cursor.getColumnIndex("d_m"));
        this.dirSize = cursor.getInt(cursor.getColumnIndex("d_s"));
        this.mediaDir = cursor.getString(cursor.getColumnIndex("m_d"));
        this.album = cursor.getString(cursor.getColumnIndex("a"));
        // timestamp, source, updatedAt, fullFileName and flag are not read from the row and stay
        // at their defaults.
        this.status = cursor.getInt(cursor.getColumnIndex("st"));
    }

    @Override
    public final String toString() {
        return super.toString();
    }

    public final File getFile() {
        // Only the name is used, so the path is the files directory plus fileName whether or not
        // the file exists.
        return new File(CacheFiles.instance.getFilesDir(AppFacade.getContext()), this.fileName);
    }

    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("f_n", this.fileName);
        contentValues.put("f_f_n", this.fullFileName);
        contentValues.put("fs", Integer.valueOf(this.fileSize));
        contentValues.put("st", Integer.valueOf(this.status));
        contentValues.put("d_u", this.dirUrl);
        contentValues.put("d_m", this.dirMd5);
        contentValues.put("d_s", Integer.valueOf(this.dirSize));
        contentValues.put("m_d", this.mediaDir);
        contentValues.put("a", this.album);
        return contentValues;
    }

    public ExpItem(RecordTable recordTable, long timestamp) {
        this.fileName = recordTable.getFileName();
        this.fileSize = recordTable.getKind();
        this.dirUrl = recordTable.getDirUrl();
        this.dirMd5 = recordTable.getName();
        this.dirSize = recordTable.getDirSize();
        this.mediaDir = recordTable.getMediaDir();
        this.album = recordTable.getAlbum();
        // timestamp is the table's own value, while the parameter becomes updatedAt.
        this.timestamp = recordTable.getTimestamp();
        // Records built from a table start at status 0.
        this.status = 0;
        this.source = recordTable.getSource();
        this.updatedAt = timestamp;
    }

    public ExpItem(EntryTable entryTable, long timestamp) {
        this.fileName = entryTable.getFileName();
        // The signed byte widens to int, so a stored -1 stays -1.
        this.fileSize = entryTable.getFileSize();
        this.dirUrl = entryTable.getDirUrl();
        this.dirMd5 = entryTable.getDirMd5();
        this.dirSize = entryTable.getDirSize();
        this.mediaDir = entryTable.getMediaDir();
        this.album = entryTable.getAlbum();
        this.timestamp = entryTable.getTimestamp();
        this.status = 0;
        // Entry-built items carry an empty source and flag 1, whereas record-built ones keep flag
        // 0.
        this.source = "";
        this.updatedAt = timestamp;
        this.flag = 1;
    }
}
