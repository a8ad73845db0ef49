package app.messages.adapter;

import android.view.View;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import app.core.ui.base.BaseListAdapter;

public final class ItemHolder extends BaseListAdapter.BaseViewHolder {
   public TextView textView;
   public View divider;


   public ItemHolder(View v) {
      super(v);
      textView = v.findViewById(R.id.awb);
      divider = v.findViewById(R.id.xf);
   }

   public final View getDivider() {
      return this.divider;
   }

   public final TextView getTextView() {
      return textView;
   }
}
