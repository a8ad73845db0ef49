package app.ui.anim;

import android.view.View;

/**
 * The panel animations, joined to app.ui.anim.AnimationHelper (animateHideUp and the others come
 * from it), with hide() for an immediate hide.
 */
public class ViewUtils extends app.ui.anim.AnimationHelper {
    /** Hides the view at once. */
    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /** The same animations for the callers that name the helper through ViewUtils. */
    public static class AnimationHelper extends app.ui.anim.AnimationHelper {
    }
}
