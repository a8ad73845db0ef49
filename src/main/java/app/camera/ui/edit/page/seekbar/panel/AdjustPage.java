package app.camera.ui.edit.page.seekbar.panel;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.util.HashMap;
import java.util.Map;

import snow.HorizontalSeekBarView;

import app.ui.tree.listener.Listener2;
import app.base.menu.MenuItem;
import app.base.page.AppConfig;
import app.ui.page.BasePage;
import app.camera.ui.edit.StringDecoder2;
import camera.filter.ui.FilterAdapter;
import app.editor.page.render.EditRendererCallback;
import app.camera.ui.edit.page.data.ApiClient;
import app.camera.focus.Region2;
import app.bitmap.util.DisplayUtils;
import app.ui.filter.ColorAdjustment;
import app.image.util.EmptyAdapter;

public class AdjustPage extends BasePage<EditRendererCallback> implements View.OnClickListener {


    public TextView titleView;
    public View contentView;
    public RecyclerView recyclerView;
    public HorizontalSeekBarView seekBarView;

    public FilterAdapter filterAdapter;

    public Map<MenuItem, Listener2> configs;

    static {
        StringDecoder2.decode("");
    }


    public AdjustPage(ApiClient apiClient) {
        this.apiClient = apiClient;

        filterAdapter = new FilterAdapter();
        filterAdapter.setOnItemSelectedListener(appConfig -> {
            if (callback != null) {
                callback.setMenuItem(appConfig.getMenuItem());
                adjustment = callback.getEditRendererBean();
                setupRegion(adjustment,appConfig);
                updateProgress(adjustment,appConfig);
            }
        });

        configs = new HashMap<>();
    }

    public ApiClient apiClient;

    public ColorAdjustment adjustment;


    /**
     * 上一个调整的类型和进度
     */
    public int lastIndex = -1;
    public float lastValue = -1;

    public SeekBarController seekBarController;

