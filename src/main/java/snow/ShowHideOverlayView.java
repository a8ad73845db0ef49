/*
 * Frame that inflates a layout holding a Lottie animation and shows or hides itself on behalf of a
 * nullable Unit. Showing follows the Unit's isShowing state, so the overlay appears only when a
 * Unit is present and showing. Hiding depends on this view's shown state instead, hides the two
 * supplied layouts too, and then reports back through onHidden. Every Unit call is guarded by
 * hasListener, a plain null check, so a null Unit makes those calls no-ops.
 */
package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bxxjandroid.cameraaccts.R;

import app.ads.util.StringDecoder2;
import app.editor.common.ui.media.model.overlay.Unit;

public class ShowHideOverlayView extends FrameLayout {
    static {
        StringDecoder2.decode("Ih9NOhgVLUw8CQQ8UDAa");
    }

    public ShowHideOverlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowHideOverlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.gl, this);
        LottieAnimationView anim = findViewById(R.id.a8g);
        anim.setImageAssetsFolder(StringDecoder2.decode("AARQOA=="));
        anim.setAnimation(R.raw.d);
    }

    public boolean canShow(@Nullable Unit overlay) {
        if (hasListener(overlay)) {
            return overlay.isShowing();
        }
        return false;
    }

    public void onShowRequested(@Nullable Unit overlay, int bottomSize, @NonNull View operationLayout, @NonNull View tipsLayout) {
        if (hasListener(overlay) &&
                overlay.isShowing() &&
                !isShown()) {
            setVisibility(VISIBLE);
        }
    }

    public void bringToFront(@Nullable Unit overlay) {
        if (hasListener(overlay)) {
            overlay.bringToFront();
        }
    }

    public void onHideRequested(@Nullable Unit overlay, @NonNull View operationLayout, @NonNull View tipsLayout) {
        // isShown is false when this view or any ancestor is not visible; in that case the layouts
        // are left untouched and the Unit is not notified.
        if (isShown()) {
            setVisibility(GONE);
            operationLayout.setVisibility(GONE);
            tipsLayout.setVisibility(GONE);
            if (hasListener(overlay)) {
                overlay.onHidden();
            }
        }
    }

    public final boolean hasListener(@Nullable Unit overlay) {
        return overlay != null;
    }
}
