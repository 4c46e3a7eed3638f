/*
 * Holds int identifiers for layout resources, one public static final field per layout name, for
 * use wherever a layout ID is needed. Most fields are set where they are declared; the rest are
 * blank finals that the static block assigns when the class is initialized. Across both groups the
 * values run from 0x7f040000 to 0x7f040018 one step per name in alphabetical order, then resume at
 * 0x7f04001d. Nothing here is mutable after class initialization.
 */
package android.support.v7.appcompat;

public final class layout
{

    /**
     * Blank final: it is not a compile-time constant, so callers read it from this class at run
     * time instead of copying the value into their own code.
     */
    public static final int abc_action_bar_title_item;
    /**
     * Initialized with a constant expression, so javac inlines this value into each class that
     * references it; changing it means recompiling those classes too.
     */
    public static final int abc_action_bar_up_container = 0x7f040001;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f040002;
    public static final int abc_action_menu_item_layout;
    public static final int abc_action_menu_layout;
    public static final int abc_action_mode_bar = 0x7f040005;
    public static final int abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view = 0x7f040007;
    public static final int abc_activity_chooser_view_list_item;
    public static final int abc_alert_dialog_material = 0x7f040009;
    public static final int abc_dialog_title_material;
    public static final int abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio;
    public static final int abc_popup_menu_item_layout;
    public static final int abc_screen_content_include = 0x7f040011;
    public static final int abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f040015;
    public static final int abc_search_view = 0x7f040016;
    public static final int abc_select_dialog_material = 0x7f040017;
    public static final int abc_simple_dropdown_hint = 0x7f040018;
    /**
     * Values skip from 0x7f040018 to 0x7f04001d here; no field in this class uses the four values
     * in between.
     */
    public static final int select_dialog_item_material = 0x7f04001d;
    public static final int select_dialog_multichoice_material = 0x7f04001e;
    public static final int select_dialog_singlechoice_material = 0x7f04001f;
    public static final int support_simple_spinner_dropdown_item = 0x7f040020;

    /**
     * Runs once during class initialization; it must assign each blank final above exactly once,
     * or the class will not compile.
     */
    static
    {
        abc_action_bar_title_item = 0x7f040000;
        abc_action_menu_item_layout = 0x7f040003;
        abc_action_menu_layout = 0x7f040004;
        abc_action_mode_close_item_material = 0x7f040006;
        abc_activity_chooser_view_list_item = 0x7f040008;
        abc_dialog_title_material = 0x7f04000a;
        abc_expanded_menu_layout = 0x7f04000b;
        abc_list_menu_item_checkbox = 0x7f04000c;
        abc_list_menu_item_icon = 0x7f04000d;
        abc_list_menu_item_layout = 0x7f04000e;
        abc_list_menu_item_radio = 0x7f04000f;
        abc_popup_menu_item_layout = 0x7f040010;
        abc_screen_simple = 0x7f040012;
        abc_screen_simple_overlay_action_mode = 0x7f040013;
        abc_screen_toolbar = 0x7f040014;
    }

    /**
     * Only static members exist, so instances carry no state.
     */
    public layout()
    {
    }

}
