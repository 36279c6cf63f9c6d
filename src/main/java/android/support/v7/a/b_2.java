package android.support.v7.a;

public abstract class b_2 {
   private static boolean a = false;

   /**
    * Always reports false, whatever the static flag holds.
    */
   public static boolean a() {
      return false;
   }
}
