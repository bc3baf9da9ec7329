/*
 * Reads every field of R's nested classes by reflection and checks that each id has 0x7f as its
 * top byte, that no id repeats, and that each nested class uses exactly one prefix that no other
 * class shares.
 */
package com.rensavel.totallyplannedlanding;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdIsUniqueAndInItsGroupsType() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        long sum = 0;
        for (Class<?> group : R.class.getDeclaredClasses()) {
            Set<Integer> groupTypes = new HashSet<>();
            for (Field f : group.getFields()) {
                // The fields are static, so they are read with a null receiver.
                int id = f.getInt(null);
                sum += id;
                assertEquals(f.getName(), 0x7f, id >>> 24);
                assertTrue("shared id " + f.getName(), ids.add(id));
                // Shifting by 16 keeps the top two bytes, so 0x7f0b001c gives 0x7f0b.
                groupTypes.add(id >>> 16);
            }
            assertEquals(group.getSimpleName(), 1, groupTypes.size());
            assertTrue("shared type " + group.getSimpleName(), types.addAll(groupTypes));
        }
        // These counts and the sum pin down the whole set of ids, so adding, removing or
        // renumbering any field makes the test fail.
        assertEquals(7, types.size());
        assertEquals(17, ids.size());
        assertEquals(0x86fca022aL, sum);
        assertEquals(0x7f0b001c, R.layout.activity_main);
        assertEquals(0x7f0d001c, R.string.app_name);
    }
}
