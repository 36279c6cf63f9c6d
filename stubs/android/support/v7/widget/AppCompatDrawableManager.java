package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

// Stands in for the support library's drawable loader, whose own class needs the appcompat resources
// this project does not build: one shared instance that loads by id.
public final class AppCompatDrawableManager {
   private static AppCompatDrawableManager instance;

   public static AppCompatDrawableManager get() {
      if(instance == null) {
         instance = new AppCompatDrawableManager();
      }

      return instance;
   }

   public Drawable getDrawable(Context context, int resId) {
      return context.getDrawable(resId);
   }
}
