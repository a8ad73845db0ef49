package app.ui.widget.dialog;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.List;

import snow.CheckSwitch;
import snow.LoadingLayout;
import snow.SpiralView;

import app.ui.page.BasePage;
import app.ui.tree.TreeNode;
import app.ads.util.StringKeys;
import app.editor.page.render.CameraView2;
import app.main.core.ui.model.item.spiral.SpiralResources;
import app.main.page.ui.ModeOption;

public class MenuDialog extends BasePage<CameraView2> implements View.OnClickListener {

    static {
        StringKeys.init("");
    }


    public CheckSwitch switchView;
    public LoadingLayout loadingLayout;
    public SpiralView spiralView;
    public boolean ready = false;
    public LinearLayout container;
    public TextView titleView;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ii:
                if (operation != null) {
                    operation.close();
                }
                break;
            case R.id.am1:
                if (operation != null) {
                    operation.onAction();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        View closeView = view.findViewById(R.id.ii);
        View actionBtn2 = view.findViewById(R.id.am1);

        actionBtn2.setOnClickListener(this);

        closeView.setOnClickListener(this);

        titleView = view.findViewById(R.id.azr);
        spiralView = view.findViewById(R.id.ap1);
        container = view.findViewById(R.id.a76);
        switchView = view.findViewById(R.id.aqd);
        spiralView.setMResourceType(SpiralResources.TYPE);
        spiralView.setLineVisible(false);
        spiralView.setMaskGalleryClickListener(v -> {
            if (operation != null) {
                operation.refresh();
            }
        });
        loadingLayout = view.findViewById(R.id.mz);
        loadingLayout.setReloadOnclickListener(this::updateMenu);

        if (node != null) {
            titleView.setText(node.label);
        }
        if (operation != null) {
            operation.onShow();
            operation.setOnShowListener(this::setMenuVisible);
        }
        updateMenu();
        ready = true;
    }


    @Override
    public void setNode(TreeNode pageInfo) {
        node = pageInfo;
        if (pageInfo != null && titleView != null) {
            titleView.setText(pageInfo.label);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.kt;
    }

    public final void updateMenu() {
        boolean hasMenu = operation != null && operation.getMode() != -1;
        setMenuVisible(hasMenu);
        spiralView.loadGroups(loadingLayout, 0);
        loadingLayout.setLayoutState(LoadingLayout.LayoutState.CONTENT);
        if (operation != null) {
            spiralView.setSpiralSelectId(operation.getSpiralSelectId());
        }
        spiralView.setOnSpiralClick((spiral) -> {
            if (!ready || operation == null) {
                return null;
            }
            operation.onSpiralClicked(spiral, null);
            return null;
        });
        spiralView.setCloseMenu(() -> {
            if (operation != null) {
                operation.close();
            }
            return null;
        });
        List<ModeOption> modes = new ArrayList<>();
        final Resources res = view.getContext().getResources();
        modes.add(new ModeOption(1, res.getString(R.string.hh), 0, 0));
        modes.add(new ModeOption(2, res.getString(R.string.acb), 0, 0));
        switchView.setOnClickCheckedListener(on -> {
            if (operation != null) {
                operation.onSelect(on ? 1 : 0);
            }
        });
    }

    @Override
    public int calculateDragMinHeight(View viewRoot) {
        return viewRoot.getHeight() * 30 / 100;
    }

    @Override
    public void onDismissed() {
        ready = false;
    }

    public void setMenuVisible(boolean visible) {
        if (switchView == null) {
            return;
        }
        if (operation == null || !visible) {
            container.setVisibility(View.GONE);
            if (spiralView != null) {
                spiralView.setSpiralSelectId(null);
            }
        } else {
            container.setVisibility(View.VISIBLE);
                container.postDelayed(()->{
                switchView.setChecked(operation.getMode() == 1);
            },300L);
        }
    }

}
