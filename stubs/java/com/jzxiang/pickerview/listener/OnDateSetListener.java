package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

/**
 * Replacement for TimePickerDialog's listener (own code). Called when the user confirms;
 * millseconds is the picked day at the time of day of the starting value. The dialog stays open
 * until the listener dismisses it.
 */
public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
