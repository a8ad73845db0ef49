package app.poster.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bxxjandroid.cameraaccts.R;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import snow.HintOverlayView;
import snow.StickerEditView;

import app.toast.ToastHelper;
import app.ads.util.StringKeys;
import app.analytics.events.ShareTargetIntents;
import app.ads.util.feature.gallery.common.ui.AdLogger;
import app.cache.image.FileUtils;
import app.cache.image.MediaGalleryHelper;
import app.cache.image.Throttle;
import app.ads.util.feature.history.base.EditState;
import app.image3.StepResult;
import app.ads.util.feature.history.base.core.StepChange;
import app.ads.util.feature.history.menu.MenuEntry;
import app.camera.focus.StateSnapshot;
import app.ads.util.feature.image.base.ImageDecoder;
import app.filter.adjust.config.FilterRepositoryImpl;
import app.share.util.editor.render.EditorView;
import app.share.util.editor.render.RendererBase;
import app.share.util.editor.render.ShareCallback;
import app.filter.adjust.AdjustFragment;
import app.bitmap.util.DisplayUtils;
import app.bitmap.util.ImageLoader;
import app.ui.filter.ColorAdjustment;
import app.ui.page.Page;
import app.ui.tree.TreeNode;
import app.pages.render.MenuContainer;
import app.sticker.util.render.util.LayerCallback;

public class PosterEditFragment extends RendererBase<ShareCallback> {
   public FrameLayout pageLayout;
   public ImageView saveAsButton;
   public ImageView redoButton;
   public HintOverlayView hintLayout;
   public ImageView hintButton;
   public String savedPath;
   public ImageView undoButton;
   public View maskLayer;
   public FlatBufferHelper mPageManager;
   public TextView actionText;
   public StickerEditView mStickerView;
   public View backButton;
   public boolean isSaving = false;
   public Activity mActivity;
   public FilterRepositoryImpl mEditorRepository;
   public boolean mPortrait;
   public ExecutorService mExecutor;

   public PosterEditFragment(Activity activity, FilterRepositoryImpl repository, boolean portrait) {
      this.mActivity = activity;
      this.mEditorRepository = repository;
      this.mPortrait = portrait;
      this.mExecutor = Executors.newSingleThreadExecutor();
   }

   @Override
   public boolean onBackPressed() {
      if (this.hintLayout != null && this.hintLayout.getVisibility() == View.VISIBLE) {
         return false;
      }

      if(mPageManager != null){
         Page page = mPageManager.getPage();
         if(page != null){
             ((MenuContainer)page.getView()).close();
             return false;
         }
      }
      return true;
   }

   @Override
   public void onResume() {
      if (this.mPageManager != null) {
         this.mPageManager.onResume();
      }

   }

   @Override
   public void initView() {
      this.hintLayout = (HintOverlayView)this.rootView.findViewById(R.id.a7x);
      this.redoButton = (ImageView)this.rootView.findViewById(R.id.b48);
      this.redoButton.setOnClickListener(this.clickListener);
      this.undoButton = (ImageView)this.rootView.findViewById(R.id.ahs);
      this.undoButton.setOnClickListener(this.clickListener);
      this.backButton = this.rootView.findViewById(R.id.de);
      this.backButton.setOnClickListener(this.clickListener);
      this.maskLayer = this.rootView.findViewById(R.id.b6r);
      this.maskLayer.setOnTouchListener(this.touchListener);
      this.saveAsButton = (ImageView)this.rootView.findViewById(R.id.am1);
      if (this.mPortrait) {
         this.saveAsButton.setImageResource(R.drawable.aa8);
      } else {
         this.saveAsButton.setImageResource(R.drawable.ae3);
      }

      this.actionText = (TextView)this.rootView.findViewById(R.id.am5);
      this.hintButton = (ImageView)this.rootView.findViewById(R.id.a18);
      this.saveAsButton.setOnClickListener(this.clickListener);
      this.actionText.setOnClickListener(this.clickListener);
      this.actionText.setVisibility(View.GONE);
      this.saveAsButton.setVisibility(View.VISIBLE);
      this.mStickerView = (StickerEditView)this.rootView.findViewById(R.id.m7);
      this.pageLayout = (FrameLayout)this.rootView.findViewById(R.id.ac0);
      this.registerEditCallbacks();
      this.initPageManager();
   }

   public final void updateUndoRedo() {
      if (this.mEditorRepository.getEditor().canUndo()) {
         this.undoButton.setEnabled(true);
         this.undoButton.setAlpha(1.0F);
      } else {
         this.undoButton.setEnabled(false);
         this.undoButton.setAlpha(0.5F);
      }

      if (this.mEditorRepository.getEditor().canRedo()) {
         this.redoButton.setEnabled(true);
         this.redoButton.setAlpha(1.0F);
      } else {
         this.redoButton.setEnabled(false);
         this.redoButton.setAlpha(0.5F);
      }

   }

