/*
 * Holds int constants for an Android app's resources, one nested class per kind: styleable
 * indices, plus style, string, layout, menu, drawable, id, dimen, color, bool, attr and anim IDs.
 * Every field is public static final with a literal initializer, so the compiler copies its value
 * into each class that reads it. That lets the values serve as switch case labels, but a class
 * compiled against an old value keeps that value until it is recompiled. Each field carries a
 * support annotation such as @StringRes, so lint can flag an int of the wrong resource kind.
 * Nothing here looks anything up: a value is only useful if it equals the ID the packaged
 * resources carry.
 */
package com.alvatix.wlcm;

import android.support.annotation.StyleRes;
import android.support.annotation.StyleableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.MenuRes;
import android.support.annotation.StringRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.AnimRes;
/**
 * Resource ID constants: styleable attribute indices and style resource IDs.
 */
public final class R2 {

    
    public static final class styleable {
        /**
         * The three TagFlowLayout slots are 0, 1 and 2, but they are not in source order: gravity
         * is 2 and max_select is 1. Only the value picks the slot, so reordering these lines
         * changes nothing. Editing a number by hand makes the field read a different attribute.
         */
        @StyleableRes
        public static final int TagFlowLayout_auto_select_effect = 0;
        @StyleableRes
        public static final int TagFlowLayout_gravity = 2;
        @StyleableRes
        public static final int TagFlowLayout_max_select = 1;
        /**
         * A read such as getColor(EaseConversationList_cvsListTimeTextColor, fallback) takes slot
         * 2 of the array. When the layout never set that attribute, the TypedArray returns the
         * fallback, so a slip in the index need not raise an error and may only show up as an
         * unexpected default.
         */
        @StyleableRes
        public static final int EaseConversationList_cvsListSecondaryTextColor = 1;
        @StyleableRes
        public static final int EaseConversationList_cvsListSecondaryTextSize = 4;
        @StyleableRes
        public static final int EaseConversationList_cvsListTimeTextColor = 2;
        @StyleableRes
        public static final int EaseConversationList_cvsListTimeTextSize = 5;
        /**
         * bigEmojiconRows and emojiconColumns occupy slots 0 and 1. Swapping the two values would
         * still compile and would read the row count as the column count, because nothing ties a
         * name to its slot except this number.
         */
        @StyleableRes
        public static final int EaseEmojiconMenu_bigEmojiconRows = 0;
        @StyleableRes
        public static final int EaseEmojiconMenu_emojiconColumns = 1;
        /**
         * The open image is slot 0, the close image slot 1 and the status slot 2, so the source
         * lists them in the order 1, 0, 2.
         */
        @StyleableRes
        public static final int EaseSwitchButton_switchCloseImage = 1;
        @StyleableRes
        public static final int EaseSwitchButton_switchOpenImage = 0;
        @StyleableRes
        public static final int EaseSwitchButton_switchStatus = 2;
        /**
         * The title text is slot 0 and the background slot 3, with the left and right images at 1
         * and 2 between them. The lines appear in the order 3, 1, 2, 0.
         */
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
         * LinearLayoutCompat_Layout is a group of its own, separate from LinearLayoutCompat below.
         * Slot 2 here is layout_height, while slot 2 there is baselineAligned. Pairing an index
         * with the other group's array would read an unrelated attribute.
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
         * In LinearLayoutCompat the android_ entries take slots 0 to 4 and the unprefixed ones
         * take 5 to 8, nine slots in all. divider is 5 but dividerPadding is 8, with
         * measureWithLargestChild at 6 and showDividers at 7 between them.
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
        /**
         * ListPopupWindow has only the two android_ offsets: horizontal at 0 and vertical at 1.
         */
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 1;
        @StyleableRes
        public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons = 0;
        /**
         * The six MaterialProgressBar slots run 0 to 5. android_tint at 0 and mpb_tintMode at 5
         * are separate attributes, one with the android_ prefix and one without, even though both
         * concern tint.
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
        /**
         * Six android_ attributes fill slots 0 to 5: enabled 0, id 1, visible 2, menuCategory 3,
         * orderInCategory 4, checkableBehavior 5. MenuItem below reuses several of these names at
         * other slots; for example, enabled is 0 here but 1 there, and id is 1 here but 2 there.
         */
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
        /**
         * MenuItem spans slots 0 to 16 with every number used once. The thirteen android_
         * attributes take 0 to 12, then come showAsAction 13, actionLayout 14, actionViewClass 15
         * and actionProviderClass 16. The last three line up with the consecutive attr IDs
         * 0x7f010120 to 0x7f010122 further down, but a slot and an attr ID are different things
         * and cannot stand in for each other.
         */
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
        /**
         * MenuView's android_ attributes hold slots 0 to 6, and the two unprefixed ones follow:
         * preserveIconSpacing at 7 and subMenuArrow at 8.
         */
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
        /**
         * The MsgView slots run backgroundColor 0, cornerRadius 1, strokeWidth 2, strokeColor 3,
         * isRadiusHalfHeight 4 and isWidthHeightEqual 5. strokeWidth comes before strokeColor in
         * slot order although the source lists strokeColor first.
         */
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
         * ngv_singleImageSize is slot 0 and ngv_mode is the last slot, 4. The source runs 2, 3, 4,
         * 1, 0.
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
        /**
         * PopupWindowBackgroundState is a separate group from PopupWindow right after it. Its slot
         * 0, state_above_anchor, is unrelated to PopupWindow's slot 0, popupBackground.
         */
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 0;
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 1;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 0;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 2;
        /**
         * RecycleListView and RecyclerView are different groups despite their similar names. Slot
         * 0 is paddingBottomNoButtons here but android_orientation in RecyclerView.
         */
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 0;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 1;
        /**
         * RecyclerView runs orientation 0, layoutManager 1, spanCount 2, reverseLayout 3 and
         * stackFromEnd 4. spanCount is listed last but sits in the middle.
         */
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
        /**
         * SearchView has seventeen slots, 0 to 16: four android_ attributes first, then layout at
         * 4 through submitBackground at 16. The icons are spread over 8 to 13 (close 8, go 9,
         * search 10, searchHint 11, voice 12, commit 13), so none of them can be found from
         * another by adding to its index.
         */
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
         * SegmentTabLayout has 24 slots, 0 to 23. The three tl_bar_ entries listed first hold the
         * highest ones, 21 to 23, while tl_divider_color through tl_textsize fill 0 to 20 in
         * listing order.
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
        /**
         * The indicator animation entries (anim_duration 3, anim_enable 4, bounce_enable 5) belong
         * to this group and not to SlidingTabLayout. That is why tl_indicator_color is 6 here but
         * 3 in SlidingTabLayout.
         */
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
         * SlidingTabLayout has 25 slots, 0 to 24, in listing order. Names it shares with
         * SegmentTabLayout mostly land on different numbers: tl_textsize is 21 here and 20 there,
         * and tl_tab_padding is 14 here and 13 there. Code reading both views must use each
         * group's own constant.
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
        /**
         * indicator_gravity (5), indicator_style (11), indicator_width (12) and
         * indicator_width_equal_title (13) have no counterpart in SegmentTabLayout, and they push
         * every later shared name up by several slots.
         */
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
        /**
         * The three underline entries take the top slots, 22 to 24, after tl_textsize at 21.
         */
        @StyleableRes
        public static final int SlidingTabLayout_tl_underline_color = 22;
        @StyleableRes
        public static final int SlidingTabLayout_tl_underline_gravity = 23;
        @StyleableRes
        public static final int SlidingTabLayout_tl_underline_height = 24;
        /**
         * Spinner runs android_entries 0, popupBackground 1, prompt 2, dropDownWidth 3 and the
         * unprefixed popupTheme 4. Toolbar_popupTheme below is slot 11, another case of one
         * attribute name holding different slots in different groups.
         */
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
        /**
         * StarBarView has nine slots, 0 to 8: space_width 0, star_width 1, star_height 2, star_max
         * 3, star_rating 4, star_hollow 5, star_solid 6, star_isIndicator 7, star_orientation 8.
         */
        @StyleableRes
        public static final int StarBarView_space_width = 0;
        @StyleableRes
        public static final int StarBarView_star_height = 2;
        @StyleableRes
        public static final int StarBarView_star_hollow = 5;
        @StyleableRes
        public static final int StarBarView_star_isIndicator = 7;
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
        /**
         * SwitchCompat has fourteen slots. textOn is 0 and textOff 1, then thumb 2 with its tint
         * pair at 3 and 4, and track 5 with its tint pair at 6 and 7. thumbTextPadding 8 through
         * showText 13 follow. The source lists them in the order 1, 0, 2, 13, 12, 10, 11, 9, 8, 3,
         * 4, 5, 6, 7.
         */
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
        /**
         * TextAppearance runs textSize 0, typeface 1, textStyle 2, textColor 3 and textColorHint
         * 4, then the four shadow attributes at 5 to 8 and textAllCaps at 9. This textAllCaps slot
         * is unrelated to SegmentTabLayout_tl_textAllCaps at 16.
         */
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
        @StyleableRes
        public static final int TextAppearance_android_textSize = 0;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 2;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 1;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 9;
        /**
         * Toolbar has 29 slots, 0 to 28, each used once. title is 2 and subtitle 3, while
         * titleMargin is 14 with Start 15, End 16, Top 17, Bottom 18 and the plural titleMargins
         * 19. The two text colors take the last slots: titleTextColor 27 and subtitleTextColor 28.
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
        /**
         * The content insets take 5 to 10: Start 5, End 6, Left 7, Right 8, StartWithNavigation 9
         * and EndWithActions 10. The source lists End before Start.
         */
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
        /**
         * logo is slot 4 but logoDescription is 26. The description entries sit near the top of
         * the range: collapseContentDescription 23, navigationContentDescription 25,
         * logoDescription 26.
         */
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
        /**
         * The slots are switchDuaration 0, idleDuaration 1, switchOrientation 2 and alignment 3.
         * The attr class lists alignment as 0x7f010175; that is the attribute's resource ID, while
         * 3 is its position in this group's array.
         */
        @StyleableRes
        public static final int VerticalSwitchTextView_alignment = 3;
        @StyleableRes
        public static final int VerticalSwitchTextView_idleDuaration = 1;
        @StyleableRes
        public static final int VerticalSwitchTextView_switchDuaration = 0;
        @StyleableRes
        public static final int VerticalSwitchTextView_switchOrientation = 2;
        /**
         * background is 0, backgroundTint 1 and backgroundTintMode 2. The attr IDs for the last
         * two, 0x7f010179 and 0x7f01017a, are also consecutive, but neither pair of numbers can
         * replace the other.
         */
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
         * View_android_theme at 0 and View_theme at 4 are two different attributes, one with the
         * android_ prefix and one without. focusable 1, paddingStart 2 and paddingEnd 3 sit
         * between them.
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
        /**
         * ViewfinderView has nine slots: inner_width 0, inner_height 1 and inner_margintop 2, then
         * corner color 3, length 4 and width 5, then scan bitmap 6, speed 7 and iscircle 8. The
         * source lists scan_iscircle before scan_speed although 8 is greater than 7.
         */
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
        /**
         * The slots are rippleSpacing 0, rippleCount 1, rippleColor 2, rippleCenterIcon 3 and
         * rippleAutoRunning 4, listed in reverse.
         */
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
         * The group name here is just app, giving app_checked 0, app_color_on 1 and app_color_off
         * 2. attr.checked further down is a resource ID, 0x7f010189, not a slot.
         */
        @StyleableRes
        public static final int app_checked = 0;
        @StyleableRes
        public static final int app_color_off = 2;
        @StyleableRes
        public static final int app_color_on = 1;
        /**
         * This group has a lower-case name and eight slots: textColor 0, textSize 1, lineColor 2,
         * gridColor 3, lineWidth 4, passwordLength 5, passwordTransformation 6, passwordType 7.
         * The capitalised GridPasswordView in the style class and the gridpasswordview layout are
         * separate resource IDs, unrelated to these indices.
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
     * Style IDs mix decimal and hex literals; both are ordinary int literals in one value space.
     * Every value in this class begins 0x7F0B, so none can equal a value from the string class
     * (0x7F09...) or the layout class (0x7F04...). All of them are positive ints because the top
     * byte 0x7F leaves the sign bit clear.
     */
    public static final class style {
        /**
         * 2131427500 is 0x7F0B00AC: 0x7F0B0000 is 2131427328, and the remaining 172 is 0xAC. The
         * Light variant below is one higher at 0x7F0B00AD, just under AnimBottom's 0x7F0B00AE.
         */
        @StyleRes
        public static final int AlertDialog_AppCompat = 2131427500;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 2131427501;

    

    
        // These constants hold IDs used to apply style resources.
        @StyleRes
        public static final int AnimBottom = 0x7F0B00AE;
        /**
         * Neighbouring names need not hold neighbouring values. AnimFade (0x7F0B00AF) and
         * AnimFade2 (0x7F0B00B0) are adjacent, but Anim_style2 below is 0x7F0B000B, far from
         * Anim_style at 0x7F0B00B4.
         */
        @StyleRes
        public static final int AnimFade = 0x7F0B00AF;
        @StyleRes
        public static final int AnimFade2 = 0x7F0B00B0;
        @StyleRes
        public static final int AnimHead = 0x7F0B00B1;
        @StyleRes
        public static final int AnimTop = 0x7F0B00B2;
        @StyleRes
        public static final int AnimTop2 = 0x7F0B00B3;
        @StyleRes
        public static final int Anim_style = 0x7F0B00B4;
        /**
         * 0x7F0B000B is 11 above the lowest style ID in this class,
         * Base_Widget_AppCompat_DrawerArrowToggle at 0x7F0B0000, while Anim_style is 0x7F0B00B4.
         * Deriving one style from another by adding to its ID lands on an unrelated style.
         */
        @StyleRes
        public static final int Anim_style2 = 0x7F0B000B;
        @StyleRes
        public static final int AnimationPicker = 0x7F0B00B7;
        /**
         * By value, Animation_AppCompat_Dialog (0x7F0B00B5) and Animation_AppCompat_DropDownUp
         * (0x7F0B00B6) sit between Anim_style (0x7F0B00B4) and AnimationPicker (0x7F0B00B7), even
         * though AnimationPicker is listed first.
         */
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 0x7F0B00B5;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 0x7F0B00B6;
        /**
         * AppBaseTheme's 0x7F0B000C comes right after Anim_style2's 0x7F0B000B. The low range of
         * this class mixes app styles with library ones.
         */
        @StyleRes
        public static final int AppBaseTheme = 0x7F0B000C;
        @StyleRes
        public static final int AppDialogTheme = 0x7F0B00B8;
        @StyleRes
        public static final int AppTheme = 0x7F0B00B9;
        /**
         * Field names for styles turn any dot in the style name into an underscore, so a name like
         * this one may come from a dotted style name. Either way, AppTheme_NoActionBar at
         * 0x7F0B0047 and AppTheme at 0x7F0B00B9 are separate IDs.
         */
        @StyleRes
        public static final int AppTheme_NoActionBar = 0x7F0B0047;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 0x7F0B00BA;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 0x7F0B00BB;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 0x7F0B00BC;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 0x7F0B00BD;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (0x7F0B00BF) is listed before
         * Base_DialogWindowTitle_AppCompat (0x7F0B00BE) although its value is one higher. In plain
         * character order, 'B' sorts before '_', which matches the listing.
         */
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7F0B00BF;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 0x7F0B00BE;
        /**
         * The Inverse variants take low values, 0x7F0B000D to 0x7F0B0012, while the rest of this
         * text appearance block runs from 0x7F0B0048 to 0x7F0B005A. For example, Large is
         * 0x7F0B0051 and Large_Inverse is 0x7F0B000E.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 0x7F0B0048;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 0x7F0B0049;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 0x7F0B004A;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 0x7F0B002D;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 0x7F0B004B;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 0x7F0B004C;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 0x7F0B004D;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 0x7F0B004E;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 0x7F0B004F;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 0x7F0B0050;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 0x7F0B000D;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 0x7F0B0051;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7F0B000E;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7F0B0052;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7F0B0053;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 0x7F0B0054;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7F0B000F;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 0x7F0B0055;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7F0B00C0;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7F0B0056;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7F0B0057;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 0x7F0B0058;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7F0B0010;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 0x7F0B0059;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7F0B0011;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 0x7F0B005A;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7F0B0012;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7F0B00A1;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7F0B005B;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7F0B005C;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7F0B005D;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7F0B005E;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7F0B005F;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7F0B0060;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7F0B0061;
        /**
         * Button_Borderless_Colored (0x7F0B00A8), Button_Colored (0x7F0B00A9) and Button_Inverse
         * (0x7F0B00A2) sit well above the surrounding widget text appearances (0x7F0B0061 to
         * 0x7F0B0068), so this block is not one contiguous range.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7F0B00A8;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7F0B00A9;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7F0B00A2;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7F0B00C1;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7F0B0062;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7F0B0063;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7F0B0064;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7F0B0065;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7F0B0066;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7F0B00C2;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7F0B0067;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7F0B0068;
        /**
         * Most ThemeOverlay base styles are 0x7F0B00C7 to 0x7F0B00CB, but Dialog and Dialog_Alert
         * are 0x7F0B0019 and 0x7F0B001A. Code must reference each by its own field.
         */
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 0x7F0B00C7;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7F0B00C8;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7F0B00C9;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7F0B00CA;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7F0B0019;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7F0B001A;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 0x7F0B00CB;
        @StyleRes
        public static final int Base_Theme_AppCompat = 0x7F0B0069;
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 0x7F0B00C3;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 0x7F0B0013;
        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7F0B0001;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7F0B0014;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7F0B00C4;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7F0B0015;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 0x7F0B006A;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7F0B00C5;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 0x7F0B0016;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7F0B0002;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7F0B0017;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7F0B00C6;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7F0B0018;
        /**
         * The numbered families V7, V11, V12, V21, V22 and V23 are each their own style IDs. For
         * example, Base_V7_Theme_AppCompat is 0x7F0B00CC and Base_V21_Theme_AppCompat is
         * 0x7F0B006B, and neither is derivable from Base_Theme_AppCompat at 0x7F0B0069.
         */
        @StyleRes
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 0x7F0B001D;
        @StyleRes
        public static final int Base_V11_Theme_AppCompat_Dialog = 0x7F0B001B;
        @StyleRes
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x7F0B001C;
        @StyleRes
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x7F0B0029;
        @StyleRes
        public static final int Base_V12_Widget_AppCompat_EditText = 0x7F0B002A;
        @StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7F0B006F;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat = 0x7F0B006B;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Dialog = 0x7F0B006C;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light = 0x7F0B006D;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7F0B006E;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat = 0x7F0B009F;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat_Light = 0x7F0B00A0;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat = 0x7F0B00A3;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat_Light = 0x7F0B00A4;
        @StyleRes
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7F0B00D0;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat = 0x7F0B00CC;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Dialog = 0x7F0B00CD;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light = 0x7F0B00CE;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7F0B00CF;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7F0B00D1;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_EditText = 0x7F0B00D2;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar = 0x7F0B00D3;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7F0B00D4;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7F0B00D5;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7F0B0070;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7F0B0071;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton = 0x7F0B0072;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7F0B0073;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7F0B0074;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionMode = 0x7F0B00D6;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7F0B00D7;
        @StyleRes
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7F0B002B;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button = 0x7F0B0075;
        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar = 0x7F0B0079;
        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7F0B00D9;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless = 0x7F0B0076;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7F0B0077;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7F0B00D8;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Colored = 0x7F0B00A5;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Small = 0x7F0B0078;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7F0B007A;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7F0B007B;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7F0B00DA;
        /**
         * This is the lowest style value here: 0x7F0B0000, or 2131427328. It is the base from
         * which the decimal AlertDialog values at the top are offset (2131427500 − 2131427328 =
         * 172).
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7F0B0000;
        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7F0B00DB;
        @StyleRes
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7F0B007C;
        @StyleRes
        public static final int Base_Widget_AppCompat_EditText = 0x7F0B002C;
        @StyleRes
        public static final int Base_Widget_AppCompat_ImageButton = 0x7F0B007D;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7F0B00DC;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7F0B00DD;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7F0B00DE;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7F0B007E;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7F0B007F;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7F0B0080;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7F0B0081;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7F0B0082;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListMenuView = 0x7F0B00DF;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7F0B0083;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView = 0x7F0B0084;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7F0B0085;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_Menu = 0x7F0B0086;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu = 0x7F0B0087;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7F0B0088;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupWindow = 0x7F0B00E0;
        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar = 0x7F0B001E;
        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7F0B001F;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar = 0x7F0B0089;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7F0B00A6;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7F0B00A7;
        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView = 0x7F0B00E1;
        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7F0B00E2;
        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar = 0x7F0B008A;
        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7F0B00E3;
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner = 0x7F0B008B;
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7F0B0003;
        @StyleRes
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7F0B008C;
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar = 0x7F0B00E4;
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7F0B008D;
        /**
         * App-level styles such as CheckBox, EditTextStyle and MyCheckBox share the same ID space
         * as the library ones. CheckBox here is only a style ID (0x7F0B008E) and has no link to
         * any widget class of that name.
         */
        @StyleRes
        public static final int CheckBox = 0x7F0B008E;
        @StyleRes
        public static final int Dialog_NoTitle = 0x7F0B00E5;
        @StyleRes
        public static final int EasyPermissions = 0x7F0B00E6;
        @StyleRes
        public static final int EasyPermissions_Transparent = 0x7F0B00E7;
        @StyleRes
        public static final int EditTextStyle = 0x7F0B008F;
        /**
         * GridPasswordView (0x7F0B00E8) and its three sub-styles Divider, EditText and TextView
         * (0x7F0B00E9 to 0x7F0B00EB) are consecutive. This style ID is separate from the
         * gridpasswordview layout and the gridPasswordView styleable group.
         */
        @StyleRes
        public static final int GridPasswordView = 0x7F0B00E8;
        @StyleRes
        public static final int GridPasswordView_Divider = 0x7F0B00E9;
        @StyleRes
        public static final int GridPasswordView_EditText = 0x7F0B00EA;
        @StyleRes
        public static final int GridPasswordView_TextView = 0x7F0B00EB;
        @StyleRes
        public static final int HeadScale = 0x7F0B00EC;
        /**
         * MD_ActionButton is 0x7F0B00ED, MD_ActionButton_Text is 0x7F0B00EE and
         * MD_ActionButtonStacked is 0x7F0B00EF, yet the Stacked entry is listed before Text.
         */
        @StyleRes
        public static final int MD_ActionButton = 0x7F0B00ED;
        @StyleRes
        public static final int MD_ActionButtonStacked = 0x7F0B00EF;
        @StyleRes
        public static final int MD_ActionButton_Text = 0x7F0B00EE;
        @StyleRes
        public static final int MD_Dark = 0x7F0B0020;
        @StyleRes
        public static final int MD_Light = 0x7F0B0021;
        @StyleRes
        public static final int MD_WindowAnimation = 0x7F0B00F0;
        @StyleRes
        public static final int MyAlertDialog = 0x7F0B00F1;
        @StyleRes
        public static final int MyAppTheme = 0x7F0B0090;
        @StyleRes
        public static final int MyAppTheme_AppBarOverlay = 0x7F0B00F2;
        @StyleRes
        public static final int MyAppTheme_PopupOverlay = 0x7F0B00F3;
        @StyleRes
        public static final int MyCheckBox = 0x7F0B0091;
        /**
         * MyDialogStyle, MyDialogStyleBottom and MyDialogStyleTop take the three consecutive IDs
         * 0x7F0B00F4 to 0x7F0B00F6.
         */
        @StyleRes
        public static final int MyDialogStyle = 0x7F0B00F4;
        @StyleRes
        public static final int MyDialogStyleBottom = 0x7F0B00F5;
        @StyleRes
        public static final int MyDialogStyleTop = 0x7F0B00F6;
        @StyleRes
        public static final int NoSpaceActionBarTheme = 0x7F0B00F7;
        @StyleRes
        public static final int Platform_AppCompat = 0x7F0B0022;
        @StyleRes
        public static final int Platform_AppCompat_Light = 0x7F0B0023;
        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat = 0x7F0B0092;
        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7F0B0093;
        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7F0B0094;
        /**
         * The Platform_ pairs come in four separate value ranges: V11 at 0x24/0x25, V14 at
         * 0x2E/0x2F, V21 at 0x95/0x96 and V25 at 0xAA/0xAB (each with the 0x7F0B00 prefix). The
         * light variant is one above the base each time.
         */
        @StyleRes
        public static final int Platform_V11_AppCompat = 0x7F0B0024;
        @StyleRes
        public static final int Platform_V11_AppCompat_Light = 0x7F0B0025;
        @StyleRes
        public static final int Platform_V14_AppCompat = 0x7F0B002E;
        @StyleRes
        public static final int Platform_V14_AppCompat_Light = 0x7F0B002F;
        @StyleRes
        public static final int Platform_V21_AppCompat = 0x7F0B0095;
        @StyleRes
        public static final int Platform_V21_AppCompat_Light = 0x7F0B0096;
        @StyleRes
        public static final int Platform_V25_AppCompat = 0x7F0B00AA;
        @StyleRes
        public static final int Platform_V25_AppCompat_Light = 0x7F0B00AB;
        @StyleRes
        public static final int Platform_Widget_AppCompat_Spinner = 0x7F0B0026;
        /**
         * The RtlOverlay styles occupy 0x7F0B0039 to 0x7F0B0044. SearchView_MagIcon is listed
         * before the Search_DropDown entries although its value, 0x44, is the highest, because 'V'
         * sorts before '_' in plain character order.
         */
        @StyleRes
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7F0B0039;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7F0B003A;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7F0B003B;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7F0B003C;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7F0B003D;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7F0B003E;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7F0B0044;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7F0B003F;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7F0B0040;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7F0B0041;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7F0B0042;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7F0B0043;
        @StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7F0B0045;
        @StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7F0B0046;
        @StyleRes
        public static final int SlideRightAnimation = 0x7F0B00F8;
        @StyleRes
        public static final int SwitchButtonStyle = 0x7F0B00F9;
        @StyleRes
        public static final int TabLayoutTextStyle = 0x7F0B00FA;
        /**
         * TextAppearance_AppCompat through TextAppearance_AppCompat_Button (0x7F0B00FB to
         * 0x7F0B00FE) are the highest style values in this class. Each is separate from its Base_
         * counterpart; for example, Base_TextAppearance_AppCompat is 0x7F0B0048.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat = 0x7F0B00FB;
        @StyleRes
        public static final int TextAppearance_AppCompat_Body1 = 0x7F0B00FC;
        @StyleRes
        public static final int TextAppearance_AppCompat_Body2 = 0x7F0B00FD;
        @StyleRes
        public static final int TextAppearance_AppCompat_Button = 0x7F0B00FE;
    
    }

    /**
     * String IDs are all written in decimal and fall between 2131296256 (0x7F090000) and
     * 2131296630 (0x7F090176). The listing follows neither name nor value: Not_Set (2131296300)
     * comes after chatting_is_dissolution (2131296505). getString returns the text for the current
     * locale, while the ID itself stays the same in every language.
     */
    public static final class string {
        /**
         * 2131296448 is 0x7F0900C0, 192 above the lowest value in this class. Logoff_notification,
         * listed much further down, is the next ID, 2131296449.
         */
        @StringRes
        public static final int Login_failed = 2131296448;
        @StringRes
        public static final int Making_sure_your_location = 2131296450;
        @StringRes
        public static final int Move_into_blacklist_failure = 2131296452;
        @StringRes
        public static final int Move_into_blacklist_success = 2131296453;
        @StringRes
        public static final int Move_into_the_blacklist_new = 2131296454;
        @StringRes
        public static final int black_item = 2131296321;
        @StringRes
        public static final int chatting_is_dissolution = 2131296505;
        /**
         * The capitalised names Not_Set through Whether_the_public take the ten consecutive IDs
         * 2131296300 to 2131296309. The lower-case add_friend follows at 2131296310, which matches
         * plain character order, where upper-case letters sort before lower-case ones.
         */
        @StringRes
        public static final int Not_Set = 2131296300;
        @StringRes
        public static final int Open_group_chat = 2131296301;
        @StringRes
        public static final int Open_group_members_invited = 2131296302;
        @StringRes
        public static final int Please_enter_a_username = 2131296303;
        @StringRes
        public static final int Select_the_contact = 2131296304;
        /**
         * To_join_the_chat (2131296307) is listed ahead of Shielding_of_the_message (2131296305)
         * and The_new_group_chat (2131296306). Only the values matter, so moving these lines
         * around has no effect.
         */
        @StringRes
        public static final int To_join_the_chat = 2131296307;
        @StringRes
        public static final int Shielding_of_the_message = 2131296305;
        @StringRes
        public static final int The_new_group_chat = 2131296306;
        @StringRes
        public static final int Upload_the_log = 2131296308;
        @StringRes
        public static final int add_public_chat_room = 2131296491;
        @StringRes
        public static final int add_public_group_chat = 2131296492;
        @StringRes
        public static final int address_book = 2131296311;
        @StringRes
        public static final int agree = 2131296312;
        @StringRes
        public static final int answer = 2131296313;
        @StringRes
        public static final int are_empty_group_of_news = 2131296493;
        @StringRes
        public static final int attach_file = 2131296314;
        @StringRes
        public static final int attach_location = 2131296315;
        @StringRes
        public static final int attach_picture = 2131296316;
        @StringRes
        public static final int attach_smile = 2131296317;
        @StringRes
        public static final int attach_take_pic = 2131296318;
        @StringRes
        public static final int attach_video = 2131296494;
        @StringRes
        public static final int attach_video_call = 2131296495;
        @StringRes
        public static final int attach_voice_call = 2131296319;
        @StringRes
        public static final int back = 2131296320;
        @StringRes
        public static final int be_removing = 2131296496;
        @StringRes
        public static final int being_added = 2131296497;
        @StringRes
        public static final int blacklist = 2131296322;
        @StringRes
        public static final int book_black = 2131296323;
        @StringRes
        public static final int button_add = 2131296324;
        @StringRes
        public static final int button_cancel = 2131296325;
        @StringRes
        public static final int button_logout = 2131296326;
        @StringRes
        public static final int button_pushtotalk = 2131296327;
        @StringRes
        public static final int button_save = 2131296328;
        @StringRes
        public static final int button_search = 2131296329;
        @StringRes
        public static final int button_send = 2131296330;
        @StringRes
        public static final int button_uploadlog = 2131296331;
        @StringRes
        public static final int call_duration = 2131296498;
        @StringRes
        public static final int call_version_inconsistent = 2131296499;
        @StringRes
        public static final int can_not_connect_chat_server_connection = 2131296500;
        @StringRes
        public static final int cancel = 2131296332;
        @StringRes
        public static final int cant_find_pictures = 2131296501;
        @StringRes
        public static final int change_the_group_name_failed_please = 2131296502;
        @StringRes
        public static final int chat_room = 2131296503;
        @StringRes
        public static final int chatroom_allow_owner_leave = 2131296504;
        @StringRes
        public static final int chatset = 2131296333;
        @StringRes
        public static final int clear_all_records = 2131296334;
        @StringRes
        public static final int clear_records = 2131296335;
        @StringRes
        public static final int confirm_forward_to = 2131296336;
        @StringRes
        public static final int confirm_resend = 2131296337;
        @StringRes
        public static final int confirm_the_members = 2131296506;
        @StringRes
        public static final int confirmpassword = 2131296338;
        @StringRes
        public static final int connect_conflict = 2131296339;
        @StringRes
        public static final int connect_failuer_toast = 2131296340;
        @StringRes
        public static final int copy = 2131296341;
        @StringRes
        public static final int copy_message = 2131296342;
        @StringRes
        public static final int delete = 2131296343;
        @StringRes
        public static final int delete_conversation = 2131296507;
        @StringRes
        public static final int delete_conversation_messages = 2131296508;
        @StringRes
        public static final int delete_message = 2131296344;
        @StringRes
        public static final int delete_video = 2131296345;
        @StringRes
        public static final int delete_voice = 2131296346;
        @StringRes
        public static final int deleting = 2131296509;
        @StringRes
        public static final int diagnose = 2131296347;
        @StringRes
        public static final int did_not_answer = 2131296510;
        @StringRes
        public static final int direct_call = 2131296511;
        @StringRes
        public static final int dismiss_group = 2131296348;
        @StringRes
        public static final int dissolution_group_hint = 2131296349;
        /**
         * The dl_ strings form one run of eight consecutive IDs, dl_cancel at 2131296512 through
         * dl_waiting at 2131296519.
         */
        @StringRes
        public static final int dl_cancel = 2131296512;
        @StringRes
        public static final int dl_msg_local_upload = 2131296513;
        @StringRes
        public static final int dl_msg_take_photo = 2131296514;
        @StringRes
        public static final int dl_ok = 2131296515;
        @StringRes
        public static final int dl_title_upload_photo = 2131296516;
        @StringRes
        public static final int dl_update_nick = 2131296517;
        @StringRes
        public static final int dl_update_photo = 2131296518;
        @StringRes
        public static final int dl_waiting = 2131296519;
        @StringRes
        public static final int downwaiting = 2131296350;
        @StringRes
        public static final int dynamic_expression = 2131296520;
        @StringRes
        public static final int ease_user_remove = 2131296351;
        @StringRes
        public static final int error_send_invalid_content = 2131296521;
        @StringRes
        public static final int error_send_not_in_the_group = 2131296522;
        @StringRes
        public static final int exit_group = 2131296352;
        @StringRes
        public static final int exit_group_hint = 2131296353;
        @StringRes
        public static final int expression = 2131296523;
        @StringRes
        public static final int failed_to_load_data = 2131296524;
        @StringRes
        public static final int failed_to_move_into = 2131296525;
        @StringRes
        public static final int file = 2131296354;
        @StringRes
        public static final int forward = 2131296355;
        @StringRes
        public static final int get_failed_please_check = 2131296526;
        @StringRes
        public static final int gorup_not_found = 2131296527;
        @StringRes
        public static final int group_chat = 2131296356;
        @StringRes
        public static final int group_id = 2131296528;
        @StringRes
        public static final int group_is_blocked = 2131296529;
        @StringRes
        public static final int group_name = 2131296357;
        @StringRes
        public static final int group_not_existed = 2131296530;
        @StringRes
        public static final int group_of_shielding = 2131296531;
        @StringRes
        public static final int group_search_failed = 2131296532;
        @StringRes
        public static final int hang_up = 2131296358;
        @StringRes
        public static final int hanging_up = 2131296533;
        @StringRes
        public static final int have_connected_with = 2131296534;
        @StringRes
        public static final int have_you_removed = 2131296535;
        @StringRes
        public static final int illegal_user_name = 2131296536;
        @StringRes
        public static final int input_new_nick_hint = 2131296537;
        @StringRes
        public static final int is_down_please_wait = 2131296359;
        @StringRes
        public static final int is_modify_the_group_name = 2131296538;
        @StringRes
        public static final int is_quit_the_group_chat = 2131296539;
        @StringRes
        public static final int list_is_for = 2131296540;
        @StringRes
        public static final int location_message = 2131296360;
        @StringRes
        public static final int location_prefix = 2131296361;
        @StringRes
        public static final int location_recv = 2131296362;
        @StringRes
        public static final int login = 2131296363;
        @StringRes
        public static final int login_failure_failed = 2131296541;
        @StringRes
        public static final int logout = 2131296364;
        @StringRes
        public static final int logout_hint = 2131296365;
        @StringRes
        public static final int move_out_backlist = 2131296542;
        @StringRes
        public static final int move_up_to_cancel = 2131296366;
        @StringRes
        public static final int mute = 2131296367;
        @StringRes
        public static final int network_anomalies = 2131296543;
        @StringRes
        public static final int network_isnot_available = 2131296368;
        @StringRes
        public static final int network_unavailable = 2131296369;
        @StringRes
        public static final int network_unstable = 2131296544;
        @StringRes
        public static final int newchat = 2131296370;
        @StringRes
        public static final int newnotify = 2131296371;
        @StringRes
        public static final int nickname = 2131296545;
        @StringRes
        public static final int nickname_description = 2131296546;
        @StringRes
        public static final int no_call_data = 2131296547;
        @StringRes
        public static final int no_more_messages = 2131296548;
        @StringRes
        public static final int not_add_myself = 2131296549;
        @StringRes
        public static final int not_connect_to_server = 2131296550;
        @StringRes
        public static final int not_delete_myself = 2131296551;
        @StringRes
        public static final int not_download = 2131296372;
        @StringRes
        public static final int notify = 2131296373;
        @StringRes
        public static final int now_refresh_list = 2131296374;
        @StringRes
        public static final int ok = 2131296552;
        /**
         * A second capitalised block runs without gaps from Log_uploaded_successfully at
         * 2131296447 to Whether_to_send at 2131296490. Parts of it are scattered through the
         * listing, such as Logoff_notification, Network_error and
         * Modify_the_group_name_successful, and the lower-case add_public_chat_room continues at
         * 2131296491.
         */
        @StringRes
        public static final int Open_the_equipment_failure = 2131296456;
        @StringRes
        public static final int Password_cannot_be_empty = 2131296457;
        @StringRes
        public static final int Recording_without_permission = 2131296458;
        @StringRes
        public static final int Refused = 2131296459;
        @StringRes
        public static final int Registered_successfully = 2131296460;
        @StringRes
        public static final int Registration_failed = 2131296461;
        @StringRes
        public static final int Remove_the_notification = 2131296462;
        @StringRes
        public static final int Removed_from_the_failure = 2131296463;
        @StringRes
        public static final int Request_add_buddy_failure = 2131296464;
        @StringRes
        public static final int Request_to_add_you_as_a_friend = 2131296465;
        @StringRes
        public static final int Request_to_join = 2131296466;
        @StringRes
        public static final int Send_the_following_pictures = 2131296467;
        @StringRes
        public static final int Send_voice_need_sdcard_support = 2131296468;
        @StringRes
        public static final int Sync_Groups_From_Server = 2131296469;
        @StringRes
        public static final int The_delete_button_is_clicked = 2131296470;
        @StringRes
        public static final int The_file_is_not_greater_than_10_m = 2131296471;
        @StringRes
        public static final int The_other_is_hang_up = 2131296472;
        @StringRes
        public static final int The_other_is_not_online = 2131296473;
        @StringRes
        public static final int The_other_is_on_the_phone = 2131296474;
        @StringRes
        public static final int The_other_is_on_the_phone_please = 2131296475;
        @StringRes
        public static final int The_other_party_did_not_answer = 2131296476;
        @StringRes
        public static final int The_other_party_did_not_answer_new = 2131296477;
        @StringRes
        public static final int The_other_party_has_refused_to = 2131296478;
        @StringRes
        public static final int The_other_party_is_not_online = 2131296479;
        @StringRes
        public static final int The_other_party_refused_to_accept = 2131296480;
        @StringRes
        public static final int The_recording_time_is_too_short = 2131296481;
        @StringRes
        public static final int The_video_to_start = 2131296482;
        @StringRes
        public static final int This_user_is_already_your_friend = 2131296483;
        @StringRes
        public static final int Two_input_password = 2131296484;
        @StringRes
        public static final int User_already_exists = 2131296485;
        @StringRes
        public static final int User_name_cannot_be_empty = 2131296486;
        @StringRes
        public static final int Version_number_is_wrong = 2131296487;
        @StringRes
        public static final int Video_footage = 2131296488;
        /**
         * At 2131296449, this sits between Login_failed (2131296448) and Making_sure_your_location
         * (2131296450) by value, far from them in the listing.
         */
        @StringRes
        public static final int Logoff_notification = 2131296449;
        @StringRes
        public static final int the_current_group = 2131296577;
        @StringRes
        public static final int Whether_the_public = 2131296309;
        @StringRes
        public static final int Whether_to_empty_all_chats = 2131296489;
        @StringRes
        public static final int people = 2131296553;
        @StringRes
        public static final int picture = 2131296376;
        @StringRes
        public static final int please_check = 2131296554;
        @StringRes
        public static final int please_set_the_current = 2131296555;
        @StringRes
        public static final int Network_error = 2131296455;
        @StringRes
        public static final int Log_uploaded_successfully = 2131296447;
        @StringRes
        public static final int Modify_the_group_name_successful = 2131296451;
        @StringRes
        public static final int Whether_to_send = 2131296490;
        /**
         * app_name is 2131296609, or 0x7F090161; it follows action_settings at 2131296608.
         */
        @StringRes
        public static final int app_name = 2131296609;
        /**
         * The __picker_ strings are thirteen consecutive IDs, 2131296277 to 2131296289: 2131296289
         * − 2131296277 = 12, so no number in between is left out.
         */
        @StringRes
        public static final int __picker_all_image = 2131296277;
        @StringRes
        public static final int __picker_cancel = 2131296278;
        @StringRes
        public static final int __picker_confirm_to_delete = 2131296279;
        @StringRes
        public static final int __picker_delete = 2131296280;
        @StringRes
        public static final int __picker_deleted_a_photo = 2131296281;
        @StringRes
        public static final int __picker_done = 2131296282;
        @StringRes
        public static final int __picker_done_with_count = 2131296283;
        @StringRes
        public static final int __picker_image_count = 2131296284;
        @StringRes
        public static final int __picker_image_index = 2131296285;
        @StringRes
        public static final int __picker_over_max_count_tips = 2131296286;
        @StringRes
        public static final int __picker_title = 2131296287;
        @StringRes
        public static final int __picker_undo = 2131296288;
        @StringRes
        public static final int __picker_yes = 2131296289;
        /**
         * abc_action_bar_home_description is the lowest string ID, 2131296256 or 0x7F090000. The
         * abc_ strings run to 2131296274, and search_menu_title (2131296275) and
         * status_bar_notification_info_overflow (2131296276) continue the run right before
         * __picker_all_image at 2131296277.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 2131296256;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2131296257;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2131296258;
        @StringRes
        public static final int abc_action_bar_up_description = 2131296259;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2131296260;
        @StringRes
        public static final int abc_action_mode_done = 2131296261;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2131296262;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2131296263;
        @StringRes
        public static final int abc_capital_off = 2131296264;
        @StringRes
        public static final int abc_capital_on = 2131296265;
        /**
         * The twelve abc_font_family_ strings take 2131296596 to 2131296607, just after
         * you_are_group at 2131296595 and just before action_settings at 2131296608.
         */
        @StringRes
        public static final int abc_font_family_body_1_material = 2131296596;
        @StringRes
        public static final int abc_font_family_body_2_material = 2131296597;
        @StringRes
        public static final int abc_font_family_button_material = 2131296598;
        @StringRes
        public static final int abc_font_family_caption_material = 2131296599;
        @StringRes
        public static final int abc_font_family_display_1_material = 2131296600;
        @StringRes
        public static final int abc_font_family_display_2_material = 2131296601;
        @StringRes
        public static final int abc_font_family_display_3_material = 2131296602;
        @StringRes
        public static final int abc_font_family_display_4_material = 2131296603;
        @StringRes
        public static final int abc_font_family_headline_material = 2131296604;
        @StringRes
        public static final int abc_font_family_menu_material = 2131296605;
        @StringRes
        public static final int abc_font_family_subhead_material = 2131296606;
        @StringRes
        public static final int abc_font_family_title_material = 2131296607;
        @StringRes
        public static final int abc_search_hint = 2131296266;
        @StringRes
        public static final int abc_searchview_description_clear = 2131296267;
        @StringRes
        public static final int abc_searchview_description_query = 2131296268;
        @StringRes
        public static final int abc_searchview_description_search = 2131296269;
        @StringRes
        public static final int abc_searchview_description_submit = 2131296270;
        @StringRes
        public static final int abc_searchview_description_voice = 2131296271;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2131296272;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2131296273;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2131296274;
        @StringRes
        public static final int action_settings = 2131296608;
        @StringRes
        public static final int add_friend = 2131296310;
        /**
         * From here the values continue without a gap: errcode_ 2131296610 to 613, gravity_ 614 to
         * 616, hello_ 617 and 618, join_public_group 619, picker_ 620 to 627, rationale_ask_again
         * 628, select 629, title_settings_dialog 630.
         */
        @StringRes
        public static final int errcode_cancel = 2131296610;
        @StringRes
        public static final int errcode_deny = 2131296611;
        @StringRes
        public static final int errcode_success = 2131296612;
        @StringRes
        public static final int errcode_unknown = 2131296613;
        @StringRes
        public static final int gravity_center = 2131296614;
        @StringRes
        public static final int gravity_left = 2131296615;
        @StringRes
        public static final int gravity_right = 2131296616;
        @StringRes
        public static final int hello_blank_fragment = 2131296617;
        @StringRes
        public static final int hello_world = 2131296618;
        @StringRes
        public static final int join_public_group = 2131296619;
        @StringRes
        public static final int password = 2131296375;
        /**
         * picker_cancel (2131296620) and __picker_cancel (2131296278) are two different strings
         * despite the similar names.
         */
        @StringRes
        public static final int picker_cancel = 2131296620;
        @StringRes
        public static final int picker_day = 2131296621;
        @StringRes
        public static final int picker_hour = 2131296622;
        @StringRes
        public static final int picker_minute = 2131296623;
        @StringRes
        public static final int picker_month = 2131296624;
        @StringRes
        public static final int picker_sure = 2131296625;
        @StringRes
        public static final int picker_title = 2131296626;
        @StringRes
        public static final int picker_year = 2131296627;
        @StringRes
        public static final int prompt = 2131296377;
        @StringRes
        public static final int push_nick = 2131296556;
        @StringRes
        public static final int rationale_ask_again = 2131296628;
        @StringRes
        public static final int receive_the_passthrough = 2131296557;
        @StringRes
        public static final int recoding_fail = 2131296378;
        @StringRes
        public static final int record_finish_toast = 2131296558;
        @StringRes
        public static final int recording_video = 2131296379;
        @StringRes
        public static final int refreshing_group_list = 2131296559;
        @StringRes
        public static final int register = 2131296380;
        @StringRes
        public static final int registration_failed_without_permission = 2131296560;
        @StringRes
        public static final int relay_call = 2131296561;
        @StringRes
        public static final int release_to_cancel = 2131296381;
        @StringRes
        public static final int remove_group_of = 2131296562;
        @StringRes
        public static final int resend = 2131296382;
        @StringRes
        public static final int robot_chat = 2131296563;
        @StringRes
        public static final int save = 2131296383;
        @StringRes
        public static final int save_new_nickname = 2131296564;
        @StringRes
        public static final int sd_card_does_not_exist = 2131296565;
        @StringRes
        public static final int search = 2131296384;
        @StringRes
        public static final int search_header = 2131296385;
        @StringRes
        public static final int search_menu_title = 2131296275;
        @StringRes
        public static final int search_new = 2131296566;
        @StringRes
        public static final int search_pubic_group = 2131296567;
        @StringRes
        public static final int searching = 2131296568;
        @StringRes
        public static final int select = 2131296629;
        @StringRes
        public static final int select_contacts = 2131296386;
        @StringRes
        public static final int send_fail = 2131296387;
        @StringRes
        public static final int send_failure_please = 2131296569;
        @StringRes
        public static final int send_successful = 2131296570;
        @StringRes
        public static final int send_the_request_is = 2131296571;
        @StringRes
        public static final int session = 2131296388;
        @StringRes
        public static final int set = 2131296389;
        @StringRes
        public static final int setting = 2131296390;
        @StringRes
        public static final int setting_nickname = 2131296572;
        @StringRes
        public static final int shake = 2131296391;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2131296276;
        @StringRes
        public static final int stop_record = 2131296573;
        @StringRes
        public static final int sure_to_empty_this = 2131296574;
        @StringRes
        public static final int switch_camera = 2131296575;
        @StringRes
        public static final int temporary_does_not = 2131296576;
        @StringRes
        public static final int text_ack_msg = 2131296392;
        @StringRes
        public static final int text_delivered_msg = 2131296393;
        @StringRes
        public static final int the_current_network = 2131296578;
        /**
         * title_settings_dialog, at 2131296630 (0x7F090176), is the highest string ID in this
         * class.
         */
        @StringRes
        public static final int title_settings_dialog = 2131296630;
        @StringRes
        public static final int title_user_profile = 2131296579;
        @StringRes
        public static final int toast_nick_not_isnull = 2131296580;
        @StringRes
        public static final int toast_no_support = 2131296581;
        @StringRes
        public static final int toast_updatenick_fail = 2131296582;
        @StringRes
        public static final int toast_updatenick_success = 2131296583;
        @StringRes
        public static final int toast_updatephoto_fail = 2131296584;
        @StringRes
        public static final int toast_updatephoto_success = 2131296585;
        @StringRes
        public static final int unable_to_connect = 2131296394;
        @StringRes
        public static final int unable_to_get_loaction = 2131296586;
        @StringRes
        public static final int update_black_list = 2131296587;
        @StringRes
        public static final int update_black_list_failed = 2131296588;
        @StringRes
        public static final int update_contact_list = 2131296589;
        @StringRes
        public static final int update_contact_list_failed = 2131296590;
        @StringRes
        public static final int update_groups = 2131296591;
        @StringRes
        public static final int update_groups_failed = 2131296592;
        @StringRes
        public static final int user_card = 2131296395;
        @StringRes
        public static final int user_name = 2131296396;
        @StringRes
        public static final int video = 2131296397;
        @StringRes
        public static final int video_call = 2131296593;
        @StringRes
        public static final int voice = 2131296398;
        @StringRes
        public static final int voice_call = 2131296399;
        @StringRes
        public static final int voice_prefix = 2131296594;
        @StringRes
        public static final int yangshengqi = 2131296400;
        /**
         * you_are_group, at 2131296595, is the last of the lower-case run that starts at
         * 2131296491.
         */
        @StringRes
        public static final int you_are_group = 2131296595;
    
    }
    /**
     * Layout IDs start at 2130968576, which is 0x7F040000, and switch from decimal to hex after
     * abc_action_mode_bar. That field's 2130968589 is 0x7F04000D, and the next one,
     * abc_action_mode_close_item_material, is 0x7f04000e. Both notations describe one unbroken run
     * of values, so the change is only in how they are written.
     */
    public static final class layout {
        //图片选择相关的布局文件
        @LayoutRes
        public static final int __picker_activity_photo_pager = 2130968576;
        @LayoutRes
        public static final int __picker_activity_photo_picker = 2130968577;
        @LayoutRes
        public static final int __picker_fragment_photo_picker = 2130968578;
        @LayoutRes
        public static final int __picker_item_directory = 2130968579;
        @LayoutRes
        public static final int __picker_item_photo = 2130968580;
        @LayoutRes
        public static final int __picker_picker_fragment_image_pager = 2130968581;
        @LayoutRes
        public static final int __picker_picker_item_pager = 2130968582;
        @LayoutRes
        public static final int __picker_toolbar = 2130968583;

