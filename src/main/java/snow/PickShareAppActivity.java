/*
 * Shows a grid of up to eight share targets inside a content panel that slides in once it has been
 * laid out, and routes each tap either to the presenter as a share or, on the eighth tile when
 * more targets exist, to a request for the full list. onCreate sets the layout, wires the views,
 * reads the launch intent in handleIntent and then asks the presenter to load apps for the package
 * names read from that intent. handleIntent builds a ShareDialogPresenter and starts a direct file
 * share or a URI share, or finishes with a toast when no package list was sent. The presenter
 * later calls showShareTargets, which fills the grid and stores the list that onClick searches to
 * find a tile's position.
 */
package snow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import app.ads.util.StringKeys;
import app.core.common.share.dialog.R;
import app.share.ui.dialog.ShareCallback;
import app.share.ui.dialog.ShareDialogPresenter;
import app.share.ui.dialog.ShareView;
import app.share.model2.ShareTarget;
import app.core.common.share.util.ShareClickGuard;
import app.toast.ToastHelper;
import app.ui.base.BaseActivity;
import app.bitmap.util.DisplayUtils;

public class PickShareAppActivity extends BaseActivity implements ShareView, View.OnClickListener {
    /**
     * Extra keys come from StringKeys.decode when the class loads; createIntent writes three of
     * them and handleIntent reads all six.
     */
    public static final String EXTRA_PACKAGE_LIST = StringKeys.decode("EgJYJwg+A1Q0CgQZZjMEDQ9mJQwVAg==");
    public static final String EXTRA_SOURCE_PATH = StringKeys.decode("FQ9BITIVBWYmBQ4d");
    public static final String EXTRA_SHOW_CHOOSER = StringKeys.decode("EgJYJwg+GVA7Cg0PZjwAAA1c");
    public static final String EXTRA_URI = StringKeys.decode("EgJYJwg+AgwKGBMG");
    public static final String EXTRA_DIRECT_SHARE = StringKeys.decode("EgJYJwg+BVc5FD4eXC0Z");
    public static final String EXTRA_REPORT_ENABLED = StringKeys.decode("EgJYJwg+DEs6AD4HVjgIDx4=");
    public String sourcePath = null;
    public boolean showChooser = true;
    public GridLayout mGridLayout;
    public ArrayList<String> mPackageNames;
    public boolean mDirectShare = false;
    /**
     * Holds the last list given to showShareTargets; onClick looks up a tapped target's position
     * in it.
     */
    public ArrayList<ShareTarget> shareTargets;
    public View mContentView;
    public ObjectAnimator mAnimatorSlide;
    public Uri uri;
    /**
     * Value of the report extra, handed to the presenter through setReportEnabled.
     */
    public boolean flag;
    public ShareCallback presenter;

    /**
     * Leaves the direct-share, URI and report extras unset, so handleIntent reads them as false,
     * null and false.
     */
    public static Intent createIntent(Activity activity, ArrayList<String> packageNames, boolean viewWithPlayer, String sourceActivity)
    {
        Intent intent = new Intent(activity, PickShareAppActivity.class);
        intent.putExtra(EXTRA_SOURCE_PATH, sourceActivity);
        intent.putStringArrayListExtra(EXTRA_PACKAGE_LIST, packageNames);
        intent.putExtra(EXTRA_SHOW_CHOOSER, viewWithPlayer);
        return intent;
    }

    @Override
    public void finish()
    {
        super.finish();
        // Replaces the default close transition with a fade.
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }

