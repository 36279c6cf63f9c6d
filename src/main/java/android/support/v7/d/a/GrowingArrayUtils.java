/*
 * Appends to arrays that may have spare capacity, reallocating only when full; callers must keep
 * the returned array, since it may be a new one.
 */
package android.support.v7.d.a;

import java.lang.reflect.Array;

final class GrowingArrayUtils {

   private GrowingArrayUtils() {
   }

   public static <T> T[] append(T[] array, int currentSize, T element) {
      assert currentSize <= array.length;

      Object[] result;
      if(currentSize + 1 > array.length) {
         // Array.newInstance keeps the runtime component type, so a String[] grows into a
         // String[].
         result = (Object[])Array.newInstance(array.getClass().getComponentType(), a(currentSize));
         System.arraycopy(array, 0, result, 0, currentSize);
      } else {
         result = array;
      }

      result[currentSize] = element;
      return (T[])result;
   }

   public static int[] append(int[] array, int currentSize, int element) {
      assert currentSize <= array.length;

      if(currentSize + 1 > array.length) {
         int[] grown = new int[a(currentSize)];
         System.arraycopy(array, 0, grown, 0, currentSize);
         array = grown;
      }

      array[currentSize] = element;
      return array;
   }

   /**
    * Growth rule: sizes up to 4 jump to 8 and larger ones double, e.g. 20 becomes 40.
    */
   private static int a(int currentSize) {
      int newSize;
      if(currentSize <= 4) {
         newSize = 8;
      } else {
         newSize = currentSize << 1;
      }

      return newSize;
   }
}
