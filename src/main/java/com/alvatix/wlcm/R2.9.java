package com.alvatix.wlcm;

import android.support.annotation.AnimRes;
import android.support.annotation.AttrRes;

// Resource id constants for theme attributes and animations.
public final class R2 {

	/**
	 * Attribute ids do not follow name order: windowNoTitle holds the lowest entry 0x66 and
	 * windowFixedHeightMajor holds 0x6c. Look them up by name and never by offset from a
	 * neighbour.
	 */
	public static final class attr {
		@AttrRes
		public static final int windowActionBarOverlay=0x7f010067;
		@AttrRes
		public static final int windowActionModeOverlay=0x7f010068;
		@AttrRes
		public static final int windowFixedHeightMajor=0x7f01006c;
		@AttrRes
		public static final int windowFixedHeightMinor=0x7f01006a;
		@AttrRes
		public static final int windowFixedWidthMajor=0x7f010069;
		@AttrRes
		public static final int windowFixedWidthMinor=0x7f01006b;
		@AttrRes
		public static final int windowMinWidthMajor=0x7f01006d;
		@AttrRes
		public static final int windowMinWidthMinor=0x7f01006e;
		@AttrRes
		public static final int windowNoTitle=0x7f010066;
	}
	/**
	 * Each id packs package, type and entry, so 0x7f05000a is package 0x7f, type 0x05, entry
	 * 0x000a. Entries here run without gaps from 0x0000 to 0x0035. The values must match the
	 * resource table packaged with the app. Since they are static final ints, callers copy them in
	 * at compile time, so changing one means rebuilding every class that uses it.
	 */
	public static final class anim {
		@AnimRes
		public static final int abc_fade_in=0x7f050000;
		@AnimRes
		public static final int abc_fade_out=0x7f050001;
		@AnimRes
		public static final int abc_grow_fade_in_from_bottom=0x7f050002;
		@AnimRes
		public static final int abc_popup_enter=0x7f050003;
		@AnimRes
		public static final int abc_popup_exit=0x7f050004;
		@AnimRes
		public static final int abc_shrink_fade_out_from_bottom=0x7f050005;
		@AnimRes
		public static final int abc_slide_in_bottom=0x7f050006;
		@AnimRes
		public static final int abc_slide_in_top=0x7f050007;
		@AnimRes
		public static final int abc_slide_out_bottom=0x7f050008;
		@AnimRes
		public static final int abc_slide_out_top=0x7f050009;
		@AnimRes
		public static final int alpha_enter=0x7f05000a;
		@AnimRes
		public static final int alpha_exit=0x7f05000b;
		@AnimRes
		public static final int decelerate_cubic=0x7f05000c;
		@AnimRes
		public static final int fade_in=0x7f05000d;
		@AnimRes
		public static final int fade_out=0x7f05000e;
		@AnimRes
		public static final int fragment_slide_left_enter=0x7f05000f;
		@AnimRes
		public static final int fragment_slide_left_exit=0x7f050010;
		@AnimRes
		public static final int fragment_slide_right_enter=0x7f050011;
		@AnimRes
		public static final int fragment_slide_right_exit=0x7f050012;
		@AnimRes
		public static final int head_in=0x7f050013;
		@AnimRes
		public static final int head_out=0x7f050014;
		@AnimRes
		public static final int hold=0x7f050015;
		@AnimRes
		public static final int menuhide=0x7f050016;
		@AnimRes
		public static final int menushow=0x7f050017;
		@AnimRes
		public static final int popup_enter=0x7f050018;
		@AnimRes
		public static final int popup_exit=0x7f050019;
		@AnimRes
		public static final int popw_close=0x7f05001a;
		@AnimRes
		public static final int popw_show=0x7f05001b;
		@AnimRes
		public static final int push_bottom_in=0x7f05001c;
		@AnimRes
		public static final int push_bottom_out=0x7f05001d;
		@AnimRes
		public static final int push_left_loading=0x7f05001e;
		@AnimRes
		public static final int push_top_in=0x7f05001f;
		@AnimRes
		public static final int push_top_in2=0x7f050020;
		@AnimRes
		public static final int push_top_out=0x7f050021;
		@AnimRes
		public static final int push_top_out2=0x7f050022;
		@AnimRes
		public static final int recycler_view_loading=0x7f050023;
		@AnimRes
		public static final int slide_in_bottom=0x7f050024;
		@AnimRes
		public static final int slide_in_from_left=0x7f050025;
		@AnimRes
		public static final int slide_in_from_right=0x7f050026;
		@AnimRes
		public static final int slide_in_right=0x7f050027;
		@AnimRes
		public static final int slide_left_enter=0x7f050028;
		@AnimRes
		public static final int slide_left_exit=0x7f050029;
		@AnimRes
		public static final int slide_left_in=0x7f05002a;
		@AnimRes
		public static final int slide_left_out=0x7f05002b;
		@AnimRes
		public static final int slide_out_bottom=0x7f05002c;
		@AnimRes
		public static final int slide_out_right=0x7f05002d;
		@AnimRes
		public static final int slide_out_to_left=0x7f05002e;
		@AnimRes
		public static final int slide_out_to_right=0x7f05002f;
		@AnimRes
		public static final int slide_right_enter=0x7f050030;
		@AnimRes
		public static final int slide_right_exit=0x7f050031;
		@AnimRes
		public static final int slide_right_in=0x7f050032;
		@AnimRes
		public static final int slide_right_out=0x7f050033;
		@AnimRes
		public static final int trans_to_more_sv=0x7f050034;
		@AnimRes
		public static final int trans_to_one_sv=0x7f050035;
	}
}