   public void loadPreview(String path) {
      if (TextUtils.isEmpty(path)) {
         this.updateViewVisibility(true, false, false);
      } else {
         this.updateViewVisibility(true, false, true);
         this.decodeBitmap(path, (bitmap) -> {
            this.mStickerView.setBitmap(bitmap);
            this.updateViewVisibility(true, true, true);
            this.updateUndoRedo();
            this.mStickerView.refresh();
            StateSnapshot snapshot = this.mStickerView.snapshot("");
            this.mEditorRepository.getEditor().currentState = EditState.getState(snapshot);
         });
      }
   }

   public void shareImage(String event) {
      ShareTargetIntents.share(StringKeys.get(""), event, null, null, null);
   }

   public final String saveBitmap(Bitmap bitmap) {
      if (this.mPortrait) {
         String filePath = FileUtils.getFilePath(this.mActivity, StringKeys.get(""));
         ImageLoader.saveImage(this.mActivity, bitmap, filePath, 100);
         return filePath;
      } else {
         String cachePath = FileUtils.getCacheFilePath(this.mActivity, StringKeys.get(""));
         ImageLoader.saveImage(this.mActivity, bitmap, cachePath, 100);
         File file = new File(cachePath);
         MediaGalleryHelper.scanFile(file, this.mActivity, bitmap.getWidth(), bitmap.getHeight(), 0);
         this.mActivity.sendBroadcast(new Intent(StringKeys.get(""), Uri.fromFile(file)));
         return cachePath;
      }
   }

   public void postLayerUpdate(boolean above, LayerCallback callback, int delay) {
      this.mStickerView.postDelayed(() -> {
         this.mStickerView.getStickerLayout().setLayer(above, callback);
      }, delay);
   }

   public final void decodeBitmap(String path, BitmapCallback callback) {
      Task.call(() -> {
         Bitmap bitmap = null;

         try {
            Point screenSize = DisplayUtils.getScreenSize(this.mStickerView.getContext());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // Limit the width to 1.5x the screen width; Integer.MIN_VALUE keeps the original size
            int width = screenSize.x * 3 / 2;
            screenSize.x = width;
            int height = Integer.MIN_VALUE;
            if (options.outWidth > width) {
               height = options.outHeight * width / options.outWidth;
            } else if (options.outHeight > screenSize.y) {
               height = options.outHeight;
               width = options.outWidth * height / options.outHeight;
            } else {
               width = Integer.MIN_VALUE;
            }

            bitmap = (Bitmap)((RequestBuilder)((RequestBuilder)Glide.with(this.mStickerView.getContext()).asBitmap().load(path).diskCacheStrategy(DiskCacheStrategy.NONE)).skipMemoryCache(true)).submit(width, height).get();
         } catch (Exception e) {
         }

         return bitmap;
      }, this.mExecutor).continueWith((task) -> {
         Bitmap result = task.getResult();
         if (result != null) {
            callback.onBitmap(result.copy(Bitmap.Config.ARGB_8888, true));
         } else {
            callback.onBitmap(null);
         }

         return null;
      }, Task.UI_THREAD_EXECUTOR);
   }

   public final void initPageManager() {
      this.mPageManager = new FlatBufferHelper(this.mEditorRepository);
      this.mPageManager.setListener((MenuEntry entry) -> {
         if (entry != null) {
            if (this.mPageManager.isHandled(entry)) {
               if (entry instanceof AdLogger) {
                  ((AdLogger)entry).cancel();
               }

            } else {
               TreeNode node = entry.getNode();
               if (node != null) {
                  if (this.mStickerView.getBackgroundBitmap() != null) {
                     this.mPageManager.clear();
                     int type = node.type;
                     this.updateViewVisibility(true, true, true);
                     this.mPageManager.show(entry);
                     String event = null;
                     switch(node.type) {
                     case 41001:
                        event = StringKeys.get("");
                        break;
                     case 41002:
                        event = StringKeys.get("");
                        break;
                     case 41003:
                        event = StringKeys.get("");
                        break;
                     case 41004:
                        event = StringKeys.get("");
                        break;
                     case 41005:
                        event = StringKeys.get("");
                        break;
                     case 41006:
                        event = StringKeys.get("");
                        break;
                     case 41007:
                        event = StringKeys.get("");
                        break;
                     case 41008:
                        event = StringKeys.get("");
                     }

                     if (event != null) {
                        this.shareImage(event);
                     }

                  }
               }
            }
         }
      });
      View pageView = this.mPageManager.createView(LayoutInflater.from(this.rootView.getContext()));
      this.pageLayout.addView(pageView);
      this.mEditorRepository.attach(this.mPageManager);
   }

