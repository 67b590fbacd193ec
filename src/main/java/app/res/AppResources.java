/*
 * Collects Android resource IDs from the R class into seven nested holder classes, one per
 * resource type: colors, dimensions, drawables, view IDs, layouts, strings and styles. Each field
 * is a public static final int copied from the R field with the same name under the matching R
 * type, so AppResources.ColorRes.colorPrimary and R.color.colorPrimary give the same int. Nothing
 * here resolves a resource: callers pass these IDs to Android's Resources, Context, LayoutInflater
 * or View APIs to get real colors, pixel sizes, drawables, views and text. The nested classes
 * share no state and need no particular order of use.
 */
package app.res;

/**
 * R is used unqualified and nothing is imported, so Java resolves it to the R class in this same
 * package, app.res. Renaming or deleting a resource therefore breaks compilation on the line that
 * copies it here, before any caller using this class is reached. Whether these fields count as
 * compile-time constants, which switch case labels need, depends entirely on whether the R fields
 * they copy are final constants; the plain copies here neither add nor remove that property.
 */
public final class AppResources {
    /**
     * Color resource IDs. Each int is an ID, not an ARGB value; it must go through
     * ContextCompat.getColor or Resources.getColor to yield the color. Passing one of these IDs
     * straight to a setter that takes a color int, such as View.setBackgroundColor, paints
     * whatever color the ID's bits happen to encode instead of the intended one.
     */
    public static final class ColorRes {
        /**
         * The name is kept exactly as the R field spells it. Like every other entry in this class,
         * the field holds a resource ID, and the color it stands for is only known after resolving
         * it through Resources.
         */
        public static final int E6373d41 = R.color.E6373d41;
        public static final int add_download_info_background = R.color.add_download_info_background;
        /**
         * The alivc_ prefixed entries from here down to alivc_white form one group by name only;
         * the code treats them like every other field and attaches no shared behaviour to the
         * prefix.
         */
        public static final int alivc_barrage_switch_background = R.color.alivc_barrage_switch_background;
        public static final int alivc_blue = R.color.alivc_blue;
        public static final int alivc_color_action_list_dialog_background = R.color.alivc_color_action_list_dialog_background;
        public static final int alivc_color_gray = R.color.alivc_color_gray;
        public static final int alivc_color_player_background = R.color.alivc_color_player_background;
        public static final int alivc_color_player_clear_logs = R.color.alivc_color_player_clear_logs;
        public static final int alivc_color_player_colorAccent = R.color.alivc_color_player_colorAccent;
        public static final int alivc_color_player_colorPrimary = R.color.alivc_color_player_colorPrimary;
        public static final int alivc_color_player_list_item_press = R.color.alivc_color_player_list_item_press;
        public static final int alivc_color_player_manager_background = R.color.alivc_color_player_manager_background;
        public static final int alivc_color_player_setting = R.color.alivc_color_player_setting;
        public static final int alivc_color_player_setting_background = R.color.alivc_color_player_setting_background;
        public static final int alivc_color_player_tab_defaut = R.color.alivc_color_player_tab_defaut;
        public static final int alivc_color_player_tab_selected = R.color.alivc_color_player_tab_selected;
        public static final int alivc_color_pusher_colorAccent = R.color.alivc_color_pusher_colorAccent;
        public static final int alivc_color_pusher_colorPrimary = R.color.alivc_color_pusher_colorPrimary;
        public static final int alivc_color_rate_item = R.color.alivc_color_rate_item;
        public static final int alivc_color_send_name = R.color.alivc_color_send_name;
        /**
         * A field with this same name also exists in DrawableRes. The two copy from different R
         * types, R.color and R.drawable, so they are separate IDs; callers must pick the holder
         * class that matches the API they call.
         */
        public static final int alivc_dialog_error_bg = R.color.alivc_dialog_error_bg;
        /**
         * Like alivc_dialog_error_bg above, this name is repeated in DrawableRes, where it copies
         * R.drawable rather than R.color, giving a different ID.
         */
        public static final int alivc_dialog_gesture_bg = R.color.alivc_dialog_gesture_bg;
        public static final int alivc_gesture_text_color = R.color.alivc_gesture_text_color;
        public static final int alivc_green = R.color.alivc_green;
        public static final int alivc_info_text_duration = R.color.alivc_info_text_duration;
        public static final int alivc_orange = R.color.alivc_orange;
        public static final int alivc_red = R.color.alivc_red;
        public static final int alivc_white = R.color.alivc_white;
        /**
         * buttonBg and buttonTextColor are copied as they are named; how a layout or view pairs
         * them is decided outside this class.
         */
        public static final int buttonBg = R.color.buttonBg;
        public static final int buttonTextColor = R.color.buttonTextColor;
        public static final int chat_item_bg = R.color.chat_item_bg;
        public static final int chat_item_bg_me = R.color.chat_item_bg_me;
        public static final int chat_item_bg_vip = R.color.chat_item_bg_vip;
        public static final int chat_newmsg_tip_bg_color = R.color.chat_newmsg_tip_bg_color;
        public static final int chat_newmsg_tip_color = R.color.chat_newmsg_tip_color;
        /**
         * colorPrimary, colorAccent and colorPrimaryDark copy app-level color resources; a theme
         * or style may reference the same resources by name, and changing the color value in the
         * resource files changes both without touching this line.
         */
        public static final int colorAccent = R.color.colorAccent;
        public static final int colorPrimary = R.color.colorPrimary;
        public static final int colorPrimaryDark = R.color.colorPrimaryDark;
        /**
         * The colorPrimary_ variants below are separate color resources, each with its own ID.
         * Nothing in this class derives them from colorPrimary, so editing colorPrimary's value
         * leaves these unchanged unless their own resource definitions refer to it.
         */
        public static final int colorPrimary_alpha_fifteen = R.color.colorPrimary_alpha_fifteen;
        public static final int colorPrimary_alpha_five = R.color.colorPrimary_alpha_five;
        public static final int colorPrimary_alpha_ten = R.color.colorPrimary_alpha_ten;
        public static final int colorPrimary_alpha_twenty = R.color.colorPrimary_alpha_twenty;
        public static final int colorPrimary_noalpha_fifteen = R.color.colorPrimary_noalpha_fifteen;
        public static final int colorPrimary_noalpha_five = R.color.colorPrimary_noalpha_five;
        public static final int colorPrimary_noalpha_ten = R.color.colorPrimary_noalpha_ten;
        public static final int controller_bg_dark = R.color.controller_bg_dark;
        public static final int controller_bg_light = R.color.controller_bg_light;
        public static final int delete_download_info_background = R.color.delete_download_info_background;
        public static final int dialog_bg = R.color.dialog_bg;
        public static final int dialog_bg_gray = R.color.dialog_bg_gray;
        public static final int dialog_bg_light = R.color.dialog_bg_light;
        public static final int edit_base_line_color = R.color.edit_base_line_color;
        /**
         * The field keeps the R name as is. The ID it holds does not fix which color it resolves
         * to; that comes from the color resource definition alone.
         */
        public static final int ffffff = R.color.ffffff;
        public static final int text_black = R.color.text_black;
        public static final int text_green = R.color.text_green;
        public static final int text_white = R.color.text_white;
        /**
         * Resolved through Resources like the others; the field is still an ID and not the color
         * value itself.
         */
        public static final int transparent = R.color.transparent;
        /**
         * The private constructor stops anyone from creating a ColorRes object; the class exists
         * only to hold static fields.
         */
        private ColorRes() {}
    }

