package app.rating.ui.feedback.dialog.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.Map;

import snow.RetryLottieView;
import snow.BrowserActivity;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.share.ShareHelper;
import app.ui.base.DimenUtils;
import app.toast.ToastUtils;
import app.cache.prefs.PrefsStore;
import config.flags.FeatureFlags;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RatingDialogFragment extends DialogFragment {
    static {
        StringKeys.decode("");
    }

    public static final String RATING_HIGH_TAG = StringKeys.decode("");
    public static final String RATING_LOW_TAG = StringKeys.decode("");
    public static final DefaultArgs defaultArgs = new DefaultArgs(null);
    // While true, stars can be picked; cleared after the first button press, reset on dismiss
    public static boolean firstShow = true;
    public final int ratingThreshold = 5;
    public String selectedPackage;
    public final Lazy<RatingAdapter> adapterLazy;
    public Map<Integer, View> viewCache =  new LinkedHashMap<>();

    public static final class DefaultArgs {
        public DefaultArgs() {
        }

        public DefaultArgs(DefaultConstructorMarker marker) {
            this();
        }
    }

    public RatingDialogFragment() {
        adapterLazy = LazyKt.lazy(new Function0<RatingAdapter>() {
            @Override
            public RatingAdapter invoke() {
                return new RatingAdapter(new StarSelectionHandler(RatingDialogFragment.this));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                int padding = (int) DimenUtils.dpToPx(window.getContext(), 30.0f);
                View decorView = window.getDecorView();

                decorView.setPadding(padding, 0, padding, 0);
                WindowManager.LayoutParams params = window.getAttributes();

                params.width = -1;
                params.height = -2;
                params.gravity = 17;
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setCanceledOnTouchOutside(false);
        }
        Dialog dialog4 = getDialog();
        if (dialog4 != null) {
            dialog4.setCancelable(false);
        }
        return inflater.inflate(com.bxxjandroid.cameraaccts.R.layout.fu, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnCancelListener(null);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setOnDismissListener(null);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ImageView imageView = (RetryLottieView) findCachedView(R.id.lottie_view);
        boolean z = imageView != null && imageView.getVisibility() == 0;
        if (z) {
            LottieAnimationView lottieAnimationView = (RetryLottieView) findCachedView(R.id.lottie_view);
            boolean z2 = lottieAnimationView != null && lottieAnimationView.isAnimating();
            if (z2) {
                LottieAnimationView lottieAnimationView2 = (RetryLottieView) findCachedView(R.id.lottie_view);
                if (lottieAnimationView2 != null) {
                    lottieAnimationView2.cancelAnimation();
                }
                LottieAnimationView lottieAnimationView3 = (RetryLottieView) findCachedView(R.id.lottie_view);
                if (lottieAnimationView3 != null) {
                    lottieAnimationView3.clearAnimation();
                }
            }
        }
        firstShow = true;
        ((TextView) findCachedView(R.id.tvGoFeedBack)).setEnabled(false);
        Drawable background = ((TextView) findCachedView(R.id.tvGoFeedBack)).getBackground();
        ((GradientDrawable) background).setColor(Color.parseColor(StringKeys.decode("")));
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((RetryLottieView) findCachedView(R.id.lottie_view)).setImageAssetsFolder(StringKeys.decode(""));
        ((RetryLottieView) findCachedView(R.id.lottie_view)).setAnimation(com.bxxjandroid.cameraaccts.R.raw.v);
        ImageView imageView = (ImageView) findCachedView(R.id.iv_close);
        if (imageView != null) {
            imageView.setOnClickListener(clicked -> onCloseClick(this, clicked));
        }
        TextView textView = (TextView) findCachedView(R.id.tvLater);
        if (textView != null) {
            textView.setOnClickListener(clicked -> onLaterClick(this, clicked));
        }
        TextView textView2 = (TextView) findCachedView(R.id.tvGoFeedBack);

        if (textView2 != null) {
            textView2.setOnClickListener(clicked -> onGoFeedbackClick(this, clicked));
        }
        setupRatingBar();
        AnalyticsEvents.sendEvent(StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    public static final void onCloseClick(RatingDialogFragment fragment, View view) {
        fragment.trackRatingEvent(StringKeys.decode(""));
        fragment.trackRatingAction(StringKeys.decode(""), fragment.selectedPackage);
        fragment.dismissAllowingStateLoss();
    }

    public static final void onGoFeedbackClick(RatingDialogFragment fragment, View view) {
        int selectedCount = fragment.getAdapter().getSelectedCount();
        if (firstShow) {
            // First press only switches the texts to match the chosen rating
            if (selectedCount >= fragment.ratingThreshold) {
                TextView textView = (TextView) fragment.findCachedView(R.id.tvGoFeedBack);
                if (textView != null) {
                    textView.setText(fragment.getResources().getString(com.bxxjandroid.cameraaccts.R.string.aaq));
                }
                ((TextView) fragment.findCachedView(R.id.tv_desc)).setText(fragment.getResources().getString(com.bxxjandroid.cameraaccts.R.string.aao));
            } else if (selectedCount > 0) {
                TextView textView2 = (TextView) fragment.findCachedView(R.id.tvGoFeedBack);
                if (textView2 != null) {
                    textView2.setText(fragment.getResources().getString(com.bxxjandroid.cameraaccts.R.string.aap));
                }
                ((TextView) fragment.findCachedView(R.id.tv_desc)).setText(fragment.getResources().getString(com.bxxjandroid.cameraaccts.R.string.aal));
            }
            firstShow = false;
        } else {
            if (selectedCount >= fragment.ratingThreshold) {
                String str = fragment.selectedPackage;
                boolean z = false;
                if (str != null && ShareHelper.instance.isInstalled(fragment.requireContext(), str)) {
                    z = true;
                }
                if (z) {
                    fragment.trackRatingAction(StringKeys.decode(""), fragment.selectedPackage);
                    ShareHelper shareHelper = ShareHelper.instance;

                    Context requireContext = fragment.requireContext();
                    String str2 = fragment.selectedPackage;
                    shareHelper.launchPackage(requireContext, str2);
                    PrefsStore.putBoolean(fragment.requireContext(), StringKeys.decode(""), true);
                } else {
                    String defaultPackage = ShareHelper.instance.findInstalledPackage(fragment.requireContext());
                    if (TextUtils.isEmpty(defaultPackage)) {
                        fragment.trackRatingAction(StringKeys.decode(""), StringKeys.decode(""));
                        ToastUtils.show(fragment.requireContext(), StringKeys.decode(""), 1);
                    } else {
                        PrefsStore.putBoolean(fragment.requireContext(), StringKeys.decode(""), true);
                        ShareHelper.instance.launchPackage(fragment.requireContext(), defaultPackage);
                        fragment.trackRatingAction(StringKeys.decode(""), fragment.selectedPackage);
                    }
                }
            } else {
                fragment.trackRatingAction(StringKeys.decode(""), fragment.selectedPackage);
                Intent intent = new Intent(fragment.getContext(), BrowserActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(StringKeys.decode(""), fragment.getString(com.bxxjandroid.cameraaccts.R.string.o_));
                intent.putExtra(StringKeys.decode(""), FeatureFlags.getFeedbackUrl());
                fragment.startActivity(intent);
            }
            fragment.dismissAllowingStateLoss();
        }
    }

    public static final void onLaterClick(RatingDialogFragment fragment, View view) {
        fragment.trackRatingEvent(StringKeys.decode(""));
        fragment.trackRatingAction(StringKeys.decode(""), fragment.selectedPackage);
        fragment.dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception ignored) {
        }
    }

    public final void trackRatingAction(String action, String packageName) {
        String tag = getRatingTag();
        String str = packageName;
        if (Intrinsics.areEqual(tag, RATING_HIGH_TAG)) {
            if (!Intrinsics.areEqual(packageName, StringKeys.decode(""))) {
                str = ShareHelper.instance.resolve(packageName);
            }
        } else {
            str = "";
        }
        AnalyticsEvents.sendEvent(tag, null, action, null, String.valueOf(getAdapter().getSelectedCount()), null, null, null, null, null, null, null, null, null, null, str, null, 98282, null);
    }

    public final void trackRatingEvent(String action) {
        AnalyticsEvents.sendEvent(StringKeys.decode(""), null, action, null, String.valueOf(getAdapter().getSelectedCount()), null, null, null, null, null, null, null, null, null, null, null, null, 131050, null);
    }

    public final String getRatingTag() {
        return getAdapter().getSelectedCount() >= this.ratingThreshold ? RATING_HIGH_TAG : RATING_LOW_TAG;
    }

    public final void setSelectedPackage(String selectedPackage2) {
        this.selectedPackage = selectedPackage2;
    }

    public static final void trackPackageSelection(RatingDialogFragment fragment, String action) {
        fragment.trackRatingEvent(action);
    }

    public final void setupRatingBar() {
        Context context = getContext();
        if (context != null) {
            RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rating_bar);
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
            }
            RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.rating_bar);
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(getAdapter());
            }
        }
    }

    public static final class RatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Function1<Integer, Unit> onRatingChanged;
        public int selectedIndex;

        public RatingAdapter(Function1<? super Integer, Unit> onRatingChanged2) {
            this.onRatingChanged = (Function1<Integer, Unit>) onRatingChanged2;
            this.selectedIndex = -1;
        }

        public static final class StarViewHolder extends RecyclerView.ViewHolder {
            public final ImageView star;

            public StarViewHolder(View itemView) {
                super(itemView);
                this.star = (ImageView) itemView.findViewById(com.bxxjandroid.cameraaccts.R.id.a0x);
            }

            public final ImageView getStar() {
                return this.star;
            }
        }

        public final int getSelectedCount() {
            return this.selectedIndex + 1;
        }

        @Override
        public int getItemCount() {
            return 5;
        }

        public static final void onStarClicked(RatingAdapter adapter, int position, View view) {
            if (RatingDialogFragment.isFirstShow()) {
                adapter.selectedIndex = position;
                adapter.onRatingChanged.invoke(Integer.valueOf(position + 1));
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(com.bxxjandroid.cameraaccts.R.layout.lt, parent, false);

            return new StarViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) final int position) {
            if (holder instanceof StarViewHolder) {
                StarViewHolder viewHolder = (StarViewHolder) holder;
                viewHolder.getStar().setOnClickListener(view -> onStarClicked(this, position, view));
                viewHolder.getStar().setImageResource(com.bxxjandroid.cameraaccts.R.drawable.pw);
                viewHolder.getStar().setSelected(position <= this.selectedIndex);
            }
        }
    }

    public static final boolean isFirstShow() {
        return firstShow;
    }

    public final RatingAdapter getAdapter() {
        return adapterLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public View findCachedView(int i) {
        Map<Integer, View> map = viewCache;
        View view = map.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 != null && (view = view2.findViewById(i)) != null) {
                map.put(i, view);
            } else {
                return null;
            }
        }
        return view;
    }

    public void clearViewCache() {
        viewCache.clear();
    }
}