    public final void onAdjustChanged(int type, float value) {
        if (callback == null) {
            return;
        }
        if (lastIndex == type && Math.abs(lastValue - value) < 0.01f)
            return;
        lastIndex = type;
        lastValue = value;

        if (adjustment == null) {
            return;
        }

        switch (type) {
            case 0:
                adjustment.brightness = value;
                break;
            case 1:
                adjustment.contrast = value;
                break;
            case 2:
                adjustment.warmth = value;
                break;
            case 3:
                adjustment.sharpness = value;
                break;
            case 5:
                adjustment.fade = value;
                break;
            case 8:
                adjustment.hue = value;
                break;
            case 9:
                adjustment.vignette = value;
                break;
            case 10:
                adjustment.grain = value;
                break;
        }
        callback.updateAdjustment(adjustment);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.am1) {
            if (callback != null) {
                callback.apply();
            }
        } else if (id == R.id.ii) {
            if (callback != null) {
                callback.close();
            }
        }
    }

    @Override
    public void initView() {
        View backBtn = rootView.findViewById(R.id.ii);
        View applyBtn = rootView.findViewById(R.id.am1);
        titleView = rootView.findViewById(R.id.azr);
        contentView = rootView.findViewById(R.id.ek);
        seekBarView = rootView.findViewById(R.id.bs);

        seekBarController = new SeekBarController(seekBarView);
        applyBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);


        recyclerView = rootView.findViewById(R.id.en);


        LinearLayoutManager layoutManager = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false);

        recyclerView.setLayoutManager(layoutManager);

        if(recyclerView.getItemDecorationCount()==0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int pos = parent.getChildAdapterPosition(view);
                    int w = (int) (DisplayUtils.getScreenWidth(parent.getContext()) / 2f - DisplayUtils.pxToDp(parent.getContext(), 35f));
                    if (pos == 0) {
                        outRect.left = w;
                    } else if (parent.getAdapter() != null && ++pos == parent.getAdapter().getItemCount()) {
                        outRect.right = w;
                    }
                }
            });
        }

        filterAdapter.setOnItemCenterListener(view -> {
            int w = (int) (DisplayUtils.getScreenWidth(view.getContext()) / 2f);
            int d = (view.getLeft() + view.getWidth() / 2 - w);
            recyclerView.smoothScrollBy(d, 0);
        });

        recyclerView.setAdapter(filterAdapter);
        if (callback != null) {
            callback.refresh();
        }
        refreshItems();
        if (menuItem != null && titleView != null) {
            titleView.setText(menuItem.title);
        }
        seekBarController.setCallback((type, value, v2) -> {

            onAdjustChanged(type, value);
            int d = (int) (v2 + 0.5f);
            filterAdapter.setSelectedProgress(d);
            return null;
        });
    }

    @Override
    public void bindMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
        if (menuItem != null && titleView != null) {
            titleView.setText(menuItem.title);
        }
    }

    @Override
    public int calculateDragMinHeight(View contentView) {
        return contentView.getHeight() * 30 / 100;
    }


    public final void setupRegion(ColorAdjustment adjustment,AppConfig config) {
        if (config == null) {
            return;
        }

        MenuItem menuItem = config.getMenuItem();
        Region2 region2 = new Region2();
        region2.setStartX(0f);
        region2.setScale(2f);

        switch (menuItem.type) {
            case 22001: {
                region2.setAlpha(1f);
                region2.setEndX(adjustment.brightness);
                region2.setType(0);
                break;
            }
            case 22002: {
                region2.setAlpha(1f);
                region2.setEndX(adjustment.contrast);
                region2.setType(1);
                break;
            }
            case 12032: {
                region2.setAlpha(1f);
                region2.setEndX(adjustment.warmth);
                region2.setType(2);
                break;
            }
            case 22003: {
                region2.setAlpha(1f);
                region2.setEndX(adjustment.sharpness);
                region2.setType(3);
                break;
            }
            case 12033: {
                region2.setAlpha(1f);
                region2.setEndX(adjustment.fade);
                region2.setType(5);
                break;
            }
            case 12034: {
                region2.setAlpha(1f);
                region2.setEndX(adjustment.hue);
                region2.setType(8);
                break;
            }
            case 12035: {
                region2.setAlpha(0f);
                region2.setEndX(adjustment.vignette);
                region2.setType(9);
                break;
            }
            case 12036: {
                region2.setAlpha(0f);
                region2.setEndX(adjustment.grain);
                region2.setType(10);
                break;
            }
            default:
                return;
        }
        seekBarController.setRegion(region2);
    }


    @Override
    public void onPageShow() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.gg;
    }


    public final void updateProgress(ColorAdjustment adjust, AppConfig config) {
        if (config != null) {
            MenuItem item = config.getMenuItem();

            if(adjust==null){
                return;
            }
            float value =0f;
            switch (item.type) {
                case 22001: {
                    value = adjust.brightness;
                    break;
                }
                case 22002: {
                    value = adjust.contrast;
                    break;
                }
                case 12032: {
                    value = adjust.warmth;
                    break;
                }
                case 22003: {
                    value = adjust.sharpness;
                    break;
                }
                case 12033: {
                    value = adjust.fade;
                    break;
                }
                case 12034: {
                    value = adjust.hue;
                    break;
                }
                case 12035: {
                   value = adjust.vignette;
                    break;
                }
                case 12036: {
                    value = adjust.grain;
                    break;
                }
                default:
                    return;
            }

            int p = (int)(value/2*100+0.5f);
            filterAdapter.setSelectedProgress(p);
        }
    }

    public final void refreshItems() {
        filterAdapter.clear();
        if(menuItem==null||menuItem.children==null)
            return;

        for (MenuItem mi : menuItem.children) {
            if (configs.containsKey(mi)){
                continue;
            }
            AppConfig config = this.apiClient.getItemHandler(mi);
            if(config!=null){
                config.setTitle(this.apiClient.getItemTitle(mi));
                config.setMenuItem(mi);
                this.filterAdapter.addItem(config);
            }
        }
        AppConfig selected = this.filterAdapter.getSelectedOrFirst();

        this.filterAdapter.notifyDataSetChanged();
        if(this.callback!=null){
            this.adjustment = this.callback.getEditRendererBean();
            this.setupRegion(this.adjustment,selected);
            recyclerView.post(() -> updateProgress(this.adjustment,selected));
        }
    }

    @Override
    public void onDestroyView() {
        this.recyclerView.setAdapter(new EmptyAdapter());
        recyclerView = null;
        seekBarController = null;
        adjustment = null;
    }

}
