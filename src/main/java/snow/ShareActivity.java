package snow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;

/**
 * The share screen of a finished image: it shows the saved image of the request it is started with;
 * ShareRequest collects what the screen is told (path, texts, item, mode, source) and starts it.
 */
public class ShareActivity extends AppCompatActivity {
    public static final String EXTRA_REQUEST = "share_request";

    public ShareRequest request;
    public ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = new ImageView(this);
        imageView.setAdjustViewBounds(true);
        setContentView(imageView);
        Object extra = getIntent().getSerializableExtra(EXTRA_REQUEST);
        request = extra instanceof ShareRequest ? (ShareRequest) extra : null;
        String path = request != null ? request.getShownPath() : null;
        if (path != null) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }

    /** What the share screen is started with. */
    public static class ShareRequest implements Serializable {
        public final String tag;
        public String imagePath;
        public String savedPath;
        public String title;
        public String description;
        public String text;
        public transient Object item;
        public transient Object image;
        public int requestCode;
        public int mode;
        public int source;
        public int type;
        public int count;
        public boolean editable;
        public boolean flag;

        public ShareRequest(String tag) {
            this.tag = tag;
        }

        public static ShareRequest create(String tag) {
            return new ShareRequest(tag);
        }

        public String getShownPath() {
            return savedPath != null ? savedPath : imagePath;
        }

        public void setImagePath(String imagePath) { this.imagePath = imagePath; }
        public void setSavedPath(String savedPath) { this.savedPath = savedPath; }
        public void setTitle(String title) { this.title = title; }
        public void setDescription(String description) { this.description = description; }
        public void setText(String text) { this.text = text; }
        public void setItem(Object item) { this.item = item; }
        public void setImage(Object image) { this.image = image; }
        public void setRequestCode(int requestCode) { this.requestCode = requestCode; }
        public void setMode(int mode) { this.mode = mode; }
        public void setSource(int source) { this.source = source; }
        public void setType(int type) { this.type = type; }
        public void setCount(int count) { this.count = count; }
        public void setEditable(boolean editable) { this.editable = editable; }
        public void setFlag(boolean flag) { this.flag = flag; }

        /** Opens the share screen for a result to the activity. */
        public void startActivity(Activity activity) {
            if (activity == null) return;
            Intent intent = new Intent(activity, ShareActivity.class);
            intent.putExtra(EXTRA_REQUEST, this);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
