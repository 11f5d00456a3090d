/*
 * Uses reflection to check the generated resource id constants. Each nested type other than
 * styleable must use 0x7f as its top byte. Each type must also have its own type byte, and no id
 * may repeat. Styleable index constants must select, from the array named by their prefix, the
 * attribute id named by their suffix.
 */
package com.zennerix.so.pflife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndTypeBytesAndAreUnique() throws Exception {
        Map<Integer, String> names = new HashMap<>();
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable holds int arrays and small indexes, which do not follow the id layout, so
            // the second test covers it instead.
            if (type == R.styleable.class) {
                continue;
            }
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte == null) {
                    // For example, 0x7f0b0012 shifted right by 16 gives 0x7f0b, and the mask
                    // leaves 0x0b. The first field fixes this byte for the whole type.
                    typeByte = (id >> 16) & 0xff;
                    assertTrue(name + " shares its type byte", typeBytes.add(typeByte));
                }
                assertEquals(name, typeByte.intValue(), (id >> 16) & 0xff);
                String other = names.put(id, name);
                assertNull(name + " has the id of " + other, other);
            }
            // A type with no fields never sets typeByte, so an empty type fails here.
            assertNotNull(type.getSimpleName() + " is empty", typeByte);
        }
    }

    @Test
    public void styleableIndexesPickTheirAttributes() throws Exception {
        assertEquals(R.attr.title, R.styleable.ActionBar[R.styleable.ActionBar_title]);
        assertEquals(R.attr.column, R.styleable.board_column[R.styleable.board_column_column]);
        for (Field index : R.styleable.class.getFields()) {
            if (index.getType() != int.class) {
                continue;
            }
            boolean found = false;
            for (Field array : R.styleable.class.getFields()) {
                String prefix = array.getName() + "_";
                if (array.getType() == int[].class && index.getName().startsWith(prefix)) {
                    // ActionBar_title minus the prefix ActionBar_ leaves title, which is looked up
                    // in R.attr. A missing attribute makes getField throw and fails the test.
                    int attr = R.attr.class.getField(index.getName().substring(prefix.length())).getInt(null);
                    assertEquals(index.getName(), attr, ((int[]) array.get(null))[index.getInt(null)]);
                    found = true;
                }
            }
            assertTrue(index.getName() + " has no array", found);
        }
    }
}
