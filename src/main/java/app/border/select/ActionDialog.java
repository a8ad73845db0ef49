package app.border.select;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bxxjandroid.cameraaccts.R;

public class ActionDialog extends Dialog implements View.OnClickListener {
    public ActionCallback callback;

    public ActionDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(1);
        setContentView(R.layout.d3);
        setCancelable(true);
        findViewById(R.id.awq).setOnClickListener(this);
        findViewById(R.id.q0).setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActionCallback actionCallback = this.callback;
        if (actionCallback != null) {
            actionCallback.onAction();
        }
    }

    @Override
    public void onClick(View view) {
        ActionCallback actionCallback = this.callback;
        if (actionCallback != null) {
            actionCallback.onAction();
        }
        dismiss();
    }

    public interface ActionCallback {
        void onAction();
    }
}
