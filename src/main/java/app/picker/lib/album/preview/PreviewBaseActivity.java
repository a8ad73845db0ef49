package app.picker.lib.album.preview;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import app.ads.view.ImageInfo;
import app.album.adapter.SelectedPagerAdapter;
import app.camera.picker.SelectionState;
import app.ui.list2.ClickCallback;

/**
 * The preview of picks: the items handed over (SelectionState's list) paged one by one from the start index, a
 * title "n/total" (a tap on the photo shows or hides it), and in preview mode 2 the item shown over the pager as it loads; with no items it shows its
 * empty view.
 */
public class PreviewBaseActivity extends AppCompatActivity implements SelectedPagerAdapter.PageChangeListener, ClickCallback {
    public ViewPager viewPager;
    public View emptyView;
    public View contentView;
    public ImageView previewImage;
    public TextView titleView;
    public ArrayList<ImageInfo> selectedList;
    public int startIndex;
    public int previewMode;
    public String eventValue;
    public String eventLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<ImageInfo> images = SelectionState.INSTANCE.getImages();
        selectedList = images != null ? new ArrayList<>(images) : null;
        startIndex = getIntent().getIntExtra(StringKeys.decode(""), 0);
        previewMode = getIntent().getIntExtra(StringKeys.decode(""), 0);
        eventValue = getIntent().getStringExtra(StringKeys.decode(""));
        eventLabel = getIntent().getStringExtra(StringKeys.decode(""));

        FrameLayout root = new FrameLayout(this);
        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new SelectedPagerAdapter(getSupportFragmentManager(), this));
        root.addView(viewPager);
        previewImage = new ImageView(this);
        previewImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        contentView = previewImage;
        contentView.setVisibility(View.GONE);
        root.addView(contentView);
        emptyView = new View(this);
        root.addView(emptyView);
        titleView = new TextView(this);
        root.addView(titleView);
        setContentView(root);
    }

    /** Full screen for the preview; false when there is nothing to preview (the page closes). */
    public boolean setImmersiveFlags() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (selectedList == null || selectedList.isEmpty()) {
            finish();
            return false;
        }
        if (startIndex < 0 || startIndex >= selectedList.size()) {
            startIndex = 0;
        }
        emptyView.setVisibility(View.GONE);
        return true;
    }

    /** Shows the item over the pager while its page loads. */
    public void loadPreviewImage(ImageInfo item) {
        Glide.with(this).load(item.path).into(previewImage);
    }

    @Override
    public void onPageSelected(int position) {
        if (selectedList == null || selectedList.isEmpty()) {
            return;
        }
        titleView.setText((position + 1) + "/" + selectedList.size());
    }

    /** A tap on the photo (its page calls the host) shows or hides the title. */
    @Override
    public void onClick() {
        titleView.setVisibility(titleView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
