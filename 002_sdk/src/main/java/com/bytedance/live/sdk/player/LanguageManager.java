/*
 * Tracks which UI language the player uses and supplies the matching string table from four
 * property sets loaded at construction. The host first calls initComponent with the list of
 * allowed language values. That call picks a language from the system locale or a CustomSettings
 * override, falls back to the list's first entry, and then notifies every registered listener.
 * Later switches through setCurLanguage report an analytics event and notify listeners again. The
 * current language is held in a static field, so all instances read and write the same value.
 */
package com.bytedance.live.sdk.player;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.live.sdk.log.Logger;
import com.bytedance.live.sdk.util.PropertiesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class LanguageManager
{
    private final static String TAG = LanguageManager.class.getSimpleName();
    /**
     * Used by the one-argument constructor; separate from the enum's own mutable DEFAULT_LANGUAGE,
     * which fromString falls back to.
     */
    public static final LANGUAGE DEFAULT_LANGUAGE = LANGUAGE.ZH_HANS;
    private final Context mContext;
    private final List<LanguageManagerListener> mListeners;
    /**
     * Set only after initComponent has chosen a language and notified listeners; until then
     * addListener does not push the current state.
     */
    private boolean hasInit = false;
    /**
     * Bound to the main looper, so listeners added after init are called back on the main thread.
     */
    private Handler mHandler;

    public enum LANGUAGE {
        ZH_HANS(0, "hans"),
        EN(1, "en"),
        JA(2, "ja"),
        ZH_HANT(3, "hant", "zh-tw", "zh-hk", "zh-mo");

        /**
         * Numeric id; it is what the allowed-language list holds and also the index into
         * mToLoggerArray.
         */
        public final int value;
        /**
         * Lowercase fragments that fromString looks for as substrings of a locale tag; ZH_HANT
         * lists several region codes so Taiwan, Hong Kong and Macau map to it.
         */
        public final String[] languageTags;
        public static LANGUAGE DEFAULT_LANGUAGE = ZH_HANS;

        LANGUAGE(int value, String ... languageTags) {
            this.value = value;
            this.languageTags = languageTags;
        }

        public static LANGUAGE fromInteger(int intVal) {
            for (LANGUAGE language : LANGUAGE.values()) {
                if(language.value == intVal)
                    return language;
            }
            // Unknown ids give null, which getLanguageList would add to its result as is.
            return null;
        }

//        zh-hk 中文(香港特别行政区) zh-tw 中文(台灣)
//        zh-mo 中文(澳門特別行政區)
//        zh-hans 中文(简体)
//        zh-cn 中文(中華人民共和國)
//        zh-sg 中文(新加坡)

        public static LANGUAGE fromString(String text)
        {
            if (text == null)
                return null;
            // Enums are tried in declaration order and the first substring hit wins, e.g.
            // "zh-Hant-TW" lowercases to "zh-hant-tw", skips "hans", "en" and "ja", and matches
            // "hant"; "en-US" matches EN on "en".
            for (LANGUAGE language : LANGUAGE.values())
            {
                for (String tag: language.languageTags)
                {
                    if (text.toLowerCase().contains(tag.toLowerCase()))
                        return language;
                }
            }
            // No fragment matched, e.g. "zh-CN" or "fr-FR", so the enum-level default (simplified
            // Chinese unless reassigned) is returned.
            return DEFAULT_LANGUAGE;
        }
    }

    public LanguageManager(Context context)
    {
        this(context, DEFAULT_LANGUAGE);
    }

    public LanguageManager(Context context,
                           LANGUAGE currentLanguage) {
        mContext = context;
        // Writes the shared static field, so creating any instance resets the language seen by all
        // others.
        mCurrentLanguage = currentLanguage;
        mListeners = new ArrayList<LanguageManagerListener>();
        mHandler = new Handler(Looper.getMainLooper());
        // Loads all four tables eagerly, so getCurProperties works before initComponent.
        initProperties(context);
    }

    /**
     * Requires mLanguageList to be set and non-empty, since both the contains check and the
     * fallback to its first entry read it.
     */
    public void setPreferLanguage()
    {
        Log.d(TAG, "Resources.getSystem().getConfiguration().locale.getDisplayLanguage() = " + Resources.getSystem().getConfiguration().locale.getDisplayLanguage());
        Log.d(TAG, "Resources.getSystem().getConfiguration().locale.getCountry() = " + Resources.getSystem().getConfiguration().locale.getCountry());
        Log.d(TAG, "Resources.getSystem().getConfiguration().locale.getDisplayCountry() = " + Resources.getSystem().getConfiguration().locale.getDisplayCountry());
        Log.d(TAG, "Resources.getSystem().getConfiguration().locale.getDisplayName() = " + Resources.getSystem().getConfiguration().locale.getDisplayName());

        if (Build.VERSION.SDK_INT >= 21) {
            Log.d(TAG, "Resources.getSystem().getConfiguration().locale.getDisplayScript() = " + Resources.getSystem().getConfiguration().locale.getDisplayScript());
            Log.d(TAG, "Resources.getSystem().getConfiguration().locale.getScript() = " + Resources.getSystem().getConfiguration().locale.getScript());
            Log.d(TAG, "Resources.getSystem().getConfiguration().locale.toLanguageTag() = " + Resources.getSystem().getConfiguration().locale.toLanguageTag());
        }
        Log.d(TAG, "Resources.getSystem().getConfiguration().locale.getDisplayVariant() = " + Resources.getSystem().getConfiguration().locale.getDisplayVariant());
        Log.d(TAG, "Resources.getSystem().getConfiguration().locale.getISO3Country() = " + Resources.getSystem().getConfiguration().locale.getISO3Country());
        Log.d(TAG, "Resources.getSystem().getConfiguration().locale.getISO3Language() = " + Resources.getSystem().getConfiguration().locale.getISO3Language());
        Log.d(TAG, "Resources.getSystem().getConfiguration().locale.getLanguage() = " + Resources.getSystem().getConfiguration().locale.getLanguage());
        Log.d(TAG, "Resources.getSystem().getConfiguration().locale.getVariant() = " + Resources.getSystem().getConfiguration().locale.getVariant());

        Log.d(TAG, "Before set language: " + mCurrentLanguage);
        // The device-wide locale is matched first; a non-null CustomSettings preference then
        // replaces it regardless of the system locale.
        LANGUAGE preferLanguage =  LANGUAGE.fromString(Resources.getSystem().getConfiguration().locale.toLanguageTag());

        if(CustomSettings.Holder.mSettings.getPreferLanguage()!=null)
            preferLanguage = CustomSettings.Holder.mSettings.getPreferLanguage();

        Log.d(TAG, "preferLanguage.value: " + preferLanguage.value);
        // The chosen language must be in the allowed list; e.g. a Japanese device with list [0, 1]
        // falls back to value 0, simplified Chinese.
        if (mLanguageList.contains(preferLanguage.value))
        {
            mCurrentLanguage = preferLanguage;
        }
        else
        {
            mCurrentLanguage = LANGUAGE.fromInteger(mLanguageList.get(0));
        }
        Log.d(TAG, "After set language: " + mCurrentLanguage);
    }

    private Properties mHansProperties;
    private Properties mHantProperties;
    private Properties mEnProperties;
    private Properties mJaProperties;
    private Map<LANGUAGE, Properties> mLanguageMap;

    private void initProperties(Context context)
    {
        // Keys passed to PropertiesUtil name locales, not enum tags; each table is tied to its
        // enum in mLanguageMap below.
        mHansProperties = PropertiesUtil.loadProperties(context, "zh-Hans");
        mHantProperties = PropertiesUtil.loadProperties(context, "zh-Hant");
        mEnProperties = PropertiesUtil.loadProperties(context, "en-US");
        mJaProperties = PropertiesUtil.loadProperties(context, "ja-JP");
        mLanguageMap = new HashMap<LANGUAGE, Properties>() {{
            put(LANGUAGE.ZH_HANS, mHansProperties);
            put(LANGUAGE.ZH_HANT, mHantProperties);
            put(LANGUAGE.EN, mEnProperties);
            put(LANGUAGE.JA, mJaProperties);
        }};
    }

    /**
     * Indexed by LANGUAGE.value, so its order must follow the enum ids 0 to 3.
     */
    private String[] mToLoggerArray = {"simplified_chinese", "english", "japanese", "traditional_chinese"};
    public void setCurLanguage(LANGUAGE language) {
        // Languages outside the allowed list and re-selecting the current one are ignored; no
        // event fires and listeners are not called.
        if(mLanguageList.contains(language.value))
        {
            // 切换了语言
            if (mCurrentLanguage != language) {
                JSONObject obj = new JSONObject();
                try {
                    // The event records the old and new names before mCurrentLanguage is
                    // overwritten, e.g. from english to japanese when switching EN to JA.
                    obj.put("from", mToLoggerArray[mCurrentLanguage.value]);
                    obj.put("to", mToLoggerArray[language.value]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Logger.onEvent("sdk_change_language", obj);
                mCurrentLanguage = language;
                // Listeners run synchronously on the caller's thread, unlike the posted callback
                // in addListener.
                notifyAllListeners();
            }
        }
    }

    /**
     * Allowed language ids in display order; listeners receive the current language's position in
     * it.
     */
    private ArrayList<Integer> mLanguageList;

    private void setLanguageList(ArrayList<Integer> languageList)
    {
        mLanguageList = languageList;
        // Language selection reads the list, so it runs right after the list is stored.
        setPreferLanguage();
    }

    public ArrayList<LANGUAGE> getLanguageList() {
        ArrayList<LANGUAGE> languages = new ArrayList<>();
        if (mLanguageList != null && mLanguageList.size() > 0)
        {
            for (int i = 0; i < mLanguageList.size(); i++)
            {
                LANGUAGE language = LANGUAGE.fromInteger(mLanguageList.get(i));
                languages.add(language);
            }
        }
        return languages;
    }

    /**
     * Static: shared by every LanguageManager instance and readable without one.
     */
    public static LANGUAGE mCurrentLanguage;

    public LANGUAGE getCurrentLanguage() {
        return mCurrentLanguage;
    }

    public Properties getCurProperties() {
        return mLanguageMap.get(mCurrentLanguage);
    }

    public void addListener(LanguageManagerListener listener) {
        mListeners.add(listener);
        if (hasInit)
        {
            // A listener added after init gets the current state posted to the main thread; before
            // init it waits for initComponent's broadcast.
            mHandler.post(() -> notifyListener(listener));
        }
    }

    public void notifyListener(LanguageManagerListener listener) {
        Properties changeProperties = mLanguageMap.get(mCurrentLanguage);
        // A null list yields index 0; with a list, indexOf gives -1 if the current value is
        // absent, since this path does not clamp as notifyAllListeners does.
        int curLanguageIdx = mLanguageList == null ? 0 : mLanguageList.indexOf(mCurrentLanguage.value);
        listener.onLanguageChanged(mCurrentLanguage, curLanguageIdx,
                                   changeProperties);
    }

    public void removeListener(LanguageManagerListener listener) {
        mListeners.remove(listener);
    }

    private void notifyAllListeners() {
        Properties changeProperties = mLanguageMap.get(mCurrentLanguage);
        int curLanguageIdx = mLanguageList.indexOf(mCurrentLanguage.value);
        // Clamps a missing value to position 0, e.g. current value 3 with list [0, 1] gives index
        // 0.
        curLanguageIdx = curLanguageIdx == -1 ? 0 : curLanguageIdx;
        for (LanguageManagerListener listener : mListeners) {
            listener.onLanguageChanged(mCurrentLanguage, curLanguageIdx,
                                       changeProperties);
        }
    }

   public void initComponent(ArrayList<Integer> languageList)
    {
        // Runs once; later calls with a different list are ignored.
        if (!hasInit)
        {
            setLanguageList(languageList);
            notifyAllListeners();
            // Set only after the broadcast has run.
            hasInit = true;
        }
    }

    public interface LanguageManagerListener {
        void onLanguageChanged(LANGUAGE language, int languageIdx,
                               Properties prop);
    }
}
