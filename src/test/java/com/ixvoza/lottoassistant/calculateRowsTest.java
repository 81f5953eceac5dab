package com.ixvoza.lottoassistant;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class calculateRowsTest {

    /** Read as numbers reads it: the (int) cast of calculate. */
    @Test
    public void rowCountIsExact() {
        assertEquals(0, (int) calculateRows.calculate(5, 4));
        assertEquals(21, (int) calculateRows.calculate(5, 7));
        assertEquals(98280, (int) calculateRows.calculate(5, 28));
    }
}
