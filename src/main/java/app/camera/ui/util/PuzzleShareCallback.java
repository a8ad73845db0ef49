package app.camera.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import snow.PuzzleEditActivity;

import app.ads.util.StringKeys;
import app.main.common.collage.core.PermissionChecker2;
import app.puzzle.ui.util.PagerItem;
import app.geometry.bezier.split.ViewBase;
import app.cache.model.tiles.IndexedTile;
import app.ui.layout.SlideBase;
import app.ads.view.ShareCallback;

public final class PuzzleShareCallback implements ShareCallback, Parcelable {

    public static final Creator<PuzzleShareCallback> CREATOR = new ParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }

    @Override
    public void share(Activity context, ArrayList<String> arrayList, ArrayList<Bitmap> list) {
        if (list == null) {
            return;
        }
        if (list.isEmpty()) {
            return;
        }
        List<PagerItem> tiles = PermissionChecker2.getLayoutList(list.size());
        if (tiles.size() == 0) {
            return;
        }
        PagerItem tile = tiles.get(0);
        int n3 = tile instanceof SlideBase ? ((SlideBase) tile).getIndex()
                : tile instanceof IndexedTile ? ((IndexedTile) tile).getIndex() : 0;
        Intent intent = new Intent(context, PuzzleEditActivity.class);
        intent.putExtra(StringKeys.get(""), StringKeys.get(""));
        intent.putStringArrayListExtra(StringKeys.get(""), arrayList);
        if (tile instanceof ViewBase) {
            intent.putExtra(StringKeys.get(""), 0);
        } else {
            intent.putExtra(StringKeys.get(""), 1);
        }
        intent.putExtra(StringKeys.get(""), list.size());
        intent.putExtra(StringKeys.get(""), n3);
        intent.putExtra(StringKeys.get(""), StringKeys.get(""));
        context.startActivity(intent);
    }

    public static final class ParcelCreator implements Parcelable.Creator<PuzzleShareCallback> {
        @Override
        public final PuzzleShareCallback createFromParcel(Parcel in) {
            in.readInt();
            return new PuzzleShareCallback();
        }

        @Override
        public final PuzzleShareCallback[] newArray(int size) {
            return new PuzzleShareCallback[size];
        }
    }
}
