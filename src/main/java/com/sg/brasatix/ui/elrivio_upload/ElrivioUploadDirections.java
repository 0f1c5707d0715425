package com.sg.brasatix.ui.elrivio_upload;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.sg.brasatix.R;

/**
 * From the upload step to the camera, with the camera's arguments: the claim being made ("detail"),
 * the claim being edited ("claim"), the visit whose receipts are taken ("transactionId"), each
 * wrapped or null, and the photos taken so far ("files").
 */
public final class ElrivioUploadDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    public ElrivioUploadDirections(@Nullable Parcelable detail, @Nullable Parcelable claim,
            @Nullable String transactionId, @Nullable String[] files) {
        arguments.putParcelable("detail", detail);
        arguments.putParcelable("claim", claim);
        arguments.putString("transactionId", transactionId);
        arguments.putStringArray("files", files);
    }

    @Override
    public int getActionId() {
        return R.id.cameraFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
