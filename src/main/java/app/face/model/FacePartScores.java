package app.face.model;

import app.ads.util.StringKeys;

import com.google.gson.annotations.SerializedName;

import kotlin.comparisons.ComparisonsKt;

public final class FacePartScores {

    @SerializedName("mouth")
    public int mouth;

    @SerializedName("nose")
    public int nose;

    @SerializedName("cheek")
    public int cheek;

    @SerializedName("chin")
    public int chin;

    @SerializedName("eye")
    public int eye;

    @SerializedName("eyebrow")
    public int eyebrow;

    public final int getScore() {
        return ComparisonsKt.minOf(cheek, new int[]{chin, eye, eyebrow, mouth, nose});
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof FacePartScores) {
                if (this.cheek != ((FacePartScores)other).cheek) {
                    return false;
                }

                if (this.chin != ((FacePartScores)other).chin) {
                    return false;
                }

                if (this.eye != ((FacePartScores)other).eye) {
                    return false;
                }

                if (this.eyebrow != ((FacePartScores)other).eyebrow) {
                    return false;
                }

                if (this.mouth != ((FacePartScores)other).mouth) {
                    return false;
                }

                if (this.nose != ((FacePartScores)other).nose) {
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
        result = result * 31 + this.cheek;
        result = result * 31 + this.chin;
        result = result * 31 + this.eye;
        result = result * 31 + this.eyebrow;
        result = result * 31 + this.mouth;
        result = result * 31 + this.nose;
        return result;
    }

    @Override
    public String toString() {
        return StringKeys.get("")
                + cheek
                + StringKeys.get("")
                + chin
                + StringKeys.get("")
                + eye
                + StringKeys.get("")
                + eyebrow
                + StringKeys.get("")
                + mouth
                + StringKeys.get("")
                + nose
                + ")";
    }
}