        /**
         * abc_action_bar_title_item is 2130968584, or 0x7F040008, one above __picker_toolbar at
         * 2130968583.
         */
        @LayoutRes
        public static final int abc_action_bar_title_item = 2130968584;
        @LayoutRes
        public static final int abc_action_bar_up_container = 2130968585;
        @LayoutRes
        public static final int abc_action_bar_view_list_nav_layout = 2130968586;
        @LayoutRes
        public static final int abc_action_menu_item_layout = 2130968587;
        @LayoutRes
        public static final int abc_action_menu_layout = 2130968588;
        @LayoutRes
        public static final int abc_action_mode_bar = 2130968589;
    

    
        @LayoutRes
        public static final int abc_action_mode_close_item_material = 0x7f04000e;
        @LayoutRes
        public static final int abc_activity_chooser_view = 0x7f04000f;
        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 0x7f040010;
        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 0x7f040011;
        @LayoutRes
        public static final int abc_alert_dialog_material = 0x7f040012;
        @LayoutRes
        public static final int abc_alert_dialog_title_material = 0x7f040013;
        @LayoutRes
        public static final int abc_dialog_title_material = 0x7f040014;
        @LayoutRes
        public static final int abc_expanded_menu_layout = 0x7f040015;
        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 0x7f040016;
        @LayoutRes
        public static final int abc_list_menu_item_icon = 0x7f040017;
        @LayoutRes
        public static final int abc_list_menu_item_layout = 0x7f040018;
        @LayoutRes
        public static final int abc_list_menu_item_radio = 0x7f040019;
        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 0x7f04001a;
        @LayoutRes
        public static final int abc_popup_menu_item_layout = 0x7f04001b;
        @LayoutRes
        public static final int abc_screen_content_include = 0x7f04001c;
        @LayoutRes
        public static final int abc_screen_simple = 0x7f04001d;
        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 0x7f04001e;
        @LayoutRes
        public static final int abc_screen_toolbar = 0x7f04001f;
        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 0x7f040020;
        @LayoutRes
        public static final int abc_search_view = 0x7f040021;
        @LayoutRes
        public static final int abc_select_dialog_material = 0x7f040022;
        /**
         * The activity_ layouts take 115 consecutive values in listing order, from 0x7f040023 here
         * to activity_withdrawal at 0x7f040095. For example, activity_main sits 57 places in at
         * 0x23 + 57 = 0x5c.
         */
        @LayoutRes
        public static final int activity_add_address = 0x7f040023;
        @LayoutRes
        public static final int activity_add_offer = 0x7f040024;
        @LayoutRes
        public static final int activity_address_list = 0x7f040025;
        @LayoutRes
        public static final int activity_advertise = 0x7f040026;
        @LayoutRes
        public static final int activity_appearance_color = 0x7f040027;
        @LayoutRes
        public static final int activity_banner_more = 0x7f040028;
        @LayoutRes
        public static final int activity_bidding = 0x7f040029;
        @LayoutRes
        public static final int activity_bidding_list = 0x7f04002a;
        @LayoutRes
        public static final int activity_bing_bank = 0x7f04002b;
        @LayoutRes
        public static final int activity_brand_list = 0x7f04002c;
        @LayoutRes
        public static final int activity_buy_insurance = 0x7f04002d;
        @LayoutRes
        public static final int activity_car_sales_detail = 0x7f04002e;
        @LayoutRes
        public static final int activity_car_varieties = 0x7f04002f;
        @LayoutRes
        public static final int activity_change_pass = 0x7f040030;
        @LayoutRes
        public static final int activity_change_phone = 0x7f040031;
        @LayoutRes
        public static final int activity_chat = 0x7f040032;
        @LayoutRes
        public static final int activity_city_list_select = 0x7f040033;
        @LayoutRes
        public static final int activity_comment_list = 0x7f040034;
        @LayoutRes
        public static final int activity_company_detail = 0x7f040035;
        @LayoutRes
        public static final int activity_company_info = 0x7f040036;
        @LayoutRes
        public static final int activity_confirm_company_order = 0x7f040037;
        @LayoutRes
        public static final int activity_confirm_order = 0x7f040038;
        @LayoutRes
        public static final int activity_corporationinfo = 0x7f040039;
        @LayoutRes
        public static final int activity_cosmetology = 0x7f04003a;
        @LayoutRes
        public static final int activity_custom_color = 0x7f04003b;
        @LayoutRes
        public static final int activity_custom_model = 0x7f04003c;
        @LayoutRes
        public static final int activity_customer_service_list = 0x7f04003d;
        @LayoutRes
        public static final int activity_detaile = 0x7f04003e;
        @LayoutRes
        public static final int activity_door_lift = 0x7f04003f;
        @LayoutRes
        public static final int activity_edit_company_info = 0x7f040040;
        @LayoutRes
        public static final int activity_edit_near_sale_car = 0x7f040041;
        @LayoutRes
        public static final int activity_evaluate = 0x7f040042;
        @LayoutRes
        public static final int activity_exchange = 0x7f040043;
        @LayoutRes
        public static final int activity_finance = 0x7f040044;
        @LayoutRes
        public static final int activity_financial_order = 0x7f040045;
        @LayoutRes
        public static final int activity_financial_order_detail = 0x7f040046;
        @LayoutRes
        public static final int activity_find_car_detail = 0x7f040047;
        @LayoutRes
        public static final int activity_find_car_pay = 0x7f040048;
        @LayoutRes
        public static final int activity_find_car_pu = 0x7f040049;
        @LayoutRes
        public static final int activity_find_pass = 0x7f04004a;
        @LayoutRes
        public static final int activity_home_search = 0x7f04004b;
        @LayoutRes
        public static final int activity_insurance = 0x7f04004c;
        @LayoutRes
        public static final int activity_insurance_confirm = 0x7f04004d;
        @LayoutRes
        public static final int activity_insurance_confirm2 = 0x7f04004e;
        @LayoutRes
        public static final int activity_insurance_delivery_infor = 0x7f04004f;
        @LayoutRes
        public static final int activity_insurance_detail = 0x7f040050;
        @LayoutRes
        public static final int activity_insurance_order_detail = 0x7f040051;
        @LayoutRes
        public static final int activity_interior_color = 0x7f040052;
        @LayoutRes
        public static final int activity_invoice_infor = 0x7f040053;
        @LayoutRes
        public static final int activity_legal_person = 0x7f040054;
        @LayoutRes
        public static final int activity_legal_person_more = 0x7f040055;
        @LayoutRes
        public static final int activity_lifting_infor = 0x7f040056;
        @LayoutRes
        public static final int activity_login = 0x7f040057;
        @LayoutRes
        public static final int activity_logistics_info = 0x7f040058;
        @LayoutRes
        public static final int activity_logistics_order = 0x7f040059;
        @LayoutRes
        public static final int activity_logistics_order_detail = 0x7f04005a;
        @LayoutRes
        public static final int activity_logisticsaddress = 0x7f04005b;
        @LayoutRes
        public static final int activity_main = 0x7f04005c;
        @LayoutRes
        public static final int activity_market_order = 0x7f04005d;
        @LayoutRes
        public static final int activity_market_order_detail = 0x7f04005e;
        @LayoutRes
        public static final int activity_market_search = 0x7f04005f;
        @LayoutRes
        public static final int activity_member_recharge = 0x7f040060;
        @LayoutRes
        public static final int activity_message = 0x7f040061;
        @LayoutRes
        public static final int activity_model_list = 0x7f040062;
        @LayoutRes
        public static final int activity_my_advertise = 0x7f040063;
        @LayoutRes
        public static final int activity_my_favorite = 0x7f040064;
        @LayoutRes
        public static final int activity_my_horn = 0x7f040065;
        @LayoutRes
        public static final int activity_my_imazamox = 0x7f040066;
        @LayoutRes
        public static final int activity_my_target_list = 0x7f040067;
        @LayoutRes
        public static final int activity_offer_list = 0x7f040068;
        @LayoutRes
        public static final int activity_order_logistics = 0x7f040069;
        @LayoutRes
        public static final int activity_orderdetail = 0x7f04006a;
        @LayoutRes
        public static final int activity_pay_horn = 0x7f04006b;
        @LayoutRes
        public static final int activity_preview = 0x7f04006c;
        @LayoutRes
        public static final int activity_product_detail = 0x7f04006d;
        @LayoutRes
        public static final int activity_product_list = 0x7f04006e;
        @LayoutRes
        public static final int activity_publish_find_car = 0x7f04006f;
        @LayoutRes
        public static final int activity_publish_pu_find_car = 0x7f040070;
        @LayoutRes
        public static final int activity_publish_pu_sales_car = 0x7f040071;
        @LayoutRes
        public static final int activity_publish_sales_car = 0x7f040072;
        @LayoutRes
        public static final int activity_recharge = 0x7f040073;
        @LayoutRes
        public static final int activity_register = 0x7f040074;
        @LayoutRes
        public static final int activity_sale_record = 0x7f040075;
        @LayoutRes
        public static final int activity_sales_area = 0x7f040076;
        @LayoutRes
        public static final int activity_sales_bidding = 0x7f040077;
        @LayoutRes
        public static final int activity_sales_confirm_order = 0x7f040078;
        @LayoutRes
        public static final int activity_sales_look_bidding = 0x7f040079;
        @LayoutRes
        public static final int activity_sales_save_status = 0x7f04007a;
        @LayoutRes
        public static final int activity_save_status = 0x7f04007b;
        @LayoutRes
        public static final int activity_scan_code = 0x7f04007c;
        @LayoutRes
        public static final int activity_search_list = 0x7f04007d;
        @LayoutRes
        public static final int activity_select_address = 0x7f04007e;
        @LayoutRes
        public static final int activity_select_company_address = 0x7f04007f;
        @LayoutRes
        public static final int activity_selecter_city = 0x7f040080;
        @LayoutRes
        public static final int activity_selecter_jing = 0x7f040081;
        @LayoutRes
        public static final int activity_selecter_pay_type = 0x7f040082;
        @LayoutRes
        public static final int activity_series_list = 0x7f040083;
        @LayoutRes
        public static final int activity_set_infor = 0x7f040084;
        @LayoutRes
        public static final int activity_set_pass = 0x7f040085;
        @LayoutRes
        public static final int activity_set_password = 0x7f040086;
        @LayoutRes
        public static final int activity_setting = 0x7f040087;
        @LayoutRes
        public static final int activity_share_detail = 0x7f040088;
        @LayoutRes
        public static final int activity_share_list = 0x7f040089;
        @LayoutRes
        public static final int activity_silver_bean_detail = 0x7f04008a;
        @LayoutRes
        public static final int activity_size_infor = 0x7f04008b;
        @LayoutRes
        public static final int activity_splash = 0x7f04008c;
        @LayoutRes
        public static final int activity_use_horn = 0x7f04008d;
        @LayoutRes
        public static final int activity_user_infor = 0x7f04008e;
        @LayoutRes
        public static final int activity_user_message = 0x7f04008f;
        @LayoutRes
        public static final int activity_vehicle_order = 0x7f040090;
        @LayoutRes
        public static final int activity_vehicledetail = 0x7f040091;
        @LayoutRes
        public static final int activity_verification = 0x7f040092;
        @LayoutRes
        public static final int activity_wallet = 0x7f040093;
        @LayoutRes
        public static final int activity_web = 0x7f040094;
        @LayoutRes
        public static final int activity_withdrawal = 0x7f040095;
        @LayoutRes
        public static final int add_image = 0x7f040096;
        @LayoutRes
        public static final int banner = 0x7f040097;
        @LayoutRes
        public static final int camera = 0x7f040098;
        @LayoutRes
        public static final int child_layout = 0x7f040099;
        @LayoutRes
        public static final int dialog_alarm_ui = 0x7f04009a;
        @LayoutRes
        public static final int divider = 0x7f04009b;
        @LayoutRes
        public static final int ease_activity_baidumap = 0x7f04009c;
        @LayoutRes
        public static final int ease_activity_show_big_image = 0x7f04009d;
        @LayoutRes
        public static final int ease_activity_show_file = 0x7f04009e;
        @LayoutRes
        public static final int ease_alert_dialog = 0x7f04009f;
        @LayoutRes
        public static final int ease_chat_menu_item = 0x7f0400a0;
        @LayoutRes
        public static final int ease_chat_message_list = 0x7f0400a1;
        @LayoutRes
        public static final int ease_commom_back_btn = 0x7f0400a2;
        @LayoutRes
        public static final int ease_conversation_item = 0x7f0400a3;
        @LayoutRes
        public static final int ease_emojicon = 0x7f0400a4;
        @LayoutRes
        public static final int ease_expression_gridview = 0x7f0400a5;
        @LayoutRes
        public static final int ease_fragment_chat = 0x7f0400a6;
        @LayoutRes
        public static final int ease_fragment_contact_list = 0x7f0400a7;
        @LayoutRes
        public static final int ease_fragment_conversation_list = 0x7f0400a8;
        @LayoutRes
        public static final int ease_layout_chat_primary_menu = 0x7f0400a9;
        @LayoutRes
        public static final int ease_layout_emojicon_menu = 0x7f0400aa;
        @LayoutRes
        public static final int ease_row_big_expression = 0x7f0400ab;
        @LayoutRes
        public static final int ease_row_chat_history = 0x7f0400ac;
        @LayoutRes
        public static final int ease_row_contact = 0x7f0400ad;
        @LayoutRes
        public static final int ease_row_expression = 0x7f0400ae;
        /**
         * The received and sent chat row layouts use the same suffix order (bigexpression, file,
         * location, message, picture, video, video_call, voice, voice_call). Here each sent ID is
         * its received ID plus 9; for example, 0x7f0400b2 + 9 = 0x7f0400bb for message. Nothing in
         * this class enforces that spacing, so code should name both fields rather than add 9.
         */
        @LayoutRes
        public static final int ease_row_received_bigexpression = 0x7f0400af;
        @LayoutRes
        public static final int ease_row_received_file = 0x7f0400b0;
        @LayoutRes
        public static final int ease_row_received_location = 0x7f0400b1;
        @LayoutRes
        public static final int ease_row_received_message = 0x7f0400b2;
        @LayoutRes
        public static final int ease_row_received_picture = 0x7f0400b3;
        @LayoutRes
        public static final int ease_row_received_video = 0x7f0400b4;
        @LayoutRes
        public static final int ease_row_received_video_call = 0x7f0400b5;
        @LayoutRes
        public static final int ease_row_received_voice = 0x7f0400b6;
        @LayoutRes
        public static final int ease_row_received_voice_call = 0x7f0400b7;
        @LayoutRes
        public static final int ease_row_sent_bigexpression = 0x7f0400b8;
        @LayoutRes
        public static final int ease_row_sent_file = 0x7f0400b9;
        @LayoutRes
        public static final int ease_row_sent_location = 0x7f0400ba;
        @LayoutRes
        public static final int ease_row_sent_message = 0x7f0400bb;
        @LayoutRes
        public static final int ease_row_sent_picture = 0x7f0400bc;
        @LayoutRes
        public static final int ease_row_sent_video = 0x7f0400bd;
        @LayoutRes
        public static final int ease_row_sent_video_call = 0x7f0400be;
        @LayoutRes
        public static final int ease_row_sent_voice = 0x7f0400bf;
        @LayoutRes
        public static final int ease_row_sent_voice_call = 0x7f0400c0;
        @LayoutRes
        public static final int ease_scroll_tab_item = 0x7f0400c1;
        @LayoutRes
        public static final int ease_search_bar = 0x7f0400c2;
        @LayoutRes
        public static final int ease_search_bar_with_padding = 0x7f0400c3;
        @LayoutRes
        public static final int ease_showvideo_activity = 0x7f0400c4;
        @LayoutRes
        public static final int ease_widget_chat_input_menu = 0x7f0400c5;
        @LayoutRes
        public static final int ease_widget_chat_primary_menu = 0x7f0400c6;
        @LayoutRes
        public static final int ease_widget_contact_list = 0x7f0400c7;
        @LayoutRes
        public static final int ease_widget_emojicon = 0x7f0400c8;
        @LayoutRes
        public static final int ease_widget_emojicon_tab_bar = 0x7f0400c9;
        @LayoutRes
        public static final int ease_widget_switch_button = 0x7f0400ca;
        @LayoutRes
        public static final int ease_widget_title_bar = 0x7f0400cb;
        @LayoutRes
        public static final int ease_widget_voice_recorder = 0x7f0400cc;
        @LayoutRes
        public static final int edit_image = 0x7f0400cd;
        @LayoutRes
        public static final int em_activity_video_call = 0x7f0400ce;
        @LayoutRes
        public static final int em_activity_voice_call = 0x7f0400cf;
        @LayoutRes
        public static final int em_choose_griditem = 0x7f0400d0;
        @LayoutRes
        public static final int em_context_menu_for_image = 0x7f0400d1;
        @LayoutRes
        public static final int em_context_menu_for_location = 0x7f0400d2;
        @LayoutRes
        public static final int em_context_menu_for_text = 0x7f0400d3;
        @LayoutRes
        public static final int em_context_menu_for_video = 0x7f0400d4;
        @LayoutRes
        public static final int em_context_menu_for_voice = 0x7f0400d5;
        @LayoutRes
        public static final int em_image_grid_fragment = 0x7f0400d6;
        @LayoutRes
        public static final int em_recorder_activity = 0x7f0400d7;
        /**
         * The fragment_ layouts run from 0x7f0400d8 (fragment_capture) to 0x7f0400e5
         * (fragment_vehicle_order), directly after em_recorder_activity at 0x7f0400d7.
         */
        @LayoutRes
        public static final int fragment_capture = 0x7f0400d8;
        @LayoutRes
        public static final int fragment_car_sales = 0x7f0400d9;
        @LayoutRes
        public static final int fragment_detail = 0x7f0400da;
        @LayoutRes
        public static final int fragment_financial_order = 0x7f0400db;
        @LayoutRes
        public static final int fragment_find_car = 0x7f0400dc;
        @LayoutRes
        public static final int fragment_home = 0x7f0400dd;
        @LayoutRes
        public static final int fragment_list = 0x7f0400de;
        @LayoutRes
        public static final int fragment_logistics_order = 0x7f0400df;
        @LayoutRes
        public static final int fragment_market = 0x7f0400e0;
        @LayoutRes
        public static final int fragment_market_order = 0x7f0400e1;
        @LayoutRes
        public static final int fragment_my_sales = 0x7f0400e2;
        @LayoutRes
        public static final int fragment_upload = 0x7f0400e3;
        @LayoutRes
        public static final int fragment_user = 0x7f0400e4;
        @LayoutRes
        public static final int fragment_vehicle_order = 0x7f0400e5;
        /**
         * The gridpasswordview layout (0x7f0400e6) is a different resource from the
         * GridPasswordView style (0x7F0B00E8) and from the gridPasswordView styleable indices.
         */
        @LayoutRes
        public static final int gridpasswordview = 0x7f0400e6;
        @LayoutRes
        public static final int head_bidding = 0x7f0400e7;
        @LayoutRes
        public static final int item_add = 0x7f0400e8;
        @LayoutRes
        public static final int item_address = 0x7f0400e9;
        @LayoutRes
        public static final int item_address_1 = 0x7f0400ea;
        @LayoutRes
        public static final int item_area = 0x7f0400eb;
        @LayoutRes
        public static final int item_banner = 0x7f0400ec;
        @LayoutRes
        public static final int item_bidding = 0x7f0400ed;
        @LayoutRes
        public static final int item_brand = 0x7f0400ee;
        @LayoutRes
        public static final int item_car_sales = 0x7f0400ef;
        @LayoutRes
        public static final int item_car_sales_f = 0x7f0400f0;
        @LayoutRes
        public static final int item_city = 0x7f0400f1;
        @LayoutRes
        public static final int item_classify = 0x7f0400f2;
        @LayoutRes
        public static final int item_color = 0x7f0400f3;
        @LayoutRes
        public static final int item_comment = 0x7f0400f4;
        @LayoutRes
        public static final int item_cosmetology = 0x7f0400f5;
        @LayoutRes
        public static final int item_customer_service = 0x7f0400f6;
        @LayoutRes
        public static final int item_detail = 0x7f0400f7;
        @LayoutRes
        public static final int item_edit = 0x7f0400f8;
        @LayoutRes
        public static final int item_finance = 0x7f0400f9;
        @LayoutRes
        public static final int item_find_car = 0x7f0400fa;
        @LayoutRes
        public static final int item_find_cardemand = 0x7f0400fb;
        @LayoutRes
        public static final int item_goods_type = 0x7f0400fc;
        @LayoutRes
        public static final int item_history = 0x7f0400fd;
        @LayoutRes
        public static final int item_home = 0x7f0400fe;
        @LayoutRes
        public static final int item_home_find_car = 0x7f0400ff;
        @LayoutRes
        public static final int item_horn = 0x7f040100;
        @LayoutRes
        public static final int item_image = 0x7f040101;
        @LayoutRes
        public static final int item_imazamox = 0x7f040102;
        @LayoutRes
        public static final int item_img = 0x7f040103;
        @LayoutRes
        public static final int item_insurance = 0x7f040104;
        @LayoutRes
        public static final int item_insurance_confirm = 0x7f040105;
        @LayoutRes
        public static final int item_insurance_detail = 0x7f040106;
        @LayoutRes
        public static final int item_insurance_order = 0x7f040107;
        @LayoutRes
        public static final int item_logistics = 0x7f040108;
        @LayoutRes
        public static final int item_logistics_djfl = 0x7f040109;
        @LayoutRes
        public static final int item_logistics_order = 0x7f04010a;
        @LayoutRes
        public static final int item_market_order = 0x7f04010b;
        @LayoutRes
        public static final int item_material = 0x7f04010c;
        @LayoutRes
        public static final int item_message = 0x7f04010d;
        @LayoutRes
        public static final int item_my_sales = 0x7f04010e;
        @LayoutRes
        public static final int item_name = 0x7f04010f;
        @LayoutRes
        public static final int item_new_message = 0x7f040110;
        @LayoutRes
        public static final int item_normal = 0x7f040111;
        @LayoutRes
        public static final int item_offer = 0x7f040112;
        @LayoutRes
        public static final int item_photoview = 0x7f040113;
        @LayoutRes
        public static final int item_product = 0x7f040114;
        @LayoutRes
        public static final int item_province = 0x7f040115;
        @LayoutRes
        public static final int item_quotationdetail = 0x7f040116;
        @LayoutRes
        public static final int item_sale_record = 0x7f040117;
        @LayoutRes
        public static final int item_sales_bidding = 0x7f040118;
        @LayoutRes
        public static final int item_sales_offer = 0x7f040119;
        @LayoutRes
        public static final int item_select = 0x7f04011a;
        @LayoutRes
        public static final int item_share_detail = 0x7f04011b;
        @LayoutRes
        public static final int item_share_list = 0x7f04011c;
        @LayoutRes
        public static final int item_specification = 0x7f04011d;
        @LayoutRes
        public static final int item_textview = 0x7f04011e;
        @LayoutRes
        public static final int item_type = 0x7f04011f;
        @LayoutRes
        public static final int item_vehicle_order = 0x7f040120;
        @LayoutRes
        public static final int jpush_popwin_layout = 0x7f040121;
        @LayoutRes
        public static final int jpush_webview_layout = 0x7f040122;
        @LayoutRes
        public static final int lay_home_layout = 0x7f040123;
        @LayoutRes
        public static final int lay_insurance_head = 0x7f040124;
        @LayoutRes
        public static final int layout_city = 0x7f040125;
        @LayoutRes
        public static final int layout_class_content = 0x7f040126;
        @LayoutRes
        public static final int layout_class_content2 = 0x7f040127;
        @LayoutRes
        public static final int layout_class_title = 0x7f040128;
        @LayoutRes
        public static final int layout_head = 0x7f040129;
        /**
         * layout_tab and its five variants (bottom, left, right, segment, top) take 0x7f04012a to
         * 0x7f04012f. The unsuffixed name comes first.
         */
        @LayoutRes
        public static final int layout_tab = 0x7f04012a;
        @LayoutRes
        public static final int layout_tab_bottom = 0x7f04012b;
        @LayoutRes
        public static final int layout_tab_left = 0x7f04012c;
        @LayoutRes
        public static final int layout_tab_right = 0x7f04012d;
        @LayoutRes
        public static final int layout_tab_segment = 0x7f04012e;
        @LayoutRes
        public static final int layout_tab_top = 0x7f04012f;
        @LayoutRes
        public static final int layout_toobar = 0x7f040130;
        /**
         * The md_dialog_, md_listitem and md_stub_ layouts form one run, 0x7f040131 to 0x7f040140,
         * so md_dialog_basic and md_stub_titleframe_lesspadding are 15 apart.
         */
        @LayoutRes
        public static final int md_dialog_basic = 0x7f040131;
        @LayoutRes
        public static final int md_dialog_custom = 0x7f040132;
        @LayoutRes
        public static final int md_dialog_input = 0x7f040133;
        @LayoutRes
        public static final int md_dialog_list = 0x7f040134;
        @LayoutRes
        public static final int md_dialog_progress = 0x7f040135;
        @LayoutRes
        public static final int md_dialog_progress_indeterminate = 0x7f040136;
        @LayoutRes
        public static final int md_dialog_progress_indeterminate_horizontal = 0x7f040137;
        @LayoutRes
        public static final int md_listitem = 0x7f040138;
        @LayoutRes
        public static final int md_listitem_multichoice = 0x7f040139;
        @LayoutRes
        public static final int md_listitem_singlechoice = 0x7f04013a;
        @LayoutRes
        public static final int md_stub_actionbuttons = 0x7f04013b;
        @LayoutRes
        public static final int md_stub_progress = 0x7f04013c;
        @LayoutRes
        public static final int md_stub_progress_indeterminate = 0x7f04013d;
        @LayoutRes
        public static final int md_stub_progress_indeterminate_horizontal = 0x7f04013e;
        @LayoutRes
        public static final int md_stub_titleframe = 0x7f04013f;
        @LayoutRes
        public static final int md_stub_titleframe_lesspadding = 0x7f040140;
        /**
         * my_camera (0x7f040141) is a different layout from camera (0x7f040098); it is also the
         * highest layout ID in this class.
         */
        @LayoutRes
        public static final int my_camera = 0x7f040141;
    
    }
    /**
     * The menu IDs 2131755008 to 2131755010 are 0x7F100000 to 0x7F100002: 0x7F000000 is
     * 2130706432, and 0x100000 adds 1048576. The blank lines between the fields have no effect.
     */
    public static final class menu {
        @MenuRes
        public static final int __picker_menu_picker = 2131755008;

