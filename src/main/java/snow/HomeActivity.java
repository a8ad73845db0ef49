package snow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import app.home.AppBindingActivity;
import app.home.WorkRepository;
import app.home.adapter.MainPagerAdapter;
import app.camera.binding.MainActivityBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import lib.security.core.codec.StringDecoder;
import lib.widget.core.util.StatusBarUtils;

public final class HomeActivity extends AppBindingActivity<MainActivityBinding> {
    public static final Companion Companion = new Companion(null);
    public MainPagerAdapter pagerAdapter;
    public int currentItem = 0;
    public long lastBackPressTime = 0;
    public final int BACK_PRESS_INTERVAL = 2000;

    public HomeActivity() {
        StringDecoder.decode("");
    }

    @Override
    public boolean showTitleBar() {
        return true;
    }

    @Override
    public void onBindingCreated(MainActivityBinding mainActivityBinding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(mainActivityBinding, StringDecoder.decode(""));
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setLightStatusBar(this);
        initViews();
    }

    public final void initViews() {
        this.pagerAdapter = new MainPagerAdapter(this);
        ((MainActivityBinding) getBinding()).viewPager.setAdapter(this.pagerAdapter);
        ((MainActivityBinding) getBinding()).viewPager.setOffscreenPageLimit(2);
        ((MainActivityBinding) getBinding()).viewPager.setCurrentItem(this.currentItem);
        ((MainActivityBinding) getBinding()).viewPager.setUserInputEnabled(false);
        ((MainActivityBinding) getBinding()).llMain.setOnClickListener(view -> onMainClick(this, view));
        ((MainActivityBinding) getBinding()).llMine.setOnClickListener(view -> onMineClick(this, view));
        ((MainActivityBinding) getBinding()).takePhotoLayout.setOnClickListener(view -> onTakePhotoLayoutClick(this, view));
        ((MainActivityBinding) getBinding()).takePhotoImage.setOnClickListener(view -> onTakePhotoClick(this, view));
        ((MainActivityBinding) getBinding()).viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                HomeActivity.this.switchTab(i);
            }
        });
    }

    public static final void onMainClick(HomeActivity homeActivity, View view) {
        Intrinsics.checkNotNullParameter(homeActivity, StringDecoder.decode(""));
        homeActivity.switchTab(0);
    }

    public static final void onMineClick(HomeActivity homeActivity, View view) {
        Intrinsics.checkNotNullParameter(homeActivity, StringDecoder.decode(""));
        homeActivity.switchTab(1);
    }

    public static final void onTakePhotoLayoutClick(HomeActivity homeActivity, View view) {
        Intrinsics.checkNotNullParameter(homeActivity, StringDecoder.decode(""));
        WorkRepository.Companion.getInstance().with(homeActivity).takePhoto(homeActivity);
    }

    public static final void onTakePhotoClick(HomeActivity homeActivity, View view) {
        Intrinsics.checkNotNullParameter(homeActivity, StringDecoder.decode(""));
        WorkRepository.Companion.getInstance().with(homeActivity).takePhoto(homeActivity);
    }

    public final void switchTab(int i) {
        if (i == 0) {
            setMainTabSelected(true);
            setMineTabSelected(false);
            ((MainActivityBinding) getBinding()).viewPager.setCurrentItem(0);
            return;
        }
        setMainTabSelected(false);
        setMineTabSelected(true);
        ((MainActivityBinding) getBinding()).viewPager.setCurrentItem(1);
    }

    public final void setMainTabSelected(boolean z) {
        ((MainActivityBinding) getBinding()).ivMain.setSelected(z);
        ((MainActivityBinding) getBinding()).llMainText.setSelected(z);
    }

    public final void setMineTabSelected(boolean z) {
        ((MainActivityBinding) getBinding()).ivMine.setSelected(z);
        ((MainActivityBinding) getBinding()).llMineText.setSelected(z);
    }

    // A second back press within the interval leaves the screen
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - this.lastBackPressTime > ((long) this.BACK_PRESS_INTERVAL)) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            this.lastBackPressTime = System.currentTimeMillis();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public MainActivityBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        MainActivityBinding inflate = MainActivityBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context, Function1<? super Intent, Unit> configure) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intent intent = new Intent(context, HomeActivity.class);
            // Starting from a non-activity context needs a new task
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (configure != null) {
                configure.invoke(intent);
            }
            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
