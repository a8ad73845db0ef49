package app.core.startup.main.model;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;

import app.ads.util.StringKeys;

/**
 * 纵横比
 */
public class AspectRatio implements Comparable<AspectRatio>, Parcelable {
    
    public final int width;
    public final int height;
    
    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }
    
    public static AspectRatio of(int x, int y) {
        int gcd = gcd(x, y);
        x /= gcd;
        y /= gcd;
        SparseArrayCompat<AspectRatio> dwCache = cache.get(x);
        if (dwCache == null) {
            AspectRatio aspectRatio = new AspectRatio(x, y);
            dwCache = new SparseArrayCompat<>();
            dwCache.put(y, aspectRatio);
            cache.put(x, dwCache);
            return aspectRatio;
        }
        AspectRatio aspectRatio = dwCache.get(y);
        if (aspectRatio == null) {
            aspectRatio = new AspectRatio(x, y);
            dwCache.put(y, aspectRatio);
        }
        return aspectRatio;
    }
    
    public static float offsetFrom(final float offsetA, final float inSpaceA, final float offsetB, final float inSpaceB) {
        return offsetB - (inSpaceA - offsetA) / inSpaceB;
    }
    
    public static float offsetBy(final float offsetA, final float inSpaceA, final float other, final float inSpaceB) {
        return (other - offsetA) / inSpaceB + inSpaceA;
    }
    
    public static float scaleBack(final float offsetA, final float offsetB, final float offsetC, final float scale) {
        return offsetB - scale * (offsetC - offsetA);
    }
    
    public static float multiply(float a, float b) {
        return b * a;
    }
    
    public static float divide(float a, float b) {
        return a / b;
    }
    
    public static float lerp(float offsetA, float inSpaceA, float other, float inSpaceB) {
        return offsetA + (other - inSpaceA) / inSpaceB;
    }
    
    public static float normalize(float offsetA, float inSpaceA, float other, float inSpaceB) {
        return (other - offsetA) / (inSpaceB - inSpaceA);
    }
    
    public static int gcd(int a, int b) {
        int tmp;
        while (b != 0) {
            tmp = a;
            a = b;
            b = tmp % b;
        }
        return a;
    }
    
    public static float aspectOf(@NonNull RectF rect) {
        return rect.width() / rect.height();
    }
    
    public int getWidth() {
        return width;
    }
    
    public int getHeight() {
        return height;
    }
    
    public float ratio() {
        return (float) width / (float) height;
    }

    public static final Creator<AspectRatio> CREATOR = new Creator<AspectRatio>() {
        @Override
        public AspectRatio createFromParcel(Parcel in) {
            return AspectRatio.of(in.readInt(), in.readInt());
        }
        
        @Override
        public AspectRatio[] newArray(int size) {
            return new AspectRatio[size];
        }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
    }
    
    @Override
    public String toString() {
        return width + StringKeys.decode("Ww==") + height;
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (this == o) return true;
        if (o instanceof AspectRatio) {
            AspectRatio ratio = (AspectRatio) o;
            return width == ratio.width && height == ratio.height;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        return height ^ ((width >>> (Integer.SIZE / 2)) | (width << (Integer.SIZE / 2)));
    }
    
    @Override
    public int compareTo(@NonNull AspectRatio another) {
        if (equals(another)) {
            return 0;
        }
        else if (ratio() - another.ratio() > 0) {
            return 1;
        }
        else {
            return -1;
        }
    }
    
    /**
     * Returns this AspectRatio with width and height swapped.
     *
     * @return An inverted AspectRatio
     */
    public AspectRatio inverse() {
        return AspectRatio.of(height, width);
    }
    
    public boolean matches(IntSize toCompare, float threshold) {
        final int gcd = gcd(toCompare.getWidth(), toCompare.getHeight());
        
        final float compH = toCompare.getWidth() / gcd;
        final float compV = toCompare.getHeight() / gcd;
        
        return Math.abs(compH / compV - (float) width / (float) height) <= threshold;
    }
    
    public static final SparseArrayCompat<SparseArrayCompat<AspectRatio>> cache = new SparseArrayCompat<>(16);

    /** The width that a height has at an aspect ratio (width / height). */
    public static float computeHeight(float height, float ratio) {
        return height * ratio;
    }

    /** The height that a width has at an aspect ratio (width / height). */
    public static float computeWidth(float width, float ratio) {
        return width / ratio;
    }

    public float getRatio() {
        return ratio();
    }
}
