/*
 * Collects the status bar, navigation bar and keyboard settings as public mutable fields with
 * defaults, so callers read and write them directly. clone copies the object through Object.clone,
 * which is shallow. The copy gets its own value for each primitive field, but every reference
 * field, including the viewColors map and the views, still points at the same object as in the
 * original. A change made through one instance to those objects is therefore visible through the
 * other.
 */
package app.bar;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import java.util.HashMap;
import java.util.Map;

public class BarParams implements Cloneable {

    // 状态栏颜色
    @ColorInt
    public int statusBarColor;
    // 导航栏颜色
    @ColorInt
    public int navigationBarColor;

    /** 透明度 **/

    // 状态栏透明度
    @ColorInt
    public int statusBarAlphaColor = Color.TRANSPARENT;
    /**
     * Starts as Color.BLACK, while the status bar counterpart statusBarAlphaColor starts as
     * Color.TRANSPARENT.
     */
    @ColorInt
    public int navigationBarDarkColor = Color.BLACK;
    // 导航栏透明度
    public int navigationBarAlphaColor = Color.BLACK;

    // 状态栏透明值
    @FloatRange(from = 0.0f, to = 1.0f)
    public float statusBarAlpha =0f;
    // 导航栏透明值
    @FloatRange(from = 0.0f, to = 1.0f)
    public float navigationBarAlpha =0f;
    // 暗色状态栏值
    @FloatRange(from = 0.0f, to = 1.0f)
    public float statusBarDarkAlpha =0f;
    // 暗色导航栏值
    @FloatRange(from = 0.0f, to = 1.0f)
    public float navigationBarDarkAlpha =0f;

    /** 标识 **/

    // 全屏
    public boolean fullScreen =false;
    // 是否使用透明状态栏
    public boolean translucentStatusBar =false;
    // 栏标识
    public BarFlag barFlags=BarFlag.FLAG_SHOW_BAR;
    // 是否适应虚拟导航栏，默认为 false
    public boolean fitsNavigationBar =false;

    /** 是否 **/

    // 是否显示导航栏
    public boolean navigationBarShown=true;
    // 是否适应状态栏
    public boolean fitsStatusBar=true;
    // 是否显示状态栏
    public boolean statusBarVisible=true;
    // 使用暗导航栏
    public boolean navigationBarDarkMode=false;
    // 是否启用导航栏
    public boolean navigationBarEnabled=true;

    /** 键盘 **/

    public boolean keyboardEnabled =false;

    // 键盘透明度
    @FloatRange(from = 0.0f, to = 1.0f)
    public float keyboardAlpha=0f;
    // 导航栏透明度因子
    @FloatRange(from = 0.0f, to = 1.0f)
    public float navigationBarAlphaFactor=0f;

    public boolean statusBarDark=true;

    @ColorInt
    public int keyboardColor = Color.BLACK;

    @ColorInt
    public int keyboardDarkColor = Color.BLACK;

    /**
     * Created empty for each new instance but shared with any clone. A HashMap also accepts a null
     * View key.
     */
    public Map<View, Map<Integer, Integer>> viewColors =new HashMap<>();

    @FloatRange(from = 0.0f, to = 1.0f)
    public float keyboardDarkAlpha=0f;

    public boolean keyboardFits=false;
    /**
     * Separate from keyboardFits above and with the opposite default. No code in this class keeps
     * the two in step.
     */
    public boolean fitsKeyboard=true;
    public boolean fitsSystemWindow=false;
    // 是否把导航栏图标颜色加深
    public boolean dimNavigationBar=false;
    // 是否把状态栏图标颜色加深
    public boolean dimStatusBar=false;

    /**
     * Null until assigned, as are animator, statusBarView, navigationBarView and overlay.
     */
    public BarViewConfig viewConfig;

    // 执行动画类
    public BarAnimator animator;

    // 状态栏view
    public View statusBarView;

    // 导航栏view
    public View navigationBarView;

    public int barHeight = 18;

    public BarOverlay overlay;

    // 执行克隆
    @Override
    public BarParams clone() {
        try {
            // Does not throw here because the class implements Cloneable, so the null return below
            // is not reached through Object.clone.
            return (BarParams) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

}
