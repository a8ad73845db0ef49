package app.ads.base.util.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.ads.util.StringKeys;
import app.cache.prefs.PrefsStore;
import app.rating.ui.feedback.dialog.fragment.RatingDialogFragment;
import app.share.ShareHelper;

public final class RatingPrompt {

    public final String TAG =  StringKeys.decode("");
    public boolean pending = true;
    public String packageName = "";
    public Context context;
    public boolean debug = false;

    public RatingPrompt(Context context) {
         this.context = context;
        int defValue = 0;
        int currentCount = PrefsStore.getInt(this.context,
                StringKeys.decode(""), defValue);
        int newCount = currentCount + 1;
        PrefsStore.putInt(context,
                StringKeys.decode(""), newCount);
    }

    public final boolean canShow() {
        String appName = ShareHelper.instance.findInstalledPackage(context);
        packageName = appName;

        if (!pending) {
            if(debug) Log.d(TAG,  StringKeys.decode(""));
            return false;
        }
        if (TextUtils.isEmpty(appName)) {
            if(debug) Log.d(TAG,  StringKeys.decode(""));
            return false;
        }

        if (!RatingPromptConfig.Companion.getInstance().isEnabled()) {
            if(debug) Log.d(TAG,  StringKeys.decode(""));
            return false;
        }

        Integer hit = PrefsStore.getInt(this.context,
                StringKeys.decode(""), 0);

        List<Integer> ids = RatingPromptConfig.Companion.getInstance().getIds();

        if (!ids.contains(hit)) {
            if(debug)Log.d(
                     TAG,  StringKeys.decode("") + hit);
            return false;
        }

        boolean alreadyRated = PrefsStore.getBoolean(context,
                StringKeys.decode(""), false);
        if (alreadyRated) {
            if(debug)  Log.d(TAG,  StringKeys.decode(""));
            
            return false;
        }

        pending = false;

        return true;
    }


    public final void show(FragmentActivity activity,String cap) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment prev = fm.findFragmentByTag( StringKeys.decode(""));
        if (prev != null) {
            return;
        }

        RatingDialogFragment dlgFragment = new RatingDialogFragment();
        dlgFragment.setSelectedPackage(packageName);

        dlgFragment.show(fm, StringKeys.decode(""));
    }
}
