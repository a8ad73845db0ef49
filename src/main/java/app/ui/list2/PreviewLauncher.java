package app.ui.list2;

import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

public interface PreviewLauncher extends Parcelable {
    void launch(FragmentActivity context, String ownerId, String albumId, String originIds);

    boolean canShare();
}
