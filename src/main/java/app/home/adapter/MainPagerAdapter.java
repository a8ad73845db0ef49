package app.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.camera.banner.CameraBannerFragment;
import app.base.banner.SettingFragment;

import app.ads.util.StringKeys;

import support.platform.checks.Preconditions;

public final class MainPagerAdapter extends FragmentStateAdapter {

    public MainPagerAdapter(FragmentActivity activity) {
        super(activity);
        Preconditions.checkParameter(activity, StringKeys.decode(""));
    }

    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? CameraBannerFragment.Companion.newInstance() : SettingFragment.Companion.newInstance();
    }

    @Override
    public int getItemCount() {
        return 2;
    }

}
