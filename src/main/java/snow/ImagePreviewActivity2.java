package snow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bxxjandroid.cameraaccts.R;

import java.util.List;

import app.ads.util.StringKeys;
import app.pager.transform.ScalePageTransformer;
import app.ads.view.PickerConfig;
import app.analytics.events.ShareIntents;
import app.cache.image.DeviceSdk;
import app.cache.image.Throttle;
import app.camera.picker.MediaQuery;
import app.library.common.ui.picker.DefaultMarker;
import app.library.common.ui.picker.ImageOptions;
import app.ui.base.BaseActivity2;
import app.ui.dialog.ImagePagerAdapter;
import app.widget.view.pager.adapter.menu.EmptyPagerAdapter;

public class ImagePreviewActivity2 extends BaseActivity2 implements ViewPager.OnPageChangeListener, PhotoViewPager.OnInterceptTouchListener {
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.o, R.anim.p);
    }


    public TextView pageCounter;
    public ImagePagerAdapter pagerAdapter = null;
    public String selectedPath = null;
    public TextView titleText;
    public View editButton;
    public PhotoViewPager viewPager;
    public String source;
    public RelativeLayout bottomBar;
    public ImageView backButton;

    public int currentPosition = 0;

    public int resultMode = 0;// 0: all paths  1:paths from given time

    public long fromTime = 0;
    public String sourceTitle = "";
    public List<String> paths = null;

    static {
        StringKeys.decode("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.b9;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0x900) {
            if (resultCode == RESULT_OK) {
                String cmd = data.getStringExtra(StringKeys.decode(""));
                String newPath = data.getStringExtra(StringKeys.decode(""));
                if (newPath != null) {
                    this.selectedPath = newPath;
                }
                if (StringKeys.decode("").equals(cmd)) {
                    resultMode = 0;
                } else if (StringKeys.decode("").equals(cmd)) {
                    this.fromTime = data.getLongExtra(StringKeys.decode(""), 0);
                    this.sourceTitle = data.getStringExtra(StringKeys.decode(""));
                    resultMode = 1;
                }

            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DeviceSdk.isTranslucentNeeded()) {
            this.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        this.source = this.getIntent().getStringExtra(StringKeys.decode(""));
        if (this.source != null && this.source.length() > 0) {
            ShareIntents.analysis(StringKeys.decode(""), this.source);
        }

        findViews();
        setupClicks();
    }

    @Override
    public void onDestroy() {
        viewPager.setAdapter(new EmptyPagerAdapter());
        if (pagerAdapter != null) {
            pagerAdapter.clearPaths();
        }
        pagerAdapter = null;
        if (paths != null) {
            paths.clear();
        }
        viewPager.addOnPageChangeListener(null);
        viewPager.setOnInterceptTouchListener(null);
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // update selected path
        this.selectedPath = currentPath();

        pageCounter.setText(String.valueOf(position + 1) + StringKeys.decode("") + String.valueOf(paths.size()));
        showBottomBar();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onResume() {
        super.onResume();
        loadPaths();
    }

    public final void loadPaths() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (resultMode == 0) {
                    paths = MediaQuery.queryPaths(ImagePreviewActivity2.this, true);
                } else if (resultMode == 1) {
                    paths = MediaQuery.queryPathsFrom(ImagePreviewActivity2.this, fromTime);
                }
                if (paths.size() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewPager.setAdapter(new EmptyPagerAdapter());
                            pageCounter.setText("");
                            editButton.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    refreshPages();
                }
            }
        }, StringKeys.decode(""));
        thread.start();
    }


    public final void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra(StringKeys.decode(""), this.currentPath());
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void openEditor() {
        if (!Throttle.isAllowed()) {
            return;
        }
        this.startActivity(new Intent(this, FragmentHostActivity2.class));
    }

    // PhotoViewPager.OnInterceptTouchListener implementation

    @Override
    public PhotoViewPager.ScrollDirection onInterceptTouch(float deltaX, float deltaY) {
        if (this.paths == null || this.paths.size() == 0) {
            return PhotoViewPager.ScrollDirection.NONE;
        }
        if (pagerAdapter == null) {
            return PhotoViewPager.ScrollDirection.NONE;
        }

        int index = viewPager.getCurrentItem();
        Object obj = viewPager.findViewWithTag(index);
        if (obj == null) {
            return PhotoViewPager.ScrollDirection.NONE;
        }
        ZoomImageView photoView = (ZoomImageView) obj;
        boolean canLeft = photoView.canScrollLeft(deltaX, deltaY);
        boolean canRight = photoView.canScrollRight(deltaX, deltaY);
        if (canLeft) {
            if (canRight) {
                return PhotoViewPager.ScrollDirection.BOTH;
            }
            return PhotoViewPager.ScrollDirection.LEFT;
        }
        if (canRight) {
            return PhotoViewPager.ScrollDirection.RIGHT;
        }
        return PhotoViewPager.ScrollDirection.NONE;
    }

    // end PhotoViewPager.OnInterceptTouchListener

    public final void goToPage(int position) {
        viewPager.setCurrentItem(position);

        pageCounter.setText(String.valueOf(position + 1) + StringKeys.decode("") + String.valueOf(paths.size()));
        showBottomBar();
    }

    public final void showBottomBar() {
        this.bottomBar.setVisibility(View.VISIBLE);
    }

    public final void openPicker() {
        MainActivity.Launcher launcher = MainActivity.defaultLauncher;
        PickerConfig.Builder builder = new PickerConfig.Builder();
        builder.setRequestCode(0x900);
        builder.setSingleChoice(true);
        builder.setAutoClose(true);

        builder.setTitle(StringKeys.decode(""));
        builder.setListener(new ImageOptions());
        builder.setMarker(new DefaultMarker());

        launcher.launch(this, builder.build());
    }

    public final void setupClicks() {
        backButton.setOnClickListener(v -> {
            closeActivity();
        });
        editButton.setOnClickListener(v -> {
            openEditor();
        });
        findViewById(R.id.hf).setOnClickListener(v -> {
            openPicker();
        });

        findViewById(R.id.he).setOnClickListener(v -> {
            onConfirm();
        });
    }

    public final String currentPath() {
        if (this.paths == null || this.paths.size() == 0) {
            return null;
        }
        int index = viewPager.getCurrentItem();
        if (index >= this.paths.size()) {
            index = this.paths.size() - 1;
        }
        return this.paths.get(index);
    }

    public final void refreshPages() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewPager.setAdapter(new EmptyPagerAdapter());
                pagerAdapter = null;
                setupPager();

                int selectedIndex = 0;
                if (ImagePreviewActivity2.this.selectedPath != null && ImagePreviewActivity2.this.paths != null) {
                    selectedIndex = ImagePreviewActivity2.this.paths.indexOf(ImagePreviewActivity2.this.selectedPath);
                }
                if (selectedIndex == -1) {
                    selectedIndex = 0;
                }

                if (ImagePreviewActivity2.this.paths != null && ImagePreviewActivity2.this.paths.size() > 0) {
                    // having items
                    ImagePreviewActivity2.this.editButton.setVisibility(View.GONE);
                    ImagePreviewActivity2.this.pageCounter.setText(String.valueOf(ImagePreviewActivity2.this.currentPosition + 1)
                            + StringKeys.decode("") + String.valueOf(ImagePreviewActivity2.this.paths.size()));

                } else {
                    // no items
                    ImagePreviewActivity2.this.editButton.setVisibility(View.VISIBLE);

                }
                ImagePreviewActivity2.this.pagerAdapter.setPaths(ImagePreviewActivity2.this.paths, selectedIndex);
                if (ImagePreviewActivity2.this.resultMode == 0) {
                    ImagePreviewActivity2.this.titleText.setText(ImagePreviewActivity2.this.getString(R.string.a4c));
                } else if (ImagePreviewActivity2.this.resultMode == 1) {
                    ImagePreviewActivity2.this.titleText.setText(ImagePreviewActivity2.this.sourceTitle);
                }
                goToPage(selectedIndex);
            }
        });
    }


    public final void setupPager() {
        if (pagerAdapter == null) {
            pagerAdapter = new ImagePagerAdapter(this);
            viewPager.addOnPageChangeListener(this);
            viewPager.setOnInterceptTouchListener(this);
            viewPager.setPageTransformer(true, new ScalePageTransformer());
        }
        if (viewPager.getAdapter() != pagerAdapter) {
            viewPager.setAdapter(pagerAdapter);
        }
    }

    public final void closeActivity() {
        this.finish();
    }

    public final void findViews() {
        viewPager = (PhotoViewPager) findViewById(R.id.hj);
        backButton = (ImageView) findViewById(R.id.hd);
        titleText = (TextView) findViewById(R.id.hg);
        pageCounter = (TextView) findViewById(R.id.hi);
        bottomBar = (RelativeLayout) findViewById(R.id.asw);
        editButton = findViewById(R.id.aaz);
    }

    public final void onConfirm() {
        String path = currentPath();
        if (path != null) {
            finishWithResult();
        }
    }
}
