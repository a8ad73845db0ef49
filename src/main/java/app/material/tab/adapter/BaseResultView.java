package app.material.tab.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/** The result view of a material function: its type, the views it has looked up, the handler of its delayed steps. */
public class BaseResultView extends ConstraintResultView {
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public final String functionType;
    public final Map<Integer, View> views = new LinkedHashMap<>();

    public BaseResultView(Context context, String functionType) {
        super(context, null, 0);
        this.functionType = functionType;
    }

    public final Handler getMHandler() {
        return mHandler;
    }

    public String getFunctionType() {
        return functionType;
    }

    public View findCachedView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return view;
    }
}
