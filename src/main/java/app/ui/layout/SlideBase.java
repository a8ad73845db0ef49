package app.ui.layout;

import android.util.Log;

import app.puzzle.ui.util.StringDecoder2;
import app.geometry.bezier.split.ViewBase;

public abstract class SlideBase extends ViewBase {

    static {
        StringDecoder2.decode("");
    }

    public SlideBase(int i) {
        if (i >= getPageCount()) {
            Log.e(StringDecoder2.decode(""),StringDecoder2.decode("")+ getPageCount()+StringDecoder2.decode("")+ (getPageCount() -1)+ StringDecoder2.decode(""));
        }
        index = i;
    }

    public int getIndex() {
        return index;
    }
    public abstract int getPageCount();

    public int index;

}
