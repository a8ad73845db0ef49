package app.story.viewer;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import app.media.source.ResourceHolder;

public abstract class ManagedFragment extends BaseFragment {
    public final LinkedList<ResourceHolder<Object>> resources =
            new LinkedList<>();
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * 在 onViewCreated 中、父类处理之前调用。
     */
    public abstract void setupContent();

    @Override
    public void clearCachedViews() {
        viewCache.clear();
    }

    /**
     * 释放资源生命周期的回调
     */
    @Override
    public void onDestroyView() {
        for (ResourceHolder<Object> r : resources) {
            r.recycle();
            r.release();
        }

        resources.clear();
        super.onDestroyView();
        this.clearCachedViews();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        setupContent();
        super.onViewCreated(view, savedInstanceState);
    }

}
