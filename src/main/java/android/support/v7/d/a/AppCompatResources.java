/*
 * Loads color state lists and drawables for a context. Below API 23 a color state list is first
 * looked up in a per-context cache, then inflated from XML by a_2, and handed to ContextCompat
 * only if inflation gives nothing; API 23 and up go straight to the framework. A cached entry
 * keeps a copy of the configuration it was built under and is dropped once the context's
 * configuration no longer equals it. The cache map and its per-context arrays are read and written
 * only while holding the lock object c.
 */
package android.support.v7.d.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatDrawableManager;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;
import android.content.res.Configuration;

public final class AppCompatResources {
   /**
    * One reusable TypedValue per thread, so c() does not allocate on each call.
    */
   private static final ThreadLocal<TypedValue> a = new ThreadLocal<>();
   /**
    * Weak keys let a context's cache go once nothing else refers to the context; each value maps a
    * resource id to its cached entry.
    */
   private static final WeakHashMap<Context, SparseArray<a_2>> b = new WeakHashMap<>(0);
   private static final Object c = new Object();

   public static ColorStateList getColorStateList(Context context, int resId) {
      ColorStateList list;
      if(Build.VERSION.SDK_INT >= 23) {
         list = context.getColorStateList(resId);
      } else {
         list = d(context, resId);
         if(list == null) {
            list = c(context, resId);
            if(list != null) {
               synchronized(c) {
                  SparseArray<a_2> entries = b.get(context);
                  if(entries == null) {
                     entries = new SparseArray<>();
                     b.put(context, entries);
                  }

                  // The configuration is copied so later changes to the live configuration cannot
                  // make a stale entry look current.
                  entries.append(resId, new a_2(list, new Configuration(context.getResources().getConfiguration())));
               }
            } else {
               // Reached for plain colors and for failed inflations, both of which c() reports as
               // null.
               list = ContextCompat.getColorStateList(context, resId);
            }
         }
      }

      return list;
   }

   public static Drawable getDrawable(Context context, int resId) {
      return AppCompatDrawableManager.get().getDrawable(context, resId);
   }

   private static ColorStateList c(Context context, int resId) {
      Resources resources = context.getResources();
      TypedValue value = a.get();
      if(value == null) {
         value = new TypedValue();
         a.set(value);
      }

      // The final true resolves references, so the type checked below is that of the value the id
      // finally points to.
      resources.getValue(resId, value, true);
      ColorStateList list;
      // Plain color values are left to the framework.
      if(value.type >= 28 && value.type <= 31) {
         list = null;
      } else {
         Resources xmlResources = context.getResources();
         XmlResourceParser parser = xmlResources.getXml(resId);

         try {
            list = a_2.a(xmlResources, parser, context.getTheme());
         } catch (Exception e) {
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            list = null;
         }
      }

      return list;
   }

   private static ColorStateList d(Context context, int resId) {
      synchronized(c) {
         SparseArray<a_2> entries = b.get(context);
         if(entries != null && entries.size() > 0) {
            a_2 entry = entries.get(resId);
            if(entry != null) {
               // A mismatch, such as after a rotation or locale change, evicts the entry so the
               // caller inflates a fresh one.
               if(entry.b.equals(context.getResources().getConfiguration())) {
                  return entry.a;
               }

               entries.remove(resId);
            }
         }

         return null;
      }
   }
}
