package com.alvatix.wlcm;

import android.support.annotation.StyleRes;
import android.support.annotation.StyleableRes;

/**
 * Resource ID constants: styleable attribute indices and style resource IDs.
 */
public final class R2 {

    /**
     * Every value in this class is a position inside the attribute array of the group named at the
     * front of the constant, not a resource ID. It only has meaning as an index into a TypedArray
     * obtained with that same group's array. The same number in two groups refers to two unrelated
     * attributes, so these values cannot be compared or reused across groups.
     */
    public static final class styleable {

        @StyleableRes
        public static final int TagFlowLayout_auto_select_effect = 0;
        /**
         * This is declared after auto_select_effect but holds 2, while max_select holds 1. The
         * order of lines in this file says nothing about the order of the array.
         */
        @StyleableRes
        public static final int TagFlowLayout_gravity = 2;
        @StyleableRes
        public static final int TagFlowLayout_max_select = 1;
        /**
         * The EaseConversationList values shown are 1, 2, 4 and 5. Each must equal its attribute's
         * position in the group's array; an index that is off by one reads whatever attribute is
         * stored in the neighbouring slot.
         */
        @StyleableRes
        public static final int EaseConversationList_cvsListSecondaryTextColor = 1;
        @StyleableRes
        public static final int EaseConversationList_cvsListSecondaryTextSize = 4;
        @StyleableRes
        public static final int EaseConversationList_cvsListTimeTextColor = 2;
        @StyleableRes
        public static final int EaseConversationList_cvsListTimeTextSize = 5;
        @StyleableRes
        public static final int EaseEmojiconMenu_bigEmojiconRows = 0;
        @StyleableRes
        public static final int EaseEmojiconMenu_emojiconColumns = 1;
        @StyleableRes
        public static final int EaseSwitchButton_switchCloseImage = 1;
        @StyleableRes
        public static final int EaseSwitchButton_switchOpenImage = 0;
        @StyleableRes
        public static final int EaseSwitchButton_switchStatus = 2;
        @StyleableRes
        public static final int EaseTitleBar_titleBarBackground = 3;
        @StyleableRes
        public static final int EaseTitleBar_titleBarLeftImage = 1;
        @StyleableRes
        public static final int EaseTitleBar_titleBarRightImage = 2;
        @StyleableRes
        public static final int EaseTitleBar_titleBarTitle = 0;
        @StyleableRes
        public static final int IndexBar_indexBarPressBackground = 1;
        @StyleableRes
        public static final int IndexBar_indexBarTextSize = 0;
        /**
         * LinearLayoutCompat_Layout is its own group, separate from LinearLayoutCompat.
         * LinearLayoutCompat_Layout_android_layout_gravity and LinearLayoutCompat_android_gravity
         * both equal 0, yet they index two different arrays and name two different attributes.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 2;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 3;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 1;
        /**
         * baselineAligned and baselineAlignedChildIndex are at 2 and 3 within LinearLayoutCompat.
         * They are distinct from LinearLayoutCompat_Layout_android_layout_height and _weight,
         * which also hold 2 and 3 but belong to the other group.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 2;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 3;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 0;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 1;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 4;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 5;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 8;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 6;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 7;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 1;
        @StyleableRes
        public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons = 0;
        /**
         * The android_tint entry sits at 0, ahead of the mpb_ entries. Platform and library
         * attributes share one array within a group, so an android_ part in a name does not mean a
         * separate lookup.
         */
        @StyleableRes
        public static final int MaterialProgressBar_android_tint = 0;
        @StyleableRes
        public static final int MaterialProgressBar_mpb_progressStyle = 1;
        @StyleableRes
        public static final int MaterialProgressBar_mpb_setBothDrawables = 2;
        @StyleableRes
        public static final int MaterialProgressBar_mpb_showTrack = 4;
        @StyleableRes
        public static final int MaterialProgressBar_mpb_tintMode = 5;
        @StyleableRes
        public static final int MaterialProgressBar_mpb_useIntrinsicPadding = 3;
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 5;
        @StyleableRes
        public static final int MenuGroup_android_enabled = 0;
        @StyleableRes
        public static final int MenuGroup_android_id = 1;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 3;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 4;
        @StyleableRes
        public static final int MenuGroup_android_visible = 2;
        @StyleableRes
        public static final int MenuItem_actionLayout = 14;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 16;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 15;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 9;
        @StyleableRes
        public static final int MenuItem_android_checkable = 11;
        @StyleableRes
        public static final int MenuItem_android_checked = 3;
        @StyleableRes
        public static final int MenuItem_android_enabled = 1;
        @StyleableRes
        public static final int MenuItem_android_icon = 0;
        @StyleableRes
        public static final int MenuItem_android_id = 2;
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 5;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 10;
        @StyleableRes
        public static final int MenuItem_android_onClick = 12;
        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 6;
        @StyleableRes
        public static final int MenuItem_android_title = 7;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 8;
        @StyleableRes
        public static final int MenuItem_android_visible = 4;
        @StyleableRes
        public static final int MenuItem_showAsAction = 13;
        @StyleableRes
        public static final int MenuView_android_headerBackground = 4;
        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 2;
        @StyleableRes
        public static final int MenuView_android_itemBackground = 5;
        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 6;
        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 1;
        @StyleableRes
        public static final int MenuView_android_verticalDivider = 3;
        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 0;
        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 7;
        @StyleableRes
        public static final int MenuView_subMenuArrow = 8;
        @StyleableRes
        public static final int MsgView_mv_backgroundColor = 0;
        @StyleableRes
        public static final int MsgView_mv_cornerRadius = 1;
        @StyleableRes
        public static final int MsgView_mv_isRadiusHalfHeight = 4;
        @StyleableRes
        public static final int MsgView_mv_isWidthHeightEqual = 5;
        @StyleableRes
        public static final int MsgView_mv_strokeColor = 3;
        @StyleableRes
        public static final int MsgView_mv_strokeWidth = 2;
        /**
         * Numbers such as ngv_maxSize = 3, star_max = 3 and rippleCount = 1 are array positions
         * only. They are not default values or limits for those attributes.
         */
        @StyleableRes
        public static final int NineGridView_ngv_gridSpacing = 2;
        @StyleableRes
        public static final int NineGridView_ngv_maxSize = 3;
        @StyleableRes
        public static final int NineGridView_ngv_mode = 4;
        @StyleableRes
        public static final int NineGridView_ngv_singleImageRatio = 1;
        @StyleableRes
        public static final int NineGridView_ngv_singleImageSize = 0;
        @StyleableRes
        public static final int PageBottomTabLayout_tabPaddingBottom = 1;
        @StyleableRes
        public static final int PageBottomTabLayout_tabPaddingTop = 0;
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 0;
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 1;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 0;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 2;
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 0;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 1;
        @StyleableRes
        public static final int RecyclerView_android_orientation = 0;
        @StyleableRes
        public static final int RecyclerView_layoutManager = 1;
        @StyleableRes
        public static final int RecyclerView_reverseLayout = 3;
        @StyleableRes
        public static final int RecyclerView_spanCount = 2;
        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 4;
        @StyleableRes
        public static final int SearchView_android_focusable = 0;
        @StyleableRes
        public static final int SearchView_android_imeOptions = 3;
        @StyleableRes
        public static final int SearchView_android_inputType = 2;
        @StyleableRes
        public static final int SearchView_android_maxWidth = 1;
        @StyleableRes
        public static final int SearchView_closeIcon = 8;
        @StyleableRes
        public static final int SearchView_commitIcon = 13;
        @StyleableRes
        public static final int SearchView_defaultQueryHint = 7;
        @StyleableRes
        public static final int SearchView_goIcon = 9;
        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 5;
        @StyleableRes
        public static final int SearchView_layout = 4;
        @StyleableRes
        public static final int SearchView_queryBackground = 15;
        @StyleableRes
        public static final int SearchView_queryHint = 6;
        @StyleableRes
        public static final int SearchView_searchHintIcon = 11;
        @StyleableRes
        public static final int SearchView_searchIcon = 10;
        @StyleableRes
        public static final int SearchView_submitBackground = 16;
        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 14;
        @StyleableRes
        public static final int SearchView_voiceIcon = 12;
        /**
         * The tl_bar_* entries sit at 21 to 23, after every other SegmentTabLayout entry, while
         * tl_divider_color starts at 0. The numbering follows neither the order of the names nor
         * their alphabetical order, so take each index from its own constant and never derive one
         * by counting from a neighbour.
         */
        @StyleableRes
        public static final int SegmentTabLayout_tl_bar_color = 21;
        @StyleableRes
        public static final int SegmentTabLayout_tl_bar_stroke_color = 22;
        @StyleableRes
        public static final int SegmentTabLayout_tl_bar_stroke_width = 23;
        @StyleableRes
        public static final int SegmentTabLayout_tl_divider_color = 0;
        @StyleableRes
        public static final int SegmentTabLayout_tl_divider_padding = 1;
        @StyleableRes
        public static final int SegmentTabLayout_tl_divider_width = 2;
        @StyleableRes
        public static final int SegmentTabLayout_tl_indicator_anim_duration = 3;
        @StyleableRes
        public static final int SegmentTabLayout_tl_indicator_anim_enable = 4;
        @StyleableRes
        public static final int SegmentTabLayout_tl_indicator_bounce_enable = 5;
        @StyleableRes
        public static final int SegmentTabLayout_tl_indicator_color = 6;
        @StyleableRes
        public static final int SegmentTabLayout_tl_indicator_corner_radius = 7;
        @StyleableRes
        public static final int SegmentTabLayout_tl_indicator_height = 8;
        @StyleableRes
        public static final int SegmentTabLayout_tl_indicator_margin_bottom = 9;
        @StyleableRes
        public static final int SegmentTabLayout_tl_indicator_margin_left = 10;
        @StyleableRes
        public static final int SegmentTabLayout_tl_indicator_margin_right = 11;
        @StyleableRes
        public static final int SegmentTabLayout_tl_indicator_margin_top = 12;
        @StyleableRes
        public static final int SegmentTabLayout_tl_tab_padding = 13;
        @StyleableRes
        public static final int SegmentTabLayout_tl_tab_space_equal = 14;
        @StyleableRes
        public static final int SegmentTabLayout_tl_tab_width = 15;
        @StyleableRes
        public static final int SegmentTabLayout_tl_textAllCaps = 16;
        @StyleableRes
        public static final int SegmentTabLayout_tl_textBold = 17;
        @StyleableRes
        public static final int SegmentTabLayout_tl_textSelectColor = 18;
        @StyleableRes
        public static final int SegmentTabLayout_tl_textUnselectColor = 19;
        @StyleableRes
        public static final int SegmentTabLayout_tl_textsize = 20;
        /**
         * SlidingTabLayout shares many attribute names with SegmentTabLayout but not their
         * positions. For example, tl_indicator_color is 3 here and 6 there, and tl_textsize is 21
         * here and 20 there. Reading a SlidingTabLayout array with a SegmentTabLayout constant
         * returns a different attribute without any error.
         */
        @StyleableRes
        public static final int SlidingTabLayout_tl_divider_color = 0;
        @StyleableRes
        public static final int SlidingTabLayout_tl_divider_padding = 1;
        @StyleableRes
        public static final int SlidingTabLayout_tl_divider_width = 2;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_color = 3;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 4;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_gravity = 5;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_height = 6;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 7;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_margin_left = 8;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_margin_right = 9;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_margin_top = 10;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_style = 11;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_width = 12;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 13;
        @StyleableRes
        public static final int SlidingTabLayout_tl_tab_padding = 14;
        @StyleableRes
        public static final int SlidingTabLayout_tl_tab_space_equal = 15;
        @StyleableRes
        public static final int SlidingTabLayout_tl_tab_width = 16;
        @StyleableRes
        public static final int SlidingTabLayout_tl_textAllCaps = 17;
        @StyleableRes
        public static final int SlidingTabLayout_tl_textBold = 18;
        @StyleableRes
        public static final int SlidingTabLayout_tl_textSelectColor = 19;
        @StyleableRes
        public static final int SlidingTabLayout_tl_textUnselectColor = 20;
        @StyleableRes
        public static final int SlidingTabLayout_tl_textsize = 21;
        @StyleableRes
        public static final int SlidingTabLayout_tl_underline_color = 22;
        @StyleableRes
        public static final int SlidingTabLayout_tl_underline_gravity = 23;
        @StyleableRes
        public static final int SlidingTabLayout_tl_underline_height = 24;
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 3;
        @StyleableRes
        public static final int Spinner_android_entries = 0;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 1;
        @StyleableRes
        public static final int Spinner_android_prompt = 2;
        @StyleableRes
        public static final int Spinner_popupTheme = 4;
        @StyleableRes
        public static final int StarBarView_space_width = 0;
        @StyleableRes
        public static final int StarBarView_star_height = 2;
        @StyleableRes
        public static final int StarBarView_star_hollow = 5;
        @StyleableRes
        public static final int StarBarView_star_isIndicator = 7;
        /**
         * star_max and star_rating are 3 and 4 because of where those attributes sit in the array.
         * The number of stars or the starting rating comes from the attribute value read at that
         * index, not from these constants.
         */
        @StyleableRes
        public static final int StarBarView_star_max = 3;
        @StyleableRes
        public static final int StarBarView_star_orientation = 8;
        @StyleableRes
        public static final int StarBarView_star_rating = 4;
        @StyleableRes
        public static final int StarBarView_star_solid = 6;
        @StyleableRes
        public static final int StarBarView_star_width = 1;
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 1;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 0;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 2;
        @StyleableRes
        public static final int SwitchCompat_showText = 13;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 12;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 10;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 11;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 9;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 8;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 3;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 4;
        @StyleableRes
        public static final int SwitchCompat_track = 5;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 6;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 7;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 5;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 6;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 7;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 8;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 3;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 4;
        /**
         * In TextAppearance, textSize is at 0 and textColor is at 3, with the shadow entries at 5
         * to 8 and textAllCaps last at 9. A reader that loops over indices must stay within 0 to 9
         * for this group.
         */
        @StyleableRes
        public static final int TextAppearance_android_textSize = 0;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 2;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 1;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 9;
        /**
         * The Toolbar entries cover every index from 0 to 28. Title margins are at 14 to 19, and
         * the text colours come last at 27 and 28.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 0;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 1;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 21;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 23;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 22;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 6;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 10;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 7;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 8;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 5;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 9;
        @StyleableRes
        public static final int Toolbar_logo = 4;
        @StyleableRes
        public static final int Toolbar_logoDescription = 26;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 20;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 25;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 24;
        @StyleableRes
        public static final int Toolbar_popupTheme = 11;
        @StyleableRes
        public static final int Toolbar_subtitle = 3;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 13;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 28;
        @StyleableRes
        public static final int Toolbar_title = 2;
        @StyleableRes
        public static final int Toolbar_titleMargin = 14;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 18;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 16;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 15;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 17;
        @StyleableRes
        public static final int Toolbar_titleMargins = 19;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 12;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 27;
        @StyleableRes
        public static final int VerticalSwitchTextView_alignment = 3;
        @StyleableRes
        public static final int VerticalSwitchTextView_idleDuaration = 1;
        @StyleableRes
        public static final int VerticalSwitchTextView_switchDuaration = 0;
        @StyleableRes
        public static final int VerticalSwitchTextView_switchOrientation = 2;
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 0;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 1;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 2;
        @StyleableRes
        public static final int ViewStubCompat_android_id = 0;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 2;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 1;
        /**
         * The View group holds android_theme at 0 and theme at 4 as two separate entries. A caller
         * reading both has to use both indices, because the value at 0 and the value at 4 are
         * stored independently.
         */
        @StyleableRes
        public static final int View_android_focusable = 1;
        @StyleableRes
        public static final int View_android_theme = 0;
        @StyleableRes
        public static final int View_paddingEnd = 3;
        @StyleableRes
        public static final int View_paddingStart = 2;
        @StyleableRes
        public static final int View_theme = 4;
        @StyleableRes
        public static final int ViewfinderView_inner_corner_color = 3;
        @StyleableRes
        public static final int ViewfinderView_inner_corner_length = 4;
        @StyleableRes
        public static final int ViewfinderView_inner_corner_width = 5;
        @StyleableRes
        public static final int ViewfinderView_inner_height = 1;
        @StyleableRes
        public static final int ViewfinderView_inner_margintop = 2;
        @StyleableRes
        public static final int ViewfinderView_inner_scan_bitmap = 6;
        @StyleableRes
        public static final int ViewfinderView_inner_scan_iscircle = 8;
        @StyleableRes
        public static final int ViewfinderView_inner_scan_speed = 7;
        @StyleableRes
        public static final int ViewfinderView_inner_width = 0;
        @StyleableRes
        public static final int WaterRippleView_rippleAutoRunning = 4;
        @StyleableRes
        public static final int WaterRippleView_rippleCenterIcon = 3;
        @StyleableRes
        public static final int WaterRippleView_rippleColor = 2;
        @StyleableRes
        public static final int WaterRippleView_rippleCount = 1;
        @StyleableRes
        public static final int WaterRippleView_rippleSpacing = 0;
        /**
         * The app group maps checked to 0, color_on to 1 and color_off to 2, so "on" comes before
         * "off" even though the names would sort the other way.
         */
        @StyleableRes
        public static final int app_checked = 0;
        @StyleableRes
        public static final int app_color_off = 2;
        @StyleableRes
        public static final int app_color_on = 1;
        /**
         * gridPasswordView is the group name exactly as written, lower-case first letter included.
         * passwordLength = 5 is the position of that attribute in the array, not a password length
         * of five characters.
         */
        @StyleableRes
        public static final int gridPasswordView_gridColor = 3;
        @StyleableRes
        public static final int gridPasswordView_lineColor = 2;
        @StyleableRes
        public static final int gridPasswordView_lineWidth = 4;
        @StyleableRes
        public static final int gridPasswordView_passwordLength = 5;
        @StyleableRes
        public static final int gridPasswordView_passwordTransformation = 6;
        @StyleableRes
        public static final int gridPasswordView_passwordType = 7;
        @StyleableRes
        public static final int gridPasswordView_textColor = 0;
        @StyleableRes
        public static final int gridPasswordView_textSize = 1;

    }

    /**
     * Unlike the styleable values above, these are complete style resource IDs. They are not
     * positions in any array and are passed where a style reference is expected.
     */
    public static final class style {

        /**
         * The two IDs here are consecutive, 2131427500 and 2131427501. Their values are assigned
         * by the resource build, so code should use the constants themselves and never compute one
         * ID from the other by adding or subtracting 1.
         */
        @StyleRes
        public static final int AlertDialog_AppCompat = 2131427500;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 2131427501;

    }

}
