package com.kwad.sdk.core.download.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.core.ICompletedRemoteView;
import com.kwad.sdk.api.core.RemoteViewBuilder;
import com.kwad.sdk.core.log.Logger2;

public final class CompletedViewWrapper {
    public ICompletedRemoteView view;

    public CompletedViewWrapper(ICompletedRemoteView view) {
        this.view = view;
    }

    @Nullable
    public static CompletedViewWrapper create(Context context) {
        try {
            return new CompletedViewWrapper(RemoteViewBuilder.createCompletedView(context));
        } catch (Throwable e) {
            Logger2.printStackTraceOnly(e);
        }
        return null;
    }

    public final void setStatus(String status) {
        ICompletedRemoteView view = this.view;
        if (view != null) {
            view.setStatus(status);
        }
    }

    public final void setSize(String size) {
        ICompletedRemoteView view = this.view;
        if (view != null) {
            view.setSize(size);
        }
    }

    public final void setIcon(Bitmap icon) {
        ICompletedRemoteView view = this.view;
        if (view != null) {
            view.setIcon(icon);
        }
    }

    public final void setInstallText(String text) {
        ICompletedRemoteView view = this.view;
        if (view != null) {
            view.setInstallText(text);
        }
    }

    public final void setName(String appName) {
        ICompletedRemoteView view = this.view;
        if (view != null) {
            view.setName(appName);
        }
    }

    public final RemoteViews build() {
        ICompletedRemoteView view = this.view;
        if (view != null) {
            return view.build();
        }
        return null;
    }
}
