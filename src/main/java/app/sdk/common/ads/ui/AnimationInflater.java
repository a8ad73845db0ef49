package app.sdk.common.ads.ui;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Loads view animations from resources.
 */
public class AnimationInflater {
    public static Animation load(Context context, int animRes) {
        return AnimationUtils.loadAnimation(context, animRes);
    }
}
