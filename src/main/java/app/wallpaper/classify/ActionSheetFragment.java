package app.wallpaper.classify;

public final class ActionSheetFragment {
    public static final ActionSheetFragment INSTANCE = new ActionSheetFragment();

    public final void select(int position) {
    }

    public final void deselect(int position) {
    }

    public final void scrollTo(int position) {
    }
}