    /**
     * Dimension resource IDs. Resolve them with Resources.getDimension, which returns a float in
     * pixels, getDimensionPixelSize, which rounds and turns a nonzero result under one pixel into
     * one, or getDimensionPixelOffset, which truncates. For a dimension that comes to 10.6 px
     * these give 10.6, 11 and 10, so the call chosen changes layout by a pixel.
     */
    public static final class DimenRes {
        /**
         * The alivc_dialog_ width and height pairs below are independent resources; resizing a
         * dialog means editing both dimension values, since no field here computes one from the
         * other.
         */
        public static final int alivc_dialog_err_height = R.dimen.alivc_dialog_err_height;
        public static final int alivc_dialog_err_width = R.dimen.alivc_dialog_err_width;
        public static final int alivc_dialog_loading_height = R.dimen.alivc_dialog_loading_height;
        public static final int alivc_dialog_loading_width = R.dimen.alivc_dialog_loading_width;
        public static final int alivc_dialog_netchange_height = R.dimen.alivc_dialog_netchange_height;
        public static final int alivc_dialog_netchange_width = R.dimen.alivc_dialog_netchange_width;
        public static final int alivc_download_choose_quality_font = R.dimen.alivc_download_choose_quality_font;
        public static final int alivc_download_dialog_height = R.dimen.alivc_download_dialog_height;
        public static final int alivc_download_font_size = R.dimen.alivc_download_font_size;
        public static final int alivc_download_title_font = R.dimen.alivc_download_title_font;
        public static final int alivc_error_font_size = R.dimen.alivc_error_font_size;
        public static final int alivc_error_retry_height = R.dimen.alivc_error_retry_height;
        public static final int alivc_error_retry_margin = R.dimen.alivc_error_retry_margin;
        public static final int alivc_error_retry_padding = R.dimen.alivc_error_retry_padding;
        public static final int alivc_error_retry_width = R.dimen.alivc_error_retry_width;
        public static final int alivc_gesture_dialog_size = R.dimen.alivc_gesture_dialog_size;
        public static final int alivc_gesture_text_size = R.dimen.alivc_gesture_text_size;
        public static final int alivc_info_bar_height = R.dimen.alivc_info_bar_height;
        public static final int alivc_info_large_rate_font_size = R.dimen.alivc_info_large_rate_font_size;
        public static final int alivc_info_seekbar_height = R.dimen.alivc_info_seekbar_height;
        public static final int alivc_info_seekbar_offset = R.dimen.alivc_info_seekbar_offset;
        public static final int alivc_info_small_bottom_margin = R.dimen.alivc_info_small_bottom_margin;
        public static final int alivc_info_text_large_size = R.dimen.alivc_info_text_large_size;
        public static final int alivc_info_text_small_size = R.dimen.alivc_info_text_small_size;
        public static final int alivc_loading_font_size = R.dimen.alivc_loading_font_size;
        public static final int alivc_loading_height = R.dimen.alivc_loading_height;
        public static final int alivc_loading_pbar_height = R.dimen.alivc_loading_pbar_height;
        public static final int alivc_loading_width = R.dimen.alivc_loading_width;
        public static final int alivc_more_dialog_height = R.dimen.alivc_more_dialog_height;
        public static final int alivc_more_features_font = R.dimen.alivc_more_features_font;
        public static final int alivc_rate_item_height = R.dimen.alivc_rate_item_height;
        /**
         * The name is copied exactly, and it is a separate resource from
         * alivc_info_large_rate_font_size above; the two do not share a value unless their
         * resource definitions do.
         */
        public static final int alivc_rete_font_size = R.dimen.alivc_rete_font_size;
        public static final int alivc_screen_lock_left_margin = R.dimen.alivc_screen_lock_left_margin;
        public static final int alivc_tips_height = R.dimen.alivc_tips_height;
        public static final int alivc_tips_width = R.dimen.alivc_tips_width;
        public static final int alivc_titlebar_font_size = R.dimen.alivc_titlebar_font_size;
        public static final int alivc_titlebar_title_left_margin = R.dimen.alivc_titlebar_title_left_margin;
        public static final int alivc_titlebar_title_right_margin = R.dimen.alivc_titlebar_title_right_margin;
        /**
         * The chat_ dimension entries from here through chat_user_vipicon_margintop are grouped
         * only by name; each is an independent dimension ID.
         */
        public static final int chat_input_text_num_textsize = R.dimen.chat_input_text_num_textsize;
        public static final int chat_item_bg_radius = R.dimen.chat_item_bg_radius;
        public static final int chat_item_content_textsize = R.dimen.chat_item_content_textsize;
        public static final int chat_item_margin = R.dimen.chat_item_margin;
        public static final int chat_item_padding_bottom = R.dimen.chat_item_padding_bottom;
        public static final int chat_item_padding_left = R.dimen.chat_item_padding_left;
        public static final int chat_item_padding_right = R.dimen.chat_item_padding_right;
        public static final int chat_item_padding_top = R.dimen.chat_item_padding_top;
        /**
         * The field keeps the R spelling unchanged; renaming it here alone would no longer compile
         * against R.
         */
        public static final int chat_item_username_content_offet = R.dimen.chat_item_username_content_offet;
        public static final int chat_item_username_textsize = R.dimen.chat_item_username_textsize;
        public static final int chat_newmsg_tip_height = R.dimen.chat_newmsg_tip_height;
        public static final int chat_newmsg_tip_textsize = R.dimen.chat_newmsg_tip_textsize;
        public static final int chat_newmsg_tip_triangle_margintop = R.dimen.chat_newmsg_tip_triangle_margintop;
        public static final int chat_newmsg_tip_triangle_size = R.dimen.chat_newmsg_tip_triangle_size;
        public static final int chat_newmsg_tip_width = R.dimen.chat_newmsg_tip_width;
        public static final int chat_user_pic_size = R.dimen.chat_user_pic_size;
        public static final int chat_user_vipicon_marginleft = R.dimen.chat_user_vipicon_marginleft;
        public static final int chat_user_vipicon_margintop = R.dimen.chat_user_vipicon_margintop;
        /**
         * dp10 through dp15 are six separate dimension IDs. The pixel size each one resolves to is
         * set in the dimension resource, not by the field name, and also depends on the device's
         * screen density at lookup time.
         */
        public static final int dp10 = R.dimen.dp10;
        public static final int dp11 = R.dimen.dp11;
        public static final int dp12 = R.dimen.dp12;
        public static final int dp13 = R.dimen.dp13;
        public static final int dp14 = R.dimen.dp14;
        public static final int dp15 = R.dimen.dp15;
        /**
         * The heart_anim_ entries are read as dimensions like the rest of this class; if a caller
         * treats one as a plain number rather than a size, it should use Resources.getDimension
         * and not a pixel-size call, which would round it.
         */
        public static final int heart_anim_bezier_x_rand = R.dimen.heart_anim_bezier_x_rand;
        public static final int heart_anim_init_x = R.dimen.heart_anim_init_x;
        public static final int heart_anim_init_y = R.dimen.heart_anim_init_y;
        public static final int heart_anim_length = R.dimen.heart_anim_length;
        public static final int heart_anim_length_rand = R.dimen.heart_anim_length_rand;
        public static final int heart_anim_x_point_factor = R.dimen.heart_anim_x_point_factor;
        public static final int heart_size_height = R.dimen.heart_size_height;
        public static final int heart_size_width = R.dimen.heart_size_width;
        /**
         * Copied like the others; the remaining live_ entries have no link to the chat_ or heart_
         * groups above apart from sharing this class.
         */
        public static final int live_like_favor_size = R.dimen.live_like_favor_size;
        public static final int live_weex_back_height = R.dimen.live_weex_back_height;
        public static final int live_weex_back_width = R.dimen.live_weex_back_width;
        /**
         * Private so no DimenRes instance can be created; only the static IDs are meant to be
         * used.
         */
        private DimenRes() {}
    }

