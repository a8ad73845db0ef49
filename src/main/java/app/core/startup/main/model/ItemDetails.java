package app.core.startup.main.model;

import java.io.Serializable;

import app.ads.util.StringKeys;

public class ItemDetails implements Serializable {
    /** The item's title as shown. */
    public String label;

    public String name, path, size, mimeType, lastModified;
    public boolean isDirectory;
    public int childCount = 0;

    public String extension;
    public String createdAt;
    public String modifiedAt;
    public String checksum;
    public String owner;
    public String permissions;
    public boolean isHidden = false;

    @Override
    public String toString() {
        return StringKeys.decode("") + name + '\'' +
                StringKeys.decode("") + path + '\'' +
                StringKeys.decode("") + lastModified + '\'' +
                StringKeys.decode("") + size + '\'' +
                StringKeys.decode("") + mimeType + '\'' +
                StringKeys.decode("") + createdAt + '\'' +
                StringKeys.decode("") + permissions + '\'' +
                StringKeys.decode("") + modifiedAt + '\'' +
                StringKeys.decode("") + isDirectory + '\'' +
                '}';
    }

    public int immediate;

    public Object cameraMode;

    public String key;

    public String value;

    /** The kind of work the item comes from. */
    public int type;

    /** Whether the result page shows no ads for this item. */
    public boolean adDisabled;

    /** What the result page reports and shows for the item. */
    public String title, url, positions, views, footerText;

    /** Whether the item's watermark may be removed. */
    public boolean isValid;

    public long id;
    public int rank, stock;

    /** Which picture the result page shows for the item. */
    public int image;

    public int getRank() {
        return rank;
    }

    public int getStock() {
        return stock;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }
}
