/*
 * Holds an Android permission-group name constant, nested in one class per group.
 */
package com.obdevex.buer;

public final class PermissionGroups {


    //位置信息
    public static final class LocationGroup{

        public static final String LOCATION = "android.permission-group.LOCATION";

    }

}
