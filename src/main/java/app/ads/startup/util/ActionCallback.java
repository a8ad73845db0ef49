package app.ads.startup.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bxxjandroid.cameraaccts.R;
import com.google.android.material.tabs.TabLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ads.startup.util.pages.template.TemplateFragment;
import app.ads.startup.util.tools.list.SecondPageFragment;
import app.feed.template.fragment2.MineFragment;
import app.ui.startup.BarStyler;
import app.sdk.device.AppFacade;
import lib.tabs.LocaleHelper;
import runtime.AdItem;
import lang.Pair;
import runtime.collections.Lists;
import app.camera.banner.CameraBannerFragment;

public final class ActionCallback extends LocaleHelper {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final void tabBlue(Context context, TabLayout.Tab tab, boolean selected) {
        tabHelper.applyTab(
                tab, context, selected,
                AppCompatResources.getDrawable(context, R.drawable.ai3),
                AppCompatResources.getDrawable(context, R.drawable.ai4),
                context.getString(R.string.afy),
                ContextCompat.getColor(context, R.color.o3),
                ContextCompat.getColor(context, R.color.e4)
        );
    }

    public static final void tabPurple(Context context, TabLayout.Tab tab, boolean selected) {
        tabHelper.applyTab(
                tab,
                context,
                selected,
                AppCompatResources.getDrawable(
                        context,
                        R.drawable.ai5
                ),
                AppCompatResources.getDrawable(
                        context,
                        R.drawable.ai6
                ),
                context.getString(R.string.zo),
                ContextCompat.getColor(context, R.color.o3),
                ContextCompat.getColor(context, R.color.e4)
        );
    }


    public static final void tabOrange(Context context, TabLayout.Tab tab, boolean selected) {
        tabHelper.applyTab(
                tab, context, selected,
                AppCompatResources.getDrawable(context, R.drawable.ai1),
                AppCompatResources.getDrawable(context, R.drawable.ai2),
                context.getString(R.string.zm),
                ContextCompat.getColor(context, R.color.r_),
                ContextCompat.getColor(context, R.color.e4)
        );
    }


    public static final void tabGreen(Context context, TabLayout.Tab tab, boolean selected) {
        tabHelper.applyTab(
                tab,
                context,
                selected,
                AppCompatResources.getDrawable(context, R.drawable.ai7),
                AppCompatResources.getDrawable(context, R.drawable.ai8),
                context.getString(R.string.zq),
                ContextCompat.getColor(context, R.color.r_),
                ContextCompat.getColor(context, R.color.e4)
        );

    }

    @Override
    public Drawable getTabBackground(int index) {
        applyTabColors(index);
        if (index == 0 || index == 3) {
            return new ColorDrawable(Color.WHITE);
        }
        Context context = AppFacade.instance.getContext();
        return new ColorDrawable(ContextCompat.getColor(context, R.color.ct));
    }

    public final void applyTabColors(int index) {
        BarStyler barStyler = BarStyler.of(this);
        boolean dark = FilterViewHolder.isEnabled(FilterViewHolder.Flags.FIRST, FilterViewHolder.Flags.SECOND);
        barStyler.setStatusDark(dark);
        barStyler.setNavDark(dark);
        if (index == 0 || index == 3) {
            barStyler.setColor(R.color.tg);
        } else {
            barStyler.setColor(R.color.ag);
        }
        barStyler.apply();
    }

    @Override
    public List<Pair<LocaleHelper.TabBinder, Fragment>> createTabList() {
        return Lists.listOf(
                AdItem.of((LocaleHelper.TabBinder) ActionCallback::tabBlue, new CameraBannerFragment())
        );
    }

    @Override
    public Pair<LocaleHelper.TabBinder, Fragment> createFirstPage() {
        return AdItem.of((LocaleHelper.TabBinder) ActionCallback::tabOrange, new TemplateFragment());
    }

    @Override
    public Pair<LocaleHelper.TabBinder, Fragment> createSecondPage() {
        return AdItem.of((LocaleHelper.TabBinder) ActionCallback::tabGreen, new SecondPageFragment());
    }

    @Override
    public Pair<LocaleHelper.TabBinder, Fragment> createThirdPage() {
        return AdItem.of((LocaleHelper.TabBinder) ActionCallback::tabPurple, new MineFragment());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }
}
