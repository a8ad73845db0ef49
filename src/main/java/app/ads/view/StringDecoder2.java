package app.ads.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public interface StringDecoder2 extends Parcelable {
    void process(Context context, ArrayList<String> arrayList, List<Bitmap> list);
}
