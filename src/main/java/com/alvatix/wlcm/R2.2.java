package com.alvatix.wlcm;
import android.support.annotation.StyleRes;

/**
 * Holds style resource IDs as compile-time constants, so they can be used where Java requires a
 * constant expression, such as case labels and annotation values. Because they are constants,
 * javac copies each value into every class that reads it. After a value here changes, every class
 * that uses it must be recompiled, or it keeps the old number.
 */
public final class R2 {

    /**
     * Each ID follows the Android 0xPPTTEEEE layout. 0x7F is the application package, 0x0B is the
     * type byte shared by every field here, and the low 16 bits are the entry index. For example,
     * 0x7F0B00AE is package 0x7F, type 0x0B, entry 0x00AE (174), which is 2131427502 in decimal.
     * The top byte is below 0x80, so every value is a positive int and signed comparisons order
     * them as expected. Each value must match the one in the packaged resource table. A mismatch
     * applies another style or fails the lookup, with no compile error.
     */
    public static final class style {
        // These constants hold IDs used to apply style resources.
        @StyleRes
        public static final int AnimBottom = 0x7F0B00AE;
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
         * Fields are listed by name, not by number, so neighbouring fields need not have
         * neighbouring IDs. This one has entry 0x000B, while those around it are near 0x00B0. Keep
         * each entry index unique within this class, since two names sharing one ID would resolve
         * to the same style.
         */
        @StyleRes
        public static final int Anim_style2 = 0x7F0B000B;
        @StyleRes
        public static final int AnimationPicker = 0x7F0B00B7;
        /**
         * The order follows the ASCII order of the names, where uppercase letters sort before '_'
         * and '_' sorts before lowercase letters. That is why AnimTop comes before Anim_style,
         * Anim_style2 before AnimationPicker, and AnimationPicker before this field. The order has
         * no effect on any value, so a new field can go anywhere, but placing it by the same rule
         * keeps it easy to find.
         */
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 0x7F0B00B5;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 0x7F0B00B6;
        @StyleRes
        public static final int AppBaseTheme = 0x7F0B000C;
        @StyleRes
        public static final int AppDialogTheme = 0x7F0B00B8;
        @StyleRes
        public static final int AppTheme = 0x7F0B00B9;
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
         * A name that extends another with more letters can still come first, because 'B' sorts
         * before '_'. That places ...TitleBackground_AppCompat above ...Title_AppCompat, even
         * though its entry index, 0x00BF, is the higher of the two.
         */
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7F0B00BF;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 0x7F0B00BE;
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
        /**
         * Entry 0x0001 sits far from its name neighbours, which are near 0x0013. Only the full
         * 32-bit value identifies a style, so never derive one field's ID from an adjacent field's
         * by adding or subtracting.
         */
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
         * Entry index 0x0000 is a valid entry. Only a whole value of 0 means "no resource" on
         * Android. Code that splits these IDs must not treat a zero low half as unset, or this
         * style would be skipped.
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
        /**
         * Entry 0x0003 is another low index among much higher neighbours. Low indexes are as valid
         * as high ones, and nothing here reserves the range below 0x0048.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7F0B0003;
        @StyleRes
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7F0B008C;
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar = 0x7F0B00E4;
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7F0B008D;
        /**
         * The fields from here through the TextAppearance_AppCompat group mix styles declared
         * alongside the AppCompat ones in the same 0x0B type. All of them share one numbering
         * space, so an index used here cannot be reused by any other field in this class.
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
        @StyleRes
        public static final int MD_ActionButton = 0x7F0B00ED;
        @StyleRes
        public static final int MD_ActionButtonStacked = 0x7F0B00EF;
        @StyleRes
        public static final int MD_ActionButton_Text = 0x7F0B00EE;
        /**
         * MD_Dark and MD_Light have entries 0x0020 and 0x0021, while the MD_ fields around them
         * are near 0x00ED. This is again name order versus index order, and each ID stands on its
         * own.
         */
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
         * The RtlOverlay group runs 0x0039 through 0x0046, but not in name order.
         * SearchView_MagIcon has 0x0044, yet it is listed before Search_DropDown at 0x003F,
         * because 'V' sorts before '_'.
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
        @StyleRes
        public static final int TextAppearance_AppCompat = 0x7F0B00FB;
        @StyleRes
        public static final int TextAppearance_AppCompat_Body1 = 0x7F0B00FC;
        @StyleRes
        public static final int TextAppearance_AppCompat_Body2 = 0x7F0B00FD;
        /**
         * This is the last field shown, with entry 0x00FE (254). Every entry must fit in the
         * 16-bit low half, so an index never exceeds 0xFFFF, and a value that does would carry
         * into the type byte and name a different resource type.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Button = 0x7F0B00FE;
    }
}
