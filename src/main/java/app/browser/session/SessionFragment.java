package app.browser.session;

import android.content.Context;
import android.os.Bundle;

import com.filter.camera.common.pref.CommonSharedPrefs;

import app.ads.util.StringKeys;
import app.preview.model.PreviewItem;
import app.main.browser.common.feature.story.preview.handler.Callback2;
import app.cache.handler.HandlerFactory;
import app.main.browser.common.feature.story.preview.handler.PageState;
import app.cache.handler.Presenter;
import app.main.browser.common.feature.story.preview.view.PageContract;
import app.story.view.PageController;
import config.flags.FeatureFlags;
import app.main.browser.ui.lifecycle.ScreenHost;
import app.ui.lifecycle.coroutine.ScopedTask;
import app.cache.dialog2.SessionUtils;

public final class SessionFragment extends ScopedTask implements PageContract {
   public Presenter presenter;

   @Override
   public void bind(PreviewItem item) {
      if (presenter != null) {
         presenter.setItem(item);
      }

      PageState state = presenter != null ? presenter.getState() : null;
      if (state != null) {
         String title = item.getTitle();
         state.setTag(title != null ? title : "");
      }

      state = presenter != null ? presenter.getState() : null;
      if (state != null) {
         String description = item.getDescription();
         state.setId(description != null ? description : "");
      }
   }

   // Picks the screen the owner shows, then refreshes the presenter.
   @Override
   public void onLoad() {
      ScreenHost owner = this.getOwner();
      Context ctx;
      if (owner != null && (ctx = owner.getContext()) != null) {
         PageController controller;
         if (this.shouldShow(ctx)) {
            ScreenHost current = this.getOwner();
            controller = current instanceof PageController ? (PageController)current : null;
            if (controller != null) {
               controller.showPreview();
            }
         } else if (!SessionUtils.isBlocked()) {
            ScreenHost current = this.getOwner();
            controller = current instanceof PageController ? (PageController)current : null;
            if (controller != null) {
               controller.showEmpty();
            }
         } else {
            ScreenHost current = this.getOwner();
            controller = current instanceof PageController ? (PageController)current : null;
            if (controller != null) {
               controller.showFallback();
            }
         }

         if (presenter != null) {
            presenter.refresh();
         }
      }

   }

   @Override
   public void onDismiss() {
      if (presenter != null) {
         presenter.dismiss();
      }

   }

   @Override
   public void onRetry() {
      if (presenter != null) {
         presenter.retry();
      }

   }

   @Override
   public void onDetach() {
      if (presenter != null) {
         presenter.stop();
      }

   }

   @Override
   public void reloadPage() {
      ScreenHost owner = this.getOwner();
      if (owner != null) {
         Context ctx = owner.getContext();
         if (ctx != null) {
            CommonSharedPrefs.saveBoolean(StringKeys.get(""), ctx, StringKeys.get(""), true);
            PageController controller;
            if (!SessionUtils.isBlocked()) {
               ScreenHost current = this.getOwner();
               controller = current instanceof PageController ? (PageController)current : null;
               if (controller != null) {
                  controller.showEmpty();
               }

            } else {
               ScreenHost current = this.getOwner();
               controller = current instanceof PageController ? (PageController)current : null;
               if (controller != null) {
                  controller.showFallback();
               }

            }
         }
      }
   }

   // Rebuilds the presenter from the saved bundle and routes its callbacks to the owner.
   @Override
   public void restoreState(Bundle savedInstanceState) {
      if (savedInstanceState != null) {
         String key = savedInstanceState.getString(StringKeys.get(""));
         if (key == null) {
            key = "";
         }

         Presenter restored = HandlerFactory.get(key);
         ScreenHost owner = this.getOwner();
         Context context;
         if (owner != null) {
            context = owner.getContext();
         } else {
            context = null;
         }

         restored.setContext(context);
         PageState state = new PageState();
         String value = savedInstanceState.getString(StringKeys.get(""));
         if (value == null) {
            value = "";
         }

         state.setId(value);
         value = savedInstanceState.getString(StringKeys.get(""));
         if (value == null) {
            value = "";
         }

         state.setTag(value);
         state.setName(key);
         value = savedInstanceState.getString(StringKeys.get(""));
         if (value == null) {
            value = "";
         }

         state.setSubtitle(value);
         value = savedInstanceState.getString(StringKeys.get(""));
         if (value == null) {
            value = StringKeys.get("");
         }

         state.setDescription(value);
         restored.setState(state);
         restored.setCallback(new Callback2() {
            @Override
            public void onLoaded() {
               ScreenHost current = SessionFragment.this.getOwner();
               PageController controller = current instanceof PageController ? (PageController)current : null;
               if (controller != null) {
                  controller.show();
               }

            }

            @Override
            public void onError(String message, int code, String path) {
               ScreenHost current = SessionFragment.this.getOwner();
               PageController controller = current instanceof PageController ? (PageController)current : null;
               if (controller == null) {
                  return;
               }
               controller.showError(message);
            }

            @Override
            public void onMessage(String message) {
               ScreenHost current = SessionFragment.this.getOwner();
               PageController controller = current instanceof PageController ? (PageController)current : null;
               if (controller != null) {
                  controller.showMessage(message);
               }

            }
         });
         presenter = restored;
      }
   }

   @Override
   public void onTitleChanged(String title) {
      PageState state = presenter != null ? presenter.getState() : null;
      if (state != null) {
         if (title == null) {
            title = "";
         }

         state.setTitle(title);
      }

   }

   @Override
   public void refreshTag() {
      String tag;
      if (presenter == null || (tag = presenter.getTag()) == null) {
         tag = "";
      }

      ScreenHost current = this.getOwner();
      PageController controller = current instanceof PageController ? (PageController)current : null;
      if (controller != null) {
         controller.setTag(tag);
      }

   }

   public final boolean shouldShow(Context context) {
      if (!FeatureFlags.isEnabled()) {
         return false;
      } else {
         return !CommonSharedPrefs.getBoolean(StringKeys.get(""), context, StringKeys.get(""), false);
      }
   }

   @Override
   public void pause() {
      if (presenter != null) {
         presenter.onPause();
      }

   }

   @Override
   public void release() {
      super.release();
      if (presenter != null) {
         presenter.destroy();
      }

      presenter = null;
   }
}
