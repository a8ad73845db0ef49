package app.rating.ui.feedback.dialog.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.filter.camera.lite.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ads.util.StringKeys;

public final class StarSelectionHandler extends Lambda implements Function1 {
    public final RatingDialogFragment fragment;

    public StarSelectionHandler(RatingDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        onRatingSelected(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    // Enables the action button once a star has been picked
    public final void onRatingSelected(int selectedRating) {
        ((TextView) this.fragment.findCachedView(R.id.tvGoFeedBack)).setEnabled(true);
        Drawable background = ((TextView) this.fragment.findCachedView(R.id.tvGoFeedBack)).getBackground();
        ((GradientDrawable) background).setColor(Color.parseColor(StringKeys.decode("")));
        RatingDialogFragment.trackPackageSelection(this.fragment, StringKeys.decode(""));
    }
}
