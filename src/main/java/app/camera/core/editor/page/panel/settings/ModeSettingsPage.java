package app.camera.core.editor.page.panel.settings;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import app.camera.core.editor.StringDecoder2;
import app.editor.page.render.PageSetListener;
import app.bitmap.util.DisplayUtils;
import app.ui.anim.AnimationHelper;
import app.ui.tree.TreeNode;
import app.ui.page.BasePage;

public class ModeSettingsPage extends BasePage<PageSetListener> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public ImageView optionTwo;
    public ImageView optionOne;
    public TextView titleView;
    public View closeButton;
    public View confirmButton;
    public View touchArea;

    static {
        StringDecoder2.decode("");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.a1m == id) {
            setOptionSelected(optionOne, true);
            setOptionSelected(optionTwo, false);
            if (null != listener) {
                listener.setMode(0);
            }
        } else if (R.id.a1p == id) {
            setOptionSelected(optionTwo, true);
            setOptionSelected(optionOne, false);
            if (null != listener) {
                listener.setMode(1);
            }
        } else if (R.id.ii == id) {
            // Close Page
            AnimationHelper.animateHideUp(rootView, () -> {
                if (null != listener) {
                    listener.close();
                }
            });
        } else if (R.id.am1 == id) {
            // Confirm
            if (null != listener) {
                listener.onConfirm();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.kn;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            listener.onSeekStart();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            listener.onSeekStop();
        }
    }

    @Override
    public void initView() {
        closeButton = rootView.findViewById(R.id.ii);
        confirmButton = rootView.findViewById(R.id.am1);
        titleView = rootView.findViewById(R.id.azr);
        optionTwo = rootView.findViewById(R.id.a1p);
        optionOne = rootView.findViewById(R.id.a1m);
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        optionTwo.setOnClickListener(this);
        optionOne.setOnClickListener(this);
        
        final SeekBar seekBar = rootView.findViewById(R.id.acz);
        seekBar.setOnSeekBarChangeListener(this);
        
        if (node != null) {
            titleView.setText(node.titleRes);
        }
        
        seekBar.setProgress(50);
        setOptionSelected(optionTwo, true);
        setOptionSelected(optionOne, false);
        
        touchArea = rootView.findViewById(R.id.an0);
        touchArea.setOnTouchListener((v, event) -> {
            Rect seekBarBounds = new Rect();
            seekBar.getHitRect(seekBarBounds);
            
            if (event.getY() >= (seekBarBounds.top - 50) && event.getY() <= (seekBarBounds.bottom + 50)) {
                float x = event.getX() - seekBarBounds.left;
                float y = seekBarBounds.top + seekBarBounds.height() / 2;
                
                if (x < 0) {
                    x = 0;
                } else if (x > seekBarBounds.width()) {
                    x = seekBarBounds.width();
                }
                
                MotionEvent adjustedEvent = MotionEvent.obtain(
                    event.getDownTime(),
                    event.getEventTime(),
                    event.getAction(),
                    x,
                    y,
                    event.getMetaState()
                );
                
                return seekBar.onTouchEvent(adjustedEvent);
            }
            return false;
        });
    }

    @Override
    public void setNode(TreeNode node) {
        this.node = node;
        if (null != node && titleView != null) {
            titleView.setText(node.titleRes);
        }
    }

    @Override
    public void onShow() {
    }

    public final void setOptionSelected(ImageView view, boolean selected) {
        view.setSelected(selected);
        view.setElevation(selected ? DisplayUtils.pxToDp(rootView.getContext(), 3) : 0);
    }

    @Override
    public void onHide() {
        AnimationHelper.animateOut(rootView);
    }
}
