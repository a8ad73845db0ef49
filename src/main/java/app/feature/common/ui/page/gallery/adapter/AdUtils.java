package app.feature.common.ui.page.gallery.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.bxxjandroid.cameraaccts.R;

import app.feature.common.ui.ListUtils;
import app.ui.dialog.ConfirmDialog;
import app.feature.common.ui.page.gallery.listener.FolderClickListener;
import app.feature.common.ui.stats.Analytics;
import config.flags.FeatureFlags;
import app.feature.common.ui.widget.common.common.MediaItemHolder;
import app.shared.common.gallery.model.common.Callback2;
import app.shared.common.gallery.recycler.base.common.EventTracker;
import app.shared.common.gallery.type.MenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class AdUtils extends EventTracker<Callback2, MediaItemHolder> {
   public final FolderClickListener listener;
   public final boolean canDelete;
   public final boolean enableMenu;
   public final FragmentManager fragmentManager;
   public final int maxCount;
   public final Function1<Integer, Unit> onSizeChanged;
   public final int mode;

   @Override
   public MediaItemHolder onCreateItemHolder(ViewGroup parent, int viewType) {
      return MediaItemHolder.Companion.create(parent.getContext());
   }

   public static final FragmentManager getFragmentManager(AdUtils adapter) {
      return adapter.fragmentManager;
   }

   public final void removeItem(Callback2 photoMedia) {
      if (photoMedia == null) {
         return;
      }

      FolderClickListener currentListener = this.listener;
      if (currentListener != null) {
         currentListener.onFolderRemoved(photoMedia);
      }

      this.getItems().remove(photoMedia);
      Function1<Integer, Unit> sizeCallback = this.onSizeChanged;
      if (sizeCallback != null) {
         sizeCallback.invoke(this.getItems().size());
      }

      this.notifyDataSetChanged();
   }

   public static final void removeFromAdapter(AdUtils adapter, Callback2 photoMedia) {
      adapter.removeItem(photoMedia);
   }

   public static final int getMode(AdUtils adapter) {
      return adapter.mode;
   }

   @Override
   public void onBindItemHolder(final MediaItemHolder holder, int i) {
      final Callback2 mediaFolder = this.getItem(i);
      if (mediaFolder == null) {
         return;
      }

      String title = ListUtils.decode("") + mediaFolder.getWidth() * 1.0F / mediaFolder.getHeight()
              + ListUtils.decode("");
      String path = mediaFolder.getPath();
      if (path == null) {
         path = "";
      }

      holder.bind(path, -1L, false, -1, title);
      holder.itemView.setTag(mediaFolder);
      holder.itemView.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View v) {
            AdUtils.handleDeleteClick(AdUtils.this, v);
         }
      });
      if (this.enableMenu) {
         final class ClickAction extends Lambda implements Function1 {
            ClickAction() {
               super(1);
            }

            @Override
            public Object invoke(Object view) {
               this.shown((View) view);
               return Unit.INSTANCE;
            }

            // Asks for confirmation before removing the item.
            public final void shown(View v) {
               Context context;
               int messageRes;
               if (FeatureFlags.isEnabled()) {
                  context = v.getContext();
                  messageRes = R.string.f9;
               } else {
                  context = v.getContext();
                  messageRes = R.string.f8;
               }

               String message = context.getString(messageRes);
               ConfirmDialog dialog = ConfirmDialog.Companion.newInstance(v.getContext().getString(R.string.h5), message,
                       v.getContext().getString(R.string.e1), v.getContext().getString(R.string.h4),
                       AdUtils.getMode(AdUtils.this));
               AdUtils adapter = AdUtils.this;
               dialog.setOnConfirmListener(clicked -> AdUtils.removeFromAdapter(adapter, mediaFolder));
               FragmentManager manager = AdUtils.getFragmentManager(AdUtils.this);
               if (manager != null) {
                  dialog.show(manager, ListUtils.decode(""));
               }
            }
         }

         holder.setOnMenuClick(new ClickAction());
      }

   }

   public static final void handleDeleteClick(AdUtils adapter, View holder) {
      FolderClickListener currentListener = adapter.listener;
      if (currentListener != null) {
         Object tag = holder.getTag();
         currentListener.onFolderClick((Callback2) tag, adapter.canDelete);
      }

      if (adapter.mode == 1 || adapter.mode == 2) {
         Analytics.logEvent(MenuItem.Companion.fromMode(adapter.mode),
                 null, null, ListUtils.decode(""), null, null, null,
                 null, null, null, null, null, null, null, null, null, null, 131062, null);
      }

   }

   @Override
   public int getDataCount() {
      return Math.min(super.getDataCount(), this.maxCount);
   }

   public AdUtils(FolderClickListener clickEvent, boolean showDeleteBtn, boolean enableMenu, FragmentManager fragmentManager, int maxCount, int mode, Function1<? super Integer, Unit> onSizeChanged) {
      super();
      this.listener = clickEvent;
      this.canDelete = showDeleteBtn;
      this.enableMenu = enableMenu;
      this.fragmentManager = fragmentManager;
      this.maxCount = maxCount;
      this.mode = mode;
      this.onSizeChanged = (Function1<Integer, Unit>) onSizeChanged;
   }

   // Uses the default for every parameter whose bit is set in the mask.
   public AdUtils(FolderClickListener listener, boolean canDelete, boolean enableMenu, FragmentManager fragmentManager, int maxCount, int mode, Function1 onSizeChanged, int mask, DefaultConstructorMarker marker) {
      this(listener, canDelete, (mask & 4) != 0 ? false : enableMenu, (mask & 8) != 0 ? null : fragmentManager,
              (mask & 16) != 0 ? Integer.MAX_VALUE : maxCount, (mask & 32) != 0 ? 0 : mode,
              (mask & 64) != 0 ? null : onSizeChanged);
   }
}