        @MenuRes
        public static final int __picker_menu_preview = 2131755009;

        /**
         * The menu main (2131755010) has no connection to the activity_main layout (0x7f04005c);
         * only the kind of resource and the number identify it.
         */
        @MenuRes
        public static final int main = 2131755010;
    
    }

  
    public static final class drawable {
    /**
     * The fourteen __picker_ drawables take 2130837504 to 2130837517. The abc_ drawables follow
     * directly at 2130837518.
     */
    @DrawableRes public static final int __picker_bg_material_item = 2130837504;
    @DrawableRes public static final int __picker_camera = 2130837505;
    @DrawableRes public static final int __picker_checkbox_bg = 2130837506;
    @DrawableRes public static final int __picker_checkbox_marked = 2130837507;
    @DrawableRes public static final int __picker_checkbox_n = 2130837508;
    @DrawableRes public static final int __picker_delete = 2130837509;
    @DrawableRes public static final int __picker_ic_broken_image_black_48dp = 2130837510;
    @DrawableRes public static final int __picker_ic_camera_n = 2130837511;
    @DrawableRes public static final int __picker_ic_camera_p = 2130837512;
    @DrawableRes public static final int __picker_ic_delete_black_24dp = 2130837513;
    @DrawableRes public static final int __picker_ic_delete_n = 2130837514;
    @DrawableRes public static final int __picker_ic_delete_p = 2130837515;
    @DrawableRes public static final int __picker_ic_photo_black_48dp = 2130837516;
    @DrawableRes public static final int __picker_photo_bg = 2130837517;
    @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 2130837518;
    @DrawableRes public static final int abc_action_bar_item_background_material = 2130837519;
    @DrawableRes public static final int abc_btn_borderless_material = 2130837520;
    @DrawableRes public static final int abc_btn_check_material = 2130837521;
    /**
     * The 000 and 015 in these names are only text. The two IDs, 2130837522 and 2130837523, differ
     * by 1, not by 15.
     */
    @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 2130837522;
    @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 2130837523;
    @DrawableRes public static final int abc_btn_colored_material = 2130837524;
    @DrawableRes public static final int abc_btn_default_mtrl_shape = 2130837525;
    @DrawableRes public static final int abc_btn_radio_material = 2130837526;
    @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 2130837527;
    @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 2130837528;
    @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837529;
    @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837530;
    @DrawableRes public static final int abc_cab_background_internal_bg = 2130837531;
    @DrawableRes public static final int abc_cab_background_top_material = 2130837532;
    @DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 2130837533;
    @DrawableRes public static final int abc_control_background_material = 2130837534;
    @DrawableRes public static final int abc_dialog_material_background = 2130837535;
    @DrawableRes public static final int abc_edit_text_material = 2130837536;
    @DrawableRes public static final int abc_ic_ab_back_material = 2130837537;
    @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 2130837538;
    @DrawableRes public static final int abc_ic_clear_material = 2130837539;
    @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837540;
    @DrawableRes public static final int abc_ic_go_search_api_material = 2130837541;
    @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837542;
    @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 2130837543;
    @DrawableRes public static final int abc_ic_menu_overflow_material = 2130837544;
    @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837545;
    @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837546;
    @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha = 2130837547;
    @DrawableRes public static final int abc_ic_search_api_material = 2130837548;
    /**
     * The sizes in these names are not values: star_black_16dp, 36dp and 48dp are 2130837549,
     * 2130837550 and 2130837551, and the half-star versions follow at 552 to 554.
     */
    @DrawableRes public static final int abc_ic_star_black_16dp = 2130837549;
    @DrawableRes public static final int abc_ic_star_black_36dp = 2130837550;
    @DrawableRes public static final int abc_ic_star_black_48dp = 2130837551;
    @DrawableRes public static final int abc_ic_star_half_black_16dp = 2130837552;
    @DrawableRes public static final int abc_ic_star_half_black_36dp = 2130837553;
    @DrawableRes public static final int abc_ic_star_half_black_48dp = 2130837554;
    @DrawableRes public static final int abc_ic_voice_search_api_material = 2130837555;
    @DrawableRes public static final int abc_item_background_holo_dark = 2130837556;
    @DrawableRes public static final int abc_item_background_holo_light = 2130837557;
    @DrawableRes public static final int abc_list_divider_mtrl_alpha = 2130837558;
    @DrawableRes public static final int abc_list_focused_holo = 2130837559;
    @DrawableRes public static final int abc_list_longpressed_holo = 2130837560;
    @DrawableRes public static final int abc_list_pressed_holo_dark = 2130837561;
    @DrawableRes public static final int abc_list_pressed_holo_light = 2130837562;
    @DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 2130837563;
    @DrawableRes public static final int abc_list_selector_background_transition_holo_light = 2130837564;
    @DrawableRes public static final int abc_list_selector_disabled_holo_dark = 2130837565;
    @DrawableRes public static final int abc_list_selector_disabled_holo_light = 2130837566;
    @DrawableRes public static final int abc_list_selector_holo_dark = 2130837567;
    @DrawableRes public static final int abc_list_selector_holo_light = 2130837568;
    @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837569;
    @DrawableRes public static final int abc_popup_background_mtrl_mult = 2130837570;
    @DrawableRes public static final int abc_ratingbar_indicator_material = 2130837571;
    @DrawableRes public static final int abc_ratingbar_material = 2130837572;
    @DrawableRes public static final int abc_ratingbar_small_material = 2130837573;
    @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 2130837574;
    @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837575;
    @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837576;
    @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 2130837577;
    @DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 2130837578;
  

  
    /**
     * 0x7f02004b, the first hex drawable, equals 2130837579, one above
     * abc_scrubber_track_mtrl_alpha's 2130837578 in the decimal run above.
     */
    @DrawableRes
    public static final int abc_seekbar_thumb_material = 0x7f02004b;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 0x7f02004c;

