package app.ads.view;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public interface FrameAdLoader {

    void load(@NonNull Context context, @NonNull FrameLayout container);
}
