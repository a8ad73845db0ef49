package app.core.common.feature.ui.camera.effect;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import custom.view.tab.TabStrip;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.List;

import snow.LoadingLayout;
import snow.TemplateView;

import app.camera.model.SheetInfo;
import app.camera.widget.BaseFragment;
import app.core.common.base.utils.AppConfig;
import app.core.common.feature.StringDecoder2;
import app.core.common.feature.data.template.base.model.Template;
import app.core.common.feature.dialog.MessageDialog;
import app.core.common.feature.helper.ConfirmDialog2;
import app.core.common.feature.helper.EffectRepository;
import app.core.common.feature.ui.camera.effect.list.EventTracker;
import app.core.common.feature.ui.camera.effect.listener.ShootingButtonListener;
import app.core.common.feature.ui.panel.ActionSheetFragment;
import app.core.common.feature.ui.prefs.SwitchButton;
import app.core.widget.feature.TabItem;
import app.core.widget.tab.TabEntity;
import app.core.widget.tab.TabSelectListener;

public class StringUtils2 extends BaseFragment<ActionSheetFragment> implements View.OnClickListener,
        ShootingButtonListener {

    static {
        StringDecoder2.decode("");
    }

    public static EventTracker getAdapter(StringUtils2 actionSheetFragment) {
        return actionSheetFragment.templateAdapter;
    }

    public static TemplateView getTemplateView(StringUtils2 actionSheetFragment) {
        return actionSheetFragment.templateView;
    }

    public static void showMessageDialog(Context context) {
        showConfirmDialog(context, new MessageDialog.DialogCallback() {
            @Override
            public void onConfirm() {
                ConfirmDialog2.show(context, StringDecoder2.decode(""));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public static void showConfirmDialog(Context context, MessageDialog.DialogCallback callback) {
        MessageDialog dialog = new MessageDialog(context);
        dialog.setCallback(callback);
        AppConfig.setDialog(dialog);
        dialog.setTitle(R.string.aft);
        dialog.setIcon(R.drawable.zv);
    }

    public static RecyclerView getRecyclerView(StringUtils2 actionSheetFragment) {
        return actionSheetFragment.recyclerView;
    }

    public TextView titleView;
    public TabStrip tabLayout;
    public RecyclerView recyclerView;
    public EventTracker templateAdapter;
    public TemplateView templateView;

    @Override
    public int getLayoutId() {
        return R.layout.ld;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ii) {
            if (mPresenter != null) {
                mPresenter.close();
            }
        } else if (id == R.id.am1) {
            if (mPresenter != null) {
                mPresenter.confirm();
            }
        }
    }

    public LoadingLayout loadingLayout;

    @Override
    public void initView() {
        View availability = mRootView.findViewById(R.id.ii);
        View consistent = mRootView.findViewById(R.id.am1);
        titleView = mRootView.findViewById(R.id.azr);
        tabLayout = mRootView.findViewById(R.id.er);
        recyclerView = mRootView.findViewById(R.id.al8);

        templateView = mRootView.findViewById(R.id.p7);
        templateView.setOnTemplateHandleListener(this);

        loadingLayout = mRootView.findViewById(R.id.mz);
        loadingLayout.setReloadOnclickListener(this::reloadPage);
        switchMode(SwitchButton.isChecked());

        consistent.setOnClickListener(this);
        availability.setOnClickListener(this);

        if (selectedItem != null) {
            titleView.setText(selectedItem.title);
        }

        reloadPage();
        if (mPresenter != null) {
            mPresenter.onShow();
        }
    }

    @Override
    public void onTemplateChanged(SheetInfo item) {
        selectedItem = item;
        if (selectedItem != null && titleView != null) {
            titleView.setText(selectedItem.title);
        }
    }

    public final void refreshTemplate() {
        Template template = mPresenter.getCurrentTemplate();
        templateView.setCurrentTemplate(template);
    }

    public final void reloadPage() {
        refreshTemplate();

        templateView.setExceptionLayout(loadingLayout);
        templateView.load();
    }

    public void setTemplate(Template template) {
        if (templateView != null && template != null) {
            templateView.setCurrentTemplate(template);
        }
    }


    @Override
    public int calculateDragMinHeight(View view) {
        return view.getHeight() * 30 / 100;
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mRootView.getContext(), RecyclerView.HORIZONTAL, false));

        List list = EffectRepository.INSTANCE.getEffects();
        templateAdapter = new EventTracker(mRootView.getContext(), list, effect -> {
            if (mPresenter != null) {
                EffectHelper.loadEffect(effect, effectInfo -> {
                    ActionCallback callback = EffectHelper.toAction(effectInfo);
                    if (callback.isNew) {
                        showMessageDialog(mRootView.getContext());
                    } else {
                        mPresenter.onActionSelected(callback);
                    }
                });
            }
            return null;
        });
        recyclerView.setAdapter(templateAdapter);
    }

    public final void switchMode(boolean simple) {
        EffectRepository.INSTANCE.getEffects();
        if (simple) {
            titleView.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
            setupTabs();
            initRecyclerView();
        } else {
            titleView.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
            templateView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        mRootView = null;
    }

    @Override
    public void onItemSelected(Template template) {
        if (mPresenter != null) {
            mPresenter.onSelected(template);
        }
    }

    public final void setupTabs() {
        ArrayList<TabEntity> tabList = new ArrayList<>();
        Resources resources = mRootView.getContext().getResources();
        tabList.add(new TabItem(1, resources.getString(R.string.afl), 0, 0));
        tabList.add(new TabItem(2, resources.getString(R.string.u9), 0, 0));
        tabLayout.setTabData(tabList);

        tabLayout.setOnTabSelectListener(new TabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    getRecyclerView(StringUtils2.this).setVisibility(View.GONE);
                    getTemplateView(StringUtils2.this).setVisibility(View.VISIBLE);
                    getTemplateView(StringUtils2.this).refresh();
                } else {
                    getTemplateView(StringUtils2.this).setVisibility(View.GONE);
                    if (getAdapter(StringUtils2.this).getItemCount() == 0) {
                        getRecyclerView(StringUtils2.this).setVisibility(View.GONE);
                    } else {
                        getRecyclerView(StringUtils2.this).setVisibility(View.VISIBLE);
                        getLoadingLayout(StringUtils2.this).setLayoutState(LoadingLayout.LayoutState.CONTENT);
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    public static LoadingLayout getLoadingLayout(StringUtils2 actionSheetFragment) {
        return actionSheetFragment.loadingLayout;
    }
}
