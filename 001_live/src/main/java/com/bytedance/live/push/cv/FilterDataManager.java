/*
 * Maps a filter resource name to its icon and localised title. Two parallel arrays of 48 entries
 * each are indexed by the number that follows the first underscore in the name, and an empty key
 * uses index 0. Titles are read from LanguageManager when each instance is constructed, so a new
 * instance reflects the current language, while the icon ids are shared statically.
 */
package com.bytedance.live.push.cv;

import com.bytedance.live.common.utils.StringUtils;
import com.bytedance.live.push.LanguageManager;
import com.bytedance.live.push.R;
import com.bytedance.live.push.cv.vo.IconView;

public class FilterDataManager {
    /**
     * Field initialisers run in the order they are written, and the title array below reads this
     * field. It must stay declared first, or it would still be null there.
     */
    LanguageManager languageManager = LanguageManager.getInstance();
    /**
     * Entry i must describe the same filter as IMAGES[i]. To add a filter, append to both arrays
     * at the same position.
     */
    String[] tvupush_filter_TITLE = new String[]{languageManager.getValue("tvupush_filter_normal"),
            languageManager.getValue("tvupush_filter_chalk"),
            languageManager.getValue("tvupush_filter_cream"),
            languageManager.getValue("tvupush_filter_oxgen"),
            languageManager.getValue("tvupush_filter_campan"),
            languageManager.getValue("tvupush_filter_lolita"),
            languageManager.getValue("tvupush_filter_mitao"),
            languageManager.getValue("tvupush_filter_makalong"),
            languageManager.getValue("tvupush_filter_paomo"),
            languageManager.getValue("tvupush_filter_yinhua"),
            languageManager.getValue("tvupush_filter_musi"),
            languageManager.getValue("tvupush_filter_wuyu"),
            languageManager.getValue("tvupush_filter_beihaidao"),
            languageManager.getValue("tvupush_filter_riza"),
            languageManager.getValue("tvupush_filter_xiyatu"),
            languageManager.getValue("tvupush_filter_jingmi"),
            languageManager.getValue("tvupush_filter_jiaopian"),
            languageManager.getValue("tvupush_filter_nuanyang"),
            languageManager.getValue("tvupush_filter_jiuri"),
            languageManager.getValue("tvupush_filter_hongchun"),
            languageManager.getValue("tvupush_filter_julandiao"),
            languageManager.getValue("tvupush_filter_tuise"),
            languageManager.getValue("tvupush_filter_heibai"),
            languageManager.getValue("tvupush_filter_wenrou"),
            languageManager.getValue("tvupush_filter_lianaichaotian"),
            languageManager.getValue("tvupush_filter_chujian"),
            languageManager.getValue("tvupush_filter_andiao"),
            languageManager.getValue("tvupush_filter_naicha"),
            languageManager.getValue("tvupush_filter_soft"),
            languageManager.getValue("tvupush_filter_xiyang"),
            languageManager.getValue("tvupush_filter_lengyang"),
            languageManager.getValue("tvupush_filter_haibianrenxiang"),
            languageManager.getValue("tvupush_filter_gaojihui"),
            languageManager.getValue("tvupush_filter_haidao"),
            languageManager.getValue("tvupush_filter_qianxia"),
            languageManager.getValue("tvupush_filter_yese"),
            languageManager.getValue("tvupush_filter_hongzong"),
            languageManager.getValue("tvupush_filter_qingtou"),
            languageManager.getValue("tvupush_filter_ziran"),
            languageManager.getValue("tvupush_filter_suda"),
            languageManager.getValue("tvupush_filter_jiazhou"),
            languageManager.getValue("tvupush_filter_shise"),
            languageManager.getValue("tvupush_filter_chuanwei"),
            languageManager.getValue("tvupush_filter_meishijiaopian"),
            languageManager.getValue("tvupush_filter_hongsefugu"),
            languageManager.getValue("tvupush_filter_lvtu"),
            languageManager.getValue("tvupush_filter_nuanhuang"),
            languageManager.getValue("tvupush_filter_landiaojiaopian")};
    /**
     * Valid indexes run from 0 to 47; entry 0 is the clear icon used for an empty key.
     */
    private static final int[] IMAGES = {R.mipmap.tvupush_clear, R.mipmap.tvupush_roubai,
            R.mipmap.tvupush_naiyou, R.mipmap.tvupush_yangqi, R.mipmap.tvupush_jiegeng,
            R.mipmap.tvupush_luolita, R.mipmap.tvupush_mitao, R.mipmap.tvupush_makalong,
            R.mipmap.tvupush_paomo, R.mipmap.tvupush_yinghua, R.mipmap.tvupush_qiannuan,
            R.mipmap.tvupush_wuyu, R.mipmap.tvupush_beihaidao, R.mipmap.tvupush_riza,
            R.mipmap.tvupush_xiyatu, R.mipmap.tvupush_jingmi, R.mipmap.tvupush_jiaopian,
            R.mipmap.tvupush_nuanyang, R.mipmap.tvupush_jiuri, R.mipmap.tvupush_hongchun,
            R.mipmap.tvupush_julandiao, R.mipmap.tvupush_tuise, R.mipmap.tvupush_heibai,
            R.mipmap.tvupush_wenrou, R.mipmap.tvupush_lianaichaotian, R.mipmap.tvupush_chujian,
            R.mipmap.tvupush_andiao, R.mipmap.tvupush_naicha, R.mipmap.tvupush_soft,
            R.mipmap.tvupush_xiyang, R.mipmap.tvupush_lengyang, R.mipmap.tvupush_haibianrenxiang,
            R.mipmap.tvupush_gaojihui, R.mipmap.tvupush_haidao, R.mipmap.tvupush_qianxia,
            R.mipmap.tvupush_yese, R.mipmap.tvupush_hongzong, R.mipmap.tvupush_qingtou,
            R.mipmap.tvupush_ziran, R.mipmap.tvupush_suda, R.mipmap.tvupush_jiazhou,
            R.mipmap.tvupush_shise, R.mipmap.tvupush_chuanwei, R.mipmap.tvupush_meishijiaopian,
            R.mipmap.tvupush_hongsefugu, R.mipmap.tvupush_lvtu, R.mipmap.tvupush_nuanhuang,
            R.mipmap.tvupush_landiaojiaopian};

    public IconView getIconViewByKey(String key) {
        // An empty key returns entry 0 of both arrays without parsing anything.
        if (StringUtils.isEmpty(key)) {
            return new IconView(IMAGES[0], tvupush_filter_TITLE[0]);
        }
        // Takes the text between the first and second underscore as the index, so Filter_05_abc
        // gives 5, IMAGES[5] and tvupush_filter_TITLE[5]. A name without an underscore throws
        // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException. A
        // number below 0 or above 47 throws ArrayIndexOutOfBoundsException on the next line. None
        // of these are caught here.
        int idx = Integer.parseInt(key.split("_")[1]);
        return new IconView(IMAGES[idx], tvupush_filter_TITLE[idx]);
    }
}
