package app.share.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.ads.util.StringKeys;
import app.cache.image.AppListCache;
import app.share.model2.ShareTarget;
import app.analytics.events.AnalyticsEvents;

public class ShareDialogPresenter implements ShareCallback {

    public ShareView view;
    public boolean hasSearchText = false;
    public Uri uri;
    public boolean reportEnabled = false;

    public ArrayList<String> excludedPackages;

    public ShareDialogPresenter(ShareView view) {
        this.view = view;
        view.setPresenter(this);
    }

    private Activity getActivity() {
        if (view instanceof Activity) {
            return (Activity) view;
        } else if (view instanceof Fragment) {
            return ((Fragment) view).getActivity();
        }
        return null;
    }

    public void shareUri(boolean refresh, Uri uri) {
        hasSearchText = false;
        this.uri = uri;
        if (refresh) {
            ArrayList<ShareTarget> primaryList = AppListCache.getInstance().getPrimaryList();
            if (primaryList != null && !primaryList.isEmpty()) {
                view.showShareTargets(primaryList);
            }
        } else {
            ArrayList<ShareTarget> secondaryList = AppListCache.getInstance().getSecondaryList();
            if (secondaryList != null && !secondaryList.isEmpty()) {
                view.showShareTargets(secondaryList);
            }
        }
    }

    public void setReportEnabled(boolean enable) {
        this.reportEnabled = enable;
    }

    @Override
    public void setShowAllApps(boolean finish) {
        share(null, null, finish);
    }

    @Override
    public void loadApps(ArrayList<String> excludedPackages) {
        if (excludedPackages != null) {
            this.excludedPackages = excludedPackages;
        }
    }

    public final void share(ShareTarget target, String text, boolean finish) {
        try {
            if (!ShareIntents.share(getActivity(), target, text, uri, excludedPackages,
                    hasSearchText)) {
                return;
            }
            String shareName;
            if (target != null && !TextUtils.isEmpty(target.getPackageName())) {
                shareName = null;
            } else {
                shareName = StringKeys.get("");
            }
            if (reportEnabled && hasSearchText) {
                AnalyticsEvents.sendEvent(StringKeys.get(""), null, null, shareName);
            }
            if (finish) {
                Intent intent = new Intent();
                intent.putExtra(StringKeys.get(""), shareName);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onShareTargetClicked(ShareTarget target, String text, boolean finish) {
        share(target, text, finish);
    }

    public void shareFile(String s) {
        if (!TextUtils.isEmpty(s)) {
            hasSearchText = true;
            ArrayList<ShareTarget> fallbackList = AppListCache.getInstance().getFallbackList();
            if (fallbackList != null && !fallbackList.isEmpty()) {
                view.showShareTargets(fallbackList);
            }
        }
    }
}
