package app.vip.order.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public abstract class BindingFragment<T extends ViewBinding> extends VisibilityFragment {
    @Nullable
    public T binding;

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        T inflateBinding = inflateBinding(layoutInflater, viewGroup);
        this.binding = inflateBinding;
        return inflateBinding.getRoot();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        onBindingCreated(getBinding(), bundle);
    }

    public abstract void onBindingCreated(@NonNull T t, @Nullable Bundle bundle);

    @NonNull
    public T getBinding() {
        return (T) Objects.requireNonNull(binding);
    }

    @NonNull
    public abstract T inflateBinding(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup);
}
