package app.main.common;

/** The three order prices a VIP page is opened with. */
public interface BaseFragment {
    int getFirst();

    int getSecond();

    int getThird();
}
