/*
 * Callback contract for choosing a language: the host receives the supported languages and the
 * current user choice, and it reports a new choice back through the nested callback.
 */
package com.bytedance.live.sdk.player.listener;

import android.app.Activity;

import com.bytedance.live.sdk.player.LanguageManager;

import java.util.ArrayList;

public interface LanguageListener {

    /**
     * 当获取到语言列表后，通过这个接口告诉客户
     *
     * @param context           当前页面的上下文
     * @param languages         所有支持的语言列表
     * @param customer          用户手动选择的语言类型
     * @param mSelectCallBack   当customer改变后，应该调用这个接口
     */
    void onSelectLanguage(Activity context,
                          ArrayList<LanguageManager.LANGUAGE> languages ,
                          LanguageManager.LANGUAGE customer ,
                          SelectLanguageCallBack mSelectCallBack  );

    /**
     * The host invokes this with the newly chosen language after the user changes it.
     */
    interface SelectLanguageCallBack{
        void onLanguageSelected(LanguageManager.LANGUAGE mSelectLanguage);
    }
}
