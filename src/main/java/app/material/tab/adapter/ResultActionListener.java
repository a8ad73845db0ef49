package app.material.tab.adapter;

import java.util.List;

public interface ResultActionListener {
   void onComplete();

   void onRetry();

   void onSave();

   void onShare();

   void onSelectTabs(boolean selected, List<String> tabs);

   void onToggle(boolean enabled);
}
