/*
 * Overlay shown while an ad loads. The constructor inflates a fixed layout and looks up its
 * progress text, two status lines, tips text and animation view. It then reads the animation and a
 * text-display flag from the shared AdLoadingStyle instance. Callers use setLoading to reveal the
 * overlay and start the animation. They use setLoadingProgress to show a number or, at zero or
 * below, a preparing state, whose status line depends on the flag read at construction.
 */
package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import app.ads.util.StringKeys;
import app.core.base.common.res.AdLoadingStyle;
import app.core.base.common.res.Colors;
import app.core.base.common.res.Ids;
import app.core.base.common.res.AdLoadingLayouts;
import app.core.base.common.res.Strings;

public class AdLoadingView extends LinearLayout {
    public View lottieLayout;
    public LottieAnimationView lottieView;
    public TextView processText;
    public TextView loadingText;
    public TextView maybeSeeAdText;
    public TextView adLoadingTips;

    /**
     * Read once from AdLoadingStyle in the constructor. In the preparing state, true shows
     * loadingText and false shows maybeSeeAdText instead.
     */
    public boolean showLoadingText = false;

    public AdLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, AdLoadingLayouts.ad_loading_view, this);
        // ViewGroups skip their own drawing by default; clearing that flag makes this layout draw
        // itself.
        setWillNotDraw(false);
        lottieLayout = findViewById(Ids.lottie_layout);
        processText = findViewById(Ids.tv_process);
        loadingText = findViewById(Ids.loading_text);
        maybeSeeAdText = findViewById(Ids.tv_maybe_see_ad);
        adLoadingTips = findViewById(Ids.ad_loading_tips);

        lottieView = findViewById(Ids.lottie_view);

        // The animation's image assets are loaded from an asset folder whose name is stored
        // encoded.
        lottieView.setImageAssetsFolder(StringKeys.decode("AARQOA=="));

        lottieView.setAnimation(AdLoadingStyle.getInstance().getLoadingAnimation());
        showLoadingText = AdLoadingStyle.getInstance().shouldShowLoadingText();

    }


    /**
     * Zero or negative progress resets to the preparing state, picks one status line from
     * showLoadingText and hides the tips. A positive value only replaces the process text with the
     * number plus a decoded suffix and leaves visibilities as they are.
     */
    public void setLoadingProgress(int progress) {
        if (progress <= 0) {
            processText.setText(Strings.preparing);
            if (showLoadingText) {
                maybeSeeAdText.setVisibility(GONE);
                loadingText.setVisibility(VISIBLE);
            } else {
                maybeSeeAdText.setVisibility(VISIBLE);
                loadingText.setVisibility(GONE);
            }
            adLoadingTips.setVisibility(GONE);
        } else {
            processText.setText(progress + StringKeys.decode("RA=="));
        }
    }

    public void setLoadingText(String text) {
        // A null text is ignored and the previous text stays.
        if (text != null) {
            loadingText.setText(text);
        }
    }

    /**
     * Both branches hide the tips. True shows loadingText whatever showLoadingText holds, and
     * false hides it.
     */
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            loadingText.setVisibility(VISIBLE);
            adLoadingTips.setVisibility(GONE);
        } else {
            loadingText.setVisibility(GONE);
            adLoadingTips.setVisibility(GONE);
        }
        processText.setVisibility(VISIBLE);
        setBackgroundColor(getResources().getColor(Colors.credit_black_40));

        // Started only when not already running, so repeat calls do not restart the animation.
        if (!lottieView.isAnimating()) {
            lottieView.playAnimation();
        }
    }

}
