package app.studio.modules.preview.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.callbacks.ViewIds;
import app.chat.emoji.TimeRangeItem;
import app.ui.base.BaseListAdapter.BaseViewHolder;

public final class TimeRangeItemHolder extends BaseViewHolder {
   public final ImageView picView;

   public final View selectView;

   public final TextView nameView;

   public final View unlockView;

   public TimeRangeItemHolder(View view) {
      super(view);
      this.picView = (ImageView) view.findViewById(ViewIds.iv_pic);
      this.selectView = view.findViewById(ViewIds.iv_select);
      this.nameView = (TextView) view.findViewById(ViewIds.tv_name);
      this.unlockView = view.findViewById(ViewIds.ll_unlock);
   }

   public final void bind(TimeRangeItem item, boolean isSelected) {
      this.selectView.setVisibility(isSelected ? 0 : View.GONE);
      this.nameView.setText(item.getTitle());
      this.picView.setImageResource(item.getIcon());
   }
}
