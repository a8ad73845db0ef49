package app.core.startup.main.state.saved;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved view state holding scroll, drag and paging values.
 */
public class SavedState extends View.BaseSavedState {

	public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
		public SavedState createFromParcel(Parcel in) {
			return new SavedState(in);
		}

		public SavedState[] newArray(int size) {
			return new SavedState[size];
		}
	};

	public float scrollOffset;

	public float velocity;

	public boolean isDragging;

	public float dragOffset;

	public int currentPage;

	public int pageCount;

	public int firstVisible;

	public int lastVisible;

	public int totalItems;

	public boolean isFlinging;

	public boolean isSnapping;

	public boolean isEnabled;

	public SavedState(Parcelable superState) {
		super(superState);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);

		out.writeFloat(scrollOffset);
		out.writeFloat(velocity);
		out.writeByte((byte) (isDragging ? 1 : 0));
		out.writeFloat(dragOffset);
		out.writeInt(currentPage);
		out.writeInt(pageCount);
		out.writeInt(firstVisible);
		out.writeInt(lastVisible);
		out.writeInt(totalItems);
		out.writeByte((byte) (isFlinging ? 1 : 0));
		out.writeByte((byte) (isSnapping ? 1 : 0));
		out.writeByte((byte) (isEnabled ? 1 : 0));
	}

	public SavedState(Parcel in) {
		super(in);

		this.scrollOffset = in.readFloat();
		this.velocity = in.readFloat();
		this.isDragging = in.readByte() != 0;
		this.dragOffset = in.readFloat();
		this.currentPage = in.readInt();
		this.pageCount = in.readInt();
		this.firstVisible = in.readInt();
		this.lastVisible = in.readInt();
		this.totalItems = in.readInt();
		this.isFlinging = in.readByte() != 0;
		this.isSnapping = in.readByte() != 0;
		this.isEnabled = in.readByte() != 0;
	}
}
