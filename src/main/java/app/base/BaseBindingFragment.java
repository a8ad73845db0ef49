package app.base;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.viewbinding.ViewBinding;

import me.jessyan.autosize.internal.CustomAdapt;

import app.binding.base.StatusBarPadding;
import app.binding.base.BindingFragment;
import app.binding.base.BindingSource;

import runtime.jvm.internal.Preconditions;
import app.ads.util.StringKeys;

/** Base binding fragment, sized against a 360dp design width. */
public abstract class BaseBindingFragment<T extends ViewBinding> extends BindingFragment<T> implements BindingSource, CustomAdapt {

  public boolean useStatusBarPadding() {
    return true;
  }

  @Override
  public float getSizeInDp() {
    return 360.0f;
  }

  @Override
  public boolean isBaseOnWidth() {
    return true;
  }

  @CallSuper
  @Override
  public void onBindingCreated(T binding, Bundle savedInstanceState) {
    Preconditions.checkNotNull(binding, StringKeys.get(""));
    if (useStatusBarPadding()) {
      StatusBarPadding.applyPadding(binding);
    }
  }
}
