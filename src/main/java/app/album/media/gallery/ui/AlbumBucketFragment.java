package app.album.media.gallery.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ads.util.StringKeys;
import app.ui.base.LazyFragment;
import app.ui.base.BaseListAdapter;
import app.album.media.ui.AlbumListAdapter;
import app.ui.res.IdRes2;
import app.ui.res.LayoutRes2;
import app.ads.view.AdInfo2;

import kotlin.Unit;
import util.collections.ArrayUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AlbumBucketFragment extends LazyFragment
{
  public static final String ARG_ID = StringKeys.decode("");
  public static final String ARG_ITEMS = StringKeys.decode("");

  public AlbumListAdapter adapter;

  public RecyclerView recyclerView;

  public long selectedId = -1;
  public Function1<? super Long, Boolean> selectionFilter;
  public Function2<? super Boolean, ? super Integer, Unit> clickCallback;
  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  @Override
  public void onHiddenChanged(boolean hidden)
  {
    super.onHiddenChanged(hidden);
    if (!hidden && adapter != null)
    {
      adapter.notifyDataSetChanged();
    }
  }

  public final void setSelectionFilter(Function1<? super Long, Boolean> callback)
  {
    selectionFilter = callback;
  }

  @Override
  public void onLazyCreated(Bundle state)
  {
    setContentLayout(LayoutRes2.album_bucket_list);
    Bundle args = getArguments();
    List<AdInfo2> itemsList = args != null ? args.getParcelableArrayList(ARG_ITEMS) : null;
    List<AdInfo2> items = itemsList != null ? itemsList : new ArrayList<AdInfo2>();
    long selected;
    Bundle args2 = getArguments();
    if (args2 != null)
    {
      selected = args2.getLong(ARG_ID);
    }
    else
    {
      // Without arguments, fall back to the first bucket (or none).
      AdInfo2 model = ArrayUtils.getItem(items, 0);
      selected = model != null ? model.getId() : -1;
    }
    selectedId = selected;
    RecyclerView list = (RecyclerView) findViewById(IdRes2.rv_album_bucket);
    if (list != null)
    {
      adapter = new AlbumListAdapter();
      list.setAdapter(adapter);
    }
    else
    {
      recyclerView = null;
    }
    recyclerView = list;
    
    if (adapter != null)
    {
      adapter.setSelectedId(selectedId);
      adapter.setData(items);
      adapter.setClickCallback(clickCallback);
      adapter.setSelectionFilter(selectionFilter);
    }
  }

  public final void updateAlbums(List<? extends AdInfo2> items)
  {
    if (isAdded())
    {
      BaseListAdapter adapter = this.adapter;
      if (adapter != null)
      {
        adapter.setData(items);
      }
    }
  }

  public final void setClickCallback(Function2<? super Boolean, ? super Integer, Unit> clickCallback)
  {
    this.clickCallback = clickCallback;
  }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    public void clearViews() {
        viewCache.clear();
    }
}
