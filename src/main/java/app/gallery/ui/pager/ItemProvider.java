package app.gallery.ui.pager;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemProvider {


    public int getItemCount(int position);

    public int getItemType(int position, int index);

    public RecyclerView.ViewHolder onCreateItem(ViewGroup group, int viewType);

    public void onBindItem(int position, int index, RecyclerView.ViewHolder holder);

    public void onItemSelected(int position);

    public void onItemClicked(int position, int index);
}
