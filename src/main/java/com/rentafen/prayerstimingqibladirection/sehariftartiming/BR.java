/*
 * Holds a single int constant, _all, with the value zero.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

public class BR {
    public static final int _all = 0;
}