    @DrawableRes
    public static final int abc_seekbar_track_material = 0x7f02004d;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 0x7f02004e;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 0x7f02004f;

    @DrawableRes
    public static final int abc_switch_thumb_material = 0x7f020050;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 0x7f020051;

    @DrawableRes
    public static final int abc_tab_indicator_material = 0x7f020052;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f020053;

    @DrawableRes
    public static final int abc_text_cursor_material = 0x7f020054;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f020055;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f020056;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f020057;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f020058;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f020059;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f02005a;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f02005b;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 0x7f02005c;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f02005d;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f02005e;

    @DrawableRes
    public static final int abc_textfield_search_material = 0x7f02005f;

    @DrawableRes
    public static final int abc_vector_test = 0x7f020060;

    @DrawableRes
    public static final int baby = 0x7f020061;

    @DrawableRes
    public static final int banner_more = 0x7f020062;

    @DrawableRes
    public static final int bar_back = 0x7f020063;

    /**
     * The number suffixes here are text: bg_draw1, bg_draw13 and bg_draw15 are the consecutive IDs
     * 0x7f020064, 0x7f020065 and 0x7f020066.
     */
    @DrawableRes
    public static final int bg_draw1 = 0x7f020064;

    @DrawableRes
    public static final int bg_draw13 = 0x7f020065;

    @DrawableRes
    public static final int bg_draw15 = 0x7f020066;

    @DrawableRes
    public static final int black_background = 0x7f020067;

    @DrawableRes
    public static final int bt_blue2 = 0x7f020068;

    @DrawableRes
    public static final int btn_blue_selector = 0x7f020069;

    @DrawableRes
    public static final int btn_bule = 0x7f02006a;

    @DrawableRes
    public static final int btn_gray = 0x7f02006b;

    @DrawableRes
    public static final int btn_green_selector = 0x7f02006c;

    @DrawableRes
    public static final int btn_hui = 0x7f02006d;

    @DrawableRes
    public static final int btn_red = 0x7f02006e;

    @DrawableRes
    public static final int checkable_false = 0x7f02006f;

    @DrawableRes
    public static final int checkable_true = 0x7f020070;

    @DrawableRes
    public static final int circle_text = 0x7f020071;

    @DrawableRes
    public static final int cityitem_click = 0x7f020072;

    /**
     * content_icon_circle01 to 03 are consecutive, 0x7f020073 to 0x7f020075, because the
     * zero-padded names sort in numeric order.
     */
    @DrawableRes
    public static final int content_icon_circle01 = 0x7f020073;

    @DrawableRes
    public static final int content_icon_circle02 = 0x7f020074;

    @DrawableRes
    public static final int content_icon_circle03 = 0x7f020075;

    @DrawableRes
    public static final int delete_expression = 0x7f020076;

    @DrawableRes
    public static final int ease_app_panel_video_icon = 0x7f020077;

    @DrawableRes
    public static final int ease_appitem_del_btn_normal = 0x7f020078;

    @DrawableRes
    public static final int ease_appitem_del_btn_pressed = 0x7f020079;

    @DrawableRes
    public static final int ease_back = 0x7f02007a;

    @DrawableRes
    public static final int ease_blue_add = 0x7f02007b;

    @DrawableRes
    public static final int ease_btn_blue_normal_shape = 0x7f02007c;

    @DrawableRes
    public static final int ease_btn_blue_pressed_shape = 0x7f02007d;

    @DrawableRes
    public static final int ease_btn_blue_selector = 0x7f02007e;

    @DrawableRes
    public static final int ease_btn_cancel_bj = 0x7f02007f;

    @DrawableRes
    public static final int ease_btn_cancel_normal_shape = 0x7f020080;

    @DrawableRes
    public static final int ease_btn_cancel_pressed_shape = 0x7f020081;

    @DrawableRes
    public static final int ease_chat_edit_normal = 0x7f020082;

    @DrawableRes
    public static final int ease_chat_face_normal = 0x7f020083;

    @DrawableRes
    public static final int ease_chat_face_pressed = 0x7f020084;

