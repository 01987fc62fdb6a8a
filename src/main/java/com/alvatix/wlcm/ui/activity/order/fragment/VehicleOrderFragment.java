/*
 * A fragment subclass with no members, so it keeps every default behavior.
 */
package com.alvatix.wlcm.ui.activity.order.fragment;

import android.support.v4.app.Fragment;

public class VehicleOrderFragment extends Fragment {
}
