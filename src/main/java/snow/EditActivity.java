package snow;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.ads.util.StringKeys;
import app.cache.pages2.Page;

/**
 * The screen that app.peltadex.ImageViewerLauncher opens for a picture: it takes the picture's path,
 * the edit mode and the start position from the intent and shows the picture; the category pages
 * hosted in it report the page the user selects.
 */
public class EditActivity extends FragmentActivity {
    public String path;
    public int editType;
    public int currentPosition;
    public Page selectedPage;
    public ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = getIntent().getStringExtra(StringKeys.decode(""));
        editType = getIntent().getIntExtra(StringKeys.decode(""), 0);
        currentPosition = Math.max(0, getIntent().getIntExtra(StringKeys.decode(""), 0));
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        if (path != null && !path.isEmpty()) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) imageView.setImageBitmap(bitmap);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
    }

    public void setSelectedPage(Page page) {
        selectedPage = page;
    }

    public Page getSelectedPage() {
        return selectedPage;
    }
}
