package app.album.media.gallery.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bramerel.edit.gallery.ui.AlbumCropActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.core.base.lifecycle.coroutine.BaseTaskFragment;
import app.ads.util.StringKeys;
import app.ui.res.IdRes2;
import app.ui.res.LayoutRes2;
import app.ui.res.StringRes2;
import app.album.media.gallery.presenter.AlbumGridPresenter;
import app.cache.recent.GalleryDeleteFragment;
import app.ui.picker.image.presenter.PickerView;
import app.ui.picker.image.presenter.SelectionCallbacks;
import app.album.adapter.AlbumItemListener;
import app.album.adapter.AlbumPhotoAdapter;
import app.ads.view.ImageInfo;
import app.camera.picker.ImageSelectHelper;
import app.camera.picker.SelectionState;

import runtime.collections.ListFactory;

public final class AlbumMediaFragment extends BaseTaskFragment
        implements PickerView
        , AlbumItemListener
{

  public SelectionCallbacks selectionCallbacks;
  public AlbumGridPresenter presenter;
  public AlbumPhotoAdapter adapter = new AlbumPhotoAdapter(this);
  public LoadPauseControl previewDialog;
     public Map<Integer, View> viewCache = new LinkedHashMap<>();

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    GalleryDeleteFragment selector = new GalleryDeleteFragment();
    attachTask(selector);
    selectionCallbacks = selector;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(LayoutRes2.fragment_album_media, container, false);
    return view;
  }

  @Override
  public void onResume()
  {
    super.onResume();
    if (selectionCallbacks != null)
    {
      selectionCallbacks.onToggle();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    RecyclerView list = (RecyclerView) findCachedView(IdRes2.recyclerView);
    if (list != null)
    {
      list.setAdapter(adapter);
      list.setLayoutManager(new GridLayoutManager(getContext(), 3));
      RecyclerView.ItemAnimator anim = list.getItemAnimator();
      SimpleItemAnimator simpleAnim = (anim instanceof SimpleItemAnimator) ? (SimpleItemAnimator) anim : null;
      if (simpleAnim != null)
      {
        simpleAnim.setSupportsChangeAnimations(false);
      }
      // Pause image loading while the list flings and resume it once scrolling stops.
      list.addOnScrollListener(new RecyclerView.OnScrollListener()
      {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState)
        {
          super.onScrollStateChanged(recyclerView, newState);
          FragmentActivity activity = getActivity();
          if (activity == null)
          {
            return;
          }
          if (!isAdded() || activity.isDestroyed() || activity.isFinishing())
          {
            return;
          }
          switch (newState)
          {
            case RecyclerView.SCROLL_STATE_IDLE:
              Glide.with(activity).resumeRequests();
              LoadPauseControl dialog = getPreviewDialog();
              if (dialog != null)
              {
                dialog.resumeLoad();
              }
              break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
              break;
            case RecyclerView.SCROLL_STATE_SETTLING:
              Glide.with(activity).pauseRequests();
              LoadPauseControl previewDialog = getPreviewDialog();
              if (previewDialog != null)
              {
                previewDialog.pauseLoad();
              }
              break;
          }
        }
      });
    }
  }

  @Override
  public boolean isSelectionMode()
  {
    return presenter != null ? presenter.isEmpty() : false;
  }

  public Context getPickerContext()
  {
    return getContext();
  }

  @Override
  public void onItemClick(ImageInfo item, int position)
  {
    if (presenter != null)
    {
      presenter.select(item);
    }
  }

  @Override
  public void onClear()
  {
    if (presenter != null)
    {
      presenter.clearSelection();
    }
  }

  @Override
  public void onDeleteClick(ImageInfo item, int position)
  {
    if (presenter != null)
    {
      presenter.deselect(item);
    }
  }

  public final void applySelection(List<Long> selectedIds, ImageInfo current)
  {
    AlbumPhotoAdapter adapter = this.adapter;
    adapter.setSelectedIds(selectedIds);
    adapter.setCurrent(current);
  }

  public final LoadPauseControl getPreviewDialog()
  {
    return previewDialog;
  }

  @Override
  public void onAddClick()
  {
    if (presenter != null)
    {
      presenter.refresh();
    }
  }

  public final void setPresenter(AlbumGridPresenter presenter)
  {
    this.presenter = presenter;
  }

  @Override
  public void setItems(List<? extends ImageInfo> list)
  {
    AlbumPhotoAdapter adapter = this.adapter;
    ImageSelectHelper selector = SelectionState.INSTANCE.get();
    List<Long> selectedIds = selector != null ? selector.getIds() : null;
    adapter.setSelectedIds(selectedIds != null ? selectedIds : ListFactory.emptyList());
    adapter.setData(list);
  }

  public final void setPreviewDialog(LoadPauseControl dialog)
  {
    this.previewDialog = dialog;
  }

  @Override
  public void openCrop(String path)
  {
    ComponentActivity activity = getActivity();
    if (activity == null)
    {
      return;
    }

    Intent intent = new Intent(activity, AlbumCropActivity.class);
    intent.putExtra(StringKeys.decode(""), path);
    activity.startActivityForResult(intent, 5000);
  }

  @Override
  public void showSelection(ArrayList<ImageInfo> medias, int index)
  {
    if (presenter != null)
    {
      presenter.showPreview(medias, index, getString(StringRes2.sticker));
    }
  }

  @Override
  public void onPreview(ArrayList<ImageInfo> items, int index)
  {
    if (selectionCallbacks != null)
    {
      selectionCallbacks.onPositionSelected(index);
    }
  }

  public final void updateSelectedIds(List<Long> ids)
  {
    AlbumPhotoAdapter adapter = this.adapter;
    adapter.setSelectedIds(ids);
    adapter.notifyDataSetChanged();
  }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    public View findCachedView(int id) {
        Map<Integer, View> cache = viewCache;
        View view = cache.get(id);
        if (view == null) {
            View rootView = getView();
            view = (rootView != null) ? rootView.findViewById(id) : null;
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }
}
