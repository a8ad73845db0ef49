package ads.gromore.feed.render;

import ad.gromore.holder.Expandable;

public final class FilterViewHolder$1$1 implements Expandable {

   public final FilterViewHolder $holder;

   public FilterViewHolder$1$1(FilterViewHolder holder) {
      this.$holder = holder;
   }

   @Override
   public void onExpandChanged(boolean expanded) {
      if (expanded) {
         FilterViewHolder.getOnExpand(this.$holder).invoke();
      }

   }
}
