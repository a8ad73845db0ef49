/*
 * Shows a photo inside a comparison slider. The layout is inflated into this frame, and references
 * to the image, placeholder and slider views are kept. Setting a bitmap resizes the image and
 * slider so their height matches the photo's aspect ratio at the frame's current width. The bitmap
 * is then shown after a short delay.
 */
package snow;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;


import com.bxxjandroid.cameraaccts.R;

import app.ads.util.StringKeys;

public class ComparePhotoLayout extends FrameLayout {
    public ImageView imageView;
    public View placeholderView;
    public CompareSliderView slider;

    static {
        StringKeys.decode("MRhcIwQEHXA4DAYPbzwIFg==");
    }

    /**
     * The constructor calls this, so the three view fields are null until it has run. They are
     * looked up only after the layout has been inflated into this frame.
     */
    public final void initView(Context context) {
        inflate(context, R.layout.compare_photo_layout, this);
        imageView = (ImageView) findViewById(R.id.compare_image);
        placeholderView = findViewById(R.id.compare_placeholder);
        slider = (CompareSliderView)findViewById(R.id.compare_slider);
    }
    public void setImageBitmap(Bitmap bitmap) {
        if (bitmap ==null) return;
        // Integer arithmetic that multiplies before dividing. A frame 1080 wide with a 4000x3000
        // bitmap gives 1080*3000/4000 = 810. Before layout getWidth() is 0, so the height becomes
        // 0.
        int imageHeight = (getWidth()*bitmap.getHeight()/bitmap.getWidth());
        // The image view's parent must be a RelativeLayout and the slider's parent a FrameLayout.
        // Otherwise these casts throw.
        RelativeLayout.LayoutParams lpImage = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
        lpImage.height = imageHeight;
        imageView.setLayoutParams(lpImage);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)slider.getLayoutParams();
        lp.height = imageHeight;
        slider.setLayoutParams(lp);
        // The bitmap is applied 100 ms after the new heights are posted, and the placeholder is
        // made visible at the same moment.
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                imageView.setImageBitmap(bitmap);
                placeholderView.setVisibility(VISIBLE);
            }
        }, 100);
    }

    public ComparePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


}
