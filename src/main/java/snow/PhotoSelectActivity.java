package snow;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionHelper;
import app.ads.util.StringKeys;
import app.geometry.bezier.split.ViewBase;
import app.puzzle.ui.util.PagerItem;
import app.puzzle.adapter.SelectedPicturesAdapter;
import app.cache.model.LayoutRes2;
import app.photo.editor.puzzle.ui.AdDialogFragment;
import app.cache.model.tiles.IndexedTile;
import app.ui.layout.SlideBase;
import app.main.common.collage.core.PermissionChecker2;
import app.cache.model.PhotoRepository;
import app.photo.editor.puzzle.ui.PuzzlePhotoAdapter;
import app.photo.editor.puzzle.ui.PuzzlePhotoLoader;
import com.bxxjandroid.cameraaccts.R;
import app.cache.model.ResultStore;
import app.cache.model.PazzleItem;
import app.cache.model.ResourceIds;
import app.analytics.events.ShareApi;
import app.ui.base.BaseActivity2;
import app.toast.ToastHelper;
import app.media.bitmap.saver.ExecutorHolder;
import app.permission.manager.PermissionManager;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhotoSelectActivity extends BaseActivity2 implements PuzzlePhotoAdapter.Companion {
   public ArrayList<Bitmap> selectedBitmaps = new ArrayList<>();
   public ArrayList<PazzleItem> selectedItems = new ArrayList<>();
   public ArrayMap<String, Bitmap> bitmapCache = new ArrayMap<>();
   public final ArrayList<String> selectedPaths = new ArrayList<>();
   private final ArrayList<String> pendingPaths = new ArrayList<>();
   public SelectedPicturesAdapter selectedAdapter;
   public PuzzlePhotoAdapter pazzleAdapter;
   public PhotoDisplayView photoDisplay;
   public RecyclerView selectedPicturesView;
   public TextView selectedCountView;
   public TextView nextStepView;
   public RelativeLayout selectPicLayout;
   public PermissionHelper permissionHelper = new PermissionHelper();
   public final String tag = StringKeys.decode("");
   public boolean debug;
   public int screenWidth;
   public String source;
   public boolean finishWhenDone;
   public boolean paused;
   public MainHandler handler;

   public static final void onRetryClick(PhotoSelectActivity activity, View view) {
      activity.reloadPictures();
   }

   public static final void onNextStepClick(PhotoSelectActivity activity, View view) {
      if (activity.selectedBitmaps.size() == 0) {
         return;
      }

      List<PagerItem> pages = PermissionChecker2.getLayoutList(activity.selectedBitmaps.size());
      if (pages.size() == 0) {
         return;
      }

      int curPage = 0;
      PagerItem pageItem = pages.get(0);
      if (pageItem instanceof SlideBase) {
         curPage = ((SlideBase) pageItem).getIndex();
      } else if (pageItem instanceof IndexedTile) {
         curPage = ((IndexedTile) pageItem).getIndex();
      }

      activity.openEditor(pageItem, curPage);
   }

   public static final List queryPictures(PhotoSelectActivity activity) {
      return PuzzlePhotoLoader.load(activity);
   }

   public static final void postUpdateCount(PhotoSelectActivity activity) {
      activity.updateCount();
   }

   public static final void postNotifyDataChanged(PhotoSelectActivity activity) {
      activity.notifyDataChanged();
   }

   public static final ArrayList getSelectedItems(PhotoSelectActivity activity) {
      return activity.selectedItems;
   }

   public static final ArrayList getSelectedBitmaps(PhotoSelectActivity activity) {
      return activity.selectedBitmaps;
   }

   public static final ArrayMap getBitmapCache(PhotoSelectActivity activity) {
      return activity.bitmapCache;
   }

   public static final ArrayList getSelectedPaths(PhotoSelectActivity activity) {
      return activity.selectedPaths;
   }

   public final void reloadPictures() {
      this.paused = false;
      if (!this.permissionHelper.requestPermission(this, StringKeys.decode(""), true)) {
         PhotoDisplayView display = this.photoDisplay;
         if (display != null) {
            display.setEditDisplayStatus(PhotoDisplayView.DisplayStatus.LOADING);
         }

         Task.call(() -> queryPictures(this), ExecutorHolder.getExecutor())
               .continueWith(task -> onPicturesLoaded(this, task), Task.UI_THREAD_EXECUTOR);
      }

   }

   public final void loadThumbnail(final PazzleItem item) {
      Glide.with(this).asBitmap().load(item.getUrl()).override(300, 300).format(DecodeFormat.PREFER_RGB_565).into(new SimpleTarget<Bitmap>() {
         @Override
         public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            if (PhotoSelectActivity.this.pendingPaths.remove(item.getUrl()) && !PhotoSelectActivity.getSelectedPaths(PhotoSelectActivity.this).contains(item.getUrl())) {
               PhotoSelectActivity.getBitmapCache(PhotoSelectActivity.this).put(item.getUrl(), resource);
               PhotoSelectActivity.getSelectedBitmaps(PhotoSelectActivity.this).add(resource);
               PhotoSelectActivity.getSelectedItems(PhotoSelectActivity.this).add(item);
               PhotoSelectActivity.getSelectedPaths(PhotoSelectActivity.this).add(item.getUrl());
               PhotoSelectActivity.postUpdateCount(PhotoSelectActivity.this);
               PhotoSelectActivity.postNotifyDataChanged(PhotoSelectActivity.this);
            }

         }
      });
   }

   public final void updateCount() {
      this.selectedCountView.setText(String.valueOf(this.selectedBitmaps.size()));
      this.selectedAdapter.notifyDataSetChanged();
   }

   public final void notifyDataChanged() {
   }

   public final void initViews() {
      this.photoDisplay = (PhotoDisplayView)this.findViewById(R.id.photo_display);
      this.selectedPicturesView = (RecyclerView)this.findViewById(R.id.rcv_selected_pictures);
      this.selectedCountView = (TextView)this.findViewById(R.id.tv_selected_sheets);
      this.nextStepView = (TextView)this.findViewById(R.id.tv_next_step);
      this.selectPicLayout = (RelativeLayout)this.findViewById(R.id.rl_select_pic);
      this.setEmptyState(true);
      this.setupRecycler();
   }

   public final void setListeners() {
      PhotoDisplayView display = this.photoDisplay;
      if (display != null) {
         display.setReloadOnclickListener(v -> onRetryClick(this, v));
      }

      TextView nextStep = this.nextStepView;
      if (nextStep != null) {
         nextStep.setOnClickListener(v -> onNextStepClick(this, v));
      }

   }

   public final void setEmptyState(boolean empty) {
      ViewGroup group = (ViewGroup)this.selectedPicturesView;
      if (group != null) {
         group.setVisibility(empty ? View.GONE : View.VISIBLE);
      }

      RelativeLayout layout = this.selectPicLayout;
      if (layout != null) {
         layout.setVisibility(!empty ? View.VISIBLE : View.GONE);
      }

   }

   public final void setupRecycler() {
      this.selectedAdapter = new SelectedPicturesAdapter(this, this.selectedBitmaps);
      RecyclerView recycler = this.selectedPicturesView;
      if (recycler != null) {
         recycler.setAdapter(this.selectedAdapter);
         recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
         recycler.setHasFixedSize(true);
      }

      SelectedPicturesAdapter adapter = this.selectedAdapter;
      if (adapter != null) {
         adapter.setListener(index -> removeSelectedAt(this, index));
      }

   }

   public final void parseIntent() {
      Intent intent = this.getIntent();
      if (intent != null) {
         Uri data = intent.getData();
         if (data != null && TextUtils.equals(data.getScheme(), StringKeys.decode(""))) {
            this.source = StringKeys.decode("");
         }
      }

   }

   public final void reportShare() {
      ShareApi api = ResultStore.INSTANCE.getAppConfig();
      if (api != null) {
         String event = StringKeys.decode("");
         String currentSource = this.source;
         if (currentSource == null) {
            currentSource = "";
         }

         api.shareWithMetadata(event, currentSource, null, null, 0, PermissionManager.getInstance(this.getApplicationContext()).getName(), null);
      }

   }

   public static final Unit onPicturesLoaded(PhotoSelectActivity activity, Task task) {
      if (activity.isFinishing()) {
         return Unit.INSTANCE;
      } else if (task.isFaulted()) {
         PhotoDisplayView display = activity.photoDisplay;
         if (display == null) {
            return Unit.INSTANCE;
         } else {
            display.setEditDisplayStatus(PhotoDisplayView.DisplayStatus.ERROR);
            return Unit.INSTANCE;
         }
      } else {
         List pictures = (List)task.getResult();
         PhotoDisplayView display = activity.photoDisplay;
         if (display != null) {
            display.setFragmentManager(activity.getSupportFragmentManager());
         }

         final PuzzlePhotoAdapter adapter = new PuzzlePhotoAdapter();

         // Forwards the adapter's three int arguments back into removeItem
         final class SelectionCallback extends Lambda implements Function3 {
            public SelectionCallback() {
               super(3);
            }

            public final void invoke(int startPos, int routePosition, int direct) {
               adapter.removeItem(startPos, routePosition, direct);
            }

            @Override
            public Object invoke(Object startPos, Object routePosition, Object direct) {
               invoke(((Number) startPos).intValue(), ((Number) routePosition).intValue(), ((Number) direct).intValue());
               return Unit.INSTANCE;
            }
         }

         adapter.setOnSelectionListener(new SelectionCallback());
         activity.pazzleAdapter = adapter;
         PuzzlePhotoAdapter current = activity.pazzleAdapter;
         if (current != null) {
            current.setHost(activity);
         }

         current = activity.pazzleAdapter;
         if (current != null) {
            current.setItems(pictures);
         }

         current = activity.pazzleAdapter;
         if (current != null) {
            current.setMaxCount(activity.getResources().getInteger(ResourceIds.max_pictures_count));
         }

         display = activity.photoDisplay;
         if (display != null) {
            display.setEditDisplayAdapter(activity.pazzleAdapter);
         }

         if (pictures.isEmpty()) {
            display = activity.photoDisplay;
            if (display != null) {
               display.setEditDisplayStatus(PhotoDisplayView.DisplayStatus.EMPTY);
            }
         } else {
            display = activity.photoDisplay;
            if (display != null) {
               display.setEditDisplayStatus(PhotoDisplayView.DisplayStatus.SUCCESS);
            }
         }

         return Unit.INSTANCE;
      }
   }

   public final void openEditor(PagerItem pageItem, int curPage) {
      Intent intent = new Intent(this, PuzzleEditActivity.class);
      intent.putExtra(StringKeys.decode(""), StringKeys.decode(""));
      intent.putStringArrayListExtra(StringKeys.decode(""), this.selectedPaths);
      if (pageItem instanceof ViewBase) {
         intent.putExtra(StringKeys.decode(""), 0);
      } else {
         intent.putExtra(StringKeys.decode(""), 1);
      }

      intent.putExtra(StringKeys.decode(""), this.selectedPaths.size());
      intent.putExtra(StringKeys.decode(""), curPage);
      intent.putExtra(StringKeys.decode(""), StringKeys.decode(""));
      intent.putExtra(StringKeys.decode(""), this.finishWhenDone);
      this.startActivity(intent);
      if (this.finishWhenDone) {
         this.finish();
      }

   }

   public static final void removeSelectedAt(PhotoSelectActivity activity, int index) {
      // Out-of-range positions fall back to the first entry
      int position = 0;
      if (index >= 0 && index <= CollectionsKt.getLastIndex(activity.selectedPaths)) {
         position = index;
      }

      String path = activity.selectedPaths.get(position);
      Bitmap bitmap = activity.bitmapCache.remove(path);
      activity.selectedBitmaps.remove(bitmap);
      PazzleItem item = activity.selectedItems.remove(position);
      activity.selectedPaths.remove(path);
      PuzzlePhotoAdapter adapter = activity.pazzleAdapter;
      if (adapter != null) {
         adapter.remove(item);
      }

      activity.setEmptyState(activity.selectedBitmaps.size() == 0);
      activity.updateCount();
      activity.notifyDataChanged();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.handler = new MainHandler(this);
      this.screenWidth = this.getResources().getDisplayMetrics().widthPixels;
      Intent intent = this.getIntent();
      this.source = intent.getStringExtra(StringKeys.decode(""));
      if (Intrinsics.areEqual(StringKeys.decode(""), this.source)) {
         this.finishWhenDone = true;
      }

      if (this.debug) {
         Log.d(this.tag, StringKeys.decode("") + this.source + StringKeys.decode("") + this.finishWhenDone);
      }

      this.initViews();
      this.setListeners();
      this.reloadPictures();
      this.parseIntent();
   }

   @Override
   public void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      this.setIntent(intent);
      this.parseIntent();
   }

   @Override
   public void onResume() {
      super.onResume();
      if (this.paused) {
         PhotoDisplayView display = this.photoDisplay;
         if (display != null) {
            display.onResumeDisplay();
         }
      }

   }

   @Override
   public void onPause() {
      super.onPause();
      PhotoDisplayView display = this.photoDisplay;
      if (display != null) {
         display.onPauseDisplay();
      }

      this.paused = true;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.bitmapCache.clear();
      this.selectedBitmaps.clear();
      this.selectedItems.clear();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Back from request 9000 with the permission: load the pictures
      if (requestCode == 9000 && !this.permissionHelper.isNotGranted(this)) {
         this.reloadPictures();
      }

   }

   @Override
   public void onStart() {
      super.onStart();
      this.reportShare();
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
   }

   @Override
   public void onPhotoSelected(PazzleItem item, int count) {
      Message message = Message.obtain();
      message.what = 120;
      message.obj = item;
      this.pendingPaths.add(item.getUrl());
      Handler mainHandler = this.handler;
      if (mainHandler != null) {
         mainHandler.sendMessage(message);
      }

      this.setEmptyState(false);
      RequestBuilder<Drawable> builder = Glide.with(this).load(item.getUrl());
      int size = this.screenWidth;
      builder.preload(size, size);
   }

   @Override
   public void onPhotoRemoved(PazzleItem item, int count) {
      this.pendingPaths.remove(item.getUrl());
      Bitmap bitmap = this.bitmapCache.remove(item.getUrl());
      this.selectedBitmaps.remove(bitmap);
      this.selectedItems.remove(item);
      this.selectedPaths.remove(item.getUrl());
      this.setEmptyState(this.selectedBitmaps.size() == 0);
      this.updateCount();
      this.notifyDataChanged();
   }

   @Override
   public void onReachLimit() {
      ToastHelper.show(this, AdDialogFragment.already_reached_limit);
   }

   @Override
   public int getLayoutId() {
      return LayoutRes2.activity_puzzle_v2;
   }

   // Loads the thumbnail of each item sent with message code 120
   public static final class MainHandler extends Handler {
      public final WeakReference<PhotoSelectActivity> activityRef;

      public MainHandler(PhotoSelectActivity activity) {
         this.activityRef = new WeakReference<>(activity);
      }

      @Override
      public void handleMessage(Message msg) {
         super.handleMessage(msg);
         if (msg.what == 120) {
            PhotoSelectActivity activity = this.activityRef.get();
            if (activity != null) {
               Object obj = msg.obj;
               activity.loadThumbnail((PazzleItem)obj);
            }
         }

      }
   }
}
