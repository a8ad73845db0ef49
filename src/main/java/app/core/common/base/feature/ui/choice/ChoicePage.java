package app.core.common.base.feature.ui.choice;

import android.view.View;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import snow.TabView;

import app.core.common.base.event.tab.TabType;
import app.editor.page.render.ResultListener2;
import app.bitmap.util.DisplayUtils;
import app.ui.common.PageHelper;
import app.ui.item.ChoiceItem;
import app.ui.page.BasePage;

public class ChoicePage extends BasePage<ResultListener2> implements View.OnClickListener, TabView.TabListener {
    public TextView label;

    @Override
    public int getLayoutId() {
        return R.layout.kj;
    }
    @Override
    public void initView() {
        View btnSend = root.findViewById(R.id.ii);
        View btnCancel = root.findViewById(R.id.am1);
        label = root.findViewById(R.id.azr);
        TabView tabView = root.findViewById(R.id.k5);
        btnCancel.setOnClickListener(this);
        btnSend.setOnClickListener(this);
        tabView.setTabListener(this);
        tabView.setSelectedTab(TabType.root);

        if (selected != null) {
            label.setText(selected.label);
        }
        if (presenter != null) {
            presenter.onPageReady(TabType.root);
        }

    }

    @Override
    public void onResume() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ii: {
                PageHelper.setListener(root, () -> {
                    if (presenter != null) {
                        presenter.close();
                    }
                });
            }break;
            case R.id.am1: {
                if (presenter != null) {
                    presenter.dismiss();
                }
            }break;
        }
    }


    @Override
    public void setSelected(ChoiceItem item) {
        this.selected = item;
        if (item != null && label != null) {
            label.setText(item.label);
        }
    }

    @Override
    public int measureHeight(View anchor) {
        return DisplayUtils.getHeight(anchor.getContext(), 136.0F);
    }

    @Override
    public void dismissAll() {
        PageHelper.dismiss(root);
    }

    @Override
    public void onTabChanged(TabType tab) {
        if (presenter != null) {
            presenter.onPageReady(tab);
        }
    }
}
