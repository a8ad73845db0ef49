package app.ads;

import android.app.Activity;
import android.content.Context;

import com.bxxjandroid.cameraaccts.R;

import java.util.List;

import app.ads.util.StringKeys;
import app.tools.menu.AlbumBucketFragment;
import app.cache.glide.PhotoPermissions;
import app.report.identity.IdentityUtil;
import app.base.ActivityCallbacks;
import ui.base.StringDecoder2;

public final class LoginUiProvider implements StringDecoder2 {
    public static final LoginUiProvider INSTANCE = new LoginUiProvider();

    @Override
    public ActivityCallbacks getCallbacks(Context ctx) {
        return PrivacyActions.INSTANCE;
    }

    @Override
    public String getSecondaryText(Context ctx) {
        return ctx.getString(R.string.c0);
    }

    @Override
    public void onClearIdentity(Activity ctx) {
        IdentityUtil.refresh();
        IdentityUtil.reset();
    }

    @Override
    public List<String> getItems(Context ctx) {
        return AlbumBucketFragment.INSTANCE.getHistory();
    }

    @Override
    public String getHint(Context ctx) {
        return ctx.getString(R.string.bz);
    }

    @Override
    public String getPrimaryText(Context ctx) {
        String current = ctx.getString(R.string.bq);
        if (current.length() == 0) {
            current = null;
        }
        // fall back to the second resource, skipping as many leading characters as the decoded key is long
        if (current == null) {
            current = ctx.getString(R.string.br).substring(StringKeys.resolve("").length());
        }
        return current;
    }

    @Override
    public String getDesc(Context ctx) {
        return ctx.getString(R.string.bu);
    }

    @Override
    public String getButton(Context ctx) {
        return ctx.getString(R.string.c7);
    }

    @Override
    public String getSuffix(Context ctx) {
        return StringKeys.resolve("");
    }

    @Override
    public String getPrefix(Context ctx) {
        return StringKeys.resolve("");
    }

    public static final class PrivacyActions implements ActivityCallbacks {
        public static final PrivacyActions INSTANCE = new PrivacyActions();

        @Override
        public void onActivityCreated(Activity obj) {
            PhotoPermissions.INSTANCE.pickPhotoWithRationale(obj, "", 10015);
        }

        @Override
        public void onActivityStarted(Activity obj) {
            PhotoPermissions.INSTANCE.pickPhotoWithRationale(obj, "", 10011);
        }

        @Override
        public void onActivityResumed(Activity obj) {
            PhotoPermissions.INSTANCE.pickPhotoForSnap(obj, "", 0);
        }

        @Override
        public void onActivityPaused(Activity obj) {
            PhotoPermissions.INSTANCE.pickPhotoWithRationale(obj, "", 10010);
        }

        @Override
        public void onActivityStopped(Activity obj) {
            PhotoPermissions.INSTANCE.pickPhotoWithRationale(obj, "", 10014);
        }

        @Override
        public void onActivityDestroyed(Activity obj) {
            PhotoPermissions.INSTANCE.pickPhotoWithRationale(obj, "", 10008);
        }
    }
}
