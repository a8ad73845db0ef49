package app.gallery.picker.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bxxjandroid.cameraaccts.R;

import app.cache.pages2.Page;
import app.cache.pages.sdk.StringDecoder;
import app.feed.banner.FeedMaterialBannerView;
import app.model2.ItemWrapper;
import app.media.list.MaterialBannerViewHolder;
import app.media.list.PhotoItemHolder;
import app.catalog.product.Product;
import app.ui.base.BaseListAdapter.BaseViewHolder;
import app.ui.base.LoadMoreAdapter;
import app.bitmap.util.DisplayUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MediaAdapter extends LoadMoreAdapter<ItemWrapper> {
    public boolean firstTitleUpdated;
    public MediaAdapterCallback callback;

    public MediaAdapter() {
        super();
    }

    final class FilterListener extends Lambda implements Function1 {
    public void filter(String text){
    MediaAdapterCallback callback = MediaAdapter.this.getCallback();
    if (callback != null) {
        callback.onFilterClick(text);
    }

}

	@Override
    public Object invoke(Object p1) {    
        filter((String) p1);    
        return Unit.INSTANCE;
}

    public FilterListener() {
        super(1);
    }
}

final class SortListener extends Lambda implements Function1 {
        @Override
    public Object invoke(Object sort) {    
        sort((String) sort);    
        return Unit.INSTANCE;
}
    public void sort(String sort){
MediaAdapterCallback callback = MediaAdapter.this.getCallback();
if (callback != null) {
   callback.onSortClick(sort);   
} 
}

    public SortListener() {
        super(1);
    }
}
        
        final class PositionListener extends Lambda implements Function1 {
        @Override
    public Object invoke(Object position) {    
        position(((Number) position).intValue());    
        return Unit.INSTANCE;
}
    public void position(int position){

MediaAdapterCallback callback = MediaAdapter.this.getCallback();
if (callback != null) {
    callback.onPositionClick(position);    
}
}

    public PositionListener() {
        super(1);
    }
}
        
final class TagListener extends Lambda implements Function1 {
        
			@Override
       public Object invoke(Object tag) {    
        tag((String) tag);    
        return Unit.INSTANCE;
}         
    public void tag(String tag){
    
MediaAdapterCallback callback = MediaAdapter.this.getCallback();
if (callback != null) {
    callback.onTagClick(tag);    
}
}

    public TagListener() {
        super(1);
    }
}
        
final class SearchListener extends Lambda implements Function1 {

    	@Override
        public Object invoke(Object search) {    
        search((String) search);    
        return Unit.INSTANCE;
}
    public void search(String search){
    
MediaAdapterCallback callback = MediaAdapter.this.getCallback();
if (callback != null) {
    callback.onSearchClick(search);    
}
}

    public SearchListener() {
        super(1);
    }
}
        
final class ClearListener extends Lambda implements Function0 {

	@Override
    public Object invoke() {    
        clear();    
        return Unit.INSTANCE;
}
    public void clear(){
 
MediaAdapterCallback callback = MediaAdapter.this.getCallback();
if (callback != null) {
    callback.onClearClick();
}
}

    public ClearListener() {
        super(0);
    }
}
        
		@Override
    public int getItemViewType(int position) {
        int itemViewType = super.getItemViewType(position);
        // Regular items report their own view type
        if (itemViewType == 1) {
            ItemWrapper item = this.getData(position);
            itemViewType = item != null ? item.getType() : 1;
        }

        return itemViewType;
    }

    public final void setFirstTitleUpdated(boolean updated) {
        this.firstTitleUpdated = updated;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType != 1) {
            switch (viewType) {
                case 1792 -> {
                    View view1 = this.getInflater(parent.getContext()).inflate(R.layout.nc, parent, false);
                    StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT, StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT);
                    params.setFullSpan(true);
                    view1.setLayoutParams(params);
                    holder = new PhotoViewHolder(view1, new ClearListener(), new SearchListener(), new SortListener(), new TagListener());
                }

                case 1793 -> {
                    View view2 = this.getInflater(parent.getContext()).inflate(R.layout.dw, parent, false);
                    StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams((int) DisplayUtils.getScreenWidth(parent.getContext()), -2);
                    params.setFullSpan(true);
                    view2.setLayoutParams(params);
                      ViewGroup vg;
                      if (view2 instanceof ViewGroup) {
                        vg = (ViewGroup) view2;
                       }
                    else {
                       vg = null;           
                    }
                    if (vg != null) {
                        vg.setClipToPadding(false);
                        vg.setClipChildren(false);
                    }
                     View pic = view2.findViewById(R.id.b4p);
                    pic.getLayoutParams().width = (int) DisplayUtils.getScreenWidth(parent.getContext());
                    holder = new FullSpanViewHolder(view2);
                }
                case 1794 -> {
                    View view3 = this.getInflater(parent.getContext()).inflate(R.layout.du, parent, false);
                    holder = new PlaceholderViewHolder(view3);
                }
                case 1795 -> {
                    View view4 = this.getInflater(parent.getContext()).inflate(R.layout.dv, parent, false);
                    holder = new FullSpanViewHolder(view4);
                }

                default -> {
                    holder = new PhotoItemHolder(this.getInflater(parent.getContext()).inflate(R.layout.m_, parent, false), new FilterListener(), new PositionListener());
                }
            }
        } else {
            FeedMaterialBannerView view = new FeedMaterialBannerView(parent.getContext());
            view.setFromSource(StringDecoder.decode(""));
            view.setContainer(StringDecoder.decode(""));
            view.setPositionClickListener(NoOpPositionClick.INSTANCE);
            holder = new MaterialBannerViewHolder(view);
        }

        return holder;
    }

    public final void setCallback(MediaAdapterCallback callback){
    	this.callback = callback;
    }

    public final void updateFirstTitle(String title) {
        this.firstTitleUpdated = true;
        ItemWrapper item;
        item = this.getData(0);
        if (item != null) {
            item.setData(title);
        }

        this.notifyItemChanged(0);
    }

    public final boolean isFirstTitleUpdated() {
        return this.firstTitleUpdated;
    }

    public final MediaAdapterCallback getCallback() {
        return this.callback;
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder holder, int position) {
        ItemWrapper item;
        item = this.getData(position);
        if (item == null) {
            return;
        }

        if (holder instanceof PhotoItemHolder) {
            ((PhotoItemHolder) holder).bind((Page) item.getData());
            return;
        }

        if (holder instanceof PhotoViewHolder) {
            ((PhotoViewHolder) holder).bind(item, this.firstTitleUpdated);
            return;
        }

        if (holder instanceof MaterialBannerViewHolder) {
            ((MaterialBannerViewHolder) holder).bind((Product) item.getData(), position);
        }
    }
}
