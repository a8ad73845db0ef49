package app.base;

import androidx.viewbinding.ViewBinding;

import app.binding.base.BindingActivity;

/** Base binding activity that can hand itself to the {@link ServiceProvider2} when it starts. */
public abstract class EventAwareActivity<T extends ViewBinding> extends BindingActivity<T> {

  /** Override to attach this activity to the {@link ServiceProvider2} on start. */
  public boolean isEventEnabled() {
    return false;
  }

  @Override
  public void onStart() {
    super.onStart();
    if (isEventEnabled()) {
      ServiceProvider2.instance.get().attach(this);
    }
  }
}
