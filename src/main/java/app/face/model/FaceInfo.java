package app.face.model;

import com.google.gson.annotations.SerializedName;

import app.ads.util.StringKeys;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FaceInfo {

    /**
     * 是否有脸部
     */
    @SerializedName(value = "hasFace")
    public final boolean hasFace;

    @SerializedName(value = "message")
    public final String message;

    @SerializedName(value = "gender")
    public final int gender;

    @SerializedName(value = "gender")
    public final transient int gender2;

    // 路径保存
    @SerializedName(value = "imagePath")
    public final String imagePath;

    @SerializedName(value = "networkError")
    public final Boolean networkError;

    @SerializedName(value = "extra")
    public final FaceAttributes extra;

    /**
     * 实例
     * @param hasFace 是否有脸部
     * @param message 提示信息
     * @param gender 性别
     * @param extra 额外的消息
     */
    public FaceInfo(boolean hasFace,
                    String message,
                    int gender,
                    int gender2,
                    String imagePath,
                    Boolean networkError,
                    FaceAttributes extra) {
        this.hasFace = hasFace;
        this.message = message;
        this.gender = gender;
        this.gender2 = gender2;
        this.imagePath = imagePath;
        this.networkError = networkError;
        this.extra = extra;
    }

    public final int getGender() {
        return this.gender;
    }

    public final boolean isHasFace() {
        return this.hasFace;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final String getMessage() {
        return this.message;
    }

    public FaceInfo(boolean hasFace, String message, int gender, int gender2, String imagePath, Boolean networkError, FaceAttributes extra,
                    int mask, DefaultConstructorMarker marker) {
        this(hasFace, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? 0 : gender,
                (mask & 8) != 0 ? 0 : gender2, (mask & 16) != 0 ? null : imagePath,
                (mask & 32) != 0 ? Boolean.FALSE : networkError, (mask & 64) != 0 ? null : extra);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FaceInfo)) {
            return false;
        }
        FaceInfo other = (FaceInfo) o;
        if (this.hasFace != other.hasFace) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (this.gender != other.gender) {
            return false;
        }
        if (this.gender2 != other.gender2) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagePath, other.imagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networkError, other.networkError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, other.extra)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.hasFace ? 1 : 0;
        int result = i != 0 ? 1 : i;
        int ch = result * 31;
        String str = this.message;
        int i2 = str != null ? str.hashCode() : 0;
        int ch2 = (((ch + i2) * 31 + this.gender) * 31) + this.gender2;
        int ch3 = ch2 * 31;
        String str2 = this.imagePath;
        int i4 = (ch3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Boolean bool = this.networkError;
        int ch4 = i4 + (bool != null ? bool.hashCode() : 0);
        int ch5 = ch4 * 31;
        FaceAttributes ext = this.extra;
        int i6 = 0;
        if (ext != null) {
            i6 = ext.hashCode();
        }
        return ch5 + i6;
    }

    @Override
    public String toString() {
        return StringKeys.of("") + this.hasFace + StringKeys.of("")
                + this.message + StringKeys.of("") + this.gender +
                StringKeys.of("")
                + this.gender2 + StringKeys.of("")
                + this.imagePath + StringKeys.of("")
                + this.networkError + StringKeys.of("") + this.extra + ')';
    }

    /** Whether a face was found (see isHasFace). */
    public final boolean isSuccess() {
        return isHasFace();
    }

    /** The path of the image found (see getImagePath). */
    public final String getContent() {
        return getImagePath();
    }

    /** The kind of the face found: its gender. */
    public final int getType() {
        return getGender();
    }
}
