package com.bytedance.live.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.live.sdk.databinding.TvuErrorPageBinding;
import com.bytedance.live.sdk.databinding.TvuPortraitHotCountBinding;
import com.bytedance.live.sdk.player.model.ErrorPageModel;
import com.bytedance.live.sdk.player.model.PortraitPlayerModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first commit's bindings over the data-binding runtime stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void errorPageShowsTheModelsTextAndIcon() {
        TvuErrorPageBinding binding = TvuErrorPageBinding.inflate(LayoutInflater.from(context));
        binding.setErrorModel(new ErrorPageModel(context, ErrorPageModel.ErrorType.ONLY_PC));
        binding.executePendingBindings();

        ViewGroup box = (ViewGroup) ((ViewGroup) binding.getRoot()).getChildAt(0);
        assertNotNull(((ImageView) box.getChildAt(0)).getDrawable());
        assertEquals(context.getString(R.string.tvu_room_pc_only), ((TextView) box.getChildAt(1)).getText().toString());
    }

    @Test
    public void aBindablePropertyChangeReachesTheBoundView() {
        TvuPortraitHotCountBinding binding = TvuPortraitHotCountBinding.inflate(LayoutInflater.from(context));
        // bindings run on a view that is in a window
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(binding.getRoot());
        PortraitPlayerModel model = new PortraitPlayerModel(null);
        model.setPeopleCountUnit("k");
        binding.setPlayerModel(model);
        binding.executePendingBindings();
        TextView count = (TextView) ((ViewGroup) binding.getRoot()).getChildAt(1);
        assertEquals("0", count.getText().toString());

        model.setVirtualPeopleCount(12345);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("12.3k", count.getText().toString());
    }
}
