package app.filter.panel2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import app.ads.util.StringDecoder2;
import app.cache.image.BitmapTinter;
import app.bitmap.util.DisplayUtils;
import app.editor.callback.EditorHost;
import app.ui.anim.AnimationHelper;
import app.ui.anim.ViewUtils;
import app.ui.page.BasePage;
import app.ui.tree.TreeNode;

public class ImageToolPanel extends BasePage<EditorHost>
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

                if (this.operation != null) {
                    this.operation.onBack();
                }
                break;

            case R.id.ii: {
                AnimationHelper.animateHideUp(view, () -> {
                    if (this.operation != null) {
                        this.operation.close();
                    }
                });
                break;
            }

            case R.id.am1:
            {
                if (this.operation != null) {
                    this.operation.onDone();
                }
                break;
            }
        }
    }

    @Override
    public void initView() {
        View btnClose = view.findViewById(R.id.ii);
        View btnApply = view.findViewById(R.id.am1);
                titleView = (TextView) view.findViewById(R.id.azr);

       TextView btnBack = (TextView) view.findViewById(R.id.br);
       Drawable selected = BitmapTinter.tintDrawable(CameraApp.getGlobalContext(), R.drawable.zb
                , view.getContext().getResources().getColor(R.color.jj));
       int size = DisplayUtils.pxToDp(CameraApp.getGlobalContext(), 18);
       selected.setBounds(0, 0, size, size);

       btnBack.setCompoundDrawables(selected, null, null, null);
       btnBack.setOnClickListener(this);
       btnApply.setOnClickListener(this);
       btnClose.setOnClickListener(this);
        if (node != null) {
            titleView.setText(node.titleRes);
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void setNode(TreeNode node) {
        this.node = node;
        if (node != null && titleView != null) {
            titleView.setText(node.titleRes);
        }
    }

    @Override
    public int calculateDragMinHeight(View rootView) {
        return rootView.getHeight() * 20 / 100;
    }

    @Override
    public void onPause() {
        ViewUtils.hide(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lf;
    }
}
