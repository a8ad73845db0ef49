package app.permission.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.AppNameProvider;
import app.main.common.R;
import app.cache.image.Throttle;

/**
 * Dialog with a heading, a description and optional cancel and enable buttons.
 */
public class PermissionDialog extends android.app.Dialog implements View.OnClickListener {
    public RootWarningListener listener = null;
    public String title;
    public String cancelText;
    public String enableText;
    public String description;
    public boolean showEnable = true, showCancel = true;

    public TextView cancelButton = null;
    public TextView enableButton = null;

    public int position = -1;

    public PermissionDialog(Context context, RootWarningListener listener, String title, String description, int position,
                            String cancelText, String enableText, boolean showCancel, boolean showEnable) {
        super(context);

        this.title = title;
        this.description = description;
        this.cancelText = cancelText;
        this.enableText = enableText;
        this.showCancel = showCancel;
        this.showEnable = showEnable;

        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onBackPressed() {
        if (showCancel) {
            listener.onCancel(position);
        } else {
            listener.onEnable(position);
        }
    }

    @Override
    public void onClick(View view) {
       if (!Throttle.allow()) return;

        enableButton.setClickable(false);
        cancelButton.setClickable(false);
        int id = view.getId();
        if (id == R.id.cancel) {
            listener.onCancel(position);
        } else if (id == R.id.enable) {
            listener.onEnable(position);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.snippet_permission_dialog);

        TextView heading = findViewById(R.id.heading);
        TextView descriptionView = findViewById(R.id.description);
        cancelButton = findViewById(R.id.cancel);
        enableButton = findViewById(R.id.enable);

        heading.setText(title);
        descriptionView.setText(description);
        this.setCancelable(true);

        cancelButton.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        enableButton.setVisibility(showEnable ? View.VISIBLE : View.GONE);

        cancelButton.setText(cancelText);
        enableButton.setText(enableText);

        enableButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        ImageView logoView = findViewById(R.id.imageView);
        logoView.setImageDrawable(AppNameProvider.getIcon());
    }

    @Override
    public void onStart() {
        super.onStart();
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = Resources.getSystem().getDisplayMetrics().heightPixels;
        getWindow().setAttributes(lp);
    }

    public interface RootWarningListener {
        void onEnable(int position);

        void onCancel(int position);
    }

}