    /**
     * Drawable resource IDs. Callers turn them into Drawable objects with
     * ContextCompat.getDrawable or hand them to View methods such as ImageView.setImageResource or
     * View.setBackgroundResource, which load the drawable themselves.
     */
    public static final class DrawableRes {
        /**
         * A field with this name also exists in StringRes; that one copies R.string and holds a
         * different ID, so picking the wrong holder class gives a resource of the wrong type.
         */
        public static final int alivc_brightness = R.drawable.alivc_brightness;
        /**
         * Same name as ColorRes.alivc_dialog_error_bg, but this copies R.drawable, so it is a
         * different ID usable where a drawable is expected.
         */
        public static final int alivc_dialog_error_bg = R.drawable.alivc_dialog_error_bg;
        public static final int alivc_dialog_gesture_bg = R.drawable.alivc_dialog_gesture_bg;
        public static final int alivc_infobar_bg = R.drawable.alivc_infobar_bg;
        public static final int alivc_loading_10 = R.drawable.alivc_loading_10;
        /**
         * alivc_playstate_pause and alivc_playstate_play are two separate drawables; any switching
         * between them is done by the code that sets them, not here.
         */
        public static final int alivc_playstate_pause = R.drawable.alivc_playstate_pause;
        public static final int alivc_playstate_play = R.drawable.alivc_playstate_play;
        public static final int alivc_refresh_blue = R.drawable.alivc_refresh_blue;
        public static final int alivc_rr_bg_blue = R.drawable.alivc_rr_bg_blue;
        public static final int alivc_rr_bg_white = R.drawable.alivc_rr_bg_white;
        public static final int alivc_screen_mode_large = R.drawable.alivc_screen_mode_large;
        public static final int alivc_screen_mode_small = R.drawable.alivc_screen_mode_small;
        public static final int alivc_seek_forward = R.drawable.alivc_seek_forward;
        public static final int alivc_seek_rewind = R.drawable.alivc_seek_rewind;
        public static final int alivc_titlebar_bg = R.drawable.alivc_titlebar_bg;
        public static final int alivc_volume_img = R.drawable.alivc_volume_img;
        public static final int alivc_volume_mute = R.drawable.alivc_volume_mute;
        public static final int alivc_volume_unmute = R.drawable.alivc_volume_unmute;
        /**
         * The ic_ and icon_ entries are independent drawable IDs, grouped only by their name
         * prefixes.
         */
        public static final int ic_back = R.drawable.ic_back;
        public static final int ic_brightness_white = R.drawable.ic_brightness_white;
        public static final int ic_video_fast_forward = R.drawable.ic_video_fast_forward;
        /**
         * A separate play/pause pair from the alivc_playstate_ drawables above; each pair has its
         * own IDs, so swapping one set of images does not affect the other.
         */
        public static final int ic_video_player_btn_pause = R.drawable.ic_video_player_btn_pause;
        public static final int ic_video_player_btn_play = R.drawable.ic_video_player_btn_play;
        public static final int ic_volume_off_white = R.drawable.ic_volume_off_white;
        public static final int ic_volume_up_white = R.drawable.ic_volume_up_white;
        public static final int icon_close = R.drawable.icon_close;
        public static final int icon_exit_full_screen = R.drawable.icon_exit_full_screen;
        public static final int icon_full_screen = R.drawable.icon_full_screen;
        public static final int icon_player_back = R.drawable.icon_player_back;
        public static final int icon_video_restart_bg = R.drawable.icon_video_restart_bg;
        public static final int loading_rotate = R.drawable.loading_rotate;
        /**
         * seek_bar_progress and seek_bar_progress_default are two distinct drawable IDs; code
         * choosing between them has to reference each explicitly.
         */
        public static final int seek_bar_progress = R.drawable.seek_bar_progress;
        public static final int seek_bar_progress_default = R.drawable.seek_bar_progress_default;
        public static final int selector_play_state = R.drawable.selector_play_state;
        public static final int selector_seek_bar_thumb = R.drawable.selector_seek_bar_thumb;
        /**
         * The two gradient shapes are separate drawables; changing one leaves the other unchanged.
         */
        public static final int shape_controller_bottom_gradient = R.drawable.shape_controller_bottom_gradient;
        public static final int shape_controller_top_gradient = R.drawable.shape_controller_top_gradient;
        public static final int shape_next = R.drawable.shape_next;
        public static final int shape_replay = R.drawable.shape_replay;
        public static final int style_video_player_video_seekbar = R.drawable.style_video_player_video_seekbar;
        /**
         * Private constructor; DrawableRes only holds static IDs.
         */
        private DrawableRes() {}
    }

