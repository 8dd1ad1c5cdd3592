/*
 * Declares two int flag constants, primary (1) and secondary (2).
 */
package com.obdevex.buer.view.activity.base;

public class BaseConstants {

    public static final int FLAG_PRIMARY = 1;
    public static final int FLAG_SECONDARY = 2;

}