    @DrawableRes
    public static final int ease_chat_image_normal = 0x7f020085;

    @DrawableRes
    public static final int ease_chat_image_pressed = 0x7f020086;

    @DrawableRes
    public static final int ease_chat_image_selector = 0x7f020087;

    @DrawableRes
    public static final int ease_chat_item_file = 0x7f020088;

    @DrawableRes
    public static final int ease_chat_location_normal = 0x7f020089;

    @DrawableRes
    public static final int ease_chat_location_pressed = 0x7f02008a;

    @DrawableRes
    public static final int ease_chat_location_selector = 0x7f02008b;

    /**
     * The unsuffixed name sorts before its _normal and _pressed versions, so the three IDs run
     * 0x7f02008c, 0x7f02008d, 0x7f02008e. The same pattern repeats for chatfrom_bg, chatto_bg and
     * the keyboard and voice mode buttons.
     */
    @DrawableRes
    public static final int ease_chat_press_speak_btn = 0x7f02008c;

    @DrawableRes
    public static final int ease_chat_press_speak_btn_normal = 0x7f02008d;

    @DrawableRes
    public static final int ease_chat_press_speak_btn_pressed = 0x7f02008e;

    @DrawableRes
    public static final int ease_chat_send_btn_normal = 0x7f02008f;

    @DrawableRes
    public static final int ease_chat_send_btn_pressed = 0x7f020090;

    @DrawableRes
    public static final int ease_chat_send_btn_selector = 0x7f020091;

    @DrawableRes
    public static final int ease_chat_takepic_normal = 0x7f020092;

    @DrawableRes
    public static final int ease_chat_takepic_pressed = 0x7f020093;

    @DrawableRes
    public static final int ease_chat_takepic_selector = 0x7f020094;

    @DrawableRes
    public static final int ease_chat_video_call_receive = 0x7f020095;

    @DrawableRes
    public static final int ease_chat_video_call_self = 0x7f020096;

    @DrawableRes
    public static final int ease_chat_video_mask_to = 0x7f020097;

    @DrawableRes
    public static final int ease_chat_voice_call_receive = 0x7f020098;

    @DrawableRes
    public static final int ease_chat_voice_call_self = 0x7f020099;

    @DrawableRes
    public static final int ease_chatfrom_bg = 0x7f02009a;

    @DrawableRes
    public static final int ease_chatfrom_bg_focused = 0x7f02009b;

    @DrawableRes
    public static final int ease_chatfrom_bg_normal = 0x7f02009c;

    /**
     * The frames f1 to f3 are 0x7f02009e to 0x7f0200a0, one apart, so f1 + 2 equals f3 here. The
     * matching ease_chatto_ frames run 0x7f0200ad to 0x7f0200af.
     */
    @DrawableRes
    public static final int ease_chatfrom_voice_playing = 0x7f02009d;

    @DrawableRes
    public static final int ease_chatfrom_voice_playing_f1 = 0x7f02009e;

    @DrawableRes
    public static final int ease_chatfrom_voice_playing_f2 = 0x7f02009f;

    @DrawableRes
    public static final int ease_chatfrom_voice_playing_f3 = 0x7f0200a0;

    @DrawableRes
    public static final int ease_chatting_biaoqing_btn_enable = 0x7f0200a1;

    @DrawableRes
    public static final int ease_chatting_biaoqing_btn_normal = 0x7f0200a2;

    @DrawableRes
    public static final int ease_chatting_setmode_keyboard_btn = 0x7f0200a3;

    @DrawableRes
    public static final int ease_chatting_setmode_keyboard_btn_normal = 0x7f0200a4;

    @DrawableRes
    public static final int ease_chatting_setmode_keyboard_btn_pressed = 0x7f0200a5;

    @DrawableRes
    public static final int ease_chatting_setmode_voice_btn = 0x7f0200a6;

    @DrawableRes
    public static final int ease_chatting_setmode_voice_btn_normal = 0x7f0200a7;

    @DrawableRes
    public static final int ease_chatting_setmode_voice_btn_pressed = 0x7f0200a8;

    @DrawableRes
    public static final int ease_chatto_bg = 0x7f0200a9;

    @DrawableRes
    public static final int ease_chatto_bg_focused = 0x7f0200aa;

    @DrawableRes
    public static final int ease_chatto_bg_normal = 0x7f0200ab;

    @DrawableRes
    public static final int ease_chatto_voice_playing = 0x7f0200ac;

    @DrawableRes
    public static final int ease_chatto_voice_playing_f1 = 0x7f0200ad;

    @DrawableRes
    public static final int ease_chatto_voice_playing_f2 = 0x7f0200ae;

    @DrawableRes
    public static final int ease_chatto_voice_playing_f3 = 0x7f0200af;

    @DrawableRes
    public static final int ease_close_icon = 0x7f0200b0;

    @DrawableRes
    public static final int ease_common_tab_bg = 0x7f0200b1;

    @DrawableRes
    public static final int ease_contact_list_normal = 0x7f0200b2;

    @DrawableRes
    public static final int ease_contact_list_selected = 0x7f0200b3;

    @DrawableRes
    public static final int ease_conversation_normal = 0x7f0200b4;

    @DrawableRes
    public static final int ease_conversation_selected = 0x7f0200b5;

    @DrawableRes
    public static final int ease_default_avatar = 0x7f0200b6;

    @DrawableRes
    public static final int ease_default_expression = 0x7f0200b7;

    @DrawableRes
    public static final int ease_default_image = 0x7f0200b8;

    @DrawableRes
    public static final int ease_delete_expression = 0x7f0200b9;

    @DrawableRes
    public static final int ease_dot_emojicon_selected = 0x7f0200ba;

    @DrawableRes
    public static final int ease_dot_emojicon_unselected = 0x7f0200bb;

    @DrawableRes
    public static final int ease_dx_checkbox_gray_on = 0x7f0200bc;

    @DrawableRes
    public static final int ease_dx_checkbox_off = 0x7f0200bd;

    @DrawableRes
    public static final int ease_dx_checkbox_on = 0x7f0200be;

    @DrawableRes
    public static final int ease_edit_text_bg = 0x7f0200bf;

    @DrawableRes
    public static final int ease_group_icon = 0x7f0200c0;

    @DrawableRes
    public static final int ease_groups_icon = 0x7f0200c1;

    @DrawableRes
    public static final int ease_ic_launcher = 0x7f0200c2;

    @DrawableRes
    public static final int ease_icon_marka = 0x7f0200c3;

    @DrawableRes
    public static final int ease_input_bar_bg_active = 0x7f0200c4;

    @DrawableRes
    public static final int ease_input_bar_bg_normal = 0x7f0200c5;

    @DrawableRes
    public static final int ease_location_msg = 0x7f0200c6;

    @DrawableRes
    public static final int ease_login_error_icon = 0x7f0200c7;

    @DrawableRes
    public static final int ease_mm_listitem = 0x7f0200c8;

    @DrawableRes
    public static final int ease_mm_listitem_disable = 0x7f0200c9;

    @DrawableRes
    public static final int ease_mm_listitem_grey = 0x7f0200ca;

    @DrawableRes
    public static final int ease_mm_listitem_grey_normal = 0x7f0200cb;

    @DrawableRes
    public static final int ease_mm_listitem_pressed = 0x7f0200cc;

    @DrawableRes
    public static final int ease_mm_listitem_simple = 0x7f0200cd;

    @DrawableRes
    public static final int ease_mm_title_back = 0x7f0200ce;

    @DrawableRes
    public static final int ease_mm_title_remove = 0x7f0200cf;

    @DrawableRes
    public static final int ease_msg_state_fail_resend = 0x7f0200d0;

    @DrawableRes
    public static final int ease_msg_state_fail_resend_pressed = 0x7f0200d1;

    @DrawableRes
    public static final int ease_msg_state_failed_resend = 0x7f0200d2;

    @DrawableRes
    public static final int ease_new_friends_icon = 0x7f0200d3;

    @DrawableRes
    public static final int ease_open_icon = 0x7f0200d4;

    /**
     * The zero-padded numbers keep name order and number order the same. The fourteen frames take
     * consecutive IDs from 0x7f0200d5 (01) to 0x7f0200e2 (14): 0xd5 + 13 = 0xe2.
     */
    @DrawableRes
    public static final int ease_record_animate_01 = 0x7f0200d5;

    @DrawableRes
    public static final int ease_record_animate_02 = 0x7f0200d6;

    @DrawableRes
    public static final int ease_record_animate_03 = 0x7f0200d7;

    @DrawableRes
    public static final int ease_record_animate_04 = 0x7f0200d8;

    @DrawableRes
    public static final int ease_record_animate_05 = 0x7f0200d9;

    @DrawableRes
    public static final int ease_record_animate_06 = 0x7f0200da;

    @DrawableRes
    public static final int ease_record_animate_07 = 0x7f0200db;

    @DrawableRes
    public static final int ease_record_animate_08 = 0x7f0200dc;

    @DrawableRes
    public static final int ease_record_animate_09 = 0x7f0200dd;

    @DrawableRes
    public static final int ease_record_animate_10 = 0x7f0200de;

    @DrawableRes
    public static final int ease_record_animate_11 = 0x7f0200df;

    @DrawableRes
    public static final int ease_record_animate_12 = 0x7f0200e0;

    @DrawableRes
    public static final int ease_record_animate_13 = 0x7f0200e1;

    @DrawableRes
    public static final int ease_record_animate_14 = 0x7f0200e2;

    @DrawableRes
    public static final int ease_recording_hint_bg = 0x7f0200e3;

    @DrawableRes
    public static final int ease_recording_text_hint_bg = 0x7f0200e4;

    @DrawableRes
    public static final int ease_seabar_input = 0x7f0200e5;

    @DrawableRes
    public static final int ease_search_bar_icon_normal = 0x7f0200e6;

    @DrawableRes
    public static final int ease_search_clear = 0x7f0200e7;

    @DrawableRes
    public static final int ease_search_clear_normal = 0x7f0200e8;

    @DrawableRes
    public static final int ease_search_clear_pressed = 0x7f0200e9;

    @DrawableRes
    public static final int ease_settings_normal = 0x7f0200ea;

    @DrawableRes
    public static final int ease_settings_selected = 0x7f0200eb;

    @DrawableRes
    public static final int ease_show_head_toast_bg = 0x7f0200ec;

    @DrawableRes
    public static final int ease_sidebar_background_pressed = 0x7f0200ed;

    @DrawableRes
    public static final int ease_slidetab_bg_press = 0x7f0200ee;

    @DrawableRes
    public static final int ease_timestampe_bg = 0x7f0200ef;

    @DrawableRes
    public static final int ease_to_group_details_normal = 0x7f0200f0;

    @DrawableRes
    public static final int ease_type_select_btn = 0x7f0200f1;

    @DrawableRes
    public static final int ease_type_select_btn_nor = 0x7f0200f2;

    @DrawableRes
    public static final int ease_type_select_btn_pressed = 0x7f0200f3;

    @DrawableRes
    public static final int ease_unread_count_bg = 0x7f0200f4;

    @DrawableRes
    public static final int ease_unread_dot = 0x7f0200f5;

    @DrawableRes
    public static final int ease_video_download_btn_nor = 0x7f0200f6;

    @DrawableRes
    public static final int ease_video_play_btn_small_nor = 0x7f0200f7;

    @DrawableRes
    public static final int ease_video_recorder_start_btn = 0x7f0200f8;

    @DrawableRes
    public static final int ease_video_recorder_stop_btn = 0x7f0200f9;

    @DrawableRes
    public static final int ease_voice_unread = 0x7f0200fa;

    @DrawableRes
    public static final int edittext_bg = 0x7f0200fb;

    @DrawableRes
    public static final int edittext_focused = 0x7f0200fc;

    @DrawableRes
    public static final int edittext_normal = 0x7f0200fd;

    /**
     * The ee_ names are not zero-padded, so their IDs follow text order rather than numeric order:
     * ee_1 is 0x7f0200fe, ee_10 is 0x7f0200ff, ee_19 is 0x7f020108, and only then comes ee_2 at
     * 0x7f020109. Computing ee_n as ee_1 + (n − 1) would give ee_10 for n = 2. Each ee_ drawable
     * therefore has to be referenced through its own constant.
     */
    @DrawableRes
    public static final int ee_1 = 0x7f0200fe;

    @DrawableRes
    public static final int ee_10 = 0x7f0200ff;

    @DrawableRes
    public static final int ee_11 = 0x7f020100;

    @DrawableRes
    public static final int ee_12 = 0x7f020101;

    @DrawableRes
    public static final int ee_13 = 0x7f020102;

    @DrawableRes
    public static final int ee_14 = 0x7f020103;

    @DrawableRes
    public static final int ee_15 = 0x7f020104;

    @DrawableRes
    public static final int ee_16 = 0x7f020105;

    @DrawableRes
    public static final int ee_17 = 0x7f020106;

    @DrawableRes
    public static final int ee_18 = 0x7f020107;

    @DrawableRes
    public static final int ee_19 = 0x7f020108;

    /**
     * ee_2, at 0x7f020109, follows ee_19 at 0x7f020108. ee_20 to ee_29 then take 0x7f02010a to
     * 0x7f020113 before ee_3 at 0x7f020114.
     */
    @DrawableRes
    public static final int ee_2 = 0x7f020109;

    @DrawableRes
    public static final int ee_20 = 0x7f02010a;

    @DrawableRes
    public static final int ee_21 = 0x7f02010b;

    @DrawableRes
    public static final int ee_22 = 0x7f02010c;

    @DrawableRes
    public static final int ee_23 = 0x7f02010d;

    @DrawableRes
    public static final int ee_24 = 0x7f02010e;

    @DrawableRes
    public static final int ee_25 = 0x7f02010f;

    @DrawableRes
    public static final int ee_26 = 0x7f020110;

    @DrawableRes
    public static final int ee_27 = 0x7f020111;

    @DrawableRes
    public static final int ee_28 = 0x7f020112;

    @DrawableRes
    public static final int ee_29 = 0x7f020113;

    /**
     * ee_3 (0x7f020114) is followed by ee_30 to ee_35 (0x7f020115 to 0x7f02011a), then ee_4 to
     * ee_9 (0x7f02011b to 0x7f020120). That makes 35 IDs from 0x7f0200fe, since 0x120 − 0xfe = 34.
     */
    @DrawableRes
    public static final int ee_3 = 0x7f020114;

    @DrawableRes
    public static final int ee_30 = 0x7f020115;

    @DrawableRes
    public static final int ee_31 = 0x7f020116;

    @DrawableRes
    public static final int ee_32 = 0x7f020117;

    @DrawableRes
    public static final int ee_33 = 0x7f020118;

    @DrawableRes
    public static final int ee_34 = 0x7f020119;

    @DrawableRes
    public static final int ee_35 = 0x7f02011a;

    @DrawableRes
    public static final int ee_4 = 0x7f02011b;

    @DrawableRes
    public static final int ee_5 = 0x7f02011c;

    @DrawableRes
    public static final int ee_6 = 0x7f02011d;

    @DrawableRes
    public static final int ee_7 = 0x7f02011e;

    @DrawableRes
    public static final int ee_8 = 0x7f02011f;

    @DrawableRes
    public static final int ee_9 = 0x7f020120;

    @DrawableRes
    public static final int em_actionbar_camera_icon = 0x7f020121;

    @DrawableRes
    public static final int em_call_answer_bg = 0x7f020122;

    @DrawableRes
    public static final int em_call_hangup_bg = 0x7f020123;

    /**
     * The em_ buttons come in _normal, _pressed, _selector triples on consecutive IDs, here
     * 0x7f020124 to 0x7f020126. The chat file, video call, video and voice call triples follow the
     * same layout.
     */
    @DrawableRes
    public static final int em_camera_switch_normal = 0x7f020124;

    @DrawableRes
    public static final int em_camera_switch_pressed = 0x7f020125;

    @DrawableRes
    public static final int em_camera_switch_selector = 0x7f020126;

    @DrawableRes
    public static final int em_chat_file_normal = 0x7f020127;

    @DrawableRes
    public static final int em_chat_file_pressed = 0x7f020128;

    @DrawableRes
    public static final int em_chat_file_selector = 0x7f020129;

    @DrawableRes
    public static final int em_chat_video_call_normal = 0x7f02012a;

    @DrawableRes
    public static final int em_chat_video_call_pressed = 0x7f02012b;

    @DrawableRes
    public static final int em_chat_video_call_selector = 0x7f02012c;

    @DrawableRes
    public static final int em_chat_video_normal = 0x7f02012d;

    @DrawableRes
    public static final int em_chat_video_pressed = 0x7f02012e;

    @DrawableRes
    public static final int em_chat_video_selector = 0x7f02012f;

    @DrawableRes
    public static final int em_chat_voice_call_normal = 0x7f020130;

    @DrawableRes
    public static final int em_chat_voice_call_pressed = 0x7f020131;

    @DrawableRes
    public static final int em_chat_voice_call_selector = 0x7f020132;

    @DrawableRes
    public static final int em_context_menu_item_bg = 0x7f020133;

    @DrawableRes
    public static final int em_empty_photo = 0x7f020134;

    @DrawableRes
    public static final int em_icon_mute_normal = 0x7f020135;

    @DrawableRes
    public static final int em_icon_mute_on = 0x7f020136;

    @DrawableRes
    public static final int em_icon_speaker_normal = 0x7f020137;

    @DrawableRes
    public static final int em_icon_speaker_on = 0x7f020138;

    @DrawableRes
    public static final int em_photogrid_list_selector = 0x7f020139;

    @DrawableRes
    public static final int em_video_recorder_start_btn = 0x7f02013a;

    @DrawableRes
    public static final int em_video_recorder_stop_btn = 0x7f02013b;

    @DrawableRes
    public static final int gray_radius = 0x7f02013c;

    @DrawableRes
    public static final int green_select = 0x7f02013d;

    @DrawableRes
    public static final int home_1_selector = 0x7f02013e;

    @DrawableRes
    public static final int home_2_selector = 0x7f02013f;

    @DrawableRes
    public static final int home_3_selector = 0x7f020140;

    @DrawableRes
    public static final int home_4_selector = 0x7f020141;

    @DrawableRes
    public static final int home_5_selector = 0x7f020142;

    @DrawableRes
    public static final int home_tab_text_color_selector = 0x7f020143;

    @DrawableRes
    public static final int ic_arrow_back_white_24dp = 0x7f020144;

    @DrawableRes
    public static final int ic_default_color = 0x7f020145;

    @DrawableRes
    public static final int ic_delete_white_24dp = 0x7f020146;

    @DrawableRes
    public static final int ic_favorite_black_24dp = 0x7f020147;

    @DrawableRes
    public static final int ic_launcher = 0x7f020148;

    @DrawableRes
    public static final int ic_speaker_placeholder = 0x7f020149;

    /**
     * Each icon_NNN here is followed by its icon_NNN_cover at the next ID, from 0x7f02014a and
     * 0x7f02014b through 0x7f020168 and 0x7f020169 for icon_040. The three-digit numbers in the
     * names jump (002, 007, 010, ...), while the IDs do not.
     */
    @DrawableRes
    public static final int icon_002 = 0x7f02014a;

    @DrawableRes
    public static final int icon_002_cover = 0x7f02014b;

    @DrawableRes
    public static final int icon_007 = 0x7f02014c;

    @DrawableRes
    public static final int icon_007_cover = 0x7f02014d;

    @DrawableRes
    public static final int icon_010 = 0x7f02014e;

    @DrawableRes
    public static final int icon_010_cover = 0x7f02014f;

    @DrawableRes
    public static final int icon_012 = 0x7f020150;

    @DrawableRes
    public static final int icon_012_cover = 0x7f020151;

    @DrawableRes
    public static final int icon_013 = 0x7f020152;

    @DrawableRes
    public static final int icon_013_cover = 0x7f020153;

    @DrawableRes
    public static final int icon_018 = 0x7f020154;

    @DrawableRes
    public static final int icon_018_cover = 0x7f020155;

    @DrawableRes
    public static final int icon_019 = 0x7f020156;

    @DrawableRes
    public static final int icon_019_cover = 0x7f020157;

    @DrawableRes
    public static final int icon_020 = 0x7f020158;

    @DrawableRes
    public static final int icon_020_cover = 0x7f020159;

    @DrawableRes
    public static final int icon_021 = 0x7f02015a;

    @DrawableRes
    public static final int icon_021_cover = 0x7f02015b;

    @DrawableRes
    public static final int icon_022 = 0x7f02015c;

    @DrawableRes
    public static final int icon_022_cover = 0x7f02015d;

    @DrawableRes
    public static final int icon_024 = 0x7f02015e;

    @DrawableRes
    public static final int icon_024_cover = 0x7f02015f;

    @DrawableRes
    public static final int icon_027 = 0x7f020160;

    @DrawableRes
    public static final int icon_027_cover = 0x7f020161;

    @DrawableRes
    public static final int icon_029 = 0x7f020162;

    @DrawableRes
    public static final int icon_029_cover = 0x7f020163;

    @DrawableRes
    public static final int icon_030 = 0x7f020164;

    @DrawableRes
    public static final int icon_030_cover = 0x7f020165;

    @DrawableRes
    public static final int icon_035 = 0x7f020166;

    @DrawableRes
    public static final int icon_035_cover = 0x7f020167;

    @DrawableRes
    public static final int icon_040 = 0x7f020168;

    @DrawableRes
    public static final int icon_040_cover = 0x7f020169;

    @DrawableRes
    public static final int input_close = 0x7f02016a;

