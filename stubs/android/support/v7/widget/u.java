package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

// Stands in for the support library's drawable loader: one shared instance that loads by id.
public final class u {
   private static u a;

   public static u a() {
      if(a == null) {
         a = new u();
      }

      return a;
   }

   public Drawable a(Context context, int resId) {
      return context.getDrawable(resId);
   }
}
