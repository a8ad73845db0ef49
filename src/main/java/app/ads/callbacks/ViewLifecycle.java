package app.ads.callbacks;

import android.content.Context;

public interface ViewLifecycle {
    void onAttach(Context viewAttach);

    void onDetach(Context viewDetach);
}
