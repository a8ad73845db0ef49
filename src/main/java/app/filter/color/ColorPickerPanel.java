package app.filter.color;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.x.t.ctl;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.List;

import runtime.strings.codec.util.StringDecoder2;
import app.canvas.layer.PathData;
import app.editor.base.tools.view.AdjustView;
import app.cache.image.ScreenUtil;
import app.ui.anim.ViewUtils;
import app.ui.page.BasePage;
import app.ui.tree.TreeNode;
import app.photo.tablayout.entity.TabItem;
import app.photo.tablayout.listener.OnTabSelectListener;
import app.editor.base.tools.panel.listener.BrushPanelListener;

public class ColorPickerPanel extends BasePage<BrushPanelListener>
                implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public int defaultColor;
    public RecyclerView recyclerView;
    public ColorAdapter colorAdapter;
    public ctl tabLayout;

    // Class load hook of the string decoder.
    static {
        StringDecoder2.decode("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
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
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
         int size = PathData.maxSize * progress / 100 + 4;
        if (listener != null) {
            listener.onSizeChanged(size);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if(listener !=null){
            listener.onStartTracking();
        }

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if(listener !=null){
            listener.onStopTracking();
        }

    }

    @Override
    public void initView() {
        View btnClose = rootView.findViewById(R.id.ii);
        View btnApply = rootView.findViewById(R.id.am1);
        tabLayout = (ctl) rootView.findViewById(R.id.er);
        SeekBar sbLevel  = (SeekBar) rootView.findViewById(R.id.ao8);
        sbLevel.setOnSeekBarChangeListener(this);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.a_q);
        btnApply.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        initTabs();


        if (listener != null) {
            listener.onLoad();
            listener.onSizeChanged(10);
            listener.onColorChanged(defaultColor);
            sbLevel.setProgress(10);
            listener.setMode(AdjustView.Mode.COLOR);
        }
    }

    @Override
    public void onShow() {
        tabLayout.setCurrentTab(0);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNode(TreeNode node) {
        this.node = node;
    }

    public final void initTabs() {
        ArrayList<TabItem> tabs = new ArrayList<>();

        Resources resources = rootView.getContext().getResources();
        tabs.add(new TabItem(1, resources.getString(R.string.kn), 0, 0));
        tabs.add(new TabItem(2, resources.getString(R.string.da), 0, 0));
        tabLayout.setTabData(tabs);

        int[] colors = resources.getIntArray(R.array.f);
        defaultColor = colors[0];
        colorAdapter = new ColorAdapter();
        colorAdapter.setListener(this.listener);
        colorAdapter.setColors(colors);

        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(colorAdapter);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    if (listener != null) {
                        listener.setMode(AdjustView.Mode.COLOR);
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    if (listener != null) {
                        listener.setMode(AdjustView.Mode.SIZE);
                    }
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public int calculateDragMinHeight(View rootView) {
        return ScreenUtil.dpToPx(rootView.getContext(), 180.0F);
    }

    @Override
    public void onHide() {
        ViewUtils.hide(rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.kv;
    }



    public static class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorHolder> {

        public List<Integer> colors;
        public int selected;
        public BrushPanelListener listener;

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public int getItemCount() {
            return colors == null ? 0 : colors.size();
        }

        public void setListener(BrushPanelListener listener) {
            this.listener = listener;
        }

        public void setColors(int[] colors) {
            if (this.colors == null) {
                this.colors = new ArrayList<>();
            }
            this.colors.clear();
            for (int color : colors) {
                this.colors.add(color);
            }
        }

        @Override
        public void onBindViewHolder(ColorHolder holder, int position) {
            holder.bind(position, colors.get(position));
        }

        @Override
        public ColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.l0, parent, false);
            return new ColorHolder(view);
        }

        public class ColorHolder extends RecyclerView.ViewHolder
                implements View.OnClickListener {

            public ImageView colorView;
            public ImageView checkView;
            public int color;

            public ColorHolder(View itemView) {
                super(itemView);
                colorView = (ImageView) itemView.findViewById(R.id.z6);
                checkView = (ImageView) itemView.findViewById(R.id.z4);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                selected = (Integer) v.getTag();

                notifyDataSetChanged();

                if (listener != null) {
                    listener.onColorChanged(color);
                }
            }

            public void bind(int position, int color) {
                colorView.setBackgroundColor(color);
                itemView.setTag(position);
                this.color = color;
                checkView.setSelected(selected == position);
            }
        }
    }
}
