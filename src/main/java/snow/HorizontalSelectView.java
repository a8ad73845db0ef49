/*
 * A horizontal text picker: the selected string is drawn bold and centred, and the other strings
 * are laid out to its left and right. Dragging shifts the row by scrollX. Each half item width
 * dragged moves the selection one step and notifies OnItemSelectListener. Releasing with under 10
 * px of total travel is treated as a tap on whichever item lies under the finger. onDraw records
 * each item's left x in itemX, and onTouchEvent uses those values for hit testing, so setData must
 * be called before drawing or touching to size those arrays.
 */
package snow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.filter.camera.lite.R;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import app.bitmap.util.DisplayUtils;

public class HorizontalSelectView extends View {
    public Context context;
    public List<String> items = new ArrayList<>();
    public int items_size = 5;
    public int unselectedColor;
    public int selectedColor;
    public int padding;
    public int[] itemX;
    public Paint selectedPaint;
    public TextPaint unselectedPaint;
    public Rect textBounds = new Rect();
    public int textHeight = 0;
    public float unselectedTextSize;
    public float selectedTextSize;
    public int itemWidth;
    public float lastX;
    public int scrollX;
    public float downX;
    public int selectedIndex;
    public int[] itemWidths;
    public int leftIndex = 0;
    public int rightIndex = 0;
    public OnItemSelectListener listener;

    /**
     * Passes the new index to the item-select listener, if one is set.
     */
    private void setListener(int selectedIndex) {
        if (listener != null) {
            listener.onItemSelect(selectedIndex);
        }
    }

    public interface OnItemSelectListener {
        void onItemSelect(int selectedIndex);
    }

    public String getSelectedString() {
        // Returns null for an empty list instead of indexing into it.
        if (items.size() != 0) {
            return items.get(selectedIndex);
        }
        return null;
    }

    public boolean needsMeasure = true;

    public int viewWidth;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 根据当前选中的索引和滑动距离绘制各选项的文字
        if (needsMeasure) {
            // The slot width used for drag thresholds is the view width split into items_size
            // parts. It is computed only on the first draw, so changing items_size afterwards does
            // not change it. For example, 1000 px and 5 items give 200.
            viewWidth = getWidth();
            getHeight();
            itemWidth = viewWidth / items_size;
            needsMeasure = false;
        }

        // An out-of-range index, such as one from setSelectItem or an empty list, leaves the view
        // blank.
        if (selectedIndex < 0 || selectedIndex > items.size() - 1) {
            return;
        }

