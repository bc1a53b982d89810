/*
 * Declares the data binding property ID _all, whose value is 0.
 */
package com.belrovo.afpro;

public class BR {
    public static final int _all = 0;
}
