/*
 * Inflates the error page and binds an ErrorPageModel for the error type named by the intent
 * extra.
 */
package com.bytedance.live.sdk.player.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.live.sdk.databinding.TvuErrorPageBinding;
import com.bytedance.live.sdk.player.model.ErrorPageModel;

/**
 * Shown in place of a live room that could not be opened. The int extra "ErrorType" is the
 * ordinal of ErrorPageModel.ErrorType (0 room not found, 1 PC only).
 */
public class ErrorPageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TvuErrorPageBinding binding = TvuErrorPageBinding.inflate(getLayoutInflater());
        // A missing extra defaults to 0, the first type; a value outside the ordinal range throws.
        binding.setErrorModel(new ErrorPageModel(this,
                ErrorPageModel.ErrorType.values()[getIntent().getIntExtra("ErrorType", 0)]));
        setContentView(binding.getRoot());
    }
}
