package app.material.tab.adapter;

import android.content.Context;

import app.material.tab.ads.StringDecoder2;

import runtime.jvm.internal.FlatBufferHelper;

public final class ResultViewFactory {
   public static final ConstraintResultView create(Context context, String functionType) {
      Object result;
      if (FlatBufferHelper.matches(functionType, StringDecoder2.create(""))) {
         result = new GlideResultView(context, functionType);
      } else {
         result = new BaseResultView(context, functionType);
      }

      return (ConstraintResultView)result;
   }

}
