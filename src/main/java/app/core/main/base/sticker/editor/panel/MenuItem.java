package app.core.main.base.sticker.editor.panel;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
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
import java.util.Arrays;
import java.util.List;

import app.ads.util.StringKeys;
import app.core.main.base.action.ActionCallback;
import app.core.main.base.image.AdLoader;
import app.core.main.base.gesture.BaseFragment;
import app.core.main.base.gesture.effects.BlurTool;
import app.core.main.base.sticker.filter.FilterViewHolder;
import app.bitmap.util.DisplayUtils;
import app.core.tab.entity.TabItem;
import app.core.tab.listener.OnTabSelectListener;
import app.core.tab.listener.TabEntity;
import app.ui.anim.AnimationHelper;
import app.ui.page.BasePage;
import app.ui.tree.TreeNode;

public class MenuItem extends BasePage<FilterViewHolder> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public RecyclerView recyclerView;
    public IconAdapter iconAdapter;
    public ctl tabLayout;
    public Bitmap leadingBitmap;

    static {
        StringKeys.decode("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.kv;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.ii) {
            if (id == R.id.am1) {
                if (this.filter != null) {
                    ((FilterViewHolder) this.filter).apply();
                }
            }
        } else {
            AnimationHelper.animateHide(this.view, () -> {
                if (MenuItem.this.filter != null) {
                    ((FilterViewHolder) MenuItem.this.filter).close();
                }
            });
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        // Scales the 0-100 progress onto the strength range, starting at 4.
        int strength = 4 + ((progress * ActionCallback.MAX) / 100);
        if (this.filter != null) {
            ((FilterViewHolder) this.filter).setStrength(strength);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar p0) {
        if (this.filter != null) {
            ((FilterViewHolder) this.filter).onSeekStart();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {
        if (filter != null) {
            ((FilterViewHolder) filter).commit();
        }
    }

    @Override
    public void initView() {
        View cancel = this.view.findViewById(R.id.ii);
        View apply = this.view.findViewById(R.id.am1);
        tabLayout = view.findViewById(R.id.er);
        SeekBar seekbar = this.view.findViewById(R.id.ao8);
        seekbar.setOnSeekBarChangeListener(this);
        recyclerView = this.view.findViewById(R.id.a_q);
        apply.setOnClickListener(this);
        cancel.setOnClickListener(this);
        setupTabs();
        if (filter != null) {
            ((FilterViewHolder) filter).setBitmap(leadingBitmap);
            ((FilterViewHolder) filter).setStrength(30);
            seekbar.setProgress(30);
            ((FilterViewHolder) filter).setMode(BaseFragment.Mode.FIRST);
        }

    }

    @Override
    public int calculateDragMinHeight(View view) {
        return DisplayUtils.dpToPx(view.getContext(), 180.0F);
    }

    @Override
    public void setNode(TreeNode node) {
        this.node = node;
    }


    public final void setupTabs() {
        ArrayList<TabEntity> tabEntities = new ArrayList<>();
        Resources resource = this.view.getContext().getResources();
        tabEntities.add(new TabItem(1, resource.getString(R.string.ks), 0, 0));
        tabEntities.add(new TabItem(2, resource.getString(R.string.da), 0, 0));
        this.tabLayout.setTabData(tabEntities);
        Integer[] icons = new Integer[]{0, R.drawable.a3s, R.drawable.a3t, R.drawable.a3m, R.drawable.a3u, R.drawable.a3r, R.drawable.a3n, R.drawable.a3o, R.drawable.a3p, R.drawable.a3q};
        this.iconAdapter = new IconAdapter();
        this.iconAdapter.setIcons(Arrays.asList(icons));
        if (this.filter != null) {
            this.leadingBitmap = BlurTool.blur(((FilterViewHolder) this.filter).getSource(), null, 10);
            this.iconAdapter.setLeadingBitmap(leadingBitmap);
        }

        this.iconAdapter.setListener((FilterViewHolder) this.filter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.view.getContext(), 0, false));
        this.recyclerView.setAdapter(this.iconAdapter);
        this.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    if (filter != null) {
                        ((FilterViewHolder) filter).setMode(BaseFragment.Mode.FIRST);
                    }

                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    if (filter != null) {
                        ((FilterViewHolder) filter).setMode(BaseFragment.Mode.SECOND);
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
    public void onHide() {
        AnimationHelper.hideView(this.view);
    }

    @Override
    public void onShow() {
        tabLayout.setCurrentTab(0);
        recyclerView.setVisibility(View.VISIBLE);
    }

    public static class IconAdapter extends RecyclerView.Adapter<IconAdapter.IconViewHolder> {
        public List<Integer> icons;
        public int selectedIndex;
        public FilterViewHolder listener;
        public Bitmap leadingBitmap;


        @Override
        public void onBindViewHolder(IconViewHolder viewHolder, int position) {
            if (position == 0) {
                viewHolder.bindBitmap(position, leadingBitmap);
            } else {
                viewHolder.bindResource(position, icons.get(position));
            }
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public int getItemCount() {
            return this.icons == null ? 0 : this.icons.size();
        }

        public void setLeadingBitmap(Bitmap leadingBitmap) {
            this.leadingBitmap = leadingBitmap;
        }

        public void setIcons(List<Integer> icons) {
            this.icons = icons;
        }

        @Override
        public IconViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.l0, viewGroup, false);
            return new IconViewHolder(view);

        }

        public void setListener(FilterViewHolder listener) {
            this.listener = listener;
        }

        public class IconViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public ImageView image;
            public ImageView selectedMark;
            public int iconRes;

            public IconViewHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.z6);
                selectedMark = itemView.findViewById(R.id.z4);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                selectedIndex = (int) view.getTag();
                notifyDataSetChanged();
                if (listener != null) {
                    if (selectedIndex == 0) {
                        listener.applyBitmap(leadingBitmap);
                    } else {
                        listener.applyBitmap(null);
                        Bitmap drawable;
                        if (Build.VERSION.SDK_INT >= 21) {
                            drawable = AdLoader.drawableToBitmap(itemView.getContext().getDrawable(iconRes));
                        } else {
                            drawable = AdLoader.drawableToBitmap(itemView.getContext().getResources().getDrawable(iconRes));
                        }

                        listener.applyBitmap(drawable);
                    }
                }
            }

            public void bindResource(int position, int resId) {
                itemView.setTag(position);
                image.setImageResource(resId);
                iconRes = resId;
                selectedMark.setSelected(selectedIndex == position);
            }

            public void bindBitmap(int position, Bitmap bitmap) {
                itemView.setTag(position);
                image.setImageBitmap(bitmap);
                selectedMark.setSelected(selectedIndex == position);
            }
        }
    }
}
