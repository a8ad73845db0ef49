package app.face.model;

import app.ads.util.StringKeys;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class VideoItem implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("videoUrl")
    public String videoUrl;

    @SerializedName("status")
    public int status;

    @SerializedName("")
    public String title;

    public double rating;

    public int index;

    public final int getIndex() {
        return this.index;
    }

    public final String getTitle() { return title; }

    /** The title, else the video URL, else an empty string. */
    public final String getDisplayTitle() {
        String result = title;
        if (title != null && title.length() != 0) {
            result = title;
        } else {
            result = videoUrl;
        }

        if (result == null || result.length() == 0) {
            result = "";
        }

        return result;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final double getRating() {
        return this.rating;
    }

    public int width;

    public int height;

    /** The video's width to height ratio, which the result page sizes its video box by (the rating field). */
    public final double getRatio() {
        return this.rating;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof VideoItem) {
                if (!Intrinsics.areEqual(this.id, ((VideoItem)other).id)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.videoUrl, ((VideoItem)other).videoUrl)) {
                    return false;
                }

                if (this.status != ((VideoItem)other).status) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.title, ((VideoItem)other).title)) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + (this.videoUrl == null ? 0 : this.videoUrl.hashCode());
        result = result * 31 + this.status;
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return StringKeys.get("")
                + id
                + StringKeys.get("")
                + videoUrl
                + StringKeys.get("")
                + status
                + StringKeys.get("")
                + title
                + ")";
    }
}
