package app.binding.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public abstract class BindingFragment<T extends ViewBinding>
        extends Fragment {

    public @Nullable T binding;

    @CallSuper
    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final T binding = this.binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @NonNull public abstract T inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    @CallSuper
    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindingCreated(requireBinding(), savedInstanceState);
    }

    public abstract void onBindingCreated(@NonNull T binding, @Nullable Bundle saveInstanceState);

    @NonNull public T requireBinding() {
        return Objects.requireNonNull(binding);
    }

}
