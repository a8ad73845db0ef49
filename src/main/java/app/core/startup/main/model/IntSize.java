package app.core.startup.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;

/**
 * 分辨率
 *
 */
public class IntSize implements Comparable<IntSize>, Parcelable {
	
	public final int width;
	public final int height;
	
	public IntSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
	
	public int getWidth() {
		return width;
	}
	
	public int getHeight() {
		return height;
	}
	
	public static final Creator<IntSize> CREATOR = new Creator<IntSize>() {
		@Override
		public IntSize createFromParcel(Parcel in) {
			final int width = in.readInt();
			final int height = in.readInt();
			return new IntSize(width, height);
		}
		
		@Override
		public IntSize[] newArray(int size) {
			return new IntSize[size];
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
		return width + StringKeys.decode("GQ==") + height;
	}
	
	@Override
	public boolean equals(Object o) {
		if (o == null)
			return false;
		if (this == o)
			return true;
		if (o instanceof IntSize) {
			IntSize size = (IntSize) o;
			return width == size.width && height == size.height;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		return height ^ ((width >>> (Integer.SIZE / 2)) | (width << (Integer.SIZE / 2)));
	}
	
	@Override
	public int compareTo(@NonNull IntSize another) {
		return width * height - another.width * another.height;
	}
}
