/*
 * A title bar that inflates its layout into itself and styles it from XML attributes: back-button
 * visibility, menu icon, background colour, title text and centring. It keeps the inflated title,
 * menu and back views in public fields so callers can attach click listeners or change the title
 * and menu later. After the first layout pass, the back view's touchable area grows by a 12dp
 * margin on each side.
 */
package snow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.bxxjandroid.cameraaccts.R;
import app.bitmap.util.DisplayUtils;

public class TitleBar2 extends FrameLayout {
  public TextView titleView;
  public ImageView menuView;
  public View backView;
  /**
   * Pixel margin added to every edge of the back view's hit area. It is set in initView from 12dp.
   */
  public int touchSlop;

  public TitleBar2(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView(context, attrs);
  }

  public void setBackClickListener(OnClickListener click) {
    backView.setOnClickListener(click);
  }

  public void setMenuClickListener(OnClickListener click) {
    menuView.setOnClickListener(click);
  }

  /**
   * 设置右侧按钮样式
   */
  public void setMenuIconRes(@Nullable Drawable drawable) {
    // A null drawable hides the menu button. A non-null one also makes it visible again.
    if (drawable != null) {
      menuView.setImageDrawable(drawable);
      menuView.setVisibility(VISIBLE);
    } else {
      menuView.setVisibility(GONE);
    }
  }

  public void setTitle(String title) {
    titleView.setVisibility(View.VISIBLE);
    titleView.setText(title);
  }

  public void setTitleRes(@StringRes int title) {
    titleView.setVisibility(View.VISIBLE);
    titleView.setText(title);
  }

  /**
   * getHitRect gives bounds in the parent's coordinates, which is the space TouchDelegate uses.
   * With a 40px-wide view and a 36px slop, the area becomes 112px wide. The parent must be a
   * ViewGroup, and this replaces any delegate it already had.
   */
  public final void expandTouchArea(final View delegate) {
    Rect bounds = new Rect();
    delegate.getHitRect(bounds);
    bounds.top -= touchSlop;
    bounds.left -= touchSlop;
    bounds.right += touchSlop;
    bounds.bottom += touchSlop;
    TouchDelegate touchDelegate = new TouchDelegate(bounds, delegate);
    //设置TouchDelegate到被代理view的父view上
    ((ViewGroup) delegate.getParent()).setTouchDelegate(touchDelegate);
  }

  public final void initView(Context context, AttributeSet attributeset) {
    LayoutInflater.from(context).inflate(R.layout.common_title_bar, this);

    // Defaults apply when an attribute is absent: back visible, no menu icon (-1), white
    // background, null title, title not centred.
    TypedArray typedArray = context.obtainStyledAttributes(attributeset, R.styleable.CommonTitleBar, 0, 0);
    boolean hasBack = typedArray.getBoolean(R.styleable.CommonTitleBar_backVisible, true);
    int menuIcon = typedArray.getResourceId(R.styleable.CommonTitleBar_menuIcon, -1);
    int backgroundColor = typedArray.getColor(R.styleable.CommonTitleBar_backgroundColor, Color.WHITE);
    String title = typedArray.getString(R.styleable.CommonTitleBar_title);
    boolean isTitleCenter = typedArray.getBoolean(R.styleable.CommonTitleBar_isTitleCenter, false);
    typedArray.recycle();

    setBackgroundColor(backgroundColor);
    touchSlop = DisplayUtils.dpToPx(context, 12.0F);

    titleView = findViewById(R.id.title_bar_title);
    if (isTitleCenter) {
      ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
      // Centring only takes effect with FrameLayout params: margins are cleared and gravity set to
      // centre. Other param types are left unchanged.
      if (layoutParams instanceof LayoutParams) {
        LayoutParams layoutParams2 = (LayoutParams) layoutParams;
        layoutParams2.setMarginStart(0);
        layoutParams2.setMarginEnd(0);
        layoutParams2.topMargin = 0;
        layoutParams2.bottomMargin = 0;
        layoutParams2.gravity = Gravity.CENTER;
      }
    }
    // A null or empty title hides the view. setTitle or setTitleRes shows it again.
    if (TextUtils.isEmpty(title)) {
      titleView.setVisibility(View.GONE);
    } else {
      titleView.setText(title);
    }
    backView = findViewById(R.id.title_bar_back);
    menuView = findViewById(R.id.title_bar_menu);
    backView.setVisibility(hasBack ? View.VISIBLE : GONE);
    // The -1 default fails this check, so the layout's own menu image and visibility stay as they
    // are.
    if (menuIcon > 0) {
      menuView.setImageDrawable(context.getResources().getDrawable(menuIcon));
    }

    //监听器每次有位置更新都会调用一次
    this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // The listener is removed before acting, so the touch area is expanded only once. Before
        // layout the hit rect would be empty.
        TitleBar2.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        expandTouchArea(backView);
      }
    });
  }
}