    /**
     * View IDs, passed to findViewById on a view hierarchy that was inflated from a layout
     * declaring them. If the hierarchy lacks the ID the lookup returns null, so a layout edit that
     * drops or renames a view makes the caller's result null at run time; it does not fail at
     * compile time.
     */
    public static final class IdRes {
        /**
         * The alivc_info_small_ and alivc_title_ IDs below are looked up like any other view ID;
         * the layout that declares them is not tied to them by this class.
         */
        public static final int alivc_info_small_bar = R.id.alivc_info_small_bar;
        public static final int alivc_info_small_duration = R.id.alivc_info_small_duration;
        public static final int alivc_info_small_position = R.id.alivc_info_small_position;
        public static final int alivc_info_small_seekbar = R.id.alivc_info_small_seekbar;
        public static final int alivc_player_state = R.id.alivc_player_state;
        public static final int alivc_screen_mode = R.id.alivc_screen_mode;
        public static final int alivc_title_back = R.id.alivc_title_back;
        public static final int alivc_title_title = R.id.alivc_title_title;
        /**
         * Short names such as code and msg are ordinary view IDs. One ID can be declared in
         * several layouts, so the view found depends on which hierarchy the lookup runs on.
         */
        public static final int code = R.id.code;
        public static final int continue_play = R.id.continue_play;
        public static final int controlbar = R.id.controlbar;
        /**
         * The cover_player_controller_ IDs from here through the top container name views by role;
         * the pairing with a layout comes from the layout files, not from this class.
         */
        public static final int cover_player_controller_bottom_container = R.id.cover_player_controller_bottom_container;
        public static final int cover_player_controller_image_view_back_icon = R.id.cover_player_controller_image_view_back_icon;
        public static final int cover_player_controller_image_view_play_state = R.id.cover_player_controller_image_view_play_state;
        public static final int cover_player_controller_image_view_switch_screen = R.id.cover_player_controller_image_view_switch_screen;
        public static final int cover_player_controller_image_view_volume = R.id.cover_player_controller_image_view_volume;
        public static final int cover_player_controller_seek_bar = R.id.cover_player_controller_seek_bar;
        public static final int cover_player_controller_text_view_curr_time = R.id.cover_player_controller_text_view_curr_time;
        public static final int cover_player_controller_text_view_total_time = R.id.cover_player_controller_text_view_total_time;
        public static final int cover_player_controller_text_view_video_title = R.id.cover_player_controller_text_view_video_title;
        public static final int cover_player_controller_top_container = R.id.cover_player_controller_top_container;
        /**
         * The gesture operation IDs come in boxes with icon, text or time views; looking up a
         * child from its own box's view limits the search to that subtree.
         */
        public static final int cover_player_gesture_operation_brightness_box = R.id.cover_player_gesture_operation_brightness_box;
        public static final int cover_player_gesture_operation_brightness_icon = R.id.cover_player_gesture_operation_brightness_icon;
        public static final int cover_player_gesture_operation_brightness_text = R.id.cover_player_gesture_operation_brightness_text;
        public static final int cover_player_gesture_operation_fast_forward_box = R.id.cover_player_gesture_operation_fast_forward_box;
        public static final int cover_player_gesture_operation_fast_forward_text_view_progress_time = R.id.cover_player_gesture_operation_fast_forward_text_view_progress_time;
        public static final int cover_player_gesture_operation_fast_forward_text_view_step_time = R.id.cover_player_gesture_operation_fast_forward_text_view_step_time;
        public static final int cover_player_gesture_operation_volume_box = R.id.cover_player_gesture_operation_volume_box;
        public static final int cover_player_gesture_operation_volume_icon = R.id.cover_player_gesture_operation_volume_icon;
        public static final int cover_player_gesture_operation_volume_text = R.id.cover_player_gesture_operation_volume_text;
        /**
         * gesture_image and gesture_text are separate from the cover_player_gesture_operation_ IDs
         * above; the two groups do not refer to each other.
         */
        public static final int gesture_image = R.id.gesture_image;
        public static final int gesture_text = R.id.gesture_text;
        public static final int iv_close = R.id.iv_close;
        public static final int iv_video_fast_forward = R.id.iv_video_fast_forward;
        public static final int lcs_course_schedule = R.id.lcs_course_schedule;
        public static final int llBtm = R.id.llBtm;
        public static final int loading_layout = R.id.loading_layout;
        public static final int msg = R.id.msg;
        public static final int net_speed = R.id.net_speed;
        public static final int replay = R.id.replay;
        public static final int retry = R.id.retry;
        public static final int retry_btn = R.id.retry_btn;
        public static final int stop_play = R.id.stop_play;
        public static final int text_close = R.id.text_close;
        public static final int text_open_again = R.id.text_open_again;
        public static final int titlebar = R.id.titlebar;
        public static final int tv_error_info = R.id.tv_error_info;
        public static final int tv_next = R.id.tv_next;
        public static final int tv_replay = R.id.tv_replay;
        public static final int tv_retry = R.id.tv_retry;
        /**
         * The last three IDs are grouped after the rest without a blank line, but they are used
         * exactly like the others.
         */
        public static final int imgBg = R.id.imgBg;
        public static final int loading = R.id.loading;
        public static final int loading_pbar = R.id.loading_pbar;

