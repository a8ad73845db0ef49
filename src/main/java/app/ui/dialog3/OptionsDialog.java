package app.ui.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;

public class OptionsDialog extends Dialog {
    public ArrayList<String> items = null;
    public android.view.View.OnClickListener listener;
    public View.OnClickListener clickListener = new View.OnClickListener() {

        public void onClick(View v) {
            OptionsDialog.this.dismiss();
            if (OptionsDialog.this.listener != null) {
                OptionsDialog.this.listener.onClick(v);
            }
        }
    };

    public final void setItemText(int id, String txt) {
        TextView tv = (TextView) findViewById(id);
        if (tv != null) {
            tv.setText(txt);
        }
    }

    public OptionsDialog(Context context, ArrayList<String> items2, int theme) {
        super(context);
        this.items = items2;
    }

    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        setContentView(R.layout.j_);
        if (this.items.size() == 5) {
            setItemText(R.id.ug, this.items.get(0));
            setItemText(R.id.u_, this.items.get(1));
            setItemText(R.id.ud, this.items.get(2));
            setItemText(R.id.ue, this.items.get(3));
            setItemText(R.id.uc, this.items.get(4));
        }
        View triangle = findViewById(R.id.ua);
        triangle.setOnClickListener(this.clickListener);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) triangle.getLayoutParams();
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.a3l);
        int hs = drawable.getIntrinsicHeight();
        int ws = drawable.getIntrinsicWidth();
        params.setMargins(0, ((-1 * hs) / 2) | 0, (-1 * ws) / 2, 0);
        triangle.setLayoutParams(params);
    }

    public void onStart() {
        super.onStart();
        getWindow().setBackgroundDrawableResource(17170445);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = -1;
        params.height = Resources.getSystem().getDisplayMetrics().heightPixels;
        getWindow().setAttributes(params);
    }

    public void setListener(android.view.View.OnClickListener listener2) {
        this.listener = listener2;
    }

    public void setItemListener(android.view.View.OnClickListener listener) {
        setListener(listener);
    }
}
