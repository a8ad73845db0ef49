package app.material.tab.adapter;

import android.content.Context;

import app.ads.util.StringKeys;

import kotlin.jvm.internal.Intrinsics;

public final class ResultViewFactory {
   public static final ConstraintResultView create(Context context, String functionType) {
      Object result;
      if (Intrinsics.areEqual(functionType, StringKeys.create(""))) {
         result = new GlideResultView(context, functionType);
      } else {
         result = new BaseResultView(context, functionType);
      }

      return (ConstraintResultView)result;
   }

}
