package app.share.image;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.cache.image.AppListCache;
import app.share.adapter.ShareAppAdapter;
import app.share.model2.ShareTarget;

/**
 * The share presenter of the result screens: it keeps the original and the current (edited) image,
 * the share targets shown, whether sharing is on, and sends the image to the target picked.
 */
public class ShareActivity implements ShareAppAdapter.Listener {
    public final List<ShareTarget> shareList = new ArrayList<>();
    public Context context;
    public Object item;
    public String originalPath;
    public String currentPath;
    public String outputPath;
    public boolean shareEnabled;
    public boolean resumed;
    public boolean exiting;
    public boolean released;

    public ShareActivity() {
    }

    public ShareActivity(Context context) {
        this.context = context;
    }

    public void setContext(Context context) {
        this.context = context;
        List<ShareTarget> targets = AppListCache.getInstance().getPrimaryList();
        if (targets != null) shareList.addAll(targets);
    }

    public void setItem(Object item) {
        this.item = item;
    }

    public void setPaths(String originalPath, String currentPath) {
        this.originalPath = originalPath;
        this.currentPath = currentPath;
    }

    public List<ShareTarget> getShareList() {
        return shareList;
    }

    public void setShareEnabled(boolean enabled, String outputPath) {
        this.shareEnabled = enabled;
        this.outputPath = outputPath;
    }

    /** The image to share: the saved output, else the edited image, else the original. */
    public String getResultPath() {
        return outputPath != null ? outputPath : currentPath != null ? currentPath : originalPath;
    }

    /** Drops the output that was being made for this path. */
    public void cancel(String path) {
        if (path != null && path.equals(outputPath)) {
            outputPath = null;
            shareEnabled = false;
        }
    }

    public void saveAndExit(String path) {
        this.outputPath = path;
        this.exiting = true;
    }

    public void cancelExit() {
        this.exiting = false;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
        resumed = false;
    }

    public void release() {
        released = true;
        shareList.clear();
        context = null;
    }

    @Override
    public void onTargetClicked(ShareTarget target) {
        String path = getResultPath();
        if (!shareEnabled || context == null || target == null || path == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/*");
        send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        if (target.packageName != null) {
            if (target.activityName != null) send.setClassName(target.packageName, target.activityName);
            else send.setPackage(target.packageName);
        }
        send.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(send);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onMoreClicked() {
        String path = getResultPath();
        if (context == null || path == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/*");
        send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        Intent chooser = Intent.createChooser(send, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (Exception ignored) {
        }
    }
}
