package snow;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.util.StringKeys;

/** Shows a text handed to it in the intent (app/dialog2/ActivityLauncher puts it under its key). */
public class ContentActivity extends AppCompatActivity {
    public TextView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        contentView.setPadding(pad, pad, pad, pad);
        contentView.setMovementMethod(new ScrollingMovementMethod());
        setContentView(contentView);
        String content = getIntent().getStringExtra(StringKeys.decode(""));
        contentView.setText(content != null ? content : "");
    }
}
