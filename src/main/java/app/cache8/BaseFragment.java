package app.cache8;

/** A crash report ready to send: its name and its bytes. */
public class BaseFragment {
    public final String name;
    public final byte[] data;

    public BaseFragment(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }
}
