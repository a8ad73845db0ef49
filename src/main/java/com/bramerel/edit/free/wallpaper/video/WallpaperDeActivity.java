package com.bramerel.edit.free.wallpaper.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.ads.util.StringKeys;
import app.model.entity.LinkedResourceItem;
import app.model.entity.TagInfo;
import app.model.geo.Quadruple;
import app.wallpaper.WallpaperSetter;
import app.wallpaper.download.WallpaperDownloadDialog;

/** The wallpaper detail pages: the wallpapers of a category, opened at the tapped one. */
public class WallpaperDeActivity extends AppCompatActivity {
    public static final String EXTRA_POSITION = StringKeys.get("");

    /** The list handed over by the opener (it may be too large for the intent). */
    public static ArrayList<LinkedResourceItem> pendingItems;
    public static TagInfo pendingTag;
    public static Quadruple pendingPaging;
    public static int pendingSourceType;
    public static boolean pendingShowPreview;

    public ArrayList<LinkedResourceItem> items = new ArrayList<>();

    /** The local video that the live wallpaper (PtWallPaperService) plays. */
    public static String videoPath = "";

    public static String getVideoPath() {
        return videoPath;
    }

    public static void start(Context context, TagInfo tagInfo, ArrayList list, int position, Quadruple paging,
                             int sourceType, boolean showPreview) {
        if (context == null) {
            return;
        }
        pendingItems = list == null ? new ArrayList<>() : new ArrayList<LinkedResourceItem>(list);
        pendingTag = tagInfo;
        pendingPaging = paging;
        pendingSourceType = sourceType;
        pendingShowPreview = showPreview;
        Intent intent = new Intent(context, WallpaperDeActivity.class);
        intent.putExtra(EXTRA_POSITION, position);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (pendingItems != null) {
            items.addAll(pendingItems);
        }
        ViewPager pager = new ViewPager(this);
        pager.setId(android.view.View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(android.view.View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(android.view.ViewGroup container, int position) {
                ImageView view = new ImageView(container.getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(view).load(items.get(position).getResUrl()).into(view);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(android.view.ViewGroup container, int position, Object object) {
                container.removeView((android.view.View) object);
            }
        });
        android.widget.FrameLayout root = new android.widget.FrameLayout(this);
        root.addView(pager);
        // Downloads the shown wallpaper and offers it to set (WallpaperDownloadDialog keeps it at getWallpaperFile).
        android.widget.Button set = new android.widget.Button(this);
        set.setText("Set");
        set.setOnClickListener(v -> {
            if (items.isEmpty()) {
                return;
            }
            LinkedResourceItem item = items.get(pager.getCurrentItem());
            new WallpaperDownloadDialog(this).show(item, new WallpaperDownloadDialog.Callback2() {
                @Override
                public void onSuccess() {
                    new WallpaperSetter().openSetDialog(WallpaperDeActivity.this,
                            getWallpaperFile("" + item.getFileName()).getPath());
                }

                @Override
                public void onFailure() {
                }
            });
        });
        root.addView(set, new android.widget.FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        int position = getIntent() != null ? getIntent().getIntExtra(EXTRA_POSITION, 0) : 0;
        if (position >= 0 && position < items.size()) {
            pager.setCurrentItem(position, false);
        }
    }

    /** Where a downloaded wallpaper of that name is kept. */
    public static java.io.File getWallpaperFile(String name) {
        return new java.io.File(com.bramerel.edit.free.CameraApp.getGlobalContext().getFilesDir(), name);
    }
}
