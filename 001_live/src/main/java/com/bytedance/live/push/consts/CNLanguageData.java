/*
 * Supplies the Chinese texts for a live-streaming UI's labels, tips and error messages by filling
 * the inherited id map with fixed pairs. The base constructor calls fillLanguageMap, so an
 * instance is complete as soon as it is built, and later getStringById calls only read the map.
 * Its 124 ids are the same set the English table fills, so swapping instances changes the wording
 * but not which ids resolve.
 */
package com.bytedance.live.push.consts;

public class CNLanguageData extends BaseLanguageData {
    /**
     * This runs from inside the BaseLanguageData constructor, after the inherited map exists but
     * before this class would run any field initializers of its own, so it must touch only
     * idLanguageMap.
     */
    @Override
    protected void fillLanguageMap() {
        // Callers pass each id verbatim to getStringById. A second put with an existing id would
        // replace the earlier text rather than add another entry.
        idLanguageMap.put("tvupush_cancel", "取消");
        // Two ids may carry identical text, as here and with tvupush_good further down. They
        // remain separate keys, so either one can be reworded without affecting the other.
        idLanguageMap.put("tvupush_net_state_good", "良好");
        idLanguageMap.put("tvupush_video_beauty", "美化");
        idLanguageMap.put("tvupush_video_tools", "道具");
        idLanguageMap.put("tvupush_start_live", "开始直播");
        idLanguageMap.put("tvupush_living", "直播中");
        idLanguageMap.put("tvupush_mirror_rotation", "镜像");
        idLanguageMap.put("tvupush_switch_camera", "镜头翻转");
        idLanguageMap.put("tvupush_flashlight", "闪光灯");
        idLanguageMap.put("tvupush_silence", "静音");
        idLanguageMap.put("tvupush_clear_screen", "清屏");
        idLanguageMap.put("tvupush_tip", "提示");
        idLanguageMap.put("tvupush_close_room_tip", "确认关闭直播么?");
        idLanguageMap.put("tvupush_confirm1", "确认");
        idLanguageMap.put("tvupush_rotate_tip", "切换屏幕提示");
        idLanguageMap.put("tvupush_rotate_tip_text", "即将更改直播屏幕方向，是否切换？");
        idLanguageMap.put("tvupush_confirm_rotate", "确认切换");
        idLanguageMap.put("tvupush_live_beauty", "美颜");
        idLanguageMap.put("tvupush_live_filter", "滤镜");
        idLanguageMap.put("tvupush_cannot_open_flashlight_tip", "后置摄像头场景才允许开启闪光灯");
        idLanguageMap.put("tvupush_upload_cover", "上传封面");
        idLanguageMap.put("tvupush_update_cover", "更换封面");
        idLanguageMap.put("tvupush_take_photo", "拍照");
        idLanguageMap.put("tvupush_album", "相册");
        idLanguageMap.put("tvupush_get_comment_ing", "获取评论中…");
        idLanguageMap.put("tvupush_pull_get_more_comment", "下拉加载更多评论");
        idLanguageMap.put("tvupush_release_get_more_comment", "释放加载更多评论");
        idLanguageMap.put("tvupush_select_clarity", "选择清晰度");
        // The four clarity labels pair a quality word with the resolution, for example 蓝光 1080P,
        // while the English table gives only the resolution.
        idLanguageMap.put("tvupush_bd_1080p", "蓝光 1080P");
        idLanguageMap.put("tvupush_uhd_720p", "超清 720P");
        idLanguageMap.put("tvupush_hd_540p", "高清 540P");
        idLanguageMap.put("tvupush_sd_480p", "标清 480P");
        idLanguageMap.put("tvupush_live_title", "直播标题");
        idLanguageMap.put("tvupush_living_reject_tip", "该直播间正在直播，无法进行操作");
        idLanguageMap.put("tvupush_net_error_tip", "网络请求失败，请重试");
        idLanguageMap.put("tvupush_capture_video_error", "采集视频出现错误");
        idLanguageMap.put("tvupush_capture_audio_error", "采集音频出现错误");
        // This text and several below contain java.util.Formatter placeholders, so they must be
        // formatted with arguments of matching type and order. With 500 and "timeout", this one
        // becomes 出现错误,errorCode:500,errMsg:timeout.
        idLanguageMap.put("tvupush_capture_error", "出现错误,errorCode:%d,errMsg:%s");
        idLanguageMap.put("tvupush_sign_fail", "鉴权失败");
        idLanguageMap.put("tvupush_sign_fail_error", "鉴权失败,ErrorMsg: %s");
        idLanguageMap.put("tvupush_check_permission", "请检查权限");
        idLanguageMap.put("tvupush_live_info_update_fail", "直播间信息更新失败，请检查网络");
        idLanguageMap.put("tvupush_good", "良好");
        idLanguageMap.put("tvupush_caton", "卡顿");
        idLanguageMap.put("tvupush_set_top", "置顶");
        idLanguageMap.put("tvupush_talk_to_everyone", "跟大家聊聊呗");
        idLanguageMap.put("tvupush_send_success", "发送成功");
        // Takes one integer: formatting with 50 gives 最多输入50字符. A String argument would make %d
        // throw IllegalFormatConversionException.
        idLanguageMap.put("tvupush_send_beyond_tip", "最多输入%d字符");
        idLanguageMap.put("tvupush_no_more_history_comment", "无更多历史评论");
        idLanguageMap.put("tvupush_get_comment_success", "成功获取评论");
        // Takes one integer count, so 3 renders as 3条消息. The same id in the English table gives 3
        // messages.
        idLanguageMap.put("tvupush_multi_messages", "%d条消息");
        // The entries from here through tvupush_thin_jaw label the beauty adjustments, such as 美白
        // and 瘦脸, each under its own id so they can be looked up one by one.
        idLanguageMap.put("tvupush_beauty", "美白");
        idLanguageMap.put("tvupush_smooth", "磨皮");
        idLanguageMap.put("tvupush_shapen", "清晰");
        idLanguageMap.put("tvupush_big_eye", "大眼");
        idLanguageMap.put("tvupush_thin_face", "瘦脸");
        idLanguageMap.put("tvupush_narrow_face", "窄脸");
        idLanguageMap.put("tvupush_thin_cheek", "瘦颧骨");
        idLanguageMap.put("tvupush_thin_nose", "瘦鼻");
        idLanguageMap.put("tvupush_thin_jaw", "瘦下颌骨");
        idLanguageMap.put("tvupush_clear", "清除");
        idLanguageMap.put("tvupush_unzip_resource_fail", "解压资源包失败");
        idLanguageMap.put("tvupush_app_background_tip", "APP后台运行中");
        idLanguageMap.put("tvupush_live", "直播");
        idLanguageMap.put("tvupush_background_running", "后台运行中");
        // The ids from here through tvupush_chitushaonv name individual props, which sit under the
        // 道具 label above. Their ids are used exactly as written.
        idLanguageMap.put("tvupush_wochaotian", "我超甜");
        idLanguageMap.put("tvupush_shengrikuaile", "生日快乐");
        idLanguageMap.put("tvupush_huanletuchiluobo", "欢乐兔吃萝卜");
        idLanguageMap.put("tvupush_shengdanxiaomilu", "圣诞小麋鹿");
        idLanguageMap.put("tvupush_zhutouzhuer", "猪头猪耳");
        idLanguageMap.put("tvupush_tumaozi", "兔帽子");
        idLanguageMap.put("tvupush_zhaocaimao", "招财猫");
        idLanguageMap.put("tvupush_heimaoyanjing", "黑猫眼镜");
        idLanguageMap.put("tvupush_huahua", "花花");
        idLanguageMap.put("tvupush_chitushaonv", "吃土少女");
        // Filter names start here. tvupush_filter_normal is the choice with no filter, shown as
        // 关闭.
        idLanguageMap.put("tvupush_filter_normal", "关闭");
        idLanguageMap.put("tvupush_filter_chalk", "柔白");
        idLanguageMap.put("tvupush_filter_cream", "奶油");
        idLanguageMap.put("tvupush_filter_oxgen", "氧气");
        idLanguageMap.put("tvupush_filter_campan", "桔梗");
        idLanguageMap.put("tvupush_filter_lolita", "洛丽塔");
        idLanguageMap.put("tvupush_filter_mitao", " 蜜桃");
        idLanguageMap.put("tvupush_filter_makalong", "马卡龙");
        idLanguageMap.put("tvupush_filter_paomo", "泡沫");
        idLanguageMap.put("tvupush_filter_yinhua", "樱花");
        idLanguageMap.put("tvupush_filter_musi", "浅暖");
        idLanguageMap.put("tvupush_filter_wuyu", "物语");
        idLanguageMap.put("tvupush_filter_beihaidao", "北海道");
        idLanguageMap.put("tvupush_filter_riza", "日杂");
        idLanguageMap.put("tvupush_filter_xiyatu", "西雅图");
        idLanguageMap.put("tvupush_filter_jingmi", "静谧");
        idLanguageMap.put("tvupush_filter_jiaopian", "胶片");
        idLanguageMap.put("tvupush_filter_nuanyang", "暖阳");
        idLanguageMap.put("tvupush_filter_jiuri", "旧日");
        idLanguageMap.put("tvupush_filter_hongchun", "红唇");
        idLanguageMap.put("tvupush_filter_julandiao", "橘蓝调");
        idLanguageMap.put("tvupush_filter_tuise", "褪色");
        idLanguageMap.put("tvupush_filter_heibai", "黑白");
        idLanguageMap.put("tvupush_filter_wenrou", "温柔");
        idLanguageMap.put("tvupush_filter_lianaichaotian", "恋爱超甜");
        idLanguageMap.put("tvupush_filter_chujian", "初见");
        idLanguageMap.put("tvupush_filter_andiao", "暗调");
        idLanguageMap.put("tvupush_filter_naicha", "奶茶");
        idLanguageMap.put("tvupush_filter_soft", "soft");
        idLanguageMap.put("tvupush_filter_xiyang", "夕阳");
        idLanguageMap.put("tvupush_filter_lengyang", "冷氧");
        idLanguageMap.put("tvupush_filter_haibianrenxiang", "海边人像");
        idLanguageMap.put("tvupush_filter_gaojihui", "高级灰");
        idLanguageMap.put("tvupush_filter_haidao", "海岛");
        idLanguageMap.put("tvupush_filter_qianxia", "浅夏");
        idLanguageMap.put("tvupush_filter_yese", "夜色");
        idLanguageMap.put("tvupush_filter_hongzong", "红棕");
        idLanguageMap.put("tvupush_filter_qingtou", "清透");
        idLanguageMap.put("tvupush_filter_ziran", "自然");
        idLanguageMap.put("tvupush_filter_suda", "苏打");
        idLanguageMap.put("tvupush_filter_jiazhou", "加州");
        idLanguageMap.put("tvupush_filter_shise", "食色");
        idLanguageMap.put("tvupush_filter_chuanwei", "川味");
        idLanguageMap.put("tvupush_filter_meishijiaopian", "美式胶片");
        idLanguageMap.put("tvupush_filter_hongsefugu", "红色复古");
        idLanguageMap.put("tvupush_filter_lvtu", "旅途");
        idLanguageMap.put("tvupush_filter_nuanhuang", "暖黄");
        idLanguageMap.put("tvupush_filter_landiaojiaopian", "蓝调胶片");
        // tvupush_unknown is an ordinary entry giving callers a displayable fallback, 未知.
        // getStringById still returns null, not this text, for an id that was never put.
        idLanguageMap.put("tvupush_unknown", "未知");
    }
}
