package com.kwad.components.ad.reward.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.util.StringKeys;

public final class ContentDescProbe {

   /**
    * 查找 contentDescription 匹配的 TextView，返回其屏幕 Y 坐标，找不到时返回 -1
    */
   public static int locateTextY(Activity activity) {
      if (activity != null && !activity.isFinishing()) {
         View findViewById = activity.getWindow().getDecorView().findViewById(android.R.id.content);
         if (findViewById instanceof ViewGroup) {
            TextView markedTextView = findMarkedTextView((ViewGroup) findViewById);
            if (markedTextView != null) {
               return getScreenY(markedTextView);
            }
         }
      }
      return -1;
   }

   @SuppressLint("InternalInsetResource")
   public static int getScreenY(TextView textView) {
      if (textView == null) {
         return -1;
      }
      int[] iArr = new int[2];
      textView.getLocationOnScreen(iArr);
      return iArr[1];
   }

   public static TextView findMarkedTextView(ViewGroup viewGroup) {
      if (viewGroup == null) {
         return null;
      }
      int childCount = viewGroup.getChildCount();
      for (int i = 0; i < childCount; i++) {
         View childAt = viewGroup.getChildAt(i);
         if (childAt instanceof ViewGroup) {
            TextView markedTextView = findMarkedTextView((ViewGroup) childAt);
            if (markedTextView != null) {
               return markedTextView;
            }
         } else if ((childAt instanceof TextView) && hasMarkerDesc((TextView) childAt)) {
            return (TextView) childAt;
         }
      }
      return null;
   }

   public static boolean hasMarkerDesc(TextView textView) {
      if (textView != null) {
         CharSequence contentDescription = textView.getContentDescription();
         if (StringKeys.decode("").equals(contentDescription)) {
            return true;
         }
      }
      return false;
   }
}