    /**
     * 0x7f02016b is 2130837867, the last hex drawable. The decimal entries below continue from it.
     */
    @DrawableRes
    public static final int jpush_ic_richpush_actionbar_back = 0x7f02016b;
  

	
		/**
		 * 2130837868 is 0x7F02016C, one above jpush_ic_richpush_actionbar_back, so the change back
		 * to decimal leaves no gap.
		 */
		@android.support.annotation.DrawableRes
		public static final int jpush_ic_richpush_actionbar_divider = 2130837868;
		@android.support.annotation.DrawableRes
		public static final int jpush_richpush_btn_selector = 2130837869;
		@android.support.annotation.DrawableRes
		public static final int jpush_richpush_progressbar = 2130837870;
		@android.support.annotation.DrawableRes
		public static final int layer_splash = 2130837871;
		@android.support.annotation.DrawableRes
		public static final int material_item_background = 2130837872;
		@android.support.annotation.DrawableRes
		public static final int md_btn_selected = 2130837873;
		@android.support.annotation.DrawableRes
		public static final int md_btn_selected_dark = 2130837874;
		@android.support.annotation.DrawableRes
		public static final int md_btn_selector = 2130837875;
		@android.support.annotation.DrawableRes
		public static final int md_btn_selector_dark = 2130837876;
		@android.support.annotation.DrawableRes
		public static final int md_btn_selector_ripple = 2130837877;
		@android.support.annotation.DrawableRes
		public static final int md_btn_selector_ripple_dark = 2130837878;
		@android.support.annotation.DrawableRes
		public static final int md_btn_shape = 2130837879;
		@android.support.annotation.DrawableRes
		public static final int md_item_selected = 2130837880;
		@android.support.annotation.DrawableRes
		public static final int md_item_selected_dark = 2130837881;
		@android.support.annotation.DrawableRes
		public static final int md_nav_back = 2130837882;
		@android.support.annotation.DrawableRes
		public static final int md_selector = 2130837883;
		@android.support.annotation.DrawableRes
		public static final int md_selector_dark = 2130837884;
		@android.support.annotation.DrawableRes
		public static final int md_transparent = 2130837885;
		@android.support.annotation.DrawableRes
		public static final int notification_action_background = 2130837886;
		@android.support.annotation.DrawableRes
		public static final int notification_bg = 2130837887;
		@android.support.annotation.DrawableRes
		public static final int notification_bg_low = 2130837888;
		@android.support.annotation.DrawableRes
		public static final int notification_bg_low_normal = 2130837889;
		@android.support.annotation.DrawableRes
		public static final int notification_bg_low_pressed = 2130837890;
		@android.support.annotation.DrawableRes
		public static final int notification_bg_normal = 2130837891;
		@android.support.annotation.DrawableRes
		public static final int notification_bg_normal_pressed = 2130837892;
		@android.support.annotation.DrawableRes
		public static final int notification_icon_background = 2130837893;
		/**
		 * The two template entries are 2130837973 and 2130837974, or 0x7F0201D5 and 0x7F0201D6. By
		 * value they come right after yuan_round_red (2130837972), not beside
		 * notification_icon_background (2130837893) and notification_tile_bg (2130837894) around
		 * them.
		 */
		@android.support.annotation.DrawableRes
		public static final int notification_template_icon_bg = 2130837973;
		@android.support.annotation.DrawableRes
		public static final int notification_template_icon_low_bg = 2130837974;
		@android.support.annotation.DrawableRes
		public static final int notification_tile_bg = 2130837894;
		@android.support.annotation.DrawableRes
		public static final int notify_panel_notification_icon_bg = 2130837895;
		@android.support.annotation.DrawableRes
		public static final int person = 2130837896;
		@android.support.annotation.DrawableRes
		public static final int popupwindow_sure_bg = 2130837897;
		@android.support.annotation.DrawableRes
		public static final int popupwindow_sure_bottom_bg = 2130837898;
		@android.support.annotation.DrawableRes
		public static final int popupwindow_sure_btnleft_bg = 2130837899;
		@android.support.annotation.DrawableRes
		public static final int popupwindow_sure_btnright_bg = 2130837900;
		@android.support.annotation.DrawableRes
		public static final int round = 2130837901;
		@android.support.annotation.DrawableRes
		public static final int scan_light = 2130837902;
		@android.support.annotation.DrawableRes
		public static final int search_bar_icon_normal = 2130837903;
		@android.support.annotation.DrawableRes
		public static final int select_address = 2130837904;
		@android.support.annotation.DrawableRes
		public static final int select_choice = 2130837905;
		@android.support.annotation.DrawableRes
		public static final int select_gouxuan = 2130837906;
		@android.support.annotation.DrawableRes
		public static final int select_left = 2130837907;
		@android.support.annotation.DrawableRes
		public static final int select_logistics_title = 2130837908;
		@android.support.annotation.DrawableRes
		public static final int select_right = 2130837909;
		@android.support.annotation.DrawableRes
		public static final int select_suggest = 2130837910;
		@android.support.annotation.DrawableRes
		public static final int selector_bg = 2130837911;
		@android.support.annotation.DrawableRes
		public static final int selector_btn_class = 2130837912;
		@android.support.annotation.DrawableRes
		public static final int selector_btn_code = 2130837913;
		@android.support.annotation.DrawableRes
		public static final int selector_btn_hui = 2130837914;
		@android.support.annotation.DrawableRes
		public static final int selector_btn_primary = 2130837915;
		@android.support.annotation.DrawableRes
		public static final int selector_item = 2130837916;
		@android.support.annotation.DrawableRes
		public static final int selector_item_primary = 2130837917;
		@android.support.annotation.DrawableRes
		public static final int selector_main_key = 2130837918;
		@android.support.annotation.DrawableRes
		public static final int selector_round_btn_primary = 2130837919;
		@android.support.annotation.DrawableRes
		public static final int selector_round_btn_red = 2130837920;
		@android.support.annotation.DrawableRes
		public static final int selector_round_gray = 2130837921;
		@android.support.annotation.DrawableRes
		public static final int selector_round_primary = 2130837922;
		@android.support.annotation.DrawableRes
		public static final int shadow_left = 2130837923;
		@android.support.annotation.DrawableRes
		public static final int shape_bg_white = 2130837924;
		@android.support.annotation.DrawableRes
		public static final int shape_bule = 2130837925;
		@android.support.annotation.DrawableRes
		public static final int shape_cancel_btn = 2130837926;
		@android.support.annotation.DrawableRes
		public static final int shape_custorm_color_bg = 2130837927;
		@android.support.annotation.DrawableRes
		public static final int shape_edit_bg = 2130837928;
		@android.support.annotation.DrawableRes
		public static final int shape_edit_company_info = 2130837929;
		@android.support.annotation.DrawableRes
		public static final int shape_gray = 2130837930;
		@android.support.annotation.DrawableRes
		public static final int shape_gray_circluar = 2130837931;
		@android.support.annotation.DrawableRes
		public static final int shape_jisuan = 2130837932;
		@android.support.annotation.DrawableRes
		public static final int shape_login_btn = 2130837933;
		@android.support.annotation.DrawableRes
		public static final int shape_pay_ok = 2130837934;
		@android.support.annotation.DrawableRes
		public static final int shape_red_circular = 2130837935;
		@android.support.annotation.DrawableRes
		public static final int shape_round_blue = 2130837936;
		@android.support.annotation.DrawableRes
		public static final int shape_round_blue_jian = 2130837937;
		@android.support.annotation.DrawableRes
		public static final int shape_round_box = 2130837938;
		@android.support.annotation.DrawableRes
		public static final int shape_round_gray = 2130837939;
		@android.support.annotation.DrawableRes
		public static final int shape_round_gray_stroke = 2130837940;
		@android.support.annotation.DrawableRes
		public static final int shape_round_primary = 2130837941;
		@android.support.annotation.DrawableRes
		public static final int shape_round_red = 2130837942;
		@android.support.annotation.DrawableRes
		public static final int shape_round_red2 = 2130837943;
		@android.support.annotation.DrawableRes
		public static final int shape_round_stroke = 2130837944;
		/**
		 * shape_rount_red (2130837945) and shape_round_red (2130837942) are separate drawables.
		 * The names differ by one letter, so referencing one instead of the other still compiles.
		 */
		@android.support.annotation.DrawableRes
		public static final int shape_rount_red = 2130837945;
		@android.support.annotation.DrawableRes
		public static final int shape_search = 2130837946;
		@android.support.annotation.DrawableRes
		public static final int shape_side_bar_bg = 2130837947;
		@android.support.annotation.DrawableRes
		public static final int shape_text_1_left = 2130837948;
		@android.support.annotation.DrawableRes
		public static final int shape_text_2_left = 2130837949;
		@android.support.annotation.DrawableRes
		public static final int shape_text_curse = 2130837950;
		@android.support.annotation.DrawableRes
		public static final int shape_text_right_1 = 2130837951;
		@android.support.annotation.DrawableRes
		public static final int shape_text_right_2 = 2130837952;
		@android.support.annotation.DrawableRes
		public static final int shape_white = 2130837953;
		@android.support.annotation.DrawableRes
		public static final int sidebar_background = 2130837954;
		@android.support.annotation.DrawableRes
		public static final int tab_background = 2130837955;
		@android.support.annotation.DrawableRes
		public static final int tag_bg_selector = 2130837956;
		@android.support.annotation.DrawableRes
		public static final int tag_bg_selector2 = 2130837957;
		@android.support.annotation.DrawableRes
		public static final int tag_text_one = 2130837958;
		@android.support.annotation.DrawableRes
		public static final int test_wheel_bg = 2130837959;
		@android.support.annotation.DrawableRes
		public static final int text_cursor_cyan = 2130837960;
		@android.support.annotation.DrawableRes
		public static final int timepicker_divider_line = 2130837961;
		@android.support.annotation.DrawableRes
		public static final int timepicker_sel_text_item = 2130837962;
		@android.support.annotation.DrawableRes
		public static final int touch_bg = 2130837963;
		@android.support.annotation.DrawableRes
		public static final int voice_from_icon = 2130837964;
		@android.support.annotation.DrawableRes
		public static final int voice_to_icon = 2130837965;
		@android.support.annotation.DrawableRes
		public static final int wheel_bg = 2130837966;
		@android.support.annotation.DrawableRes
		public static final int wheel_val = 2130837967;
		@android.support.annotation.DrawableRes
		public static final int white_radius = 2130837968;
		@android.support.annotation.DrawableRes
		public static final int wirte_bg_selector = 2130837969;
		@android.support.annotation.DrawableRes
		public static final int yuan_bule = 2130837970;
		@android.support.annotation.DrawableRes
		public static final int yuan_hui = 2130837971;
		/**
		 * yuan_round_red, at 2130837972, is the highest drawable listed in order. The two
		 * notification template entries above take the next two values.
		 */
		@android.support.annotation.DrawableRes
		public static final int yuan_round_red = 2130837972;
	
    }

  
    /**
     * View IDs share one space starting at 0x7F0E0000. up at 2131623959 is 0x7F0E0017, and yes at
     * 2131624850 is 0x7F0E0392. The listing is in name order, not value order, so neighbours such
     * as tv_color (2131624149) and tv_comment (2131624411) are far apart. findViewById returns
     * null when no view in the searched hierarchy carries the ID, so a wrong constant tends to
     * fail later, at first use of the result.
     */
    public static final class id {
    /**
     * tv_colcor (2131624272) and tv_color (2131624149) are two different IDs, so each finds only
     * the view declared with that exact name.
     */
    @IdRes public static final int tv_colcor = 2131624272;
    @IdRes public static final int tv_color = 2131624149;
    @IdRes public static final int tv_comment = 2131624411;
    @IdRes public static final int tv_company_address = 2131624497;
    @IdRes public static final int tv_company_info = 2131624693;
    @IdRes public static final int tv_company_style = 2131624496;
    @IdRes public static final int tv_companyname = 2131624676;
    @IdRes public static final int tv_complaint = 2131624487;
    @IdRes public static final int tv_compony_name = 2131624495;
    @IdRes public static final int tv_confirm = 2131624809;
    @IdRes public static final int tv_content = 2131624364;
    /**
     * tv_da_num is 2131624368, tv_da_use 2131624369 and tv_da_pay 2131624370. The listing puts pay
     * before use.
     */
    @IdRes public static final int tv_da_num = 2131624368;
    @IdRes public static final int tv_da_pay = 2131624370;
    @IdRes public static final int tv_da_use = 2131624369;
    @IdRes public static final int tv_dao = 2131624706;
    @IdRes public static final int tv_date = 2131624433;
    @IdRes public static final int tv_deal_num = 2131624444;
    @IdRes public static final int tv_del = 2131624366;
    @IdRes public static final int tv_delete = 2131624173;
    @IdRes public static final int tv_delivered = 2131624580;
    @IdRes public static final int tv_deposit = 2131624151;
    @IdRes public static final int tv_detail = 2131624268;
    @IdRes public static final int tv_detaill = 2131624697;
    @IdRes public static final int tv_dian = 2131624398;
    @IdRes public static final int tv_did_shou = 2131624344;
    @IdRes public static final int tv_did_sure = 2131624341;
    @IdRes public static final int tv_dikai = 2131624431;
    @IdRes public static final int tv_ding = 2131624269;
    @IdRes public static final int tv_dir_count = 2131624026;
    @IdRes public static final int tv_dir_name = 2131624025;
    @IdRes public static final int tv_direct = 2131624248;
    @IdRes public static final int tv_discount = 2131624317;
    @IdRes public static final int tv_distance = 2131624146;
    @IdRes public static final int tv_ed_num = 2131624712;
    @IdRes public static final int tv_edit = 2131624174;
    @IdRes public static final int tv_end = 2131624347;
    /**
     * Case is part of the name: tv_endB and tv_startA keep their capital letters, and tv_startA
     * (2131624761) and tv_endB (2131624762) are adjacent values.
     */
    @IdRes public static final int tv_endB = 2131624762;
    @IdRes public static final int tv_endtime = 2131624385;
    @IdRes public static final int tv_explain = 2131624361;
    @IdRes public static final int tv_fa_car = 2131624342;
    @IdRes public static final int tv_fee = 2131624142;
    @IdRes public static final int tv_feiy = 2131624397;
    @IdRes public static final int tv_file_name = 2131624563;
    @IdRes public static final int tv_file_size = 2131624564;
    @IdRes public static final int tv_file_state = 2131624565;
    @IdRes public static final int tv_freight = 2131624206;
    @IdRes public static final int tv_gg = 2131624687;
    @IdRes public static final int tv_giveback = 2131624178;
    @IdRes public static final int tv_good = 2131624450;
    @IdRes public static final int tv_gui = 2131624407;
    @IdRes public static final int tv_guide = 2131624148;
    @IdRes public static final int tv_guide_price = 2131624251;
    @IdRes public static final int tv_guo = 2131624743;
    @IdRes public static final int tv_he = 2131624718;
    @IdRes public static final int tv_huo = 2131624502;
    @IdRes public static final int tv_ing_num = 2131624710;
    @IdRes public static final int tv_introduce = 2131624198;
    @IdRes public static final int tv_invoice = 2131624154;
    @IdRes public static final int tv_invoice_price = 2131624156;
    @IdRes public static final int tv_isF = 2131624119;
    @IdRes public static final int tv_is_p2p = 2131624624;
    @IdRes public static final int tv_isbao = 2131624381;
    @IdRes public static final int tv_ispiao = 2131624395;
    @IdRes public static final int tv_jAddress = 2131624276;
    @IdRes public static final int tv_jTime = 2131624426;
    @IdRes public static final int tv_jbrand = 2131624474;
    @IdRes public static final int tv_jd = 2131624685;
    @IdRes public static final int tv_jia = 2131624457;
    @IdRes public static final int tv_jian = 2131624456;
    @IdRes public static final int tv_jing = 2131624123;
    @IdRes public static final int tv_jpTime = 2131624283;
    @IdRes public static final int tv_jr = 2131624681;
    @IdRes public static final int tv_ju = 2131624278;
    @IdRes public static final int tv_know = 2131624821;
    @IdRes public static final int tv_lb = 2131624686;
    @IdRes public static final int tv_length = 2131624576;
    @IdRes public static final int tv_line = 2131624166;
    @IdRes public static final int tv_link = 2131624286;
    @IdRes public static final int tv_link_me = 2131624478;
    @IdRes public static final int tv_location = 2131624242;
    @IdRes public static final int tv_logistics = 2131624175;
    @IdRes public static final int tv_logo_num = 2131624231;
    @IdRes public static final int tv_mai = 2131624705;
    @IdRes public static final int tv_main = 2131624164;
    @IdRes public static final int tv_mian = 2131624522;
    @IdRes public static final int tv_model = 2131624147;
    @IdRes public static final int tv_money = 2131624091;
    @IdRes public static final int tv_more = 2131624284;
    @IdRes public static final int tv_moren = 2131624695;
    @IdRes public static final int tv_mr = 2131624764;
    @IdRes public static final int tv_name = 2131624109;
    @IdRes public static final int tv_name2 = 2131624110;
    @IdRes public static final int tv_need_ren = 2131624677;
    @IdRes public static final int tv_network_status = 2131624640;
    @IdRes public static final int tv_next = 2131624323;
    @IdRes public static final int tv_next_name = 2131624264;
    @IdRes public static final int tv_nick = 2131624625;
    @IdRes public static final int tv_now = 2131624163;
    @IdRes public static final int tv_null = 2131624814;
    @IdRes public static final int tv_num = 2131624104;
    @IdRes public static final int tv_number = 2131624266;
    @IdRes public static final int tv_ok = 2131624143;
    @IdRes public static final int tv_orcolor = 2131624503;
    @IdRes public static final int tv_orderno = 2131624209;
    @IdRes public static final int tv_pager = 2131624404;
    @IdRes public static final int tv_pay = 2131624122;
    /**
     * tv_pay1 (2131624451) has no numeric relation to tv_pay (2131624122); the 1 is only part of
     * the name.
     */
    @IdRes public static final int tv_pay1 = 2131624451;
    @IdRes public static final int tv_payTime = 2131624208;
    @IdRes public static final int tv_pay_extra = 2131624354;
    @IdRes public static final int tv_pengyouquan = 2131624825;
    @IdRes public static final int tv_phone = 2131624197;
    @IdRes public static final int tv_piao = 2131624281;
    @IdRes public static final int tv_piaoz = 2131624255;
    @IdRes public static final int tv_ping = 2131624360;
    @IdRes public static final int tv_point = 2131624245;
    @IdRes public static final int tv_price = 2131624225;
    @IdRes public static final int tv_productFee = 2131624205;
    @IdRes public static final int tv_productGui = 2131624203;
    @IdRes public static final int tv_productName = 2131624202;
    @IdRes public static final int tv_productNum = 2131624204;
    @IdRes public static final int tv_progress = 2131624787;
    @IdRes public static final int tv_provice = 2131624501;
    @IdRes public static final int tv_pu = 2131624658;
    @IdRes public static final int tv_putcar = 2131624391;
    @IdRes public static final int tv_putong = 2131624467;
    @IdRes public static final int tv_pz = 2131624282;
    @IdRes public static final int tv_qb = 2131624684;
    @IdRes public static final int tv_qiu = 2131624300;
    @IdRes public static final int tv_r = 2131624223;
    @IdRes public static final int tv_reduce = 2131624820;
    @IdRes public static final int tv_region = 2131624150;
    @IdRes public static final int tv_release = 2131624653;
    @IdRes public static final int tv_remark = 2131624305;
    @IdRes public static final int tv_remarks = 2131624152;
    @IdRes public static final int tv_remove = 2131624311;
    @IdRes public static final int tv_requirement = 2131624274;
    @IdRes public static final int tv_sale_company = 2131624162;
    @IdRes public static final int tv_sale_name = 2131624160;
    @IdRes public static final int tv_sale_num = 2131624447;
    @IdRes public static final int tv_sale_price = 2131624430;
    @IdRes public static final int tv_sao = 2131624280;
    @IdRes public static final int tv_save = 2131624082;
    @IdRes public static final int tv_sc = 2131624688;
    @IdRes public static final int tv_scrq = 2131624273;
    @IdRes public static final int tv_search = 2131624312;
    @IdRes public static final int tv_seatnum = 2131624326;
    @IdRes public static final int tv_see = 2131624171;
    @IdRes public static final int tv_series = 2131624661;
    @IdRes public static final int tv_service_plate = 2131624199;
    @IdRes public static final int tv_setpassword = 2131624508;
    @IdRes public static final int tv_shangmen = 2131624387;
    @IdRes public static final int tv_share = 2131624691;
    @IdRes public static final int tv_shi = 2131624227;
    @IdRes public static final int tv_shic = 2131624682;
    @IdRes public static final int tv_shipei = 2131624409;
    @IdRes public static final int tv_shou = 2131624405;
    /**
     * tv_shou_car (2131624343) and tv_shoucar (2131624393) differ only by an underscore but are
     * distinct IDs.
     */
    @IdRes public static final int tv_shou_car = 2131624343;
    @IdRes public static final int tv_shoucang = 2131624413;
    @IdRes public static final int tv_shoucar = 2131624393;
    @IdRes public static final int tv_sine = 2131624827;
    @IdRes public static final int tv_size = 2131624817;
    @IdRes public static final int tv_songche = 2131624389;
    @IdRes public static final int tv_spAddress = 2131624275;
    @IdRes public static final int tv_specification = 2131624379;
    @IdRes public static final int tv_start = 2131624345;
    @IdRes public static final int tv_startA = 2131624761;
    @IdRes public static final int tv_start_date = 2131624436;
    @IdRes public static final int tv_start_price = 2131624434;
    @IdRes public static final int tv_startime = 2131624383;
    @IdRes public static final int tv_state = 2131624506;
    @IdRes public static final int tv_status = 2131624096;
    @IdRes public static final int tv_style = 2131624400;
    @IdRes public static final int tv_sub = 2131624098;
    @IdRes public static final int tv_suggest = 2131624488;
    @IdRes public static final int tv_sure = 2131624131;
    @IdRes public static final int tv_sure_shou = 2131624727;
    @IdRes public static final int tv_sureprice = 2131624504;
    @IdRes public static final int tv_tTime = 2131624277;
    @IdRes public static final int tv_tab_title = 2131624768;
    @IdRes public static final int tv_text_time = 2131624726;
    @IdRes public static final int tv_ti = 2131624402;
    @IdRes public static final int tv_time = 2131624115;
    @IdRes public static final int tv_titime = 2131624505;
    @IdRes public static final int tv_title = 2131624221;
    @IdRes public static final int tv_title11 = 2131624363;
    @IdRes public static final int tv_tj = 2131624690;
    @IdRes public static final int tv_tong = 2131624308;
    @IdRes public static final int tv_total_fee = 2131624350;
    @IdRes public static final int tv_totalfee = 2131624211;
    @IdRes public static final int tv_ts = 2131624689;
    @IdRes public static final int tv_tui = 2131624287;
    @IdRes public static final int tv_type = 2131624106;
    @IdRes public static final int tv_up = 2131624176;
    @IdRes public static final int tv_use = 2131624367;
    /**
     * tv_userName (2131624674) and tv_username (2131624265) differ only in case and are distinct
     * IDs.
     */
    @IdRes public static final int tv_userName = 2131624674;
    @IdRes public static final int tv_userid = 2131624561;
    @IdRes public static final int tv_username = 2131624265;
    @IdRes public static final int tv_version = 2131624479;
    @IdRes public static final int tv_wait_pay = 2131624339;
    @IdRes public static final int tv_wait_sure = 2131624340;
    @IdRes public static final int tv_wan = 2131624246;
    @IdRes public static final int tv_weixin = 2131624824;
    @IdRes public static final int tv_winner = 2131624713;
    @IdRes public static final int tv_wl = 2131624680;
    @IdRes public static final int tv_word = 2131624250;
    @IdRes public static final int tv_wuliu = 2131624396;
    @IdRes public static final int tv_xi = 2131624660;
    @IdRes public static final int tv_xiao = 2131624766;
    @IdRes public static final int tv_xieyi = 2131624121;
    @IdRes public static final int tv_xiu = 2131624765;
    @IdRes public static final int tv_xun = 2131624767;
    @IdRes public static final int tv_yTime = 2131624429;
    @IdRes public static final int tv_yd = 2131624372;
    @IdRes public static final int tv_yes_dis = 2131624421;
    @IdRes public static final int tv_yk = 2131624679;
    @IdRes public static final int tv_your_price = 2131624271;
    /**
     * tv_yuan1 to tv_yuan7 take the seven consecutive IDs 2131624828 to 2131624834.
     */
    @IdRes public static final int tv_yuan1 = 2131624828;
    @IdRes public static final int tv_yuan2 = 2131624829;
    @IdRes public static final int tv_yuan3 = 2131624830;
    @IdRes public static final int tv_yuan4 = 2131624831;
    @IdRes public static final int tv_yuan5 = 2131624832;
    @IdRes public static final int tv_yuan6 = 2131624833;
    @IdRes public static final int tv_yuan7 = 2131624834;
    @IdRes public static final int tv_yue = 2131624512;
    @IdRes public static final int tv_zbrand = 2131624472;
    @IdRes public static final int tv_zhi = 2131624749;
    @IdRes public static final int unread_msg_number = 2131624551;
    @IdRes public static final int up = 2131623959;
    @IdRes public static final int useLogo = 2131623980;
    @IdRes public static final int vPager = 2131624535;
    @IdRes public static final int v_line = 2131624729;
    @IdRes public static final int v_selected = 2131624028;
    /**
     * vertical (2131624010) is a view ID, not an orientation value; LinearLayout.VERTICAL is 1.
     * Passing this constant where an orientation is expected would compile, because both are ints.
     */
    @IdRes public static final int vertical = 2131624010;
    @IdRes public static final int video_data_area = 2131624645;
    @IdRes public static final int video_icon = 2131624644;
    /**
     * viewPager (2131624357), viewpager (2131624228) and vPager (2131624535) are three different
     * IDs.
     */
    @IdRes public static final int viewPager = 2131624357;
    @IdRes public static final int viewfinder_view = 2131624652;
    @IdRes public static final int viewpager = 2131624228;
    @IdRes public static final int voice_recorder = 2131624540;
    @IdRes public static final int vp_photos = 2131624029;
    @IdRes public static final int web = 2131624373;
    @IdRes public static final int webview = 2131624509;
    /**
     * wheel1 to wheel5 are the consecutive IDs 2131624851 to 2131624855.
     */
    @IdRes public static final int wheel1 = 2131624851;
    @IdRes public static final int wheel2 = 2131624852;
    @IdRes public static final int wheel3 = 2131624853;
    @IdRes public static final int wheel4 = 2131624854;
    @IdRes public static final int wheel5 = 2131624855;
    @IdRes public static final int withText = 2131624007;
    /**
     * wrap_content here is a view ID, 2131623987, unrelated to
     * ViewGroup.LayoutParams.WRAP_CONTENT, which is the platform constant −2.
     */
    @IdRes public static final int wrap_content = 2131623987;
    @IdRes public static final int wrv_water = 2131624507;
    @IdRes public static final int wvPopwin = 2131624752;
    /**
     * year, at 2131624860 (0x7F0E039C), is the highest view ID in this class.
     */
    @IdRes public static final int year = 2131624860;
    @IdRes public static final int yes = 2131624850;
  
    }

	
    /**
     * Dimension IDs are written in decimal from 2131361792 (0x7F0A0000) to 2131361977
     * (0x7F0A00B9). Each field spells out android.support.annotation.DimenRes in full, which needs
     * no import. An ID holds no size: getDimension or getDimensionPixelSize resolves it, and the
     * result can differ by screen density.
     */
    public static final class dimen {
		/**
		 * The four __picker_ dimensions are 2131361816 to 2131361819, or 0x7F0A0018 to 0x7F0A001B.
		 */
		@android.support.annotation.DimenRes
		public static final int __picker_item_camera_size = 2131361816;
		@android.support.annotation.DimenRes
		public static final int __picker_item_directory_height = 2131361817;
		@android.support.annotation.DimenRes
		public static final int __picker_item_photo_size = 2131361818;
		@android.support.annotation.DimenRes
		public static final int __picker_iwf_actionBarSize = 2131361819;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_content_inset_material = 2131361806;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_content_inset_with_nav = 2131361807;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_default_height_material = 2131361793;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_default_padding_end_material = 2131361808;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_default_padding_start_material = 2131361809;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_elevation_material = 2131361820;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_icon_vertical_padding_material = 2131361821;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_overflow_padding_end_material = 2131361822;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_overflow_padding_start_material = 2131361823;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_progress_bar_size = 2131361794;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_stacked_max_height = 2131361824;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_stacked_tab_max_width = 2131361825;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_subtitle_bottom_margin_material = 2131361826;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_subtitle_top_margin_material = 2131361827;
		@android.support.annotation.DimenRes
		public static final int abc_action_button_min_height_material = 2131361828;
		@android.support.annotation.DimenRes
		public static final int abc_action_button_min_width_material = 2131361829;
		@android.support.annotation.DimenRes
		public static final int abc_action_button_min_width_overflow_material = 2131361830;
		/**
		 * abc_alert_dialog_button_bar_height is the lowest dimension ID, 2131361792 or exactly
		 * 0x7F0A0000, although it is listed well after other abc_ entries.
		 */
		@android.support.annotation.DimenRes
		public static final int abc_alert_dialog_button_bar_height = 2131361792;
		@android.support.annotation.DimenRes
		public static final int abc_button_inset_horizontal_material = 2131361831;
		@android.support.annotation.DimenRes
		public static final int abc_button_inset_vertical_material = 2131361832;
		@android.support.annotation.DimenRes
		public static final int abc_button_padding_horizontal_material = 2131361833;
		@android.support.annotation.DimenRes
		public static final int abc_button_padding_vertical_material = 2131361834;
		@android.support.annotation.DimenRes
		public static final int abc_cascading_menus_min_smallest_width = 2131361835;
		@android.support.annotation.DimenRes
		public static final int abc_config_prefDialogWidth = 2131361797;
		@android.support.annotation.DimenRes
		public static final int abc_control_corner_material = 2131361836;
		@android.support.annotation.DimenRes
		public static final int abc_control_inset_material = 2131361837;
		@android.support.annotation.DimenRes
		public static final int abc_control_padding_material = 2131361838;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_fixed_height_major = 2131361798;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_fixed_height_minor = 2131361799;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_fixed_width_major = 2131361800;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_fixed_width_minor = 2131361801;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_list_padding_bottom_no_buttons = 2131361839;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_list_padding_top_no_title = 2131361840;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_min_width_major = 2131361802;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_min_width_minor = 2131361803;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_padding_material = 2131361841;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_padding_top_material = 2131361842;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_title_divider_material = 2131361843;
		@android.support.annotation.DimenRes
		public static final int abc_disabled_alpha_material_dark = 2131361844;
		@android.support.annotation.DimenRes
		public static final int abc_disabled_alpha_material_light = 2131361845;
		@android.support.annotation.DimenRes
		public static final int abc_dropdownitem_icon_width = 2131361846;
		@android.support.annotation.DimenRes
		public static final int abc_dropdownitem_text_padding_left = 2131361847;
		@android.support.annotation.DimenRes
		public static final int abc_dropdownitem_text_padding_right = 2131361848;
		@android.support.annotation.DimenRes
		public static final int abc_edit_text_inset_bottom_material = 2131361849;
		@android.support.annotation.DimenRes
		public static final int abc_edit_text_inset_horizontal_material = 2131361850;
		@android.support.annotation.DimenRes
		public static final int abc_edit_text_inset_top_material = 2131361851;
		@android.support.annotation.DimenRes
		public static final int abc_floating_window_z = 2131361852;
		@android.support.annotation.DimenRes
		public static final int abc_list_item_padding_horizontal_material = 2131361853;
		@android.support.annotation.DimenRes
		public static final int abc_panel_menu_list_width = 2131361854;
		@android.support.annotation.DimenRes
		public static final int abc_progress_bar_height_material = 2131361855;
		@android.support.annotation.DimenRes
		public static final int abc_search_view_preferred_height = 2131361856;
		@android.support.annotation.DimenRes
		public static final int abc_search_view_preferred_width = 2131361857;
		@android.support.annotation.DimenRes
		public static final int abc_seekbar_track_background_height_material = 2131361858;
		@android.support.annotation.DimenRes
		public static final int abc_seekbar_track_progress_height_material = 2131361859;
		@android.support.annotation.DimenRes
		public static final int abc_select_dialog_padding_start_material = 2131361860;
		@android.support.annotation.DimenRes
		public static final int abc_switch_padding = 2131361811;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_body_1_material = 2131361861;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_body_2_material = 2131361862;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_button_material = 2131361863;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_caption_material = 2131361864;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_display_1_material = 2131361865;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_display_2_material = 2131361866;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_display_3_material = 2131361867;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_display_4_material = 2131361868;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_headline_material = 2131361869;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_large_material = 2131361870;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_medium_material = 2131361871;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_menu_header_material = 2131361872;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_menu_material = 2131361873;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_small_material = 2131361874;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_subhead_material = 2131361875;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_subtitle_material_toolbar = 2131361795;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_title_material = 2131361876;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_title_material_toolbar = 2131361796;
		/**
		 * activity_horizontal_margin (2131361815) and activity_vertical_margin (2131361877) are
		 * far apart in value even though they sit next to each other here.
		 */
		@android.support.annotation.DimenRes
		public static final int activity_horizontal_margin = 2131361815;
		@android.support.annotation.DimenRes
		public static final int activity_vertical_margin = 2131361877;
		@android.support.annotation.DimenRes
		public static final int call_button_padding_left = 2131361878;
		@android.support.annotation.DimenRes
		public static final int call_button_padding_right = 2131361879;
		@android.support.annotation.DimenRes
		public static final int call_button_padding_vertical = 2131361880;
		@android.support.annotation.DimenRes
		public static final int chat_nick_margin_left = 2131361881;
		@android.support.annotation.DimenRes
		public static final int chat_nick_text_size = 2131361882;
		@android.support.annotation.DimenRes
		public static final int circular_progress_border = 2131361883;
		@android.support.annotation.DimenRes
		public static final int disabled_alpha_material_dark = 2131361884;
		@android.support.annotation.DimenRes
		public static final int disabled_alpha_material_light = 2131361885;
		@android.support.annotation.DimenRes
		public static final int fab_margin = 2131361886;
		@android.support.annotation.DimenRes
		public static final int field_margin_right = 2131361887;
		@android.support.annotation.DimenRes
		public static final int field_textsize = 2131361888;
		@android.support.annotation.DimenRes
		public static final int height_row_weixin = 2131361889;
		@android.support.annotation.DimenRes
		public static final int height_top_bar = 2131361890;
		@android.support.annotation.DimenRes
		public static final int highlight_alpha_material_colored = 2131361891;
		@android.support.annotation.DimenRes
		public static final int highlight_alpha_material_dark = 2131361892;
		@android.support.annotation.DimenRes
		public static final int highlight_alpha_material_light = 2131361893;
		@android.support.annotation.DimenRes
		public static final int hint_alpha_material_dark = 2131361894;
		@android.support.annotation.DimenRes
		public static final int hint_alpha_material_light = 2131361895;
		@android.support.annotation.DimenRes
		public static final int hint_pressed_alpha_material_dark = 2131361896;
		@android.support.annotation.DimenRes
		public static final int hint_pressed_alpha_material_light = 2131361897;
		@android.support.annotation.DimenRes
		public static final int image_thumbnail_size = 2131361804;
		@android.support.annotation.DimenRes
		public static final int image_thumbnail_spacing = 2131361805;
		@android.support.annotation.DimenRes
		public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361898;
		@android.support.annotation.DimenRes
		public static final int item_touch_helper_swipe_escape_max_velocity = 2131361899;
		@android.support.annotation.DimenRes
		public static final int item_touch_helper_swipe_escape_velocity = 2131361900;
		@android.support.annotation.DimenRes
		public static final int line_height = 2131361901;
		@android.support.annotation.DimenRes
		public static final int line_height_0_5dp = 2131361902;
		@android.support.annotation.DimenRes
		public static final int margin_chat_activity = 2131361903;
		@android.support.annotation.DimenRes
		public static final int material_bottom_navigation_active_item_max_width = 2131361904;
		@android.support.annotation.DimenRes
		public static final int material_bottom_navigation_active_text_size = 2131361905;
		@android.support.annotation.DimenRes
		public static final int material_bottom_navigation_elevation = 2131361906;
		@android.support.annotation.DimenRes
		public static final int material_bottom_navigation_height = 2131361907;
		@android.support.annotation.DimenRes
		public static final int material_bottom_navigation_item_max_width = 2131361908;
		@android.support.annotation.DimenRes
		public static final int material_bottom_navigation_item_min_width = 2131361909;
		@android.support.annotation.DimenRes
		public static final int material_bottom_navigation_margin = 2131361910;
		@android.support.annotation.DimenRes
		public static final int material_bottom_navigation_shadow_height = 2131361911;
		@android.support.annotation.DimenRes
		public static final int material_bottom_navigation_text_size = 2131361912;
		@android.support.annotation.DimenRes
		public static final int md_action_corner_radius = 2131361913;
		@android.support.annotation.DimenRes
		public static final int md_bg_corner_radius = 2131361914;
		@android.support.annotation.DimenRes
		public static final int md_button_frame_vertical_padding = 2131361915;
		@android.support.annotation.DimenRes
		public static final int md_button_height = 2131361916;
		@android.support.annotation.DimenRes
		public static final int md_button_inset_horizontal = 2131361917;
		@android.support.annotation.DimenRes
		public static final int md_button_inset_vertical = 2131361918;
		@android.support.annotation.DimenRes
		public static final int md_button_min_width = 2131361919;
		@android.support.annotation.DimenRes
		public static final int md_button_padding_frame_side = 2131361920;
		@android.support.annotation.DimenRes
		public static final int md_button_padding_horizontal = 2131361921;
		@android.support.annotation.DimenRes
		public static final int md_button_padding_horizontal_internalexternal = 2131361922;
		@android.support.annotation.DimenRes
		public static final int md_button_padding_vertical = 2131361923;
		@android.support.annotation.DimenRes
		public static final int md_button_textpadding_horizontal = 2131361924;
		@android.support.annotation.DimenRes
		public static final int md_button_textsize = 2131361925;
		@android.support.annotation.DimenRes
		public static final int md_content_padding_bottom = 2131361926;
		@android.support.annotation.DimenRes
		public static final int md_content_padding_top = 2131361927;
		@android.support.annotation.DimenRes
		public static final int md_content_textsize = 2131361928;
		@android.support.annotation.DimenRes
		public static final int md_dialog_frame_margin = 2131361929;
		@android.support.annotation.DimenRes
		public static final int md_divider_height = 2131361930;
		@android.support.annotation.DimenRes
		public static final int md_icon_margin = 2131361931;
		@android.support.annotation.DimenRes
		public static final int md_icon_max_size = 2131361932;
		@android.support.annotation.DimenRes
		public static final int md_listitem_control_margin = 2131361933;
		@android.support.annotation.DimenRes
		public static final int md_listitem_height = 2131361934;
		@android.support.annotation.DimenRes
		public static final int md_listitem_margin_left = 2131361935;
		@android.support.annotation.DimenRes
		public static final int md_listitem_textsize = 2131361936;
		@android.support.annotation.DimenRes
		public static final int md_listitem_vertical_margin = 2131361937;
		@android.support.annotation.DimenRes
		public static final int md_listitem_vertical_margin_choice = 2131361938;
		@android.support.annotation.DimenRes
		public static final int md_neutral_button_margin = 2131361939;
		@android.support.annotation.DimenRes
		public static final int md_notitle_vertical_padding = 2131361940;
		@android.support.annotation.DimenRes
		public static final int md_simplelistitem_padding_top = 2131361941;
		@android.support.annotation.DimenRes
		public static final int md_title_frame_margin_bottom = 2131361942;
		@android.support.annotation.DimenRes
		public static final int md_title_frame_margin_bottom_less = 2131361943;
		@android.support.annotation.DimenRes
		public static final int md_title_textsize = 2131361944;
		@android.support.annotation.DimenRes
		public static final int notification_action_icon_size = 2131361945;
		@android.support.annotation.DimenRes
		public static final int notification_action_text_size = 2131361946;
		@android.support.annotation.DimenRes
		public static final int notification_big_circle_margin = 2131361947;
		@android.support.annotation.DimenRes
		public static final int notification_content_margin_start = 2131361812;
		@android.support.annotation.DimenRes
		public static final int notification_large_icon_height = 2131361948;
		@android.support.annotation.DimenRes
		public static final int notification_large_icon_width = 2131361949;
		@android.support.annotation.DimenRes
		public static final int notification_main_column_padding_top = 2131361813;
		@android.support.annotation.DimenRes
		public static final int notification_media_narrow_margin = 2131361814;
		@android.support.annotation.DimenRes
		public static final int notification_right_icon_size = 2131361950;
		@android.support.annotation.DimenRes
		public static final int notification_right_side_padding_top = 2131361810;
		@android.support.annotation.DimenRes
		public static final int notification_small_icon_background_padding = 2131361951;
		@android.support.annotation.DimenRes
		public static final int notification_small_icon_size_as_large = 2131361952;
		@android.support.annotation.DimenRes
		public static final int notification_subtext_size = 2131361953;
		@android.support.annotation.DimenRes
		public static final int notification_top_pad = 2131361954;
		@android.support.annotation.DimenRes
		public static final int notification_top_pad_large_text = 2131361955;
		@android.support.annotation.DimenRes
		public static final int padding_search_bar = 2131361956;
		@android.support.annotation.DimenRes
		public static final int padding_width = 2131361957;
		@android.support.annotation.DimenRes
		public static final int picker_default_text_size = 2131361958;
		@android.support.annotation.DimenRes
		public static final int picker_dialog_height = 2131361959;
		@android.support.annotation.DimenRes
		public static final int picker_height = 2131361960;
		@android.support.annotation.DimenRes
		public static final int picker_line_mar = 2131361961;
		@android.support.annotation.DimenRes
		public static final int picker_line_width = 2131361962;
		@android.support.annotation.DimenRes
		public static final int picker_toolbar_height = 2131361963;
		@android.support.annotation.DimenRes
		public static final int sidebar_text_size = 2131361964;
		@android.support.annotation.DimenRes
		public static final int size_avatar = 2131361965;
		/**
		 * The sp figures exist only in the names. text_12sp to text_36sp are eight consecutive
		 * IDs, 2131361966 to 2131361973, and the sizes come from the dimension resources they
		 * name.
		 */
		@android.support.annotation.DimenRes
		public static final int text_12sp = 2131361966;
		@android.support.annotation.DimenRes
		public static final int text_14sp = 2131361967;
		@android.support.annotation.DimenRes
		public static final int text_16sp = 2131361968;
		@android.support.annotation.DimenRes
		public static final int text_18sp = 2131361969;
		@android.support.annotation.DimenRes
		public static final int text_20sp = 2131361970;
		@android.support.annotation.DimenRes
		public static final int text_22sp = 2131361971;
		@android.support.annotation.DimenRes
		public static final int text_24sp = 2131361972;
		@android.support.annotation.DimenRes
		public static final int text_36sp = 2131361973;
		@android.support.annotation.DimenRes
		public static final int textview_default_padding = 2131361974;
		/**
		 * title_bar_height, title_bar_size and title_bar_top are the three highest dimension IDs,
		 * 2131361975 to 2131361977.
		 */
		@android.support.annotation.DimenRes
		public static final int title_bar_height = 2131361975;
		@android.support.annotation.DimenRes
		public static final int title_bar_size = 2131361976;
		@android.support.annotation.DimenRes
		public static final int title_bar_top = 2131361977;
	
    }

    
    /**
     * Color IDs are hex, from 0x7f0d0000 to 0x7f0d00e6. An ID is not a color value:
     * Resources.getColor turns it into the int color. Setting a view's color to the ID itself
     * compiles, because both are ints, but shows a color unrelated to the resource.
     */
    public static final class color {
        @ColorRes
        public static final int __picker_black_40 = 0x7f0d0018;
        @ColorRes
        public static final int __picker_common_primary = 0x7f0d0000;
        @ColorRes
        public static final int __picker_item_photo_border_n = 0x7f0d0019;
        @ColorRes
        public static final int __picker_item_photo_border_selected = 0x7f0d001a;
        @ColorRes
        public static final int __picker_pager_bg = 0x7f0d001b;
        @ColorRes
        public static final int __picker_selected_bg = 0x7f0d001c;
        @ColorRes
        public static final int __picker_text_120 = 0x7f0d001d;
        @ColorRes
        public static final int __picker_text_40 = 0x7f0d001e;
        @ColorRes
        public static final int __picker_text_80 = 0x7f0d001f;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f0d00cd;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f0d00ce;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f0d00cf;
        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f0d00d0;
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f0d00d1;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f0d00d2;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f0d00d3;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f0d0020;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f0d00d4;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f0d00d5;
        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f0d00d6;
        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f0d00d7;
        @ColorRes
        public static final int abc_search_url_text = 0x7f0d00d8;
        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f0d0021;
        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f0d0022;
        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f0d0023;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f0d00d9;
        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f0d00da;
        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f0d00db;
        @ColorRes
        public static final int abc_tint_default = 0x7f0d00dc;
        @ColorRes
        public static final int abc_tint_edittext = 0x7f0d00dd;
        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f0d00de;
        @ColorRes
        public static final int abc_tint_spinner = 0x7f0d00df;
        @ColorRes
        public static final int abc_tint_switch_thumb = 0x7f0d00e0;
        @ColorRes
        public static final int abc_tint_switch_track = 0x7f0d00e1;
        @ColorRes
        public static final int accent_material_dark = 0x7f0d0024;
        @ColorRes
        public static final int accent_material_light = 0x7f0d0025;
        @ColorRes
        public static final int activity_bg = 0x7f0d0026;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f0d0027;
        @ColorRes
        public static final int background_floating_material_light = 0x7f0d0028;
        @ColorRes
        public static final int background_material_dark = 0x7f0d0029;
        @ColorRes
        public static final int background_material_light = 0x7f0d002a;
        /**
         * The hex digits in names such as bank_FF6C6C6C and blue_64CEFF are only part of the name.
         * Their IDs are 0x7f0d002b and 0x7f0d0003, and the colors they name are whatever the color
         * resources define.
         */
        @ColorRes
        public static final int bank_FF6C6C6C = 0x7f0d002b;
        @ColorRes
        public static final int bank_bg01 = 0x7f0d002c;
        @ColorRes
        public static final int bank_bg02 = 0x7f0d002d;
        @ColorRes
        public static final int bar_text = 0x7f0d002e;
        @ColorRes
        public static final int bg_color = 0x7f0d002f;
        @ColorRes
        public static final int bg_color_tag = 0x7f0d00e2;
        @ColorRes
        public static final int black = 0x7f0d0001;
        @ColorRes
        public static final int black_24 = 0x7f0d0030;
        @ColorRes
        public static final int black_deep = 0x7f0d0031;
        @ColorRes
        public static final int blue = 0x7f0d0002;
        @ColorRes
        public static final int blue_64CEFF = 0x7f0d0003;
        @ColorRes
        public static final int blue_text = 0x7f0d0004;
        @ColorRes
        public static final int bottom_bar_normal_bg = 0x7f0d0032;
        @ColorRes
        public static final int bottom_text_color_normal = 0x7f0d0033;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f0d0034;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f0d0035;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f0d0036;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f0d0037;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f0d0038;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f0d0039;
        @ColorRes
        public static final int btn_answer_normal = 0x7f0d003a;
        @ColorRes
        public static final int btn_answer_pressed = 0x7f0d003b;
        @ColorRes
        public static final int btn_blue_normal = 0x7f0d003c;
        @ColorRes
        public static final int btn_blue_pressed = 0x7f0d003d;
        @ColorRes
        public static final int btn_gray_normal = 0x7f0d003e;
        @ColorRes
        public static final int btn_gray_pressed = 0x7f0d003f;
        @ColorRes
        public static final int btn_gray_pressed_status = 0x7f0d0040;
        @ColorRes
        public static final int btn_green_noraml = 0x7f0d0041;
        @ColorRes
        public static final int btn_green_pressed = 0x7f0d0042;
        @ColorRes
        public static final int btn_login_normal = 0x7f0d0043;
        @ColorRes
        public static final int btn_login_pressed = 0x7f0d0044;
        @ColorRes
        public static final int btn_logout_normal = 0x7f0d0045;
        @ColorRes
        public static final int btn_logout_pressed = 0x7f0d0046;
        @ColorRes
        public static final int btn_pressed_green_solid = 0x7f0d0047;
        @ColorRes
        public static final int btn_register_normal = 0x7f0d0048;
        @ColorRes
        public static final int btn_register_pressed = 0x7f0d0049;
        @ColorRes
        public static final int btn_white_normal = 0x7f0d004a;
        @ColorRes
        public static final int btn_white_pressed = 0x7f0d004b;
        @ColorRes
        public static final int button_material_dark = 0x7f0d004c;
        @ColorRes
        public static final int button_material_light = 0x7f0d004d;
        @ColorRes
        public static final int cc = 0x7f0d004e;
        @ColorRes
        public static final int choiced = 0x7f0d004f;
        /**
         * colorAccent, colorPrimary, colorPrimaryDark and colorPrimary_press take 0x7f0d0005 to
         * 0x7f0d0008 in that order.
         */
        @ColorRes
        public static final int colorAccent = 0x7f0d0005;
        @ColorRes
        public static final int colorPrimary = 0x7f0d0006;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f0d0007;
        @ColorRes
        public static final int colorPrimary_press = 0x7f0d0008;
        /**
         * gray_3, gray_6, gray_9, gray_d and gray_e are the consecutive IDs 0x7f0d0009 to
         * 0x7f0d000d.
         */
        @ColorRes
        public static final int gray_3 = 0x7f0d0009;
        @ColorRes
        public static final int gray_6 = 0x7f0d000a;
        @ColorRes
        public static final int gray_9 = 0x7f0d000b;
        @ColorRes
        public static final int gray_d = 0x7f0d000c;
        @ColorRes
        public static final int gray_e = 0x7f0d000d;
        @ColorRes
        public static final int color_text_01 = 0x7f0d0050;
        @ColorRes
        public static final int color_text_02 = 0x7f0d0051;
        @ColorRes
        public static final int color_text_03 = 0x7f0d0052;
        @ColorRes
        public static final int common_bg = 0x7f0d0053;
        @ColorRes
        public static final int common_bottom_bar_normal_bg = 0x7f0d0054;
        @ColorRes
        public static final int common_bottom_bar_selected_bg = 0x7f0d0055;
        @ColorRes
        public static final int common_botton_bar_blue = 0x7f0d0056;
        @ColorRes
        public static final int common_top_bar_blue = 0x7f0d0057;
        @ColorRes
        public static final int contents_text = 0x7f0d0058;
        @ColorRes
        public static final int default_text = 0x7f0d0059;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f0d005a;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f0d005b;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f0d005c;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f0d005d;
        @ColorRes
        public static final int divider_list = 0x7f0d005e;
        @ColorRes
        public static final int emojicon_tab_nomal = 0x7f0d005f;
        @ColorRes
        public static final int emojicon_tab_selected = 0x7f0d0060;
        @ColorRes
        public static final int encode_view = 0x7f0d0061;
        @ColorRes
        public static final int error_item_color = 0x7f0d0062;
        @ColorRes
        public static final int foreground_material_dark = 0x7f0d0063;
        @ColorRes
        public static final int foreground_material_light = 0x7f0d0064;
        @ColorRes
        public static final int gray_normal = 0x7f0d0065;
        @ColorRes
        public static final int gray_pressed = 0x7f0d0066;
        @ColorRes
        public static final int grgray = 0x7f0d0067;
        @ColorRes
        public static final int grid_state_focused = 0x7f0d0068;
        @ColorRes
        public static final int grid_state_pressed = 0x7f0d0069;
        @ColorRes
        public static final int header = 0x7f0d006a;
        @ColorRes
        public static final int help_button_view = 0x7f0d006b;
        @ColorRes
        public static final int help_view = 0x7f0d006c;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f0d006d;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f0d006e;
        @ColorRes
        public static final int hint_color = 0x7f0d006f;
        @ColorRes
        public static final int holo_blue_bright = 0x7f0d0070;
        @ColorRes
        public static final int holo_green_light = 0x7f0d0071;
        @ColorRes
        public static final int holo_orange_light = 0x7f0d0072;
        @ColorRes
        public static final int holo_red_light = 0x7f0d0073;
        @ColorRes
        public static final int ic_default_bg_color = 0x7f0d0074;
        @ColorRes
        public static final int indicator_color = 0x7f0d0075;
        @ColorRes
        public static final int input_stock = 0x7f0d0076;
        @ColorRes
        public static final int liji_c_blue = 0x7f0d0077;
        @ColorRes
        public static final int liji_material_blue_500 = 0x7f0d0078;
        @ColorRes
        public static final int liji_material_blue_700 = 0x7f0d0079;
        @ColorRes
        public static final int liji_material_red_500 = 0x7f0d007a;
        @ColorRes
        public static final int liji_material_red_700 = 0x7f0d007b;
        @ColorRes
        public static final int line_color = 0x7f0d000e;
        @ColorRes
        public static final int list_itease_primary_color = 0x7f0d007c;
        @ColorRes
        public static final int list_itease_secondary_color = 0x7f0d007d;
        @ColorRes
        public static final int location_circle_bg = 0x7f0d007e;
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f0d007f;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f0d0080;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f0d0081;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f0d0082;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f0d0083;
        @ColorRes
        public static final int material_grey_100 = 0x7f0d0084;
        @ColorRes
        public static final int material_grey_300 = 0x7f0d0085;
        @ColorRes
        public static final int material_grey_50 = 0x7f0d0086;
        @ColorRes
        public static final int material_grey_600 = 0x7f0d0087;
        @ColorRes
        public static final int material_grey_800 = 0x7f0d0088;
        @ColorRes
        public static final int material_grey_850 = 0x7f0d0089;
        @ColorRes
        public static final int material_grey_900 = 0x7f0d008a;
        @ColorRes
        public static final int md_btn_selected = 0x7f0d008b;
        @ColorRes
        public static final int md_btn_selected_dark = 0x7f0d008c;
        @ColorRes
        public static final int md_divider_black = 0x7f0d008d;
        @ColorRes
        public static final int md_divider_white = 0x7f0d008e;
        @ColorRes
        public static final int md_edittext_error = 0x7f0d008f;
        @ColorRes
        public static final int md_material_blue_600 = 0x7f0d0090;
        @ColorRes
        public static final int md_material_blue_800 = 0x7f0d0091;
        /**
         * mycolorPrimary (0x7f0d000f) and colorPrimary (0x7f0d0006) are separate color resources.
         */
        @ColorRes
        public static final int mycolorPrimary = 0x7f0d000f;
        @ColorRes
        public static final int nani = 0x7f0d0092;
        @ColorRes
        public static final int nav_background = 0x7f0d0010;
        @ColorRes
        public static final int no_color = 0x7f0d0093;
        @ColorRes
        public static final int normal_bg_gray = 0x7f0d0011;
        @ColorRes
        public static final int normal_color = 0x7f0d0094;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f0d0012;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f0d0095;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f0d0096;
        @ColorRes
        public static final int orange = 0x7f0d0097;
        @ColorRes
        public static final int popw_bg = 0x7f0d0013;
        @ColorRes
        public static final int possible_result_points = 0x7f0d0098;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f0d0099;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f0d009a;
        @ColorRes
        public static final int primary_material_dark = 0x7f0d009b;
        @ColorRes
        public static final int primary_material_light = 0x7f0d009c;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f0d009d;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f0d009e;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f0d009f;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f0d00a0;
        @ColorRes
        public static final int province_line_border = 0x7f0d00a1;
        @ColorRes
        public static final int red = 0x7f0d00a2;
        @ColorRes
        public static final int result_image_border = 0x7f0d00a3;
        @ColorRes
        public static final int result_minor_text = 0x7f0d00a4;
        @ColorRes
        public static final int result_points = 0x7f0d00a5;
        @ColorRes
        public static final int result_text = 0x7f0d00a6;
        @ColorRes
        public static final int result_view = 0x7f0d00a7;
        @ColorRes
        public static final int ripple_material_dark = 0x7f0d00a8;
        @ColorRes
        public static final int ripple_material_light = 0x7f0d00a9;
        @ColorRes
        public static final int sbc_header_text = 0x7f0d00aa;
        @ColorRes
        public static final int sbc_header_view = 0x7f0d00ab;
        @ColorRes
        public static final int sbc_layout_view = 0x7f0d00ac;
        @ColorRes
        public static final int sbc_list_item = 0x7f0d00ad;
        @ColorRes
        public static final int sbc_page_number_text = 0x7f0d00ae;
        @ColorRes
        public static final int sbc_snippet_text = 0x7f0d00af;
        @ColorRes
        public static final int scan_corner_color = 0x7f0d00b0;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f0d00b1;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f0d00b2;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f0d00b3;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f0d00b4;
        /**
         * selector_font (0x7f0d00e3), selector_white_blue (0x7f0d00e4) and the two
         * switch_thumb_material entries (0x7f0d00e5, 0x7f0d00e6) share the top of this range with
         * bg_color_tag (0x7f0d00e2) and the abc_ entries from 0x7f0d00cd.
         */
        @ColorRes
        public static final int selector_font = 0x7f0d00e3;
        @ColorRes
        public static final int selector_white_blue = 0x7f0d00e4;
        @ColorRes
        public static final int share_text = 0x7f0d00b5;
        @ColorRes
        public static final int share_view = 0x7f0d00b6;
        @ColorRes
        public static final int sort_catagory = 0x7f0d00b7;
        @ColorRes
        public static final int split_line_bootom_color = 0x7f0d00b8;
        @ColorRes
        public static final int split_line_color = 0x7f0d00b9;
        @ColorRes
        public static final int status_text = 0x7f0d00ba;
        @ColorRes
        public static final int status_view = 0x7f0d00bb;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f0d00bc;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f0d00bd;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f0d00e5;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f0d00e6;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f0d00be;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f0d00bf;
        @ColorRes
        public static final int tabs_click = 0x7f0d00c0;
        @ColorRes
        public static final int text_color_02 = 0x7f0d00c1;
        @ColorRes
        public static final int timepicker_dialog_bg = 0x7f0d00c2;
        @ColorRes
        public static final int timepicker_line = 0x7f0d00c3;
        @ColorRes
        public static final int timepicker_toolbar_bg = 0x7f0d00c4;
        @ColorRes
        public static final int timetimepicker_default_text_color = 0x7f0d00c5;
        @ColorRes
        public static final int title_color = 0x7f0d00c6;
        @ColorRes
        public static final int toolbar = 0x7f0d0014;
        @ColorRes
        public static final int top_bar_normal_bg = 0x7f0d00c7;
        /**
         * touming (0x7f0d0015), transpant (0x7f0d0016) and transparent (0x7f0d00c8) are three
         * separate color IDs.
         */
        @ColorRes
        public static final int touming = 0x7f0d0015;
        @ColorRes
        public static final int transpant = 0x7f0d0016;
        @ColorRes
        public static final int transparent = 0x7f0d00c8;
        @ColorRes
        public static final int viewfinder_frame = 0x7f0d00c9;
        @ColorRes
        public static final int viewfinder_laser = 0x7f0d00ca;
        @ColorRes
        public static final int viewfinder_mask = 0x7f0d00cb;
        @ColorRes
        public static final int voip_interface_text_color = 0x7f0d00cc;
        @ColorRes
        public static final int white = 0x7f0d0017;
    
    }

    
    /**
     * The boolean IDs are 0x7f0c0000 to 0x7f0c0005. getBoolean returns the value for the current
     * configuration, so the same ID can yield different results on different devices or
     * orientations.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f0c0000;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f0c0002;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f0c0003;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f0c0004;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f0c0005;
        /**
         * md_is_tablet is 0x7f0c0001, between abc_action_bar_embed_tabs (0x7f0c0000) and
         * abc_allow_stacked_button_bar (0x7f0c0002), although it is listed last.
         */
        @BoolRes
        public static final int md_is_tablet = 0x7f0c0001;
    
    }

    
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider = 0x7f01007a;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f01007b;
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f010074;
        @AttrRes
        public static final int actionBarSize = 0x7f010079;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f010076;
        @AttrRes
        public static final int actionBarStyle = 0x7f010075;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f010070;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f01006f;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f010071;
        @AttrRes
        public static final int actionBarTheme = 0x7f010077;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f010078;
        @AttrRes
        public static final int actionButtonStyle = 0x7f010095;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f010091;
        /**
         * actionLayout is 0x7f010120, actionViewClass 0x7f010121 and actionProviderClass
         * 0x7f010122, yet the listing puts ProviderClass before ViewClass.
         */
        @AttrRes
        public static final int actionLayout = 0x7f010120;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f01007c;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f01007d;
        @AttrRes
        public static final int actionModeBackground = 0x7f010080;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f01007f;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f010082;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f010084;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f010083;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f010088;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f010085;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f01008a;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f010086;
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f010087;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f010081;
        @AttrRes
        public static final int actionModeStyle = 0x7f01007e;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f010089;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f010072;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f010073;
        @AttrRes
        public static final int actionProviderClass = 0x7f010122;
        @AttrRes
        public static final int actionViewClass = 0x7f010121;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f01009d;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f0100c1;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f0100c2;
        @AttrRes
        public static final int alertDialogStyle = 0x7f0100c0;
        @AttrRes
        public static final int alertDialogTheme = 0x7f0100c3;
        @AttrRes
        public static final int alignment = 0x7f010175;
        @AttrRes
        public static final int allowStacking = 0x7f0100e3;
        @AttrRes
        public static final int alpha = 0x7f0100ec;
        @AttrRes
        public static final int arrowHeadLength = 0x7f0100f8;
        @AttrRes
        public static final int arrowShaftLength = 0x7f0100f9;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f0100c8;
        @AttrRes
        public static final int auto_select_effect = 0x7f01015e;
        /**
         * background is 0x7f010045, backgroundStacked 0x7f010046 and backgroundSplit 0x7f010047.
         * The listing puts Split before Stacked.
         */
        @AttrRes
        public static final int background = 0x7f010045;
        @AttrRes
        public static final int backgroundSplit = 0x7f010047;
        @AttrRes
        public static final int backgroundStacked = 0x7f010046;
        @AttrRes
        public static final int backgroundTint = 0x7f010179;
        @AttrRes
        public static final int backgroundTintMode = 0x7f01017a;
        @AttrRes
        public static final int barLength = 0x7f0100fa;
        @AttrRes
        public static final int bigEmojiconRows = 0x7f01010c;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f01009a;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f010097;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f0100c6;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f0100c7;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f0100c5;
        @AttrRes
        public static final int buttonBarStyle = 0x7f010096;
        @AttrRes
        public static final int buttonGravity = 0x7f01016a;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f01005a;
        @AttrRes
        public static final int buttonStyle = 0x7f0100c9;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f0100ca;
        @AttrRes
        public static final int buttonTint = 0x7f0100f2;
        @AttrRes
        public static final int buttonTintMode = 0x7f0100f3;
        @AttrRes
        public static final int checkboxStyle = 0x7f0100cb;
        /**
         * checked, at 0x7f010189, is the highest attribute ID in this class, above
         * backgroundTintMode at 0x7f01017a.
         */
        @AttrRes
        public static final int checked = 0x7f010189;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f0100cc;
        @AttrRes
        public static final int citypicker_text_cancel_color = 0x7f0100e6;
        @AttrRes
        public static final int citypicker_text_confirm_color = 0x7f0100e5;
        @AttrRes
        public static final int citypicker_title_action_size = 0x7f0100eb;
        @AttrRes
        public static final int citypicker_title_background = 0x7f0100e4;
        @AttrRes
        public static final int citypicker_title_text_size = 0x7f0100ea;
        @AttrRes
        public static final int citypicker_wheel_color = 0x7f0100e7;
        @AttrRes
        public static final int citypicker_wheel_text_color = 0x7f0100e8;
    

	
		/**
		 * The nine window attributes take the consecutive IDs 0x7f010066 to 0x7f01006e.
		 * actionBarTabStyle continues at 0x7f01006f.
		 */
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
		/**
		 * windowNoTitle is the lowest of the window attributes, 0x7f010066, although it is listed
		 * last.
		 */
		@AttrRes
		public static final int windowNoTitle=0x7f010066;
	
    }

	
    /**
     * The animation class holds 54 IDs, 0x7f050000 to 0x7f050035, each one above the line before,
     * so source order and value order agree here. 0x35 is 53, which gives 54 values.
     */
    public static final class anim {
		/**
		 * abc_fade_in (0x7f050000) is a different animation from fade_in (0x7f05000d), and the
		 * same holds for abc_fade_out and fade_out.
		 */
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
		/**
		 * popup_enter (0x7f050018) and abc_popup_enter (0x7f050003) are separate resources, as are
		 * popup_exit and abc_popup_exit.
		 */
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
		/**
		 * slide_left_in and slide_left_out (0x7f05002a, 0x7f05002b) are separate from
		 * slide_left_enter and slide_left_exit (0x7f050028, 0x7f050029). An enter/exit pair has to
		 * take both IDs from the intended names, since nothing here links them.
		 */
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
		/**
		 * trans_to_one_sv is 0x7f050035, the last and highest animation ID, one above
		 * trans_to_more_sv.
		 */
		@AnimRes
		public static final int trans_to_one_sv=0x7f050035;
	
    }
}