        /**
         * Private constructor; IdRes is never meant to be instantiated.
         */
        private IdRes() {}
    }

    /**
     * Layout resource IDs, inflated with LayoutInflater.inflate(id, parent, attachToRoot) or set
     * with Activity.setContentView. The view IDs in IdRes only resolve once a layout declaring
     * them has been inflated.
     */
    public static final class LayoutRes {
        /**
         * The alivc_dialog_ layouts and alivc_view_control are independent resources; which dialog
         * or view inflates each one is chosen by its caller.
         */
        public static final int alivc_dialog_error = R.layout.alivc_dialog_error;
        public static final int alivc_dialog_gesture = R.layout.alivc_dialog_gesture;
        public static final int alivc_dialog_loading = R.layout.alivc_dialog_loading;
        public static final int alivc_dialog_netchange = R.layout.alivc_dialog_netchange;
        public static final int alivc_dialog_replay = R.layout.alivc_dialog_replay;
        public static final int alivc_view_control = R.layout.alivc_view_control;
        /**
         * The layout_*_cover layouts are separate entries, each inflated on its own.
         */
        public static final int layout_close_cover = R.layout.layout_close_cover;
        public static final int layout_complete_cover = R.layout.layout_complete_cover;
        public static final int layout_controller_cover = R.layout.layout_controller_cover;
        public static final int layout_error_cover = R.layout.layout_error_cover;
        public static final int layout_gesture_cover = R.layout.layout_gesture_cover;
        public static final int layout_loading_cover = R.layout.layout_loading_cover;
        /**
         * Private constructor; LayoutRes only exposes static IDs.
         */
        private LayoutRes() {}
    }

