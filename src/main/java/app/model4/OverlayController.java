package app.model4;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import app.common.core.util.StringDecoder2;
import app.analytics.events.AnalyticsEvents;
import app.model.drag.AbstractDragListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayController implements Overlay
{
  public final OverlayParams params;
  public final Lazy layoutParams;
  public final Lazy lifecycleObserver;
  public Activity activity;
  public boolean isAttached;


  public OverlayController(OverlayParams params)
  {
    this.params = params;

    layoutParams = LazyKt.lazy(OverlayLayoutParamsFactory.INSTANCE);
    lifecycleObserver = LazyKt.lazy(new Function0<LifecycleObserver2>()
    {
      @Override
      public final LifecycleObserver2 invoke()
      {
        return new LifecycleObserver2(OverlayController.this);
      }
    });
  }


  public static final void dispatchClick(OverlayParams params, View view)
  {
    Function1<View, Unit> onClick = params.getOnClick();
    if ( onClick != null )
    { onClick.invoke(view); }
  }


  public final ViewGroup getContentRoot(Activity activity)
  {
    return activity != null ? activity.findViewById(android.R.id.content) : null;
  }


  public final int getScreenWidth(Context context)
  {
    return context.getResources().getDisplayMetrics().widthPixels;
  }


  public final int getScreenHeight(Context context)
  {
    return context.getResources().getDisplayMetrics().heightPixels;
  }


  public final FrameLayout.LayoutParams getLayoutParams()
  {
    return (FrameLayout.LayoutParams) this.layoutParams.getValue();
  }


  public final void updateLayout()
  {
    View view = this.params.getView();
    if ( view != null )
    { view.measure(-2, -2); }

    // Clamp the stored position so the view stays inside the screen
    int x;
    if ( this.params.getPosition().getFirst() >= 0 )
    {
      x = this.params.getPosition().getFirst();
      int viewWidth = this.params.getView() != null ? this.params.getView().getMeasuredWidth() : 0;
      Activity currentActivity = this.activity;
      Intrinsics.checkNotNull(currentActivity);
      if ( x > getScreenWidth(currentActivity) - viewWidth )
      {
        x = this.params.getView() != null ? this.params.getView().getMeasuredWidth() : 0;
        currentActivity = this.activity;
        Intrinsics.checkNotNull(currentActivity);
        x = getScreenWidth(currentActivity) - x;
      }
    } else
    { x = 0; }

    int y;
    if ( this.params.getPosition().getSecond() >= 0 )
    {
      y = this.params.getPosition().getSecond();
      int viewHeight = this.params.getView() != null ? this.params.getView().getMeasuredHeight() : 0;
      Activity currentActivity = this.activity;
      Intrinsics.checkNotNull(currentActivity);
      if ( y > getScreenHeight(currentActivity) - viewHeight )
      {
        y = this.params.getView() != null ? this.params.getView().getMeasuredHeight() : 0;
        currentActivity = this.activity;
        Intrinsics.checkNotNull(currentActivity);
        y = getScreenHeight(currentActivity) - y;
      }
    } else
    { y = 0; }

    this.params.setPosition(x, y);
    this.getLayoutParams().setMargins(x, y, 0, 0);
    AbstractDragListener dragListener = this.params.getDragListener();
    if ( dragListener != null )
    { dragListener.setOverlay(this); }

  }


  @Override
  public void show(Activity activity)
  {
    try
    {
      if ( this.params.getView() == null )
      {
        throw new NullPointerException(StringDecoder2.decode(""));
      } else
      {
        this.hide();
        this.activity = activity;
        this.attach();
        Application application = activity.getApplication();
        if ( application != null )
        { application.registerActivityLifecycleCallbacks(this.getLifecycleObserver()); }

      }
    } catch (Exception e)
    { e.printStackTrace(); }

  }


  @Override
  public void hide()
  {
    try
    {
      if ( !this.isAttached )
      { return; }

      this.isAttached = false;
      Activity currentActivity = this.activity;
      if ( currentActivity != null )
      {
        Application application = currentActivity.getApplication();
        if ( application != null )
        { application.unregisterActivityLifecycleCallbacks(this.getLifecycleObserver()); }
      }

      ViewGroup contentRoot = this.getContentRoot(this.activity);
      if ( contentRoot != null )
      { contentRoot.removeView(this.params.getView()); }

    } catch (Exception e)
    { e.printStackTrace(); }

  }


  @Override
  public void update()
  {
    try
    {
      this.updateLayout();
      ViewGroup contentRoot = this.getContentRoot(this.activity);
      if ( contentRoot != null )
      { contentRoot.updateViewLayout(this.params.getView(), this.getLayoutParams()); }

    } catch (Exception e)
    { e.printStackTrace(); }
  }


  public final void attach()
  {
    try
    {
      if ( !this.isAttached )
      {
        this.isAttached = true;
        this.updateLayout();
        View view = this.params.getView();
        ViewParent parent;
        if ( view != null )
        { parent = view.getParent(); } else
        { parent = null; }

        if ( parent != null )
        {
          view = this.params.getView();
          ViewParent currentParent;
          if ( view != null )
          { currentParent = view.getParent(); } else
          { currentParent = null; }

          ViewGroup parentGroup = (ViewGroup) currentParent;
          if ( parentGroup != null )
          { parentGroup.removeView(this.params.getView()); }
        }

        view = this.params.getView();
        if ( view != null )
        { view.setOnClickListener(new View.OnClickListener()
        {
          @Override
          public final void onClick(View it)
          { dispatchClick(params, it); }
        }); }

        AnalyticsEvents.sendEvent(StringDecoder2.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
        ViewGroup contentRoot = this.getContentRoot(this.activity);
        if ( contentRoot != null )
        { contentRoot.addView(this.params.getView(), this.getLayoutParams()); }

      }
    } catch (Exception e)
    { e.printStackTrace(); }

  }


  public final LifecycleObserver2 getLifecycleObserver()
  {
    return (LifecycleObserver2) this.lifecycleObserver.getValue();
  }
}