    @Override
    public void onClick(final View buttonView) {
        // Taps are ignored unless ShareClickGuard.isEnabled() returns true.
        if (!ShareClickGuard.isEnabled()) return;

        Object tag = buttonView.getTag();
        ShareTarget target = null;

        // A null tag or one that is not a ShareTarget makes the tap do nothing.
        if (tag != null && tag instanceof ShareTarget) {
            target = (ShareTarget) tag;
        } else {
            return;
        }

        // The eighth tile acts as a "more" button when there are more than eight targets
        int index = this.shareTargets.indexOf(target);
        // With 10 targets only indices 0 to 7 are drawn, so a tap on index 7 opens the full list;
        // with exactly 8 targets index 7 is an ordinary share. indexOf returns the first equal
        // entry, so duplicate targets map to the earliest position.
        if (this.shareTargets.size() > 8 && index >= 7)
        {
            showAllApps();

            return;
        }

        onAppClicked(target);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.social_mask_color);
        setContentView(getLayoutId());
        initViews();
        handleIntent();
        // Runs on the presenter field, which in this class is assigned only through setPresenter.
        presenter.loadApps(this.mPackageNames);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Ending a slide that is still running jumps the panel to its final value instead of
        // leaving it partway when the activity stops.
        if ((this.mAnimatorSlide == null)
                || (!this.mAnimatorSlide.isRunning())) {
            return;
        }
        this.mAnimatorSlide.end();
    }

    public void showAllApps()
    {
        this.presenter.setShowAllApps(true);
    }

    @Override
    public void showShareTargets(ArrayList<ShareTarget> targets)
    {
        this.shareTargets = targets;
        this.mGridLayout.removeAllViews();
        // Four columns by two rows hold the eight tiles that the loop below is capped at.
        this.mGridLayout.setColumnCount(4);
        this.mGridLayout.setRowCount(2);

        for (int i = 0; i < Math.min(8, targets.size()); i++)
        {
            View appView = createAppView(i, targets);
            // createAppView returns null only for an index past the list end, which the min bound
            // already rules out.
            if (appView == null) {
                break;
            }
            this.mGridLayout.addView(appView);
        }
    }

    public final View createAppView(int index, ArrayList<ShareTarget> targets)
    {
        if (index >= targets.size()) {
            return null;
        }

        // Inflates with no parent, so the grid layout params set below are the ones the tile uses.
        View appView = ((LayoutInflater) getSystemService(StringKeys.decode("DQtAOhgVNVA7Cw0LTTAf"))).inflate(R.layout.share_apps_grid_item, null, false);

        GridLayout.LayoutParams params = new GridLayout.LayoutParams();

        int padding = (int) this.getResources().getDimension(R.dimen.dimen_10dp);

        // Splits the screen width less padding on both sides into four columns; for a 1080 px
        // screen and a dimension of 30 px the tile width is (1080 - 60) / 4 = 255 px.
        params.width = (DisplayUtils.getScreenSize(this).x - padding * 2) / 4;
        // A value of -2 is WRAP_CONTENT, so each tile's height follows its content.
        params.height = -2;

        appView.setLayoutParams(params);

        View itemRootView = appView.findViewById(R.id.item_root);
        ImageView itemIconView = (ImageView) appView.findViewById(R.id.appIcon);
        TextView itemNameView = (TextView) appView.findViewById(R.id.appName);

        itemRootView.setOnClickListener(this);

        ShareTarget target = targets.get(index);
        itemRootView.setTag(target);

        // The same test as in onClick: the eighth tile turns into a more tile only when the list
        // holds more than eight targets.
        if ((index == 7) && (targets.size() > 8))
        {
            itemIconView.setImageResource(R.drawable.common_icon_more);
            itemIconView.setColorFilter(R.color.social_mask_color);
            itemNameView.setText(R.string.store_more);
        }
        else
        {
            if (target.getPackageName() != null) {
                // If the activity cannot be found the icon view is left as inflated, while the
                // label below is still set.
                try
                {
                    ComponentName componentName = new ComponentName(target.getPackageName(), target.getActivityName());
                    itemIconView.setImageDrawable(getPackageManager().getActivityIcon(componentName));
                } catch (PackageManager.NameNotFoundException e) {}
            }

            itemNameView.setText(target.getLabel());

            return appView;
        }

        return appView;
    }

    public final void initViews() {
        mContentView = ((View) findViewById(R.id.shareContent));
        // Start the slide-in animation once the content has been measured
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            public void onGlobalLayout()
            {
                // Removing the listener on its first call starts the animation only once; API 16
                // renamed the removal method, hence the version branch.
                if (Build.VERSION.SDK_INT >= 16)
                    PickShareAppActivity.getContentView(PickShareAppActivity.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                else PickShareAppActivity.getContentView(PickShareAppActivity.this).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Skips the slide when the activity is already closing.
                if (!PickShareAppActivity.this.isFinishing())
                    PickShareAppActivity.startEnterAnimationFor(PickShareAppActivity.this);
            }
        });
        ((FrameLayout) findViewById(R.id.act_pick_share_background)).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                finish();
            }
        });
        mGridLayout = (GridLayout) findViewById(R.id.gridLayout);
    }

    public static View getContentView(PickShareAppActivity activity) {
        return activity.mContentView;
    }

    public static void startEnterAnimationFor(PickShareAppActivity activity) {
        activity.startEnterAnimation();
    }

    public final void startEnterAnimation()
    {
        // Animates the decoded property from the panel's measured height down to zero over 300 ms,
        // so it relies on the layout pass having run, which is why it starts from the layout
        // listener.
        mAnimatorSlide = ObjectAnimator.ofFloat(mContentView, StringKeys.decode("FRhYOx4NC008Ag8z"), new float[]{mContentView.getHeight(), 0.0f});
        mAnimatorSlide.setDuration(300L);
        mAnimatorSlide.addListener(new AnimatorListenerAdapter()
        {
            public void onAnimationStart(Animator animation)
            {
                super.onAnimationStart(animation);
                // The listener removes itself so it runs once; a closing activity jumps straight
                // to the end, otherwise the panel is made visible as the slide begins.
                PickShareAppActivity.getSlideAnimator(PickShareAppActivity.this).removeListener(this);
                if (PickShareAppActivity.this.isFinishing()) {
                    PickShareAppActivity.getSlideAnimator(PickShareAppActivity.this).end();
                } else {
                    PickShareAppActivity.getContentView(PickShareAppActivity.this).setVisibility(View.VISIBLE);
                }
            }
        });
        mAnimatorSlide.start();
    }

    public static ObjectAnimator getSlideAnimator(PickShareAppActivity activity) {
        return activity.mAnimatorSlide;
    }

    public void onAppClicked(ShareTarget target) {
        // Passes the source read from the intent along with the target, and always true as the
        // third argument.
        presenter.onShareTargetClicked(target, sourcePath, true);
    }

    public int getLayoutId() {
        return R.layout.activity_pick_share_app;
    }

    @Override
    public void setPresenter(ShareCallback presenter) {
        this.presenter = presenter;
    }

    public final void handleIntent()
    {
        Intent intent = getIntent();
        if (intent != null)
        {
            // Missing extras fall back to no direct share, showing the chooser, no URI and no
            // reporting.
            this.mDirectShare = intent.getBooleanExtra(EXTRA_DIRECT_SHARE, false);
            this.showChooser = intent.getBooleanExtra(EXTRA_SHOW_CHOOSER, true);
            this.uri = ((Uri) intent.getParcelableExtra(EXTRA_URI));
            this.mPackageNames = intent.getStringArrayListExtra(EXTRA_PACKAGE_LIST);
            this.sourcePath = intent.getStringExtra(EXTRA_SOURCE_PATH);
            this.flag = intent.getBooleanExtra(EXTRA_REPORT_ENABLED, false);
            ShareDialogPresenter presenter = new ShareDialogPresenter(this);
            presenter.setReportEnabled(this.flag);
            // Direct share wins: with it set, the file at sourcePath is shared even without a
            // package list, and a URI share needs a non-null package list.
            if (this.mDirectShare)
                presenter.shareFile(this.sourcePath);
            else if (this.mPackageNames != null)
                presenter.shareUri(this.showChooser, this.uri);
            else {
                finish();
                // Uses the application context, which outlives this finishing activity, to show
                // the error.
                ToastHelper.showSafely(this.getApplicationContext(), this.getString(R.string.error_msg_no_file_information));
            }
        }
    }
}
