package snow;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import app.ads.util.StringKeys;

/** Shows one photo full screen (its path or uri comes in the intent). */
public class PhotoPreviewActivity3 extends AppCompatActivity {
    public static final String EXTRA_PATH = StringKeys.get("");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        String path = getIntent() != null ? getIntent().getStringExtra(EXTRA_PATH) : null;
        if (path != null) {
            Glide.with(imageView).load(path).into(imageView);
        }
    }
}
