/*
 * Custom FrameLayout that inflates a TwoLineBinding from its context when constructed, adds the
 * binding's root as a child, and exposes the binding through a public field.
 */
package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.ui.binding.TwoLineBinding;

public final class BindingHostView extends FrameLayout {

    public TwoLineBinding binding;

    public BindingHostView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        binding = TwoLineBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }
}
