package com.seldelix.new_movies_156;

/**
 * Ids of the bindable names used in the app's layouts.
 */
public class BR {
    public static final int OnClickListener = 1;

    /**
     * Zero stands for every bindable field at once; the field-change handlers test for it.
     */
    public static final int _all = 0;

    public static final int onClickListener = 2;

    public static final int titleRight = 3;

    public static final int titleStr = 4;
}
