/*
 * Reports vector support from resources as turned off, always returning false.
 */
package android.support.v7.a;

public abstract class AppCompatDelegate {
   private static boolean a = false;

   public static boolean isCompatVectorFromResourcesEnabled() {
      return false;
   }
}
