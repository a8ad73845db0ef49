package app.ui.effect.adapter;

public final class FilterViewHolder {

    public static void onSelect(CameraFragment fragment, int selected) {
    }

}
