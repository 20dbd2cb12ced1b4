/*
 * Declares one public static int constant, _all, set to zero.
 */
package ir.velvodor.autoban;

public class BR {
    public static final int _all = 0;
}
