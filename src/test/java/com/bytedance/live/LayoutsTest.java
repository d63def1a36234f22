package com.bytedance.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Every layout of both parts inflates; the data-binding ones through their binding class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutOfBothPartsInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
        int layouts = 0;
        int bindings = 0;
        for (Field field : R.layout.class.getFields()) {
            if (!field.getName().startsWith("tvu")) {
                continue;
            }
            layouts++;
            FrameLayout parent = new FrameLayout(inflater.getContext());
            inflater.inflate(field.getInt(null), parent, true);
            View root = parent.getChildAt(0);
            if (parent.getChildCount() == 1 && String.valueOf(root.getTag()).startsWith("layout/")) {
                ViewDataBinding binding = DataBindingUtil.bind(root);
                assertNotNull(field.getName(), binding);
                bindings++;
            }
        }
        // 002_sdk: 47 layouts, 34 of them data-binding; 001_live: 19 layouts, 13 of them data-binding.
        assertEquals(66, layouts);
        assertEquals(47, bindings);
    }
}
