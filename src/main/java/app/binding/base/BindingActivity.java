package app.binding.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class BindingActivity<T extends ViewBinding>
        extends AppCompatActivity
        implements CustomAdapt {

    public T binding;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        beforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        onBindingCreated(binding, savedInstanceState);
    }

    // Runs before super.onCreate.
    public void beforeCreate(@Nullable Bundle savedInstanceState) {}

    @NonNull public abstract T inflateBinding(@NonNull LayoutInflater inflater);

    public abstract void onBindingCreated(@NonNull T binding, @Nullable Bundle savedInstanceState);

    public T getBinding() {
        return binding;
    }

    @NonNull public T requireBinding() {
        return Objects.requireNonNull(binding);
    }

    @Override public final float getSizeInDp() {
        return 360f;
    }

    @Override public final boolean isBaseOnWidth() {
        return true;
    }

}