    /**
     * String resource IDs, resolved with Context.getString or Resources.getString. When a string
     * resource has format placeholders, getString(id, args) fills them in, and the argument count
     * and types must match the resource or formatting fails at run time.
     */
    public static final class StringRes {
        /**
         * Many strings come in pairs, one with an alivc_ prefix and one without, such as
         * add_to_download and alivc_add_to_download. Each copies its own R.string entry, so they
         * are distinct IDs, and changing the text of one leaves the other as it was.
         */
        public static final int add_to_download = R.string.add_to_download;
        public static final int alivc_add_to_download = R.string.alivc_add_to_download;
        public static final int alivc_alivc_replay_msg = R.string.alivc_alivc_replay_msg;
        public static final int alivc_already_downloaded = R.string.alivc_already_downloaded;
        public static final int alivc_app_name = R.string.alivc_app_name;
        public static final int alivc_avatar_change_tips = R.string.alivc_avatar_change_tips;
        public static final int alivc_ban_chat = R.string.alivc_ban_chat;
        public static final int alivc_beauty = R.string.alivc_beauty;
        public static final int alivc_beauty_bigeye = R.string.alivc_beauty_bigeye;
        public static final int alivc_beauty_blush = R.string.alivc_beauty_blush;
        public static final int alivc_beauty_buffing = R.string.alivc_beauty_buffing;
        public static final int alivc_beauty_lip_gloss = R.string.alivc_beauty_lip_gloss;
        public static final int alivc_beauty_short_jaw = R.string.alivc_beauty_short_jaw;
        public static final int alivc_beauty_thinface = R.string.alivc_beauty_thinface;
        public static final int alivc_beauty_whitening = R.string.alivc_beauty_whitening;
        public static final int alivc_black_list = R.string.alivc_black_list;
        /**
         * Same name as DrawableRes.alivc_brightness, but this copies R.string, so it holds a text
         * ID and not an image ID.
         */
        public static final int alivc_brightness = R.string.alivc_brightness;
        public static final int alivc_building = R.string.alivc_building;
        public static final int alivc_center = R.string.alivc_center;
        public static final int alivc_chat_hint = R.string.alivc_chat_hint;
        public static final int alivc_check_list_close = R.string.alivc_check_list_close;
        public static final int alivc_checkbox_all_select = R.string.alivc_checkbox_all_select;
        public static final int alivc_choose_a_definition_to_download = R.string.alivc_choose_a_definition_to_download;
        public static final int alivc_choose_download_sharpness = R.string.alivc_choose_download_sharpness;
        public static final int alivc_choose_downloaditem = R.string.alivc_choose_downloaditem;
        public static final int alivc_clear_logs = R.string.alivc_clear_logs;
        public static final int alivc_control = R.string.alivc_control;
        public static final int alivc_delete_confirm = R.string.alivc_delete_confirm;
        /**
         * The spelling is copied exactly from R; correcting it would have to happen in the
         * resource definition and in every reference at once to keep compiling.
         */
        public static final int alivc_dialog_cancle = R.string.alivc_dialog_cancle;
        public static final int alivc_dialog_sure = R.string.alivc_dialog_sure;
        public static final int alivc_dialog_tips = R.string.alivc_dialog_tips;
        public static final int alivc_done = R.string.alivc_done;
        public static final int alivc_download_caching = R.string.alivc_download_caching;
        public static final int alivc_download_delete = R.string.alivc_download_delete;
        public static final int alivc_download_downloading = R.string.alivc_download_downloading;
        public static final int alivc_download_edit = R.string.alivc_download_edit;
        public static final int alivc_download_error = R.string.alivc_download_error;
        public static final int alivc_download_no_downloaded = R.string.alivc_download_no_downloaded;
        public static final int alivc_download_no_downloaded_tips = R.string.alivc_download_no_downloaded_tips;
        public static final int alivc_download_pause = R.string.alivc_download_pause;
        public static final int alivc_download_prepare = R.string.alivc_download_prepare;
        public static final int alivc_download_video = R.string.alivc_download_video;
        public static final int alivc_download_wait = R.string.alivc_download_wait;
        public static final int alivc_encrypted = R.string.alivc_encrypted;
        public static final int alivc_encrypted_no = R.string.alivc_encrypted_no;
        public static final int alivc_enter_room_cancel = R.string.alivc_enter_room_cancel;
        public static final int alivc_enter_room_check_null_tips = R.string.alivc_enter_room_check_null_tips;
        public static final int alivc_enter_room_confirm = R.string.alivc_enter_room_confirm;
        public static final int alivc_enter_room_tips = R.string.alivc_enter_room_tips;
        /**
         * alivc_error_code and alivc_error_msg are separate strings; if either holds a
         * placeholder, the caller must supply the matching argument to getString.
         */
        public static final int alivc_error_code = R.string.alivc_error_code;
        public static final int alivc_error_msg = R.string.alivc_error_msg;
        public static final int alivc_fine_tune = R.string.alivc_fine_tune;
        public static final int alivc_inout_accesskeyid_here = R.string.alivc_inout_accesskeyid_here;
        public static final int alivc_input_accesskeysecret_here = R.string.alivc_input_accesskeysecret_here;
        public static final int alivc_input_securitytoken_here = R.string.alivc_input_securitytoken_here;
        public static final int alivc_input_url_here = R.string.alivc_input_url_here;
        public static final int alivc_input_vid_here = R.string.alivc_input_vid_here;
        public static final int alivc_interactive_live = R.string.alivc_interactive_live;
        public static final int alivc_kickalert = R.string.alivc_kickalert;
        public static final int alivc_kickbt = R.string.alivc_kickbt;
        public static final int alivc_kickout = R.string.alivc_kickout;
        public static final int alivc_left_side = R.string.alivc_left_side;
        public static final int alivc_live = R.string.alivc_live;
        public static final int alivc_loading = R.string.alivc_loading;
        /**
         * The alivc_log_ strings from here through alivc_log_strart_play have unprefixed copies
         * further down, starting at log_change_quality_fail; each of the two sets has its own IDs.
         */
        public static final int alivc_log_change_quality_fail = R.string.alivc_log_change_quality_fail;
        public static final int alivc_log_change_quality_success = R.string.alivc_log_change_quality_success;
        public static final int alivc_log_first_frame_played = R.string.alivc_log_first_frame_played;
        public static final int alivc_log_open_url_success = R.string.alivc_log_open_url_success;
        public static final int alivc_log_play_completion = R.string.alivc_log_play_completion;
        public static final int alivc_log_play_stopped = R.string.alivc_log_play_stopped;
        public static final int alivc_log_player_create_success = R.string.alivc_log_player_create_success;
        public static final int alivc_log_prepare_success = R.string.alivc_log_prepare_success;
        public static final int alivc_log_request_stream_success = R.string.alivc_log_request_stream_success;
        public static final int alivc_log_seek_completed = R.string.alivc_log_seek_completed;
        public static final int alivc_log_seek_start = R.string.alivc_log_seek_start;
        public static final int alivc_log_start_get_data = R.string.alivc_log_start_get_data;
        public static final int alivc_log_start_open_stream = R.string.alivc_log_start_open_stream;
        /**
         * Spelled as in R; the unprefixed twin, log_strart_play, keeps the same spelling.
         */
        public static final int alivc_log_strart_play = R.string.alivc_log_strart_play;
        /**
         * The alivc_message_type_ entries are separate strings; whatever picks one of them for a
         * message does so outside this class.
         */
        public static final int alivc_message_type_allow_all_user = R.string.alivc_message_type_allow_all_user;
        public static final int alivc_message_type_allow_user = R.string.alivc_message_type_allow_user;
        public static final int alivc_message_type_forbid_all_user = R.string.alivc_message_type_forbid_all_user;
        public static final int alivc_message_type_forbid_user = R.string.alivc_message_type_forbid_user;
        public static final int alivc_message_type_forbid_user_other = R.string.alivc_message_type_forbid_user_other;
        public static final int alivc_message_type_join_room = R.string.alivc_message_type_join_room;
        public static final int alivc_message_type_kick_out = R.string.alivc_message_type_kick_out;
        public static final int alivc_message_type_kick_out_by_audience = R.string.alivc_message_type_kick_out_by_audience;
        public static final int alivc_message_type_leave_room = R.string.alivc_message_type_leave_room;
        public static final int alivc_message_type_like = R.string.alivc_message_type_like;
        public static final int alivc_message_type_up_mic = R.string.alivc_message_type_up_mic;
        public static final int alivc_native_video = R.string.alivc_native_video;
        public static final int alivc_net_disable = R.string.alivc_net_disable;
        public static final int alivc_net_state_mobile = R.string.alivc_net_state_mobile;
        public static final int alivc_net_state_mobile_no = R.string.alivc_net_state_mobile_no;
        public static final int alivc_net_state_mobile_yes = R.string.alivc_net_state_mobile_yes;
        public static final int alivc_nickname = R.string.alivc_nickname;
        public static final int alivc_no_download_right = R.string.alivc_no_download_right;
        public static final int alivc_on_chat = R.string.alivc_on_chat;
        public static final int alivc_operate_allow_user = R.string.alivc_operate_allow_user;
        public static final int alivc_operate_forbid_user = R.string.alivc_operate_forbid_user;
        public static final int alivc_operate_kickout_user = R.string.alivc_operate_kickout_user;
        public static final int alivc_operate_user_name = R.string.alivc_operate_user_name;
        public static final int alivc_play_url_null_toast = R.string.alivc_play_url_null_toast;
        public static final int alivc_player_log = R.string.alivc_player_log;
        public static final int alivc_player_settings_title = R.string.alivc_player_settings_title;
        public static final int alivc_prepare_download_item = R.string.alivc_prepare_download_item;
        public static final int alivc_preshow = R.string.alivc_preshow;
        public static final int alivc_product_interactive_live = R.string.alivc_product_interactive_live;
        public static final int alivc_product_interactive_live_play = R.string.alivc_product_interactive_live_play;
        public static final int alivc_progress = R.string.alivc_progress;
        public static final int alivc_replay = R.string.alivc_replay;
        public static final int alivc_request_vidsts_fail = R.string.alivc_request_vidsts_fail;
        public static final int alivc_retry = R.string.alivc_retry;
        public static final int alivc_right_side = R.string.alivc_right_side;
        public static final int alivc_slivc_not_support_url = R.string.alivc_slivc_not_support_url;
        public static final int alivc_speed = R.string.alivc_speed;
        public static final int alivc_speed_mode = R.string.alivc_speed_mode;
        public static final int alivc_speed_one_times = R.string.alivc_speed_one_times;
        public static final int alivc_speed_opt_times = R.string.alivc_speed_opt_times;
        public static final int alivc_speed_optf_times = R.string.alivc_speed_optf_times;
        public static final int alivc_speed_tips = R.string.alivc_speed_tips;
        public static final int alivc_speed_twice_times = R.string.alivc_speed_twice_times;
        public static final int alivc_start_download = R.string.alivc_start_download;
        public static final int alivc_start_player_setting = R.string.alivc_start_player_setting;
        public static final int alivc_start_player_ui = R.string.alivc_start_player_ui;
        public static final int alivc_startlive = R.string.alivc_startlive;
        /**
         * alivc_stream_hd, alivc_stream_sd and alivc_stream_smooth are independent texts; the
         * unprefixed stream_ entries below are further distinct IDs.
         */
        public static final int alivc_stream_hd = R.string.alivc_stream_hd;
        public static final int alivc_stream_sd = R.string.alivc_stream_sd;
        public static final int alivc_stream_smooth = R.string.alivc_stream_smooth;
        public static final int alivc_streamoff = R.string.alivc_streamoff;
        public static final int alivc_toast_play_compleion = R.string.alivc_toast_play_compleion;
        public static final int alivc_toast_prepare_success = R.string.alivc_toast_prepare_success;
        public static final int alivc_user_change = R.string.alivc_user_change;
        public static final int alivc_user_setting = R.string.alivc_user_setting;
        public static final int alivc_user_switch_success = R.string.alivc_user_switch_success;
        public static final int alivc_volume = R.string.alivc_volume;
        /**
         * The unprefixed strings start here and run to the end of the class; each one mirrors an
         * alivc_ entry by name only.
         */
        public static final int already_downloaded = R.string.already_downloaded;
        public static final int app_name = R.string.app_name;
        public static final int beauty_bigeye = R.string.beauty_bigeye;
        public static final int beauty_blush = R.string.beauty_blush;
        public static final int beauty_buffing = R.string.beauty_buffing;
        public static final int beauty_lip_gloss = R.string.beauty_lip_gloss;
        public static final int beauty_short_jaw = R.string.beauty_short_jaw;
        public static final int beauty_thinface = R.string.beauty_thinface;
        public static final int beauty_whitening = R.string.beauty_whitening;
        public static final int building = R.string.building;
        public static final int chat_hint = R.string.chat_hint;
        public static final int choose_a_definition_to_download = R.string.choose_a_definition_to_download;
        public static final int choose_download_sharpness = R.string.choose_download_sharpness;
        public static final int choose_downloaditem = R.string.choose_downloaditem;
        public static final int clear_logs = R.string.clear_logs;
        public static final int download_caching = R.string.download_caching;
        public static final int download_downloading = R.string.download_downloading;
        public static final int download_error = R.string.download_error;
        public static final int download_no_downloaded = R.string.download_no_downloaded;
        public static final int download_no_downloaded_tips = R.string.download_no_downloaded_tips;
        public static final int download_pause = R.string.download_pause;
        public static final int download_prepare = R.string.download_prepare;
        public static final int download_wait = R.string.download_wait;
        public static final int encrypted = R.string.encrypted;
        public static final int encrypted_no = R.string.encrypted_no;
        public static final int inout_accesskeyid_here = R.string.inout_accesskeyid_here;
        public static final int input_accesskeysecret_here = R.string.input_accesskeysecret_here;
        public static final int input_securitytoken_here = R.string.input_securitytoken_here;
        public static final int input_url_here = R.string.input_url_here;
        public static final int input_vid_here = R.string.input_vid_here;
        public static final int kickalert = R.string.kickalert;
        public static final int kickbt = R.string.kickbt;
        /**
         * These log_ strings pair with the alivc_log_ entries above by name, but each field copies
         * its own R.string value, so both sets must be edited if their texts are to stay alike.
         */
        public static final int log_change_quality_fail = R.string.log_change_quality_fail;
        public static final int log_change_quality_success = R.string.log_change_quality_success;
        public static final int log_first_frame_played = R.string.log_first_frame_played;
        public static final int log_open_url_success = R.string.log_open_url_success;
        public static final int log_play_completion = R.string.log_play_completion;
        public static final int log_play_stopped = R.string.log_play_stopped;
        public static final int log_player_create_success = R.string.log_player_create_success;
        public static final int log_prepare_success = R.string.log_prepare_success;
        public static final int log_request_stream_success = R.string.log_request_stream_success;
        public static final int log_seek_completed = R.string.log_seek_completed;
        public static final int log_seek_start = R.string.log_seek_start;
        public static final int log_start_get_data = R.string.log_start_get_data;
        public static final int log_start_open_stream = R.string.log_start_open_stream;
        public static final int log_strart_play = R.string.log_strart_play;
        public static final int no_download_right = R.string.no_download_right;
        public static final int play_url_null_toast = R.string.play_url_null_toast;
        public static final int player_log = R.string.player_log;
        public static final int prepare_download_item = R.string.prepare_download_item;
        public static final int preshow = R.string.preshow;
        public static final int product_interactive_live = R.string.product_interactive_live;
        public static final int product_interactive_live_play = R.string.product_interactive_live_play;
        public static final int request_vidsts_fail = R.string.request_vidsts_fail;
        public static final int slivc_not_support_url = R.string.slivc_not_support_url;
        public static final int start_player_setting = R.string.start_player_setting;
        public static final int start_player_ui = R.string.start_player_ui;
        public static final int startlive = R.string.startlive;
        /**
         * Unprefixed counterparts of alivc_stream_hd, alivc_stream_sd and alivc_stream_smooth;
         * they are separate string IDs.
         */
        public static final int stream_hd = R.string.stream_hd;
        public static final int stream_sd = R.string.stream_sd;
        public static final int stream_smooth = R.string.stream_smooth;
        public static final int streamoff = R.string.streamoff;
        public static final int toast_play_compleion = R.string.toast_play_compleion;
        public static final int toast_prepare_success = R.string.toast_prepare_success;
        /**
         * Private constructor; StringRes only holds static IDs.
         */
        private StringRes() {}
    }

    /**
     * Style resource IDs. Styles are applied to a view through the style attribute in layout XML,
     * or from code through constructors or methods that take a style resource ID, such as
     * TextView.setTextAppearance.
     */
    public static final class StyleRes {
        /**
         * The only style entry copied here; code using other styles must refer to R.style directly
         * or have a field added here.
         */
        public static final int alivc_info_seekbar = R.style.alivc_info_seekbar;
        /**
         * Private constructor keeps StyleRes from being instantiated, the same as in the other six
         * holder classes.
         */
        private StyleRes() {}
    }

}
