/*
 * Asserts that the compat vector-from-resources query answers false.
 */
package android.support.v7.a;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class FlagTest {

   @Test
   public void flagIsAlwaysFalse() {
      assertFalse(AppCompatDelegate.isCompatVectorFromResourcesEnabled());
   }
}
