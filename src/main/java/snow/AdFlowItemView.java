package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import lib.ext.common.layout.swipe.widget.SwipeItemLayout;

import app.ads.common.core.ads.AdIds;
import app.ads.common.core.ads.AdLayouts;
import app.ads.callback.ProgressListener;

/**
 * 信息流广告条目，点击删除按钮时回调当前位置。
 */
public class AdFlowItemView extends SwipeItemLayout {

    public FrameLayout bannerContainer;
    public ProgressListener onClickDeleteListener;
    public ImageView deleteView;
    public View frameContainer;

    public boolean touchLocked = false;
    public int clickPosition = -1;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (touchLocked) {
            return true;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    public AdFlowItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    public void setOnClickDeleteListener(ProgressListener onClickDeleteListener) {
        this.onClickDeleteListener = onClickDeleteListener;
    }

    public final void initView() {
        inflate(getContext(), AdLayouts.ad_flow_ad_item, this);
        deleteView = (ImageView) findViewById(AdIds.iv_delete);
        bannerContainer = (FrameLayout) findViewById(AdIds.banner_ad_container);
        frameContainer = findViewById(AdIds.frame_container);

        if (deleteView != null) {
            // 监听器在构造后才设置，点击时再读取
            deleteView.setOnClickListener(v -> {
                if (onClickDeleteListener != null) {
                    onClickDeleteListener.onDelete(clickPosition);
                }
            });
        }
    }
}