   public final void exportImage(boolean option) {
      if (!Throttle.allow()) {
      } else if (this.isSaving) {
      } else {
         if (FileUtils.getStorageState() == 2) {
            ToastHelper.showSafely(this.rootView.getContext(), R.string.a1m);
         } else {
            this.postLayerUpdate(true, (bitmap) -> {
               this.postLayerUpdate(false, (layerBitmap) -> {
                  Task.callInBackground(() -> {
                     String path = this.saveBitmap(bitmap);
                     this.savedPath = ImageDecoder.save(this.mActivity, layerBitmap, false);
                     this.isSaving = false;
                     return path;
                  }).continueWith((task) -> {
                     ((ShareCallback)(PosterEditFragment.this).listener).onExported(task.getResult(), PosterEditFragment.this.savedPath);
                     return null;
                  }, Task.UI_THREAD_EXECUTOR);
               }, 0);
            }, 0);
         }
      }
   }

   public final void registerEditCallbacks() {
      EditorView editorView = new EditorView() {
         @Override
         public ColorAdjustment getEditRendererBean() {
            return PosterEditFragment.this.mStickerView.getEditRendererBean();
         }

         @Override
         public void setEditRendererBean(ColorAdjustment bean) {
            PosterEditFragment.this.mStickerView.setEditRendererBean(bean);
         }

         @Override
         public void apply() {
            if (mPageManager != null) {
               mPageManager.closeMenu();
               StateSnapshot snapshot = PosterEditFragment.this.mStickerView.snapshot("");
               StepResult step = StepResult.create(PosterEditFragment.this.mEditorRepository.getEditor(), snapshot);
               PosterEditFragment.this.mEditorRepository.getEditor().apply(step);
               updateUndoRedo();
            }
         }

         @Override
         public void reset() {
         }

         @Override
         public void close() {
         }

         @Override
         public void release() {
         }
      };
      this.mEditorRepository.register(41001, editorView);
      this.mEditorRepository.register(41002, editorView);
      this.mEditorRepository.register(41003, editorView);
      this.mEditorRepository.register(41004, editorView);
      this.mEditorRepository.register(41005, editorView);
      this.mEditorRepository.register(41006, editorView);
      this.mEditorRepository.register(41007, editorView);
      this.mEditorRepository.register(41008, editorView);
   }

   @Override
   public void onDestroy() {
      if (this.mExecutor != null) {
         this.mExecutor.shutdown();
         this.mExecutor = null;
      }

   }

   public final void applyNode(StepResult step, boolean redo) {
      if (step != null) {
         switch(step.type) {
         case 101:
            StepChange change = step.snapshot;
            EditState state;
            if (redo) {
               state = change.after;
            } else {
               state = change.before;
            }

            this.mEditorRepository.getEditor().currentState = state;
            this.mStickerView.setEditRendererBean(state.config.value);
            Page currentPage = mPageManager.getCurrentNode();
            if(currentPage instanceof AdjustFragment){
               ((AdjustFragment)currentPage).setNode(state.config.value);
            }
            this.updateUndoRedo();
         }

      }
   }

   public final void setViewVisible(View view, boolean visible) {
      if (view != null) {
         view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
      }
   }

   public final void updateViewVisibility(boolean showBack, boolean showUndoRedo, boolean showSave) {
      this.setViewVisible(this.backButton, showBack);
      this.setViewVisible(this.saveAsButton, showSave);
      if (!showSave && this.hintButton != null) {
         this.hintButton.setVisibility(View.INVISIBLE);
      }

      this.setViewVisible(this.undoButton, showUndoRedo);
      this.setViewVisible(this.redoButton, showUndoRedo);
   }

   public interface BitmapCallback {
      void onBitmap(Bitmap bitmap);
   }

   @Override
   public int getLayoutId() {
      return R.layout.qs;
   }


   public View.OnTouchListener touchListener = (view, event) -> {
      int action = event.getAction() & 255;
      switch (action) {
         case MotionEvent.ACTION_DOWN:
            this.mStickerView.setPreviewMode(true);
            shareImage(StringKeys.get(""));
            break;
         case MotionEvent.ACTION_UP:
            this.mStickerView.setPreviewMode(false);
            break;
      }

      return true;
   };
   public View.OnClickListener clickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
         switch (view.getId()){
            case R.id.de:
               if(PosterEditFragment.this.onBackPressed() && listener != null){
                  ((ShareCallback)PosterEditFragment.this.listener).dismiss();
               }
               break;
            case R.id.b48:
               StepResult redoStep = PosterEditFragment.this.mEditorRepository.getEditor().redo();
               applyNode(redoStep, true);
               shareImage(StringKeys.get(""));
               break;
            case R.id.ahs:
               StepResult undoStep = PosterEditFragment.this.mEditorRepository.getEditor().undo();
               applyNode(undoStep, false);
               shareImage(StringKeys.get(""));
               break;
            case R.id.am1:
            case R.id.am5:
               if(mStickerView.getBackgroundBitmap() == null){
                  return;
               }
               exportImage(false);
               shareImage(StringKeys.get(""));
               break;
         }
      }
   };
}
