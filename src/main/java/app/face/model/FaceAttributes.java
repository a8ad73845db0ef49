package app.face.model;

import app.ads.util.StringKeys;

import com.google.gson.annotations.SerializedName;

public final class FaceAttributes {

    @SerializedName("age")
    public final int age;

    @SerializedName("beauty")
    public final int beauty;

    @SerializedName("expression")
    public final int expression;

    @SerializedName("eyeOpen")
    public final boolean eyeOpen;

    @SerializedName("gender")
    public final int gender;

    @SerializedName("glass")
    public final boolean glass;

    @SerializedName("hat")
    public final boolean hat;

    @SerializedName("mask")
    public final boolean mask;

    @SerializedName("pitch")
    public final int pitch;

    @SerializedName("roll")
    public final int roll;

    @SerializedName("yaw")
    public final int yaw;

    public FaceAttributes(
            int age,
            int beauty,
            int expression,
            boolean eyeOpen,
            int gender,
            boolean glass,
            boolean hat,
            boolean mask,
            int pitch,
            int roll,
            int yaw
    ) {
        this.age = age;
        this.beauty = beauty;
        this.expression = expression;
        this.eyeOpen = eyeOpen;
        this.gender = gender;
        this.glass = glass;
        this.hat = hat;
        this.mask = mask;
        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
    }

    public FaceAttributes() {
        this(0, 0, 0, false, 0, false, false, false, 0, 0, 0);
    }

    public final int getAge() { return age; }

    /** 0 if the gender score is above 49, otherwise 1. */
    public final int getGender() {
        return (gender > 49) ? 0 : 1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof FaceAttributes) {
                if (this.age != ((FaceAttributes)other).age) {
                    return false;
                }

                if (this.beauty != ((FaceAttributes)other).beauty) {
                    return false;
                }

                if (this.expression != ((FaceAttributes)other).expression) {
                    return false;
                }

                if (this.eyeOpen != ((FaceAttributes)other).eyeOpen) {
                    return false;
                }

                if (this.gender != ((FaceAttributes)other).gender) {
                    return false;
                }

                if (this.glass != ((FaceAttributes)other).glass) {
                    return false;
                }

                if (this.hat != ((FaceAttributes)other).hat) {
                    return false;
                }

                if (this.mask != ((FaceAttributes)other).mask) {
                    return false;
                }

                if (this.pitch != ((FaceAttributes)other).pitch) {
                    return false;
                }

                if (this.roll != ((FaceAttributes)other).roll) {
                    return false;
                }

                return this.yaw == ((FaceAttributes)other).yaw;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + this.age;
        result = result * 31 + this.beauty;
        result = result * 31 + this.expression;
        result = result * 31 + (this.eyeOpen ? 1 : 0);
        result = result * 31 + this.gender;
        result = result * 31 + (this.glass ? 1 : 0);
        result = result * 31 + (this.hat ? 1 : 0);
        result = result * 31 + (this.mask ? 1 : 0);
        result = result * 31 + this.pitch;
        result = result * 31 + this.roll;
        result = result * 31 + this.yaw;
        return result;
    }

    @Override
    public String toString() {
        return StringKeys.get("")
                + age
                + StringKeys.get("")
                + beauty
                + StringKeys.get("")
                + expression
                + StringKeys.get("")
                + eyeOpen
                + StringKeys.get("")
                + gender
                + StringKeys.get("")
                + glass
                + StringKeys.get("")
                + hat
                + StringKeys.get("")
                + mask
                + StringKeys.get("")
                + pitch
                + StringKeys.get("")
                + roll
                + StringKeys.get("")
                + yaw
                + ")";
    }
}
