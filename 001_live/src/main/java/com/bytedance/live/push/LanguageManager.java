/*
 * Resolves display strings in one of two languages, Simplified Chinese or English. A lazily
 * created, process-wide instance builds a map from language id to its string table on first use.
 * It then picks the current language from PushSettings or, if that is null, from the system
 * locale. getValue looks up a string id in the table of the current language.
 */
package com.bytedance.live.push;

import android.content.res.Resources;

import com.bytedance.live.push.consts.BaseLanguageData;
import com.bytedance.live.push.consts.CNLanguageData;
import com.bytedance.live.push.consts.ENLanguageData;

import java.util.HashMap;
import java.util.Map;

public class LanguageManager {

    private static volatile LanguageManager instance;

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to other
     * threads, and the second null check inside the lock stops two threads from each creating one.
     */
    public static LanguageManager getInstance() {
        if (instance == null) {
            synchronized (LanguageManager.class){
                if (instance == null) {
                    instance = new LanguageManager();
                }
            }
        }
        return instance;
    }

    private boolean isInit;
    private LANGUAGE curLanguage;
    private final Map<Integer, BaseLanguageData> languageDataMap = new HashMap<>();

    private LanguageManager() {
    }

    /**
     * Synchronized and guarded by isInit, so getValue can call it on every lookup while the tables
     * and the language are set only once per instance.
     */
    public synchronized void init() {
        if (isInit) {
            return;
        }
        languageDataMap.put(LANGUAGE.ZH_HANS.id, new CNLanguageData());
        languageDataMap.put(LANGUAGE.EN.id, new ENLanguageData());
        // PushSettings starts with EN, so the system locale is used only when the language there
        // has been set to null.
        if (PushSettings.Holder.mSettings.getCurLanguage() != null) {
            curLanguage = PushSettings.Holder.mSettings.getCurLanguage();
        } else {
            // Example: the tag "zh-Hans-CN" contains "hans" and gives ZH_HANS; "zh-CN" contains
            // neither tag and gives DEFAULT_LANGUAGE, which is EN.
            curLanguage = LANGUAGE.fromString(Resources.getSystem().getConfiguration().locale.toLanguageTag());
        }
        isInit = true;
    }

    public String getValue(String id) {
        init();
        return languageDataMap.get(curLanguage.id).getStringById(id);
    }

    /**
     * Clearing instance makes the next getInstance build a new manager, which reads the settings
     * language again on its first init.
     */
    public void destroy(){
        instance = null;
    }


    public enum LANGUAGE {

        ZH_HANS(0, new String[]{"hans"}),
        EN(1, new String[]{"en"}),
        ;

        public final int id;
        public final String[] languageTags;
        public static LANGUAGE DEFAULT_LANGUAGE = EN;

        LANGUAGE(int id, String[] languageTags) {
            this.id = id;
            this.languageTags = languageTags;
        }

        /**
         * get from id
         */
        public static LANGUAGE fromInteger(int id) {
            for (LANGUAGE language : LANGUAGE.values()) {
                if (language.id == id) {
                    return language;
                }
            }
            // Any id that matches no constant falls back to DEFAULT_LANGUAGE rather than returning
            // null.
            return DEFAULT_LANGUAGE;
        }

        public static LANGUAGE fromString(String str) {
            if (str == null) {
                return null;
            }
            for (LANGUAGE l : LANGUAGE.values()) {
                for (String tag: l.languageTags) {
                    // This is a case-insensitive substring test, and constants are tried in
                    // declaration order, so ZH_HANS is checked before EN.
                    if (str.toLowerCase().contains(tag.toLowerCase())) {
                        return l;
                    }
                }
            }
            return DEFAULT_LANGUAGE;
        }

    }


}
