package app.story.viewer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseFragment extends Fragment {
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();
    public View rootView;
    protected ActivityResultLauncher<Intent> resultLauncher;

    /**
     * 获取布局文件 ID，返回 -1 时不填充布局
     */
    public int getLayoutId() {
        return -1;
    }

    /**
     * 在 {@link #onViewCreated(View, Bundle)} 中调用
     */
    public void initViews(Bundle savedInstanceState) {
    }

    /**
     * 获取当前 fragment 设置的相关参数
     */
    public void readArguments(Bundle bundle) {
    }

    /**
     * 在 onCreate 中读取参数之后调用
     */
    public void initData() {
    }

    /**
     * 在 initViews 之后调用
     */
    public void setupListeners() {
    }

    /**
     * 在 setupListeners 之后调用
     */
    public void setupData() {
    }

    public boolean needsActivityResult() {
        return false;
    }

    public void clearCachedViews() {
        cachedViews.clear();

    }

    /**
     * Activity 进行 result 回调处理。
     */
    public void onResult(ActivityResult result) {
    }

    /**
     * 在 {@link #onViewCreated(View, Bundle)} 中最后调用
     */
    public void onPostInit() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            readArguments(arguments);
        }
        initData();
    }

    /**
     * 在 Fragment 中，可以在 {@link #onCreateView} 中返回布局文件的 View 对象。
     */
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        final int layoutId = getLayoutId();
        if (layoutId != -1) {
            // 设置布局文件
            rootView = inflater.inflate(layoutId, container, false);
        }
        return rootView;
    }

    /**
     * onViewCreated() 在布局文件已经填充到 View 树中时才开始调用,
     * 如果需要进行初始化页面操作，放在这里更安全
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (needsActivityResult()) {
            resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    this::onResult);
        }

        initViews(savedInstanceState);
        setupListeners();
        setupData();
        onPostInit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }
}
