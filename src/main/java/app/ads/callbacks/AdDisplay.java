package app.ads.callbacks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.io.File;

import app.core.startup.main.model.ItemDetails;

public interface AdDisplay {
    String encode(Context encodeString, Bitmap encoding, boolean sets);
    void bindView(Context bindTo, TextView watch);
    void setVisible(boolean components);
    void showMessage(Context showSuccess, String message);
    int getCount();
    void setLevel(int level);
    void saveToFile(Context saveFile, File file, int count, int incom, int outCount);
    void showDetails(Context context, String first, String second, ItemDetails details, String third);
    boolean showDialog(Activity activity, FragmentManager fragmentManager, boolean firstFlag, boolean secondFlag,
                       Runnable action,
                       View.OnClickListener listener);
    boolean isValid(Bitmap combess);
}
