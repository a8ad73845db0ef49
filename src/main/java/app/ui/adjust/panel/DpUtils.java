package app.ui.adjust.panel;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import app.editor.page.render.PageSelectionListener;
import app.core.common.base.ui.edit.panel.adapter.PanelItemAdapter;
import app.ui.anim.AnimationHelper;
import app.ui.page.BasePage;
import app.ui.tree.TreeNode;

public class DpUtils extends BasePage<PageSelectionListener> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public View closeView;
    public View confirmView;

    public RecyclerView recyclerView;

    public List<PanelItem> items = new ArrayList<>();

    public TextView titleText;
    public SeekBar seekBar1;
    public SeekBar seekBar2;
    public View touchArea1;
    public View touchArea2;
    public AdjustMarker marker;

    static {
        StringKeys.decode("");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.ii) {
            AnimationHelper.animateHideUp(rootView, () -> {
                if (listener != null) {
                    listener.close();
                }

            });

        } else if (id == R.id.am1) {
            if (listener != null) {
                listener.onConfirm();
            }

        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (listener == null) {
            return;
        }
        switch (seekBar.getId()) {
            case R.id.ao8: {
                listener.onFirstSeek(progress);
                break;
            }
            case R.id.ao9: {
                listener.onSecondSeek(progress);
                break;
            }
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
    public int getLayoutId() {
        return R.layout.ke;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        closeView = rootView.findViewById(R.id.ii);
        confirmView = rootView.findViewById(R.id.am1);
        titleText = rootView.findViewById(R.id.azr);
        recyclerView = rootView.findViewById(R.id.ahp);
        confirmView.setOnClickListener(this);
        closeView.setOnClickListener(this);

        seekBar1 = rootView.findViewById(R.id.ao8);
        seekBar2 = rootView.findViewById(R.id.ao9);

        if (node != null) {
            titleText.setText(node.titleRes);
        }

        touchArea1 = rootView.findViewById(R.id.an0);
        touchArea1.setOnTouchListener((v, event) -> {
            // 扩展 rect
            Rect rect = new Rect();
            seekBar1.getHitRect(rect);
            if (event.getY() >= rect.top - 50 && event.getY() <= rect.bottom + 50) {
                float y = rect.top + rect.height() / 2;
                float x = event.getX() - rect.left;
                if (x < 0) {
                    x = 0;
                } else if (x > rect.width()) {
                    x = rect.width();
                }
                MotionEvent newEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                        event.getAction(), x, y, event.getMetaState());
                return seekBar1.onTouchEvent(newEvent);
            }
            return false;
        });
        touchArea1.setVisibility(View.GONE);

        touchArea2 = rootView.findViewById(R.id.an1);
        touchArea2.setOnTouchListener((v, event) -> {
            // 扩展 rect
            Rect rect = new Rect();
            seekBar2.getHitRect(rect);
            if (event.getY() >= rect.top - 50 && event.getY() <= rect.bottom + 50) {
                float y = rect.top + rect.height() / 2;
                float x = event.getX() - rect.left;
                if (x < 0) {
                    x = 0;
                } else if (x > rect.width()) {
                    x = rect.width();
                }
                MotionEvent newEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                        event.getAction(), x, y, event.getMetaState());
                return seekBar2.onTouchEvent(newEvent);
            }
            return false;
        });
        touchArea2.setVisibility(View.GONE);

        if (listener != null) {
            listener.onShow();
            marker = listener.getMarker();
        }

        setupViews();
    }


    @Override
    public void setNode(TreeNode node) {
        this.node = node;
        if (node != null && titleText != null) {
            titleText.setText(node.titleRes);
        }
    }

    /**
     * 初始化视图控件
     */
    public final void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        PanelItemAdapter adapter = new PanelItemAdapter(rootView.getContext(), buildItems());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new PanelItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PanelItem panelItem) {


                switch (panelItem.getType()) {
                    case 0: {
                        touchArea1.setVisibility(View.GONE);
                        touchArea2.setVisibility(View.GONE);
                        break;
                    }
                    case 2: {
                        touchArea1.setVisibility(View.VISIBLE);
                        touchArea2.setVisibility(View.VISIBLE);
                        break;
                    }
                    default: {
                        touchArea1.setVisibility(View.VISIBLE);
                        touchArea2.setVisibility(View.GONE);
                        break;
                    }
                }

                if (listener != null) {
                    listener.onItemSelected(panelItem.getType());
                }

            }
        });


        if (marker != null) {

            seekBar1.setProgress(marker.progress);
            switch (marker.kind) {
                case 0: {
                    touchArea1.setVisibility(View.GONE);
                    touchArea2.setVisibility(View.GONE);
                    break;
                }
                case 2: {
                    touchArea1.setVisibility(View.VISIBLE);
                    seekBar2.setProgress(marker.secondProgress);
                    touchArea2.setVisibility(View.VISIBLE);
                    break;
                }
                default: {
                    touchArea1.setVisibility(View.VISIBLE);
                    touchArea2.setVisibility(View.GONE);
                    break;
                }
            }

            int index = findItemIndex(marker);
            adapter.setSelection(index);
            recyclerView.scrollToPosition(index);
            if (index == 0) {
                touchArea1.setVisibility(View.GONE);
            } else {
                touchArea1.setVisibility(View.VISIBLE);
            }
        } else {
            seekBar1.setProgress(25);
        }

        seekBar1.setOnSeekBarChangeListener(this);
        seekBar2.setOnSeekBarChangeListener(this);

    }

    public final List<PanelItem> buildItems() {
        TreeNode node = null;
        if (listener != null) {
            node = listener.getSelectedNode();
        }
        items.clear();
        PanelItem item0 = new PanelItem();
        item0.setIconRes(R.drawable.a1b);

        item0.setLabel(rootView.getContext().getString(R.string.a2t));
        item0.setChecked(true);
        item0.setType(0);
        items.add(item0);

        PanelItem item1 = new PanelItem();
        item1.setIconRes(R.drawable.a17);
        item1.setLabel(rootView.getContext().getString(R.string.r8));
        item1.setType(1);
        items.add(item1);

        PanelItem item6 = new PanelItem();
        item6.setIconRes(R.drawable.a1_);
        item6.setLabel(rootView.getContext().getString(R.string.tr));
        item6.setType(6);
        items.add(item6);

        PanelItem item2 = new PanelItem();
        item2.setIconRes(R.drawable.a1a);
        item2.setLabel(rootView.getContext().getString(R.string.wp));
        item2.setType(2);
        items.add(item2);

        PanelItem item3 = new PanelItem();
        item3.setIconRes(R.drawable.a1d);
        item3.setLabel(rootView.getContext().getString(R.string.a8z));
        item3.setType(3);
        items.add(item3);

        PanelItem item4 = new PanelItem();
        item4.setIconRes(R.drawable.a1e);
        item4.setLabel(rootView.getContext().getString(R.string.a90));
        item4.setType(4);
        items.add(item4);

        PanelItem item5 = new PanelItem();
        item5.setIconRes(R.drawable.a1c);
        item5.setLabel(rootView.getContext().getString(R.string.a4j));
        item5.setType(5);
        items.add(item5);

        if (node != null && node.type == 21101) {

            PanelItem item7 = new PanelItem();
            item7.setIconRes(R.drawable.a19);
            item7.setLabel(rootView.getContext().getString(R.string.ew));
            item7.setLocked(true);
            item7.setType(101);
            items.add(item7);

            PanelItem item8 = new PanelItem();
            item8.setIconRes(R.drawable.a18);
            item8.setLabel(rootView.getContext().getString(R.string.u6));
            item8.setLocked(true);
            item8.setType(102);
            items.add(item8);

        }


        return items;
    }

    public final int findItemIndex(AdjustMarker marker) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == marker.kind) {
                return i;
            }
        }
        return 0;
    }


    @Override
    public void hide() {
        AnimationHelper.animateOut(rootView);
    }

    @Override
    public void clearListeners() {
        if (seekBar1 != null) {
            seekBar1.setOnSeekBarChangeListener(null);
        }
        if (seekBar2 != null) {
            seekBar2.setOnSeekBarChangeListener(null);
        }
    }

}
