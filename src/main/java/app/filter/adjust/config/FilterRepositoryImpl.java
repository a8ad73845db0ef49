package app.filter.adjust.config;

import com.bxxjandroid.cameraaccts.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.browser.nav.BackForwardHistory;
import app.editor.ui.feature.filter.pager.AdjustPageList;
import app.filter.adjust.AdjustFragment;
import app.ui.tree.listener.Listener2;
import app.ui.tree.ChildLoader;
import app.ui.tree.TreeNode;

public class FilterRepositoryImpl implements ChildLoader {
    public Map<Integer, Listener2> listeners = new HashMap<>();
    public BackForwardHistory history = new BackForwardHistory();

    public void registerListener(int type, Listener2 listener) {
        listeners.put(type, listener);
    }

    public void clearFilters() {
        listeners.clear();
    }

    public BackForwardHistory getHistory() {
        return history;
    }

    public Listener2 getListener(TreeNode t) {
        return listeners.get(t.type);
    }

    public void buildFilters(AdjustPageList f) {
        TreeNode A_TYPE_BRIGHTNESS = new TreeNode(41001);
        A_TYPE_BRIGHTNESS.titleRes = R.string.d_;
        A_TYPE_BRIGHTNESS.iconRes = R.drawable.ajd;
        A_TYPE_BRIGHTNESS.selectedIconRes = R.drawable.aje;
        AdjustFragment brightness = new AdjustFragment();
        brightness.setNode(A_TYPE_BRIGHTNESS);
        f.add(brightness);

        TreeNode A_TYPE_CONTRAST = new TreeNode(41002);
        A_TYPE_CONTRAST.titleRes = R.string.hf;
        A_TYPE_CONTRAST.iconRes = R.drawable.ajf;
        A_TYPE_CONTRAST.selectedIconRes = R.drawable.ajg;
        AdjustFragment contrast = new AdjustFragment();
        contrast.setNode(A_TYPE_CONTRAST);
        f.add(contrast);

        TreeNode A_TYPE_SATURATION = new TreeNode(41003);
        A_TYPE_SATURATION.titleRes = R.string.a_w;
        A_TYPE_SATURATION.iconRes = R.drawable.ajm;
        A_TYPE_SATURATION.selectedIconRes = R.drawable.ajn;
        AdjustFragment saturation = new AdjustFragment();
        saturation.setNode(A_TYPE_SATURATION);
        f.add(saturation);

        TreeNode A_TYPE_WARMTH = new TreeNode(41004);
        A_TYPE_WARMTH.titleRes = R.string.aca;
        A_TYPE_WARMTH.iconRes = R.drawable.ajo;
        A_TYPE_WARMTH.selectedIconRes = R.drawable.ajp;
        AdjustFragment warmth = new AdjustFragment();
        warmth.setNode(A_TYPE_WARMTH);
        f.add(warmth);

        TreeNode A_TYPE_HUE = new TreeNode(41006);
        A_TYPE_HUE.titleRes = R.string.su;
        A_TYPE_HUE.iconRes = R.drawable.ajj;
        A_TYPE_HUE.selectedIconRes = R.drawable.ajk;
        AdjustFragment hue = new AdjustFragment();
        hue.setNode(A_TYPE_HUE);
        f.add(hue);

        TreeNode A_TYPE_SHARPNESS = new TreeNode(41007);
        A_TYPE_SHARPNESS.titleRes = R.string.sc;
        A_TYPE_SHARPNESS.iconRes = R.drawable.ajh;
        A_TYPE_SHARPNESS.selectedIconRes = R.drawable.aji;
        AdjustFragment sharpness = new AdjustFragment();
        sharpness.setNode(A_TYPE_SHARPNESS);
        f.add(sharpness);

        TreeNode A_TYPE_SOFTNESS = new TreeNode(41008);
        A_TYPE_SOFTNESS.titleRes = R.string.ac2;
        A_TYPE_SOFTNESS.iconRes = R.drawable.a2h;
        A_TYPE_SOFTNESS.selectedIconRes = R.drawable.a2i;
        AdjustFragment softness = new AdjustFragment();
        softness.setNode(A_TYPE_SOFTNESS);
        f.add(softness);

        TreeNode A_TYPE_TINT = new TreeNode(41005);
        A_TYPE_TINT.titleRes = R.string.afk;
        A_TYPE_TINT.iconRes = R.drawable.ajq;
        A_TYPE_TINT.selectedIconRes = R.drawable.ajr;
        AdjustFragment tint = new AdjustFragment();
        tint.setNode(A_TYPE_TINT);
        f.add(tint);
    }

    @Override
    public List<TreeNode> loadChildren(int type) {
        return null;
    }
}
