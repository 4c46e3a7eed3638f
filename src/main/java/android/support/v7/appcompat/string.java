/*
 * Holds int identifiers for string resources, one public static final field per string name. Most
 * are constants set at declaration; three are blank finals filled in by the static block during
 * class initialization. Values are not in name order: some names map into the 0x7f07002a to
 * 0x7f07002d range.
 */
package android.support.v7.appcompat;

public final class string
{

    public static final int abc_action_bar_home_description = 0x7f070000;
    /**
     * Alphabetical neighbours need not have adjacent values, as with 0x7f070000 followed by
     * 0x7f07002a here.
     */
    public static final int abc_action_bar_home_description_format = 0x7f07002a;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f07002b;
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = 0x7f070002;
    public static final int abc_action_mode_done = 0x7f070003;
    public static final int abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application;
    public static final int abc_search_hint = 0x7f07002c;
    public static final int abc_searchview_description_clear = 0x7f070006;
    public static final int abc_searchview_description_query = 0x7f070007;
    public static final int abc_searchview_description_search = 0x7f070008;
    public static final int abc_searchview_description_submit = 0x7f070009;
    public static final int abc_searchview_description_voice = 0x7f07000a;
    public static final int abc_shareactionprovider_share_with = 0x7f07000b;
    public static final int abc_shareactionprovider_share_with_application = 0x7f07000c;
    public static final int abc_toolbar_collapse_description = 0x7f07002d;

    /**
     * Assigns the blank finals once at class initialization; until then those fields cannot be
     * read as constants by other classes.
     */
    static
    {
        abc_action_bar_up_description = 0x7f070001;
        abc_activity_chooser_view_see_all = 0x7f070004;
        abc_activitychooserview_choose_application = 0x7f070005;
    }

    /**
     * Has no effect beyond object creation; all data is static.
     */
    public string()
    {
    }

}
