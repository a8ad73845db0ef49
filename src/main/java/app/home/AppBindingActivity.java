package app.home;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.binding.base.BindingActivity;

/** The camera module's binding activity (written from its caller, snow.HomeActivity, on the tree's BindingActivity):
 *  the page makes its binding in createBinding, and says whether it keeps a title bar. */
public abstract class AppBindingActivity<T extends ViewBinding> extends BindingActivity<T> {

    public boolean showTitleBar() {
        return false;
    }

    @NonNull
    public abstract T createBinding(@NonNull LayoutInflater inflater);

    @NonNull
    @Override
    public T inflateBinding(@NonNull LayoutInflater inflater) {
        return createBinding(inflater);
    }
}
