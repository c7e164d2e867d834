/*
 * Four fixed public int arrays of attribute ids, grouped under the names main, card, list and
 * extra. The class holds only data and no logic; mainAttrs has thirteen values, cardAttrs eight,
 * listAttrs five and extraAttrs one.
 */
package app.base;

public final class AttrIds {
    public static final int[] mainAttrs = {
            2130968979
            , 2130969104
            , 2130969105
            , 2130969263
            , 2130969264
            , 2130969265
            , 2130969344
            , 2130969345
            , 2130969445
            , 2130969456
            , 2130969457
            , 2130969458
            , 2130969459
    };

    public static final int[] cardAttrs = {
            2130969491
            , 2130969492
            , 2130969494
            , 2130969495
            , 2130969496
            , 2130969497
            , 2130969498
            , 2130969499
    };

    public static final int[] listAttrs = {
            2130968987
            , 2130969022
            , 2130969110
            , 2130969154
            , 2130969490
    };

    public static final int[] extraAttrs = {
            2130969152
    };
}