        String selectedItem = items.get(selectedIndex);
        selectedPaint.getTextBounds(selectedItem, 0, selectedItem.length(), textBounds);
        int textWidth = textBounds.width();
        textHeight = textBounds.height();
        // The selected text is centred horizontally, then moved by the current drag offset. Text
        // is drawn on a shared baseline at half the height plus half the selected text's height.
        int startX = getWidth() / 2 - textWidth / 2 + scrollX;
        canvas.drawText(items.get(selectedIndex), startX, getHeight() / 2 + textHeight / 2, selectedPaint);
        itemX[selectedIndex] = startX; // 默认都存为左边坐标
        itemWidths[selectedIndex] = textWidth + padding * 2;
        leftIndex = selectedIndex;
        rightIndex = selectedIndex;
        // Left neighbours are placed going outwards. Each one starts its own width plus 2*padding
        // before the start of the item to its right.
        for (int i = selectedIndex - 1; i >= 0; i--) {
            unselectedPaint.getTextBounds(items.get(i), 0, items.get(i).length(), textBounds);
            startX = itemX[leftIndex] - padding * 2 - textBounds.width();
            itemWidths[i] = textBounds.width() + padding * 2;
            canvas.drawText(items.get(i), startX, getHeight() / 2 + textHeight / 2, unselectedPaint);
            leftIndex = i;
            itemX[i] = startX; // 默认都存为左边起始坐标
        }
        // Right neighbours are placed going outwards. Each one starts 2*padding plus the width of
        // the item before it, measured with the unselected paint, after that item's start.
        for (int i = selectedIndex + 1; i < items.size(); i++) {
            unselectedPaint.getTextBounds(items.get(i - 1), 0, items.get(i - 1).length(), textBounds);
            startX = itemX[rightIndex] + padding * 2 + textBounds.width();
            itemWidths[i] = textBounds.width() + padding * 2;
            canvas.drawText(items.get(i), startX, getHeight() / 2 + textHeight / 2, unselectedPaint);
            rightIndex = i;
            itemX[i] = startX; // 默认都存为左边起始坐标
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.e(StringKeys.decode("AAlNPAIP"), StringKeys.decode("DgRtOhgCAnwjCA8eA3U=") + event.getAction());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录按下位置的坐标
                lastX = event.getX();
                downX = event.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                // 记录当前位置的坐标
                float currentX = event.getX();
                // 计算横向滑动的距离
                scrollX = (int) (currentX - lastX);
                // Dragging right by half a slot selects the previous item and shifts scrollX back
                // by one slot. lastX moves so the leftover drag carries over. With itemWidth 200,
                // lastX 500 and x 620: scrollX = 120, which becomes -80, the index drops by one,
                // and lastX = 700.
                if (currentX > lastX && (currentX - lastX) >= itemWidth / 2) {
                    if (selectedIndex <= 0) {
                        // At either end of the list the drag is refused without a redraw, so the
                        // offset shown stays at its last value.
                        return false;
                    }
                    scrollX = scrollX - itemWidth;
                    selectedIndex--;
                    lastX = currentX - scrollX;
                    setListener(selectedIndex);
                } else if (currentX <= lastX && (lastX - currentX) >= itemWidth / 2) {
                    if (selectedIndex >= items.size() - 1) {
                        return false;
                    }

                    scrollX = scrollX + itemWidth;
                    selectedIndex++;
                    lastX = currentX - scrollX;
                    setListener(selectedIndex);
                }
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                // 计算最终的滑动距离，如果滑动距离小于 10，则视为点击事件
                if (Math.abs(downX - event.getX()) < 10) {
                    for (int i = 0; i < items.size(); i++) {
                        if (event.getX() > itemX[i] && (i == items.size() - 1 || event.getX() < itemX[i + 1])) {
                            selectedIndex = i;
                            setListener(i);
                            break;
                        }
                    }
                }
                // The drag offset is cleared on release, so the selected item snaps back to the
                // centre.
                scrollX = 0;
                invalidate();
                break;
        }
        return super.onTouchEvent(event);
    }

    public HorizontalSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public HorizontalSelectView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
        setWillNotDraw(false);
        // Because the view is clickable, super.onTouchEvent returns true for the press, so the
        // MOVE and UP events of the same gesture are delivered here.
        setClickable(true); // 开启点击事件

        // The attributes must be read first, since initPaint applies the sizes and colours they
        // load.
        initAttrs(attrs);
        initPaint();
    }

    /**
     * The given list is stored as is. The position arrays are sized to it, and the selection goes
     * back to the first item.
     */
    public void setData(List<String> data) {
        items = data;
        itemX = new int[data.size()];
        itemWidths = new int[data.size()];
        selectedIndex = 0;
        invalidate();
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.listener = onItemSelectListener;
    }

    public void setSeeSize(int visableSize) {
        if (visableSize > 0) {
            this.items_size = visableSize;
            invalidate();
        }
    }

    public void setSelectItem(int selectedIndex) {
        // There is no range check here. onDraw skips drawing for an index outside the list.
        this.selectedIndex = selectedIndex;
        invalidate();
    }

    public final void initAttrs(AttributeSet attrs) {
        // The attributes are read by styleable index. Defaults are 5 visible items, text size 14
        // and black for the selected text, and 14 and dark grey for the rest.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HSelectView);
        items_size = a.getInteger(0, 5);
        selectedTextSize = a.getDimension(2, 14);
        selectedColor = a.getColor(1, context.getResources().getColor(android.R.color.black));
        unselectedTextSize = a.getDimension(4, 14);
        unselectedColor = a.getColor(3, context.getResources().getColor(android.R.color.darker_gray));
        a.recycle();

        padding = DisplayUtils.pxToDp(getContext(), 8);
    }

    public final void initPaint() {
        unselectedPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        unselectedPaint.setTextSize(unselectedTextSize);
        unselectedPaint.setColor(unselectedColor);
        unselectedPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));


        selectedPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setColor(selectedColor);
        selectedPaint.setTextSize(selectedTextSize);
        selectedPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

}
