/*
 * Supplies the English texts for the same live-streaming labels, tips and error messages, filling
 * the inherited map once when the base constructor calls fillLanguageMap. It uses exactly the 124
 * ids of the Chinese table, so a caller can swap one instance for the other and every lookup that
 * succeeded before still succeeds. Texts are shorter in places, such as the resolution-only
 * clarity labels, and several distinct ids share one English word.
 */
package com.bytedance.live.push.consts;

public class ENLanguageData extends BaseLanguageData {
    /**
     * The BaseLanguageData constructor calls this before the object is fully built. Because
     * HashMap lookups do not depend on insertion order, the puts below may come in a different
     * order from the Chinese table.
     */
    @Override
    protected void fillLanguageMap() {
        // Ids are exact, case-sensitive strings. A caller asking for TVUPUSH_CANCEL or a mistyped
        // id gets null from getStringById rather than this text.
        idLanguageMap.put("tvupush_cancel", "Cancel");
        idLanguageMap.put("tvupush_net_state_good", "Good");
        idLanguageMap.put("tvupush_video_beauty", "Beauty AR");
        idLanguageMap.put("tvupush_video_tools", "Props");
        idLanguageMap.put("tvupush_start_live", "Start Live");
        idLanguageMap.put("tvupush_living", "Live");
        idLanguageMap.put("tvupush_mirror_rotation", "Mirror");
        idLanguageMap.put("tvupush_switch_camera", "Switch Camera");
        idLanguageMap.put("tvupush_flashlight", "Flash");
        idLanguageMap.put("tvupush_silence", "Mute");
        idLanguageMap.put("tvupush_clear_screen", "Clear");
        // Both tvupush_tip and tvupush_rotate_tip map to Note, and both tvupush_confirm1 and
        // tvupush_confirm_rotate map to Yes. The ids stay separate keys, so one wording can change
        // without touching the other.
        idLanguageMap.put("tvupush_tip", "Note");
        idLanguageMap.put("tvupush_close_room_tip", "Stop live now?");
        idLanguageMap.put("tvupush_confirm1", "Yes");
        idLanguageMap.put("tvupush_rotate_tip", "Note");
        idLanguageMap.put("tvupush_rotate_tip_text", "Switch screen orientation?");
        idLanguageMap.put("tvupush_confirm_rotate", "Yes");
        idLanguageMap.put("tvupush_live_beauty", "Beauty AR");
        idLanguageMap.put("tvupush_live_filter", "Filter");
        idLanguageMap.put("tvupush_cannot_open_flashlight_tip", "Flash can be enabled only for the rear camera.");
        idLanguageMap.put("tvupush_upload_cover", "Upload Cover");
        idLanguageMap.put("tvupush_update_cover", "Change Cover");
        idLanguageMap.put("tvupush_take_photo", "Take Photo");
        idLanguageMap.put("tvupush_album", "Album");
        idLanguageMap.put("tvupush_get_comment_ing", "Getting comments…");
        idLanguageMap.put("tvupush_pull_get_more_comment", "Pull to load more");
        idLanguageMap.put("tvupush_release_get_more_comment", "Release loading");
        idLanguageMap.put("tvupush_select_clarity", "Clarity");
        // The clarity labels carry only the resolution here, so 1080P alone stands for the entry
        // that the Chinese table prefixes with 蓝光.
        idLanguageMap.put("tvupush_bd_1080p", "1080P");
        idLanguageMap.put("tvupush_uhd_720p", "720P");
        idLanguageMap.put("tvupush_hd_540p", "540P");
        idLanguageMap.put("tvupush_sd_480p", "480P");
        idLanguageMap.put("tvupush_live_title", "Live Title");
        idLanguageMap.put("tvupush_living_reject_tip", "Live is ongoing. Operation is not allowed.");
        idLanguageMap.put("tvupush_net_error_tip", "Network request failed. Please try again. ");
        idLanguageMap.put("tvupush_capture_video_error", "Video capture failed.");
        idLanguageMap.put("tvupush_capture_audio_error", "Audio capture failed.");
        // Uses an int placeholder followed by a string placeholder. With 500 and "timeout", it
        // formats to An error occurred. errorCode:500, errMsg:timeout. Passing the arguments in
        // the wrong order throws IllegalFormatConversionException, because %d rejects a String.
        idLanguageMap.put("tvupush_capture_error", "An error occurred. errorCode:%d, errMsg:%s");
        idLanguageMap.put("tvupush_sign_fail", "Authentication failed.");
        // Takes one %s argument: formatting with "token expired" yields Authentication failed.
        // ErrorMsg: token expired, and a null argument prints as null.
        idLanguageMap.put("tvupush_sign_fail_error", "Authentication failed. ErrorMsg: %s");
        idLanguageMap.put("tvupush_check_permission", "Please check permission.");
        idLanguageMap.put("tvupush_live_info_update_fail", "Live room update failed. Please check network connection.");
        // Shares the text Good with tvupush_net_state_good while remaining a separate id.
        idLanguageMap.put("tvupush_good", "Good");
        idLanguageMap.put("tvupush_caton", "Stuttering");
        idLanguageMap.put("tvupush_set_top", "Top");
        idLanguageMap.put("tvupush_talk_to_everyone", "Send message here");
        idLanguageMap.put("tvupush_send_success", "Sent successfully");
        // Takes one integer: 50 yields At most 50 characters.
        idLanguageMap.put("tvupush_send_beyond_tip", "At most %d characters");
        idLanguageMap.put("tvupush_no_more_history_comment", "No more comments");
        idLanguageMap.put("tvupush_get_comment_success", "Got comments successfully");
        // Takes one integer count: with 12, this formats as 12 messages.
        idLanguageMap.put("tvupush_multi_messages", "%d messages");
        // The face-adjustment labels from here through Thin Jaw are separate ids. Note that
        // tvupush_beauty shows Whitening, not the Beauty AR text of tvupush_video_beauty and
        // tvupush_live_beauty.
        idLanguageMap.put("tvupush_beauty", "Whitening");
        idLanguageMap.put("tvupush_smooth", "Smooth");
        idLanguageMap.put("tvupush_shapen", "Sharpen");
        idLanguageMap.put("tvupush_big_eye", "Big Eye");
        idLanguageMap.put("tvupush_thin_face", "Thin Face");
        idLanguageMap.put("tvupush_narrow_face", "Narrow Face");
        idLanguageMap.put("tvupush_thin_cheek", "Thin Cheek");
        idLanguageMap.put("tvupush_thin_nose", "Thin Nose");
        idLanguageMap.put("tvupush_thin_jaw", "Thin Jaw");
        // tvupush_clear, tvupush_clear_screen and tvupush_filter_qingtou all read Clear, so
        // identical English text stands for three different ids.
        idLanguageMap.put("tvupush_clear", "Clear");
        idLanguageMap.put("tvupush_unzip_resource_fail", "Resource extract failed.");
        idLanguageMap.put("tvupush_app_background_tip", "APP running in background.");
        idLanguageMap.put("tvupush_live", "Live");
        idLanguageMap.put("tvupush_background_running", "Running in background");
        // The prop names that follow are short English titles rather than literal renderings of
        // the Chinese texts; for example, the id whose Chinese text is 圣诞小麋鹿 shows Deer here.
        idLanguageMap.put("tvupush_wochaotian", "I'm Sweet");
        idLanguageMap.put("tvupush_shengrikuaile", "Happy Birthday");
        idLanguageMap.put("tvupush_huanletuchiluobo", "Rabbit");
        idLanguageMap.put("tvupush_shengdanxiaomilu", "Deer");
        idLanguageMap.put("tvupush_zhutouzhuer", "Piggy");
        idLanguageMap.put("tvupush_tumaozi", "Rabbit Hat");
        idLanguageMap.put("tvupush_zhaocaimao", "Lucky Cat");
        idLanguageMap.put("tvupush_heimaoyanjing", "Black Cat");
        idLanguageMap.put("tvupush_huahua", "HuaHua");
        idLanguageMap.put("tvupush_chitushaonv", "Girl");
        // Filter entries are listed alphabetically by id here but in a different order in the
        // Chinese table. Only the keys matter for lookup, and each of the 48 filter ids appears in
        // both tables.
        idLanguageMap.put("tvupush_filter_andiao", "Dark");
        idLanguageMap.put("tvupush_filter_beihaidao", "Hokkaido");
        idLanguageMap.put("tvupush_filter_campan", "Grandiflorus");
        idLanguageMap.put("tvupush_filter_chalk", "Snow White");
        idLanguageMap.put("tvupush_filter_chuanwei", "Spicy");
        idLanguageMap.put("tvupush_filter_chujian", "First Sight");
        idLanguageMap.put("tvupush_filter_cream", "Creamy");
        idLanguageMap.put("tvupush_filter_gaojihui", "Advanced Grey");
        idLanguageMap.put("tvupush_filter_haibianrenxiang", "Beach Portrait");
        idLanguageMap.put("tvupush_filter_haidao", "Island");
        idLanguageMap.put("tvupush_filter_heibai", "Black and White");
        idLanguageMap.put("tvupush_filter_hongchun", "Red Lips");
        idLanguageMap.put("tvupush_filter_hongsefugu", "Vintage Red");
        idLanguageMap.put("tvupush_filter_hongzong", "Red Brown");
        idLanguageMap.put("tvupush_filter_jiaopian", "Film");
        idLanguageMap.put("tvupush_filter_jiazhou", "California");
        idLanguageMap.put("tvupush_filter_jingmi", "Quiet");
        idLanguageMap.put("tvupush_filter_jiuri", "Old Days");
        idLanguageMap.put("tvupush_filter_julandiao", "Orange Blue");
        idLanguageMap.put("tvupush_filter_landiaojiaopian", "Blue Film");
        idLanguageMap.put("tvupush_filter_lengyang", "Cool Oxygen");
        idLanguageMap.put("tvupush_filter_lianaichaotian", "Sweet Love");
        idLanguageMap.put("tvupush_filter_lolita", "Doll");
        idLanguageMap.put("tvupush_filter_lvtu", "Journey");
        idLanguageMap.put("tvupush_filter_makalong", "Macaroon");
        idLanguageMap.put("tvupush_filter_meishijiaopian", "Movie");
        idLanguageMap.put("tvupush_filter_mitao", "Peach");
        idLanguageMap.put("tvupush_filter_musi", "Mousse");
        idLanguageMap.put("tvupush_filter_naicha", "Bubble Tea");
        // tvupush_filter_normal is the choice with no filter, shown as Off.
        idLanguageMap.put("tvupush_filter_normal", "Off");
        idLanguageMap.put("tvupush_filter_nuanhuang", "Warm Yellow");
        idLanguageMap.put("tvupush_filter_nuanyang", "Sun");
        idLanguageMap.put("tvupush_filter_oxgen", "Oxygen");
        idLanguageMap.put("tvupush_filter_paomo", "Foam");
        idLanguageMap.put("tvupush_filter_qianxia", "Early Summer");
        idLanguageMap.put("tvupush_filter_qingtou", "Clear");
        idLanguageMap.put("tvupush_filter_riza", "Japan Magazine");
        idLanguageMap.put("tvupush_filter_shise", "Yummy");
        idLanguageMap.put("tvupush_filter_soft", "Soft");
        idLanguageMap.put("tvupush_filter_suda", "Soda");
        idLanguageMap.put("tvupush_filter_tuise", "Color Fading");
        idLanguageMap.put("tvupush_filter_wenrou", "Gentle");
        idLanguageMap.put("tvupush_filter_wuyu", "Story");
        idLanguageMap.put("tvupush_filter_xiyang", "Sunset");
        idLanguageMap.put("tvupush_filter_xiyatu", "Seattle");
        idLanguageMap.put("tvupush_filter_yese", "Night");
        idLanguageMap.put("tvupush_filter_yinhua", "Sakura");
        idLanguageMap.put("tvupush_filter_ziran", "Natural");
        // As in the Chinese table, tvupush_unknown is an ordinary entry for callers to display. It
        // is not returned automatically for ids that are missing.
        idLanguageMap.put("tvupush_unknown", "Unknown");
    }
}
