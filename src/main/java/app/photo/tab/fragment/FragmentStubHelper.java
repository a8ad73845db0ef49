package app.photo.tab.fragment;

public final class FragmentStubHelper {
    public static void init(PhotoTabListener listener) {
    }
}
