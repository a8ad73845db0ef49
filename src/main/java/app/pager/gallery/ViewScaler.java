package app.pager.gallery;

import android.view.View;

import app.ads.util.StringKeys;

public final class ViewScaler {

    static {
        StringKeys.decode("");
    }

    public static void setScale(View view, float scale) {
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    public static void applyScale(View view, float scale) {
        setScale(view, scale);
    }
}
