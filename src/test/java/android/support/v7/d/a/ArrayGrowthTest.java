/*
 * Checks both append overloads: the new lengths, the items kept, reuse when there is room, and the
 * type of a grown object array.
 */
package android.support.v7.d.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ArrayGrowthTest {

   @Test
   public void fullArraysGrowToEightThenDoubleKeepingItemsAndType() {
      int[] full = new int[20];
      full[19] = 7;
      // The array of length 20 is full at size 20, and 20 is above 4, so the new length is 20
      // doubled, 40.
      int[] grown = GrowingArrayUtils.append(full, 20, 99);
      assertEquals(40, grown.length);
      assertEquals(7, grown[19]);
      assertEquals(99, grown[20]);
      // Index 21 fits within length 40, so the same array comes back.
      assertSame(grown, GrowingArrayUtils.append(grown, 21, 1));
      // A size of 4 grows to 8, while a size of 5 doubles to 10.
      assertEquals(8, GrowingArrayUtils.append(new int[4], 4, 1).length);
      assertEquals(10, GrowingArrayUtils.append(new int[5], 5, 1).length);

      // The grown array takes the component type int[], so it is still an int[][].
      int[][] specs = GrowingArrayUtils.append(new int[][]{{1}}, 1, new int[]{2});
      assertEquals(int[][].class, specs.getClass());
      assertEquals(8, specs.length);
      assertArrayEquals(new int[]{1}, specs[0]);
   }
}
