package app.feed.item;

import android.view.View;
import android.view.ViewGroup;

import com.bxxjandroid.cameraaccts.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import snow.ImageTextCardView;

import app.home.banner.holder.Banner2;
import app.ads.util.StringKeys;
import app.provider.delegate.model.TypedPayload;
import runtime.Unit;
import runtime.collections.ArrayUtils;
import runtime.collections.ListFactory;
import runtime.jvm.functions.ClickCallback;
import runtime.jvm.internal.DefaultConstructorMarker;
import runtime.jvm.internal.Preconditions;

public final class TypedBannerAdapter
        extends BannerAdapter<TypedPayload, FeedItemHolder> {

    public final int type;
    public ClickCallback<? super TypedPayload, ? super Integer, Unit> clickCallback;

    public TypedBannerAdapter(int type) {
        super(ListFactory.create());
        this.type = type;
    }

    public TypedBannerAdapter() {
        this(0, 1, null);
    }

    public static final void onItemClick(TypedBannerAdapter $this,
                                         TypedPayload index,
                                         int data,
                                         View v) {
        ClickCallback<? super TypedPayload, ? super Integer, Unit> clickCallback = $this.clickCallback;
        if (clickCallback != null) {
            clickCallback.invoke(index, data);
        }
    }

    @Override
    public void onBindView(FeedItemHolder holder,
                           TypedPayload pos,
                           int index,
                           int data) {
        if ((pos != null ? pos.getValue() : null) instanceof Banner2) {
            CardHolder cardHolder = null;
            if (holder instanceof CardHolder) {
                cardHolder = (CardHolder) holder;
            }
            if (cardHolder != null) {
                ImageTextCardView card = cardHolder.getCard();
                if (card != null) {
                    Object banner = pos.getValue();
                    Preconditions.checkNotNull(banner, StringKeys.get(""));
                    card.bind((Banner2) banner);
                    card.setOnClickListener(v -> onItemClick(this, pos, index, v));
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        List<TypedPayload> mDatas = this.mDatas;
        Integer result;
        if (mDatas != null) {
            TypedPayload item = ArrayUtils.getItemAt(mDatas, getRealPosition(position));
            result = item != null ? item.getType() : null;
        } else {
            result = null;
        }
        Integer itemType = result;
        return itemType != null && itemType == 16 ? 1 : 2;
    }

    @Override
    public FeedItemHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            int layoutId = type == 2 ? R.layout.j4 : R.layout.j2;
            return new ImageItemHolder(BannerUtils.getView(parent, layoutId));
        } else {
            int layoutId = type == 2 ? R.layout.j5 : R.layout.j3;
            return new CardHolder(BannerUtils.getView(parent, layoutId));
        }
    }

    public final int getType() {
        return type;
    }

    public final void setClickCallback(ClickCallback<? super TypedPayload, ? super Integer, Unit> callback) {
        clickCallback = callback;
    }

    public final int positionOf(TypedPayload item) {
        List<TypedPayload> mDatas = this.mDatas;
        if (mDatas != null && mDatas.contains(item)) {
            return mDatas.indexOf(item);
        }
        return -1;
    }

    public TypedBannerAdapter(int type,
                     int mask,
                     DefaultConstructorMarker  defaultConstructorMarker) {
        this((mask & 1) != 0 ? 1 : type);
    }

    // Accepts a callback but intentionally does nothing with it.
    public final void setClickHandler(ClickCallback<? super TypedPayload, ? super Integer, Unit> callback) {}
}
