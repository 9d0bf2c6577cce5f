/*
 * Uses reflection to check that every static int constant in Dimens, StyleIds and ConfigIds equals
 * the R field with the same name. The expected counts prove that no constant was skipped.
 */
package com.belvebex.zbmy.main;

import static org.junit.Assert.assertEquals;

import com.belvebex.zbmy.pingwu.R;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fixed ids in Dimens, StyleIds and ConfigIds must be what the resource build gives R. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    private static int check(Class<?> constants, Class<?> rType) throws Exception {
        int n = 0;
        for (Field f : constants.getDeclaredFields()) {
            // Only static int fields are compared. A constant with no R field of the same name
            // makes getField throw NoSuchFieldException, which fails the test.
            if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
            assertEquals(constants.getSimpleName() + "." + f.getName(),
                    f.getInt(null), rType.getField(f.getName()).getInt(null));
            n++;
        }
        return n;
    }

    @Test
    public void everyFixedIdEqualsR() throws Exception {
        // The counts are 612 dimens, 71 styles and one xml id; if a constant is dropped or a new
        // one added without updating this number, the test fails.
        assertEquals(612, check(Dimens.class, R.dimen.class));
        assertEquals(71, check(StyleIds.class, R.style.class));
        assertEquals(1, check(ConfigIds.class, R.xml.class));
        // and the app's resources behind those ids are the ones the running app sees
        assertEquals(0.5f, RuntimeEnvironment.getApplication().getResources().getDimension(Dimens.dp0_5), 0f);
    }
}
