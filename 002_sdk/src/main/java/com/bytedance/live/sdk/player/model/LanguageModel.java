/*
 * View model for a language picker with four buttons, bound through Android data binding. setData
 * reads a JSON config to decide which buttons are offered and which language starts. It then posts
 * a SELECT_LANGUAGE message on the event bus. onClickLanguage posts the same message when the user
 * picks a different button. onLanguageChanged, the LanguageManager callback, moves the selected
 * flag and swaps in the localized labels. setEventBus must run before setData or any click, since
 * both post through mEventBus.
 */
package com.bytedance.live.sdk.player.model;

import android.content.Context;
import android.os.Handler;
import android.util.Pair;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.bytedance.live.common.utils.AppContextUtil;
import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.FloatManager;
import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;

import java.util.ArrayList;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class LanguageModel extends BaseObservable implements LanguageManager.LanguageManagerListener {
    /**
     * One flag per button, true only for the selected one; index 0 starts selected.
     */
    public ObservableArrayList<Boolean> languages = new ObservableArrayList<>();
    /**
     * Which buttons are offered; all start false until setData fills them.
     */
    public ObservableArrayList<Boolean> enableLanguages = new ObservableArrayList<>();

    @Bindable
    private boolean mEnableLanguage;

    @Bindable
    private String mCurCancel = "取消";

    @Bindable
    private String mChangeLanguage = "切换语言";
    private EventBus mEventBus;
    private Pair<LanguageManager.LANGUAGE, ArrayList<Integer>> mPair;
    /**
     * Enabled indices in config order; cleared and refilled on each setData and sent as the pair's
     * second element.
     */
    private ArrayList<Integer> mLanguageList;

    public LanguageModel() {
        languages.add(true);
        languages.add(false);
        languages.add(false);
        languages.add(false);
        enableLanguages.add(false);
        enableLanguages.add(false);
        enableLanguages.add(false);
        enableLanguages.add(false);
        mLanguageList = new ArrayList<Integer>();
    }

    public void onClickLanguage(View v) {
        // The view tag must be a numeric string, e.g. "2" for the third button; tapping the
        // already-selected button returns without posting.
        int index = Integer.parseInt((String) v.getTag());
        if (languages.get(index)) {
            return;
        }
        for (int i = 0; i < languages.size(); i++) {
            languages.set(i, index == i);
        }
        onSelectLanguage(LanguageManager.LANGUAGE.values()[index]);
    }

    public void onSelectLanguage(LanguageManager.LANGUAGE language) {
        // Unlike the pair built in setData, a click sends no enabled list.
        mPair = new Pair<>(language, null);
        mEventBus.post(new MessageWrapper(MessageWrapper.Code.SELECT_LANGUAGE, mPair));
    }

    public void setData(JSONObject data) {
        if (data != null) {
            // Only the number 1 enables switching; any other number disables it.
            setEnableLanguage(parseBoolean(Integer.parseInt(data.optString("IsLanguageEnable"))));
            JSONArray languageTypes = data.optJSONArray("LanguageType");
            if (languageTypes == null) {
                setEnableLanguage(false);
            }
            //把全部都设置为false，后面只打开需要的按钮
            for (int i = 0; i < enableLanguages.size(); i++) {
                enableLanguages.set(i, false);
            }
            mLanguageList.clear();
            LanguageManager.LANGUAGE language;
            if (mEnableLanguage) {
                // A single configured language turns switching off but still offers that one
                // button, e.g. [1] gives enableLanguages [false,true,false,false] and
                // mLanguageList [1].
                if (languageTypes.length() >= 1) {
                    if (languageTypes.length() == 1) {
                        setEnableLanguage(false);
                    }
                    for (int i = 0; i < languageTypes.length(); i++) {
                        int index = languageTypes.optInt(i);
                        enableLanguages.set(index, true);
                        mLanguageList.add(index);
                    }
                }
                Context context = AppContextUtil.getAppContext();

                // 如果用户设置过语言，默认给用户设置为上次设置的语言。
                if (FloatManager.getInstance(context).getLastTimeLanguage() != null) {
                    language = FloatManager.getInstance(context).getLastTimeLanguage();
                    FloatManager.getInstance(context).setLastTimeLanguage(null);
                } else {

                    language = LanguageManager.LANGUAGE.values()[languageTypes.optInt(0)];
                }
            } else {
                // With switching off, all four buttons are offered and index 0 is the starting
                // language.
                enableLanguages.set(0, true);
                mLanguageList.add(0);
                language = LanguageManager.LANGUAGE.values()[0];
                enableLanguages.set(1, true);
                mLanguageList.add(1);
                enableLanguages.set(2, true);
                mLanguageList.add(2);
                enableLanguages.set(3, true);
                mLanguageList.add(3);
            }
            mPair = new Pair<>(language, mLanguageList);
            // A Handler made with no Looper binds to the calling thread's looper, so this thread
            // needs one. Posting delays the message until after setData returns.
            Handler handler = new Handler();
            handler.post(() -> {
                mEventBus.post(new MessageWrapper(MessageWrapper.Code.SELECT_LANGUAGE, mPair));
            });
        }
    }

    public void setEnableLanguage(boolean enableLanguage) {
        //绑定语言控件的启用禁用状态
        if (mEnableLanguage != enableLanguage) {
            mEnableLanguage = enableLanguage;
            notifyPropertyChanged(BR.enableLanguage);
        }
    }

    public boolean isEnableLanguage() {
        return mEnableLanguage;
    }

    public String getCurCancel() {
        return mCurCancel;
    }

    public void setCurCancel(String curCancel) {
        mCurCancel = curCancel;
        notifyPropertyChanged(BR.curCancel);
    }

    public String getChangeLanguage() {
        return mChangeLanguage;
    }

    public void setChangeLanguage(String changeLanguage) {
        mChangeLanguage = changeLanguage;
        notifyPropertyChanged(BR.changeLanguage);
    }


    private boolean parseBoolean(int data) {
        return data == 1;
    }

    public void setEventBus(EventBus eventBus) {
        mEventBus = eventBus;
    }

    /**
     * 返回该语言在已启用语言中的位置（统计到该语言为止已启用的语言个数）
     */
    public int getLanguageIndex(LanguageManager.LANGUAGE language) {
        // Counts offered buttons up to and including the language's value, giving a one-based
        // position. With offered flags [true,false,true,true] and value 2, the result is 2.
        int position = 0;
        for (int i = 0; i <= language.value; i++) {
            if (enableLanguages.get(i)) {
                position++;
            }
        }
        return position;
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int realLanguage, Properties properties) {
        // The "cancel" and "change_language" properties supply the localized button texts.
        setCurCancel(properties.getProperty("cancel"));
        for (int i = 0; i < languages.size(); i++) {
            // Selection here follows language.value, while onClickLanguage maps an index to a
            // language by enum order.
            languages.set(i, i == language.value);
        }
        setChangeLanguage(properties.getProperty("change_language"));
    }

}
