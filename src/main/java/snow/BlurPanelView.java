package snow;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ads.util.StringKeys;
import app.ui.adjust.panel.PanelItem;
import app.core.common.base.ui.edit.panel.adapter.PanelItemAdapter;
import app.analytics.events.AnalyticsEvents;

public final class BlurPanelView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {

    public final int defaultSize = 13;
    public BlurListener blurListener;
    public PanelItemAdapter adapter;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public BlurPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private final List<PanelItem> getBlurList() {
        ArrayList<PanelItem> list = new ArrayList<>();

        PanelItem none = new PanelItem();
        none.setIconRes(R.drawable.a1b);
        none.setLabel(getResources().getString(R.string.a2t));
        none.setType(0);
        list.add(none);

        PanelItem normal = new PanelItem();
        normal.setIconRes(R.drawable.a17);
        normal.setLabel(getResources().getString(R.string.r8));
        normal.setChecked(true);
        normal.setType(1);
        list.add(normal);

        PanelItem motion = new PanelItem();
        motion.setIconRes(R.drawable.a19);
        motion.setLabel(getResources().getString(R.string.ew));
        motion.setType(101);
        motion.setLocked(true);
        list.add(motion);

        PanelItem soft = new PanelItem();
        soft.setIconRes(R.drawable.a18);
        soft.setLabel(getResources().getString(R.string.u6));
        soft.setType(102);
        soft.setLocked(true);
        list.add(soft);

        return list;
    }

    public final void initView() {
        LinearLayout.inflate(getContext(), R.layout.gi, this);
        setOrientation(VERTICAL);

        ((LinearLayout) getChildView(R.id.rl_seek_bar)).setVisibility(View.VISIBLE);
        ((SeekBar) getChildView(R.id.size_seek_bar)).setProgress(defaultSize);
        ((SeekBar) getChildView(R.id.size_seek_bar)).setOnSeekBarChangeListener(this);
        // Touches close to the seek bar are forwarded to it, with x clamped to its bounds
        ((LinearLayout) getChildView(R.id.rl_seek_bar)).setOnTouchListener((v, event) -> {
            Rect r = new Rect();
            ((SeekBar) getChildView(R.id.size_seek_bar)).getHitRect(r);
            if (event.getY() >= (r.top - 50) && event.getY() <= r.bottom + 50) {
                float y = r.top + r.height() / 2f;
                float x = event.getX() - r.left;
                if (x < 0.0f) {
                    x = 0.0f;
                } else if (x > r.width()) {
                    x = r.width();
                }
                MotionEvent e = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), x, y, event.getMetaState());
                return ((SeekBar) getChildView(R.id.size_seek_bar)).onTouchEvent(e);
            }
            return false;
        });

        ((RecyclerView) getChildView(R.id.recycler_list)).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        PanelItemAdapter menuItem = new PanelItemAdapter(getContext(), getBlurList());
        menuItem.setInitialPosition(1);
        menuItem.setOnItemClick(item -> onItemSelected(this, item));
        ((RecyclerView) getChildView(R.id.recycler_list)).setAdapter(menuItem);
        adapter = menuItem;
    }

    public static final void onItemSelected(BlurPanelView view, PanelItem item) {
        view.reportItemClick(item);
        int type = item.getType();
        ((LinearLayout) view.getChildView(R.id.rl_seek_bar)).setVisibility(type == 0 ? 8 : View.VISIBLE);
        BlurListener blurListener = view.blurListener;
        if (blurListener != null) {
            blurListener.onItemSelected(type);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        BlurListener blurListener = this.blurListener;
        if (blurListener != null) {
            blurListener.onSizeChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        BlurListener blurListener = this.blurListener;
        if (blurListener != null) {
            blurListener.onSizeStart();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        BlurListener blurListener = this.blurListener;
        if (blurListener != null) {
            blurListener.onSizeStop();
        }
    }

    public final void setBlurListener(BlurListener blurListener) {
        this.blurListener = blurListener;
    }

    public final void reportItemClick(PanelItem item) {
        String blurType;
        switch (item.getType()) {
            case 102:
                blurType = StringKeys.decode("");
                break;
            case 101:
                blurType = StringKeys.decode("");
                break;
            case 1:
                blurType = StringKeys.decode("");
                break;
            case 0:
                blurType = StringKeys.decode("");
                break;
            default:
                return;
        }

        AnalyticsEvents.sendEvent(
                StringKeys.decode(""),
                null,
                null,
                StringKeys.decode(""),
                null,
                null,
                null,
                null,
                blurType,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                130806,
                null
        );
    }

    public final void resetSize() {
        if (adapter != null) {
            adapter.setSelection(1);
            adapter.notifyDataSetChanged();
        }

        ((LinearLayout) getChildView(R.id.rl_seek_bar)).setVisibility(View.VISIBLE);
        ((SeekBar) getChildView(R.id.size_seek_bar)).setProgress(defaultSize);
    }

    public interface BlurListener {
        public void onItemSelected(int type);

        public void onSizeChanged(int size);

        public void onSizeStart();

        public void onSizeStop();
    }

    public View getChildView(int resId) {
        Map<Integer, View> cache = this.viewCache;
        Integer key = resId;
        View value = cache.get(key);
        if (value == null) {
            View found = this.findViewById(resId);
            if (found != null) {
                cache.put(key, found);
                value = found;
            }
        }

        return value;
    }
}
