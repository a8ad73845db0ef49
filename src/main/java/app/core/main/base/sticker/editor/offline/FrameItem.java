package app.core.main.base.sticker.editor.offline;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.Arrays;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.cache.offline.OfflineMapStore;

import kotlin.text.StringsKt;

public final class FrameItem {
    public int margins[];
    public String iconUrl;
    public String name;
    public String title;
    public String url;
    public String path;
    public Bitmap bitmap;
    public int sizes[];
    public int level, id, rank, state;
    public int type;
    public boolean enabled;
    public int[] rotations;
    public boolean exists;

    public FrameItem(JSONObject input, int modelId, String modelName) {
        id = modelId;
        name = modelName;
        exists = true;
        state = -1;

        sizes = new int[4];
        for (int i = 0; i < sizes.length; i++) {
            sizes[i] = 70;
        }
        rotations = new int[4];
        for (int i = 0; i < 4; i++) {
            rotations[i] = 315;
        }
        margins = new int[4];
        for (int i = 0; i < 4; i++) {
            margins[i] = 10;
        }

        if (input != null) {
            rank = input.optInt(StringKeys.decode(""));
            title = input.optString(StringKeys.decode(""));
            iconUrl = input.optString(StringKeys.decode(""));
            url = input.optString(StringKeys.decode(""));
            enabled = input.optInt(StringKeys.decode("")) == 1;
            level = input.optInt(StringKeys.decode(""));
            boolean blank = url == null || StringsKt.isBlank(url);
            if (!blank) {
                File file = new File(OfflineMapStore.INSTANCE.getPath(url == null ? "" : url),
                        StringKeys.decode(""));
                path = file.getAbsolutePath();
                exists = file.exists();
            }
        }
    }

    public FrameItem(int id, String name, int rank, String title) {
        this(null, id, name);
        this.rank = rank;
        this.title = title;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getRank() {
        return this.rank;
    }


    public final boolean isEnabled() {
        return enabled;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getName() {
        return this.name;
    }


    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final int getState() {
        return this.state;
    }

    public final int[] getRotations() {
        return this.rotations;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final int[] getSizes() {
        return this.sizes;
    }

    public final boolean loadBitmap() {
        boolean flag;
        try {
            this.bitmap = BitmapFactory.decodeFile(this.path);
            flag = this.bitmap != null;
        } catch (Exception ex) {
            flag = false;
        }

        return flag;
    }

    public final int[] getMargins() {
        return this.margins;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final void setRotations(int[] rotations) {
        this.rotations = rotations;
    }

    public final void setMargins(int[] margins) {
        this.margins = margins;
    }

    public final void setSizes(int[] sizes) {
        this.sizes = sizes;
    }

    public final boolean isExists() {
        return this.exists;
    }

    public final void setExists(boolean exists) {
        this.exists = exists;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + this.id + StringKeys.decode("") + this.name + StringKeys.decode("") + this.rank + StringKeys.decode("") + this.title + StringKeys.decode("") + this.iconUrl + StringKeys.decode("") + this.url + StringKeys.decode("") + this.path + StringKeys.decode("") + this.enabled + StringKeys.decode("") + this.exists + StringKeys.decode("") + this.state + StringKeys.decode("") + this.type + StringKeys.decode("") + this.level + StringKeys.decode("") + Arrays.toString(this.sizes) + StringKeys.decode("") + Arrays.toString(this.rotations) + StringKeys.decode("") + Arrays.toString(this.margins) + ')';
    }

}
