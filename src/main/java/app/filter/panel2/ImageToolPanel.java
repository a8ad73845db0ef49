package app.filter.panel2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import app.editor.base.tools.StringDecoder2;
import app.cache.image.BitmapTinter;
import app.bitmap.util.DisplayUtils;
import app.editor.base.tools.panel.listener.FlatBufferHelper;
import app.ui.anim.ViewUtils;
import app.ui.page.BasePage;
import app.ui.tree.TreeNode;

public class ImageToolPanel extends BasePage<FlatBufferHelper>
        implements View.OnClickListener {

    public TextView titleView;

    // Class load hook of the string decoder.
    static {
        StringDecoder2.decode("");
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.br:

                if (this.listener != null) {
                    this.listener.onBack();
                }
                break;

            case R.id.ii: {
                ViewUtils.animateHideUp(rootView, () -> {
                    if (this.listener != null) {
                        this.listener.close();
                    }
                });
                break;
            }

            case R.id.am1:
            {
                if (this.listener != null) {
                    this.listener.onApply();
                }
                break;
            }
        }
    }

    @Override
    public void initView() {
        View btnClose = rootView.findViewById(R.id.ii);
        View btnApply = rootView.findViewById(R.id.am1);
                titleView = (TextView) rootView.findViewById(R.id.azr);

       TextView btnBack = (TextView) rootView.findViewById(R.id.br);
       Drawable selected = BitmapTinter.tint(CameraApp.getGlobalContext(), R.drawable.zb
                , rootView.getContext().getResources().getColor(R.color.jj));
       int size = DisplayUtils.pxToDp(CameraApp.getGlobalContext(), 18);
       selected.setBounds(0, 0, size, size);

       btnBack.setCompoundDrawables(selected, null, null, null);
       btnBack.setOnClickListener(this);
       btnApply.setOnClickListener(this);
       btnClose.setOnClickListener(this);
        if (node != null) {
            titleView.setText(node.title);
        }
    }

    @Override
    public void onShow() {

    }

    @Override
    public void setNode(TreeNode node) {
        this.node = node;
        if (node != null && titleView != null) {
            titleView.setText(node.title);
        }
    }

    @Override
    public int calculateDragMinHeight(View rootView) {
        return rootView.getHeight() * 20 / 100;
    }

    @Override
    public void onHide() {
        ViewUtils.hide(rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lf;
    }
}
