package com.jzxiang.pickerview.data;

/**
 * Replacement for TimePickerDialog's Type (own code): which fields the picker lets the user set.
 */
public enum Type {
    /** Year, month and day. */
    YEAR_MONTH_DAY
}
