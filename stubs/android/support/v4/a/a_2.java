package android.support.v4.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;

// Stands in for the support library's context helper: only the color state list loader.
public final class a_2 {
   public static ColorStateList b(Context context, int resId) {
      if(Build.VERSION.SDK_INT >= 23) {
         return context.getColorStateList(resId);
      }

      return context.getResources().getColorStateList(resId);
   }
}
