package app.permission;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.List;

import app.StringDecoder;
import app.ads.view.Launcher;
import app.media.type.PreviewKeyTypes;
import app.core.startup.main.model.ItemDetails;
import app.image.ui.ImageLauncher;
import app.peltadex.ImageViewerLauncher;
import common.collection.ArrayUtils;
import common.lang.check.Preconditions;

public final class PermissionInfo implements Launcher, Parcelable {
	public static final Creator<PermissionInfo> CREATOR = new PermissionInfoCreator();

	public final String tag;

	public final String key;

	public final String value;

	public final String title;

	public boolean debug;

	public PermissionInfo(final String key, final String value, final String title) {
		this.key = key;
		this.value = value;
		this.title = title;
		this.tag = StringDecoder.get("");
	}

	@Override
	public void launch(final Context context, final List<String> fileSystem, final int position, final boolean debugMode) {
		if (debug) {
			Log.d(tag, StringDecoder.get("") + title + StringDecoder.get("") + position);
		}
		String linkPath = ArrayUtils.get(fileSystem, 0);
		if (linkPath == null) {
			return;
		}
		ItemDetails download = new ItemDetails();
		download.key = key;
		download.value = value;
		PreviewKeyTypes.Callback2 fieldKey;
		if (Preconditions.isOfType(key, PreviewKeyTypes.Callback2.VALUE.getType())) {
			fieldKey = PreviewKeyTypes.Callback2.VALUE;
		} else if (Preconditions.isOfType(key, PreviewKeyTypes.Callback2.TITLE.getType())) {
			fieldKey = PreviewKeyTypes.Callback2.TITLE;
		} else if (Preconditions.isOfType(key, PreviewKeyTypes.Callback2.CREATED_AT.getType())) {
			fieldKey = PreviewKeyTypes.Callback2.CREATED_AT;
		} else if (Preconditions.isOfType(key, PreviewKeyTypes.Callback2.DEBUG.getType())) {
			fieldKey = PreviewKeyTypes.Callback2.DEBUG;
		} else if (Preconditions.isOfType(key, PreviewKeyTypes.Callback2.TAG.getType())) {
			fieldKey = PreviewKeyTypes.Callback2.TAG;
		} else {
			fieldKey = PreviewKeyTypes.Callback2.VALUE;
		}
		if (fieldKey == PreviewKeyTypes.Callback2.CREATED_AT) {
			ImageViewerLauncher.launch(context, linkPath, PreviewKeyTypes.Callback2.CREATED_AT);
		} else {
			ImageLauncher.launch(context, linkPath, fieldKey);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(key);
		dest.writeString(value);
		dest.writeString(title);
	}

	public static final class PermissionInfoCreator implements Creator<PermissionInfo> {
		@Override
		public final PermissionInfo createFromParcel(final Parcel parcel) {
			return new PermissionInfo(parcel.readString(), parcel.readString(), parcel.readString());
		}

		@Override
		public final PermissionInfo[] newArray(final int size) {
			return new PermissionInfo[size];
		}
	}
}
