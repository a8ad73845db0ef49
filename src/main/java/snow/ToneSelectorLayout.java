package snow;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import ui.view.tabs.SegmentTabBar;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;

import app.filter.transform.CurveSpline;
import app.filter.transform.Point2;
import app.ads.util.StringKeys;
import app.core.common.util.filter.tone.curve.CurvePointsListener;
import app.photo.tablayout.listener.OnTabSelectListener;
import app.ui.menu2.ItemClickListener;

public class ToneSelectorLayout extends LinearLayout implements CurvePointsListener {

    public CurveView neutralToneView,redToneView,greenToneView,blueToneView;

    public SegmentTabBar  tabLayout;
    public int selectedIndex = 0;
    public int previousIndex = 0;

    public final void setSelectedIndex(int selectedIndex){
        if (this.selectedIndex!=selectedIndex){
            this.selectedIndex = selectedIndex;
            refreshVisibility();
            previousIndex = this.selectedIndex;
        }
    }
    public ToneSelectorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context,attrs);
    }


    // 监听器
    public ItemClickListener touchPointListener;
    public void setITouchPointChangeListener(ItemClickListener listener){
        touchPointListener = listener;
    }


    // region
    public final void initViews(Context context, @Nullable AttributeSet attrs){
        ToneSelectorLayout.inflate(context, R.layout.th,this);
        neutralToneView = findViewById(R.id.asu);
        redToneView = findViewById(R.id.ast);
        greenToneView = findViewById(R.id.ass);
        blueToneView = findViewById(R.id.asr);
        tabLayout = findViewById(R.id.aqj);

        neutralToneView.setTouchToneListener(this);
        redToneView.setTouchToneListener(this);
        greenToneView.setTouchToneListener(this);
        blueToneView.setTouchToneListener(this);

        redToneView.setCurveColor(Color.RED);
        greenToneView.setCurveColor(Color.GREEN);
        blueToneView.setCurveColor(Color.BLUE);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setSelectedIndex(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        String[] titles=new String[]{StringKeys.decode("My17"),StringKeys.decode("Mw=="),StringKeys.decode("Jg=="),StringKeys.decode("Iw==")};
        tabLayout.setTabData(titles);
    }
    public final void refreshVisibility(){
        updateVisibility(getToneView(selectedIndex),VISIBLE);
        updateVisibility(getToneView(previousIndex),GONE);
    }
    // endregion
    public void reset(){
        setSelectedIndex(0);
        tabLayout.setCurrentTab(0);
        neutralToneView.reset();
        redToneView.reset();
        greenToneView.reset();
        blueToneView.reset();
    }
    //region TouchToneListener
    @Override
    public void onPointsMoved(Point2[] points) {
        ArrayList<Point2> shape = CurveSpline.interpolate(points);
        //将控制点信息传递给CurveView，让其绘制相应的曲线
        getToneView(selectedIndex).setCurvePointList(shape);
        if(touchPointListener != null){
            touchPointListener.onItemClick(selectedIndex,points);
        }
    }

    @Override
    public void onPointsReleased(Point2[] points) {
        ArrayList<Point2> shape = CurveSpline.interpolate(points);
        getToneView(selectedIndex).setCurvePointList(shape);
        if(touchPointListener != null){
            touchPointListener.onItemClick(selectedIndex,points);
        }
    }
    //endregion

    //region PrivateTools
    public final void updateVisibility(View view,int state){
        if (view.getVisibility()!=state){
            view.setVisibility(state);
        }
    }

    public final CurveView getToneView(int index){
        switch (index){
            case 0:return neutralToneView;
            case 1:return redToneView;
            case 2:return greenToneView;
            case 3:return blueToneView;
            default:return neutralToneView;
        }
    }

    //endregion

}
