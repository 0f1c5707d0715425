/*
 * Shows a centred, title-less alert reporting a service error, with a close button and a message
 * in which a phone number can be tapped. The country code is read from the bundle in g_4 during c1
 * and decides which of two phone numbers the message shows. The window is given a transparent
 * background when the dialog is created, then resized in l1 to a share of the display width.
 */
package com.sg.brasatix.ui.view;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.sg.brasatix.R;

import databinding.DialogAlertBinding;

import dialog.NoClinicServiceDialogArgs;
import dialog.j_2;

import g2.a_2;

import util.SpanUtils;

public class NoClinicServiceDialog extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;

    public DialogAlertBinding binding;
    public String countryCode;

    public NoClinicServiceDialog() {}


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // requestWindowFeature has to happen before the dialog gets its content, which is why it
        // runs here on the freshly created dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the dialog_alert layout's own background show
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        return dialog;
    }

    @Override
    public void c1(Bundle savedInstanceState) {
        super.c1(savedInstanceState);
        Bundle args = g_4;
        // With no bundle, countryCode stays null, and onViewCreated falls through to the second
        // phone number.
        if (args != null) {
            NoClinicServiceDialogArgs dialogArgs = NoClinicServiceDialogArgs.fromBundle(args);
            countryCode = dialogArgs.getCountryCode();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and not attached, because the dialog places the
        // returned root view itself.
        binding = (DialogAlertBinding) ViewDataBinding.n(inflater, R.layout.dialog_alert, null, false, null);
        return binding.f_2;
    }


    @Override
    public void l1() {
        super.l1();

        Dialog dialog = y0;
        // The window is resized only when a dialog exists.
        if (dialog != null) {
            Window window = dialog.getWindow();

            Point point = new Point();
            Display display = window.getWindowManager().getDefaultDisplay();
            display.getSize(point);

            // Example: a display 1080 px wide gives (int)(1080 * 0.65) = 702 px. The cast
            // truncates any fraction.
            int width = (int)(point.x * 0.65);

            // Width is fixed at that share of the display while height follows the content, and
            // the window stays centred.
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.title.setText(R.string.service_error);
        binding.button.setText(R.string.close);
        binding.button.setOnClickListener(new a_2(this, 2));

        String phone;
        // Calling equals on the literal is null-safe. A null or any other code selects the second
        // number.
        if ("MYR".equals(countryCode))
            phone = "+60 3 0000 0000";
        else
            phone = "+65 0000 0000";

        // The same phone string is formatted into the message and also passed on its own to
        // SpanUtils.makeClickable, together with w1() and a click handler built around that
        // number.
        SpannableStringBuilder btnText = SpanUtils.makeClickable(

                getString(R.string.message_service_error, phone),

                phone,

                w1(),

                new j_2(this, phone, 0));
        binding.message.setText(btnText);
        binding.message.setHighlightColor(ResourcesCompat.getColor(getResources(), R.color.gray_300,null));
        // TextView only delivers taps to clickable spans when LinkMovementMethod is set. The
        // highlight colour above tints the link while it is pressed.
        binding.message.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
