/*
 * Integer constants, all zero; DEFAULT is assigned in a static initializer.
 */
package app.base;

public final class Defaults {
    public static final int DEFAULT;
    public static final int mode = 0;
    public static final int debugLevel = 0;

    static {
        DEFAULT = 0;
    }
}
