/*
 * Robolectric tests of the push room's refusals and guards, each run against a BackendServer that
 * setUp starts and tearDown stops through PushHost. The start-screen tests open a room with
 * PushHost.open, click views on its binding, then check the latest toast and the core's fields.
 * The signing test calls NetApi directly and collects every callback into one list that
 * Backend.waitFor polls by size. The effect tests set the licence data or the resource folder
 * before the room opens, so both are in place when it starts. Global state such as licenseUrl and
 * the default locale is changed in place and put back in finally blocks.
 */
package com.bytedance.live.push;

import static com.bytedance.live.Screen.dialogRoot;
import static com.bytedance.live.Screen.read;
import static com.bytedance.live.Screen.tap;
import static com.bytedance.live.Screen.text;
import static com.bytedance.live.push.PushHost.binding;
import static com.bytedance.live.push.PushHost.core;
import static com.bytedance.live.push.PushHost.goLive;
import static com.bytedance.live.push.PushHost.livePanel;
import static com.bytedance.live.push.PushRoomTest.selected;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.live.Backend;
import com.bytedance.live.push.activity.StartLiveRoomActivity;
import com.bytedance.live.push.api.LiveCoreApi;
import com.bytedance.live.push.cv.EffectDataManager;
import com.bytedance.live.push.cv.EffectLicenseProvider;
import com.bytedance.live.push.cv.OnlineEffectLicenseHelper;
import com.bytedance.live.push.cv.VideoEffectManager;
import com.bytedance.live.push.cv.view.ConfigBeautyPortraitDialog;
import com.bytedance.live.push.cv.view.ConfigStickerPortraitDialog;
import com.bytedance.live.push.cv.vo.FilterItem;
import com.bytedance.live.push.cv.vo.SingleFilterModel;
import com.bytedance.live.push.cv.vo.SingleStickerModel;
import com.bytedance.live.push.databinding.TvupushActivityToStartLiveBinding;
import com.bytedance.live.push.model.BeautySettingModel;
import com.bytedance.live.push.model.StickerSettingModel;
import com.bytedance.live.push.net.NetApi;
import com.bytedance.live.push.view.dialog.LandscapeLiveSettingsDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** Rules and error paths the push room's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class PushRulesTest {
    /**
     * Kept so the licence test can point licenseUrl at this server's base URL.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server is started before every test; only the licence test uses the returned
        // handle.
        server = Backend.start();
    }

    @After
    public void tearDown() {
        // Runs after every test, failed ones included, so an open room never carries into the next
        // test.
        PushHost.stop();
    }

    /** A room already live and a wrong secret key are both refused with their notice; nothing is pushed. */
    @Test
    public void startPushRefusesALiveRoomAndAWrongKey() throws Exception {
        // Activity 1006 with its matching key is the already-live case; the wrong key for 1005
        // below is the signing failure.
        assertStartRefused(1006, "secret-key-1006", "Live is ongoing. Operation is not allowed.");
        // Closing the room and clearing the toasts lets the second check wait for a new notice
        // instead of finding the first one still there.
        PushHost.close();
        ShadowToast.reset();
        assertStartRefused(1005, "wrong-key", "Network request failed. Please try again. ");
    }

    /** The host's call, then the start button: the notice shows, nothing is pushed and the live panel stays hidden. */
    private static void assertStartRefused(long activityId, String secretKey, String notice) throws Exception {
        PushHost.open(activityId, secretKey);
        TvupushActivityToStartLiveBinding b = binding();
        b.startPushBtn.performClick();
        // The refusal comes back asynchronously from the server, so the test waits for any toast
        // before reading its text.
        Backend.waitFor("a notice", () -> ShadowToast.getLatestToast() != null);
        assertEquals(notice, ShadowToast.getTextOfLatestToast());
        // mPushing, read from the core, stays false, and the live panel stays GONE: the refusal
        // stops before any push begins.
        assertEquals(false, core("mPushing"));
        assertEquals(View.GONE, livePanel(b).getVisibility());
    }

    /** SignUtil's AWS4 variant (oversea off) signs queries and JSON bodies the server accepts, also under a locale with other digits; a wrong key fails. */
    @Test
    public void signaturesOutsideOverseaPassTheServerCheck() {
        // Turning oversea off selects the AWS4 signing path under test for every request that
        // follows.
        PushSettings.Holder.mSettings.setOversea(false);
        List<String> answers = new ArrayList<>();
        // One callback serves every request, and each answer appends one line, so the list size
        // tells waitFor how many replies have arrived and in what order.
        NetApi.ResultCallback<JSONObject> collect = new NetApi.ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // An activity reply reads "ok 2 false" (Status 2, no ChatId); a comment reply
                // reads "ok -1 true", since it carries ChatId but no Status and optInt falls back
                // to -1.
                answers.add("ok " + data.optInt("Status", -1) + " " + data.has("ChatId"));
            }

            @Override
            public void onFail(String errMsg) {
                answers.add("fail " + errMsg);
            }
        };
        NetApi.init(1005, "secret-key-1005");
        NetApi.getActivityApi(collect);
        Backend.waitFor("the activity", () -> answers.size() == 1);
        // The comment holds spaces, parentheses and an exclamation mark, so the JSON body must be
        // signed exactly as it is sent.
        NetApi.sendComment("Hello (all)!", collect);
        Backend.waitFor("the comment", () -> answers.size() == 2);
        // Pairing activity 1005 with another activity's key makes the signature differ, and the
        // server's SignatureDoesNotMatch arrives through onFail.
        NetApi.init(1005, "secret-key-1006");
        NetApi.getActivityApi(collect);
        Backend.waitFor("the refusal", () -> answers.size() == 3);

        assertEquals("ok 2 false", answers.get(0));
        assertEquals("ok -1 true", answers.get(1));
        assertEquals("fail SignatureDoesNotMatch", answers.get(2));

        // a device locale with other digits (Persian) still signs with the dates the server reads
        Locale locale = Locale.getDefault();
        // Under the Persian locale digits format in another script; the request below still
        // passes, so the signed dates still match what the server reads.
        Locale.setDefault(new Locale("fa"));
        try {
            NetApi.init(1005, "secret-key-1005");
            NetApi.getActivityApi(collect);
            Backend.waitFor("the activity in Persian", () -> answers.size() == 4);
        } finally {
            // Restoring the locale in finally keeps a timed-out wait from leaving Persian digits
            // in place for later tests.
            Locale.setDefault(locale);
        }
        assertEquals("ok 2 false", answers.get(3));
    }

    /** The landscape sheet: torch refused on the front camera, a second camera switch within 1.5 s ignored. */
    @Test
    public void landscapeSettingsRefuseTorchOnFrontCameraAndDebounceSwitch() throws Exception {
        PushHost.open(1005, "secret-key-1005");
        TvupushActivityToStartLiveBinding b = binding();
        // Landscape needs the confirmation dialog's Yes before going live; only after that does
        // liveSettingBtn open the landscape sheet.
        b.changeOrientationBtn.performClick();
        tap(dialogRoot(), "Yes");
        goLive(b);
        b.liveSettingBtn.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LandscapeLiveSettingsDialog);
        // The sheet's root is read once; every later tap acts on this same dialog.
        View panel = dialogRoot();

        // The room starts on the front camera, so Flash is refused: the toast shows, mTorch stays
        // false and the item stays unselected.
        tap(panel, "Flash");
        assertEquals("Flash can be enabled only for the rear camera.", ShadowToast.getTextOfLatestToast());
        assertEquals(false, core("mTorch"));
        assertFalse(selected(panel, "Flash"));
        // After one switch Flash is accepted; mCamera reads 2 and both items show as selected.
        tap(panel, "Switch Camera");
        tap(panel, "Flash");
        assertEquals(2, core("mCamera"));
        assertEquals(true, core("mTorch"));
        assertTrue(selected(panel, "Switch Camera") && selected(panel, "Flash"));
        // This second switch comes at once, inside the 1.5 s window, so it is ignored: mCamera
        // stays 2 and Flash stays selected.
        tap(panel, "Switch Camera");
        assertEquals(2, core("mCamera"));
        assertTrue(selected(panel, "Flash"));
    }

    /** Online licence: a failed fetch leaves effects off and shows the code's message; the code table. */
    @Test
    public void onlineLicenceFailureShowsItsMessage() throws Exception {
        // Online licence data is set before the room opens, so the licence fetch runs as the room
        // starts.
        PushHost.enableEffects().setOnLineLicenseInfo("licence-key", "licence-secret");
        // licenseUrl is a static field shared by later tests, so its value is kept and restored in
        // finally.
        String licenseUrl = OnlineEffectLicenseHelper.licenseUrl;
        // The backend stand-in is no licence server: it answers, but with no licence data.
        OnlineEffectLicenseHelper.licenseUrl = server.getBaseUrl() + "/v1/license";
        try {
            PushHost.open(1005, "secret-key-1005");
            Backend.waitFor("the licence notice", () -> ShadowToast.getLatestToast() != null);
        } finally {
            OnlineEffectLicenseHelper.licenseUrl = licenseUrl;
        }
        assertEquals("Network data error, please try again", ShadowToast.getTextOfLatestToast());
        // mProcesser stays null and the beauty button stays GONE: a failed licence leaves effects
        // off rather than half set up.
        assertNull(read(LiveCoreApi.getInstance().getVideoEffect(), "mProcesser"));
        assertEquals(View.GONE, binding().cvBeautyBtn.getVisibility());

        // getLicenseErrorMsgByCode is a plain lookup, checked without a room; -1 yields the
        // network failure text.
        assertEquals("illegal API key", EffectLicenseProvider.getLicenseErrorMsgByCode(47825));
        assertEquals("business expired", EffectLicenseProvider.getLicenseErrorMsgByCode(47831));
        assertEquals("Network request failed", EffectLicenseProvider.getLicenseErrorMsgByCode(-1));
        assertEquals("unknown mistake", EffectLicenseProvider.getLicenseErrorMsgByCode(47827));
    }

    /** Behind the licence: the catalogue (numeric filter order, oversea sticker blacklist) and the effect dialogs. */
    @Test
    public void effectCatalogueAndDialogsWorkBehindTheLicence() throws Exception {
        // Only directory names are needed, since the catalogue is built from them; they live under
        // filesDir/cv.
        File resources = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cv");
        for (String dir : new String[]{"FilterResource.bundle/Filter/Filter_12_beihaidao",
                "FilterResource.bundle/Filter/Filter_2_cream", "FilterResource.bundle/Filter/Filter_1_chalk",
                "StickerResource.bundle/stickers/huahua", "StickerResource.bundle/stickers/wochaotian"}) {
            // mkdirs returns false when a directory already exists, so this assertion also catches
            // leftovers from an earlier run.
            assertTrue(new File(resources, dir).mkdirs());
        }
        PushSettings.Holder.mSettings.getCvSettings().setResourceFilePath(resources.getPath());
        // init must follow setResourceFilePath, because it reads the folders found under that
        // path.
        EffectDataManager.init();

        List<String> filters = new ArrayList<>();
        for (SingleFilterModel model : EffectDataManager.getFilterModels()) {
            filters.add(model.getName() + "=" + model.getFilterItem().name);
        }
        // Filters sort by the number in their name, 1, 2, 12; a plain string sort would place
        // Filter_12 before Filter_2. "Off" leads with no item.
        assertEquals("[Off=null, Snow White=Filter_1_chalk, Creamy=Filter_2_cream, Hokkaido=Filter_12_beihaidao]",
                filters.toString());
        List<String> stickers = new ArrayList<>();
        for (SingleStickerModel model : EffectDataManager.getStickerModels()) {
            stickers.add(model.getName());
        }
        // wochaotian was created yet has no model: the blacklist removes it, and "Clear" leads the
        // list.
        assertEquals("[Clear, HuaHua]", stickers.toString());
        assertEquals(9, EffectDataManager.getComposeModels().size());

        StartLiveRoomActivity room = PushHost.open(1005, "secret-key-1005");
        BeautySettingModel beauty = new BeautySettingModel();
        new ConfigBeautyPortraitDialog(room, beauty).show();
        View sheet = dialogRoot();
        tap(sheet, "Filter");
        // The Filter tab is page index 1 of the beauty model.
        assertEquals(1, beauty.getCurPageIdx());
        ((ViewGroup) text(sheet, "Creamy").getParent()).getChildAt(0).performClick();
        FilterItem creamy = EffectDataManager.getFilterItems().get(2);
        assertSame(creamy, beauty.getFilterSettingModel().getCurFilterModel().getFilterItem());
        // No processor is attached, so the choice waits in the effect manager.
        assertSame(creamy, read(VideoEffectManager.create(), "curFilterItem"));
        ShadowDialog.getLatestDialog().dismiss();

        StickerSettingModel sticker = new StickerSettingModel();
        new ConfigStickerPortraitDialog(room, sticker).show();
        ViewPager pager = dialogRoot().findViewById(R.id.prop_view_pager);
        ViewGroup page = (ViewGroup) pager.getChildAt(0);
        // Two cells only, Clear and HuaHua; the blacklisted sticker gets none.
        assertEquals(2, page.getChildCount());
        // Cell 1 is HuaHua; its sticker_item_layout takes the click, not the cell itself.
        page.getChildAt(1).findViewById(R.id.sticker_item_layout).performClick();
        assertEquals("huahua", sticker.getCurStickerModel().getStickerItem().name);
        assertSame(sticker.getCurStickerModel().getStickerItem(), read(VideoEffectManager.create(), "curStickerItem"));
    }
}
