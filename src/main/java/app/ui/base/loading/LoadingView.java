package app.ui.base.loading;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

import app.ui.base.common.LoadingStrings;
import app.ui.base.common.LoadingColors;
import app.ads.util.StringKeys;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Utility class for showing/hiding the loading screen
 */
public final class LoadingView {

    public static volatile LoadingView instance;

    @Nullable
    public Function0<Unit> showCallback;

    @Nullable
    public Function0<Unit> dismissCallback;

    // Soft reference to the loading view
    public SoftReference<View> viewRef;

    public final Lazy<View> viewLazy;
    public final Lazy<LinearLayout.LayoutParams> matchParamsLazy;
    public final Lazy<LinearLayout.LayoutParams> wrapParamsLazy;

    public LoadingView(final Context context) {
        new SoftReference<>(context);

        // Lazy initialize the view
        this.viewLazy = LazyKt.lazy(new Function0<View>() {
            @Override
            public View invoke() {
                return createView(context);
            }
        });

        LazyKt.lazy(new Function0<LayoutInflater>() {
            @Override
            public LayoutInflater invoke() {
                return LayoutInflater.from(context);
            }
        });

        // Initialize LayoutParams lazily
        this.matchParamsLazy = LazyKt.lazy(new Function0<LinearLayout.LayoutParams>() {
            @Override
            public LinearLayout.LayoutParams invoke() {
                return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            }
        });

        this.wrapParamsLazy = LazyKt.lazy(new Function0<LinearLayout.LayoutParams>() {
            @Override
            public LinearLayout.LayoutParams invoke() {
                return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }
        });

        new ArrayList<View>();
        // Build the view right away and keep it softly referenced
        this.viewRef = new SoftReference<>(getView());
    }

    // Converts an SP value to pixels
    public final float spToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dp,
                context.getResources().getDisplayMetrics());
    }

    public final int dpToPx(Context ctx, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                ctx.getResources().getDisplayMetrics());
    }

    // Builds the loading overlay: a progress bar with a text below it
    public final View createView(Context ctx) {
        ProgressBar loadingIcon = new ProgressBar(ctx);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            loadingIcon.setIndeterminateTintMode(PorterDuff.Mode.SRC_ATOP);
            loadingIcon.setIndeterminateTintList(ColorStateList.valueOf(
                    ctx.getResources().getColor(LoadingColors.colorPrimary)
            ));
        }

        TextView loadingText = new TextView(ctx);
        loadingText.setText(ctx.getString(LoadingStrings.loading));
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(ctx, 8));
        loadingText.setPadding(0, dpToPx(ctx, 6), 0, 0);
        loadingText.setTextColor(0xFFFFFFFF);

        LinearLayout container = new LinearLayout(ctx);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        container.setBackgroundColor(Color.parseColor(StringKeys.decode("")));
        container.addView(loadingIcon, dpToPx(ctx, 48), dpToPx(ctx, 48));
        container.addView(loadingText, getWrapParams());

        // Wrap the container in another LinearLayout
        LinearLayout wrapper = new LinearLayout(ctx);
        wrapper.setGravity(Gravity.CENTER);
        wrapper.setBackgroundColor(0x00000000);
        wrapper.addView(container, dpToPx(ctx, 114), dpToPx(ctx, 114));

        return wrapper;
    }


    public static final class Companion {
        public LoadingView get(Context context) {
            LoadingView instance = LoadingView.getInstance();
            if (instance == null) {
                synchronized (this) {
                    instance = LoadingView.getInstance();
                    if (instance == null) {
                        instance = new LoadingView(context.getApplicationContext());
                        LoadingView.setInstance(instance);
                    }
                }
            }
            return instance;
        }
    }

    // Static accessors for the instance
    public static LoadingView getInstance() {
        return instance;
    }

    public static void setInstance(LoadingView loadingView) {
        instance = loadingView;
    }

    public static final Companion Companion = new Companion();

    public final void dismiss(Activity activity) {

        View v = viewRef.get();
        if (v != null) {
            ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).removeView(v);
            // Notify callback after removal
            if (dismissCallback != null) {
                dismissCallback.invoke();
            }
        }


    }

    public final void show(Activity activity) {

        View v = viewRef.get();
        if (v != null) {
            ViewParent viewParent = v.getParent();
            ViewGroup vg = null;
            if (viewParent instanceof ViewGroup) {
                vg = (ViewGroup) viewParent;
            }
            if (vg != null)
                vg.removeView(v);
            ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).addView(v, getMatchParams());

            // Notify callback after adding
            if (showCallback != null) {
                showCallback.invoke();
            }

        }
    }

    // Getters for lazy fields
    public final LinearLayout.LayoutParams getWrapParams() {
        return wrapParamsLazy.getValue();
    }

    public final View getView() {
        return viewLazy.getValue();
    }

    public final LinearLayout.LayoutParams getMatchParams() {
        return matchParamsLazy.getValue();
    }

}
