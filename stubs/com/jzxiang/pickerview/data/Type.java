/* Stand-in for TimePickerDialog (not served): which wheels the picker shows. */
package com.jzxiang.pickerview.data;

public enum Type {
    ALL, YEAR_MONTH_DAY, MONTH_DAY_HOUR_MIN, HOURS_MINS
}
