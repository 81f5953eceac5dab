package com.ixvoza.lottoassistant;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class calculateRowsTest {

    /** Read as numbers reads it: the (long) cast of calculate. */
    @Test
    public void rowCountIsExact() {
        // Rows are C(numbers, mode): C(4, 5) = 0, C(7, 5) = 21, C(28, 5) = 98280.
        assertEquals(0, (long) calculateRows.calculate(5, 4));
        assertEquals(21, (long) calculateRows.calculate(5, 7));
        assertEquals(98280, (long) calculateRows.calculate(5, 28));
    }
}
