package app.download.adapter;

import android.view.View;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import snow.LoadingLayout;
import snow.SpiralSelectorView;

import app.ui.anim.ViewUtils.AnimationHelper;
import app.ui.base.DimenUtils;
import app.ui.page.BasePage;
import app.ui.tree.TreeNode;
import app.ui.tree.listener.ClosableListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.core.common.feature.material.ui.spiral.SpiralItem;
import effect.listener.SpiralPickerPresenter;

public final class SpiralPickerFragment extends BasePage<SpiralPickerPresenter> {
   public TextView titleView;
   public LoadingLayout exceptionLayout;
   public int position;
   public int mode;
   public SpiralSelectorView spiralSelector;

   // Static helpers used by the listeners
   public static final void onReloadClick(SpiralPickerFragment fragment) {
      fragment.setupSelector();
   }

   public static final void onCloseClick(SpiralPickerFragment fragment, View view) {
      fragment.closeMenu();
   }

   public static final Object getPresenter(SpiralPickerFragment fragment) {
      return fragment.presenter;
   }

   public static final void closePresenter(SpiralPickerFragment fragment) {
      ClosableListener closable = (SpiralPickerPresenter)fragment.presenter;
      if (closable != null) {
         closable.close();
      }
   }

   public static final void onHideClick(SpiralPickerFragment fragment, View view) {
      fragment.hideMenu();
   }

   @Override
   public int getLayoutId() {
      return R.layout.l_;
   }

   @Override
   public void initView() {
      
      // Set up menu control buttons
      this.rootView.findViewById(R.id.ii).setOnClickListener(v -> onHideClick(this, v));
      this.rootView.findViewById(R.id.am1).setOnClickListener(v -> onCloseClick(this, v));
      this.titleView = this.rootView.findViewById(R.id.azr);
      this.spiralSelector = this.rootView.findViewById(R.id.ap1);
      this.exceptionLayout = this.rootView.findViewById(R.id.mz);
      if (this.exceptionLayout != null) {
         this.exceptionLayout.setReloadOnclickListener(() -> onReloadClick(this));
      }

      // Set title if available
      TreeNode currentNode = this.node;
      if (currentNode != null) {
         TextView title = this.titleView;
         if (title != null) {
            title.setText(currentNode.titleRes);
         }
      }

      // Initialize and show the selector
      this.setupSelector();

      SpiralPickerPresenter adUtils = this.presenter;
      if (adUtils != null) {
         adUtils.show();
      }
   }

   /**
    * Animate the root view away, then close the presenter
    */
   public final void hideMenu() {
      AnimationHelper.animateHideUp(this.rootView, () -> closePresenter(this));
   }

   /**
    * Notify the presenter that the menu was dismissed
    */
   public final void closeMenu() {
      ClosableListener closable = (SpiralPickerPresenter)this.presenter;
      if (closable != null) {
         closable.onDismissed();
      }
   }

   /**
    * Set up the spiral selector with groups and callbacks
    */
   public final void setupSelector() {
      // Load groups from exception layout and position
      if (this.exceptionLayout != null && this.spiralSelector != null) {
         this.spiralSelector.loadGroups(this.exceptionLayout, this.position);
      }

      // Set up spiral click callback
      if (this.spiralSelector != null) {
         final class SpiralClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object item) {
               onItemClick((SpiralItem) item);
               return Unit.INSTANCE;
            }

            public final void onItemClick(SpiralItem item) {
               SpiralPickerPresenter adUtils = (SpiralPickerPresenter) getPresenter(SpiralPickerFragment.this);
               if (adUtils != null) {
                  adUtils.onSpiralItemClick(item);
               }
            }

            public SpiralClickListener() {
               super(1);
            }
         }
         this.spiralSelector.setOnSpiralClick(new SpiralClickListener());
      }

      // Set up close menu callback
      if (this.spiralSelector != null) {
         final class CloseMenuListener extends Lambda implements Function0 {
            @Override
            public Object invoke() {
               onClose();
               return Unit.INSTANCE;
            }

            public final void onClose() {
               ClosableListener closable = (SpiralPickerPresenter) getPresenter(SpiralPickerFragment.this);
               if (closable != null) {
                  closable.close();
               }
            }

            public CloseMenuListener() {
               super(0);
            }
         }
         this.spiralSelector.setCloseMenu(new CloseMenuListener());
      }

      // Clear the selection
      if (this.spiralSelector != null) {
         this.spiralSelector.setSpiralSelectId(null);
      }
   }

   @Override
   public int calculateDragMinHeight(View view) {
      return (int)DimenUtils.dpToPx(view.getContext(), 160.0F);
   }

   public final void setPosition(int position) {
      this.position = position;
   }

   /** The mode of the menu panel the page is shown in (the panel's provider hands it on). */
   public final void setMode(int mode) {
      this.mode = mode;
   }

   @Override
   public void onPause() {
      if (this.spiralSelector != null) {
         this.spiralSelector.reset();
      }
   }
}
