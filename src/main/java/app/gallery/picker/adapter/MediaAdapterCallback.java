package app.gallery.picker.adapter;

public interface MediaAdapterCallback {
 void onClearClick();
 
 void onSearchClick(String search);
 
 void onFilterClick(String filter);
 
 void onSortClick(String sort);
 
 void onTagClick(String tag);
 
 void onPositionClick(int position);
 
}
