/*
 * Holds the animation view of an animation feed row, found by id once. AdFeedAdapter only resizes
 * it during binding.
 */
package app.messages.adapter;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.bxxjandroid.cameraaccts.R;

import app.ui.base.BaseListAdapter;

public final class LottieViewHolder extends BaseListAdapter.BaseViewHolder {
    public LottieAnimationView lottieView;

    public final LottieAnimationView getLottieView() {
        return this.lottieView;
    }

    public LottieViewHolder(View view) {
        super(view);
        this.lottieView = (LottieAnimationView) view.findViewById(R.id.a87);
    }
}
