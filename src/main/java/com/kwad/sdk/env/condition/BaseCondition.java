package com.kwad.sdk.env.condition;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

public abstract class BaseCondition implements Condition {
    public List<Condition> children;
    public boolean enabled;

    public BaseCondition(boolean enabled) {
        this.enabled = enabled;
    }

    public BaseCondition() {
        this.enabled = true;
    }

    private List<Condition> getChildren() {
        return this.children;
    }

    @Override
    public final boolean match(Context context) {
        if (!this.enabled) {
            return false;
        } else {
            List childList = this.getChildren();
            if (childList != null && childList.size() > 0) {
                Iterator iterator = childList.iterator();

                Condition child;
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }

                    child = (Condition)iterator.next();
                } while(!child.match(context));

                return true;
            } else {
                try {
                    return this.matchSelf(context);
                } catch (Throwable throwable) {
                    return false;
                }
            }
        }
    }

    public boolean matchSelf(Context context) {
        return false;
    }
}
