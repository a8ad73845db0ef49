package app.binding.base;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.ads.util.StringKeys;

import app.bar.FragmentInsetHelper;

import runtime.jvm.internal.Preconditions;

/**
 * Adds the status bar height to the top padding of the binding's root view.
 */
public final class StatusBarPadding {

    public static final <T extends ViewBinding> void applyPadding(T binding) {
        Preconditions.checkNotNull(binding, StringKeys.get(""));
        View root = binding.getRoot();
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + FragmentInsetHelper.getStatusBarHeight(root.getContext()), root.getPaddingRight(), root.getPaddingBottom());
    }

}
