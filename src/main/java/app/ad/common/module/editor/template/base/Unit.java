package app.ad.common.module.editor.template.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import app.cache.dialog2.SessionUtils;
import app.ad.common.module.FilterViewHolder;
import app.ads.util.StringKeys;
import app.ad.common.module.analytics.EventTracker;
import app.ad.common.module.config.FeatureFlags;
import app.ad.common.module.data.model.resource.entity.Page;
import app.ad.common.module.editor.template.tips.GuideHelper;
import app.guide.common.ActionListener;
import hand.gesture.guide.CancelListener;
import app.resource.lock.ResourceLockManager;

public class Unit extends AdLoader2 {
    public boolean needsCheck = true;
    public boolean actionPending = false;
    public View closeButton;
    public boolean emotionEnabled = false;
    public View guideView;
    public View actionButton;
    public Page pendingTemplate;
    public CancelListener cancelListener;
    public boolean guideShown = false;

    static {
        StringKeys.get("");
    }

    public void onClose() {
    }

    @Override
    public void onClick(final View view) {
        final int id = view.getId();
        if (id != R.id.am2) {
            if (id == R.id.a57 && this.presenter != null) {
                this.actionPending = true;
                this.presenter.onConfirm();
            }
        } else {
            this.onClose();
            if (this.presenter != null) {
                this.presenter.onDismiss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.tryShowGuide();
    }

    @Override
    public void initView() {
        super.initView();
        this.guideView = this.rootView.findViewById(R.id.el);
        this.guideView.setVisibility(View.VISIBLE);
        (this.actionButton = this.rootView.findViewById(R.id.a57)).setOnClickListener(this);
        (this.closeButton = this.rootView.findViewById(R.id.am2)).setOnClickListener(this);
        if (this.templateView != null) {
            this.templateView.setEmotion(this.emotionEnabled);
        }
    }

    @Override
    public void loadTemplate() {
        super.loadTemplate();
        if (this.templateView != null) {
            if (FeatureFlags.isCrashReportingEnabled()) {
                this.templateView.startPlayback();
            }
        }
    }

    @Override
    public void tryShowGuide() {
        if (this.needsCheck) {
            final int state = GuideHelper.getState();
            if (state == 4369) {
                this.needsCheck = false;
            } else if (!GuideHelper.isDisabled()) {
                if (this.isAboveThreshold(state) && !this.guideShown) {
                    this.showGuide();
                } else if (!this.isAboveThreshold(state)) {
                    this.showGuide();
                }
            }
        }
    }

    @Override
    public void setStatus(final int n) {
        if (this.guideView == null) {
            return;
        }
        if (n != 0) {
            if (n == 1) {
                this.guideView.setVisibility(View.VISIBLE);
            } else {
                if (n != 2) {
                    return;
                }
                this.guideView.setVisibility(View.INVISIBLE);
            }
        } else {
            this.guideView.setVisibility(View.VISIBLE);
        }
    }

    public boolean isActionPending() {
        return this.actionPending && GuideHelper.hasFlag(16);
    }

    public void setEmotion(final boolean emotionEnabled) {
        this.emotionEnabled = emotionEnabled;
        if (this.templateView != null) {
            this.templateView.setEmotion(emotionEnabled);
        }
    }

    public void setPendingTemplate(final Page page) {
        this.pendingTemplate = page;
    }

    public final boolean isTemplateUsable() {
        Page page;
        if (this.pendingTemplate != null) {
            page = this.pendingTemplate;
        } else {
            page = this.templateView.getCurrentTemplate();
        }
        return page != null && !page.isEmpty()
                && !SessionUtils.isDisabled()
                && !ResourceLockManager.isLocked(page.getId());
    }

    public void resetActionPending() {
        this.actionPending = false;
        GuideHelper.clearFlag(16);
    }

    public final boolean isAboveThreshold(final int state) {
        return state >= 257;
    }

    public ActionListener getShareListener() {
        return str -> {
            if (Unit.this.presenter != null) {
                Unit.this.actionPending = true;
                Unit.this.presenter.onConfirm();
            }
            EventTracker.shareItem(StringKeys.get(""), null, null, StringKeys.get(""), StringKeys.get(""), StringKeys.get(""), null, null);
        };
    }

    public final void showGuide() {
        if (!(this.isActionPending() || this.guideView.getVisibility() != 0) && !this.isTemplateUsable() && this.rootView != null && !FeatureFlags.isCrashReportingEnabled()) {
            GuideHelper.prepare();
            if (GuideHelper.hasFlag(1)) {
                this.actionButton.post(() -> GuideHelper.show(Unit.this.getContext(), Unit.this.actionButton, Unit.this.getShareListener(), Unit.this.getCancelListener(), 1, FilterViewHolder.getAppContext().getResources().getDimensionPixelSize(R.dimen.fl)));
            } else if (GuideHelper.hasFlag(256)) {
                final RecyclerView guideTargetView = this.templateView.getGuideTargetView();
                if (this.templateView.getDataCount() > 0) {
                    GuideHelper.show(this.getContext(), guideTargetView, null, (this.templateView.getCurrentTemplate() != null) ? this.getCancelListener() : null, 256, 0);
                } else {
                    this.templateView.post(() -> Unit.this.templateView.setCancelListener(Unit.this.getCancelListener()));
                }
            } else if (GuideHelper.hasFlag(4096) && this.templateView.getCurrentTemplate() != null) {
                this.guideShown = true;
                this.closeButton.post(() -> GuideHelper.show(Unit.this.getContext(), Unit.this.closeButton, Unit.this.getShareAction(), str -> GuideHelper.prepare(), 4096, FilterViewHolder.getAppContext().getResources().getDimensionPixelSize(R.dimen.fl)));
            }
        }
    }

    public ActionListener getShareAction() {
        return str -> {
            Unit.this.onClose();
            if (Unit.this.presenter != null) {
                Unit.this.presenter.onDismiss();
            }
            EventTracker.shareItem(StringKeys.get(""), null, null, StringKeys.get(""), StringKeys.get(""), StringKeys.get(""), null, null);
        };
    }

    @Override
    public void onPageChanged(final Page page) {
        super.onPageChanged(page);
        if (!this.guideShown) {
            this.tryShowGuide();
        }
    }

    // Falls back to the application context once the root view is gone.
    private Context getContext() {
        final View rootView = this.rootView;
        if (rootView == null) {
            return FilterViewHolder.getAppContext();
        }
        return rootView.getContext();
    }

    public CancelListener getCancelListener() {
        if (this.cancelListener == null) {
            this.cancelListener = str -> {
                if (Unit.this.rootView != null) {
                    GuideHelper.prepare();
                    Unit.this.tryShowGuide();
                }
            };
        }
        return this.cancelListener;
    }
}
