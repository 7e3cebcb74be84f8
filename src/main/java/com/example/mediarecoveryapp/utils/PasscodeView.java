/*
 * Custom PIN pad for the locker. Digit taps build an entry; once it reaches the code length,
 * onFull checks it against localPasscode in check mode or runs the two-step set flow, and passes
 * accepted codes to the listener. update redraws the title and the row of dots after every change.
 * The host sets mode, localPasscode and listener from outside.
 */
package com.example.mediarecoveryapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import app.recovery.PasscodeCallback;

/**
 * Digit pad for the locker PIN. Mode 0 sets a code (entered twice alike); mode 1 checks the entry
 * against localPasscode. The listener hears an accepted code, the back arrow and the "forgot" control.
 */
public class PasscodeView extends FrameLayout implements View.OnClickListener {
    public static final int TYPE_SET_PASSCODE = 0;
    public static final int TYPE_CHECK_PASSCODE = 1;
    public String localPasscode = "";
    public int mode = TYPE_SET_PASSCODE;
    public PasscodeCallback listener;
    private final StringBuilder entry = new StringBuilder();
    private String firstEntry;
    private final TextView titleView;
    private final TextView dotsView;
    private final TextView messageView;
    private final TextView forgotView;

    public PasscodeView(Context context) {
        this(context, null);
    }

    public PasscodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_passcode_view, this, true);
        titleView = findViewById(R.id.passcodeTitle);
        dotsView = findViewById(R.id.passcodeDots);
        messageView = findViewById(R.id.passcodeMessage);
        forgotView = findViewById(R.id.passcodeForgot);
        ViewGroup pad = findViewById(R.id.passcodePad);
        // Every child of the pad, digits and delete alike, reports to onClick, which tells them
        // apart by id.
        for (int i = 0; i < pad.getChildCount(); i++) {
            pad.getChildAt(i).setOnClickListener(this);
        }
        findViewById(R.id.backArrow).setOnClickListener(this);
        forgotView.setOnClickListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mode is read here only when the view is attached, so it must be set before attaching for
        // the forgot control to match it.
        forgotView.setVisibility(mode == TYPE_CHECK_PASSCODE ? VISIBLE : GONE);
        update();
    }

    private int codeLength() {
        // Check mode uses the stored code's length, while set mode always uses 4; a stored 6-digit
        // code gives 6 dots.
        return mode == TYPE_CHECK_PASSCODE && localPasscode != null && localPasscode.length() > 0 ? localPasscode.length() : 4;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The id checks come before the generic TextView branch because the forgot control is
        // itself a TextView and would otherwise be appended as a digit.
        if (id == R.id.backArrow) {
            if (listener != null) listener.onBackArrow();
        } else if (id == R.id.passcodeForgot) {
            if (listener != null) listener.onForgot();
        } else if (id == R.id.passcodeDelete) {
            if (entry.length() > 0) entry.setLength(entry.length() - 1);
            update();
        } else if (v instanceof TextView && entry.length() < codeLength()) {
            // Taps past the code length never reach this branch; the first digit of a new try
            // clears the previous error message.
            messageView.setText("");
            entry.append(((TextView) v).getText());
            update();
            if (entry.length() == codeLength()) onFull(entry.toString());
        }
    }

    private void onFull(String code) {
        if (listener != null) listener.onEntryFull();
        // The entry is cleared before the check, so after a wrong code the next try starts from an
        // empty row.
        entry.setLength(0);
        if (mode == TYPE_CHECK_PASSCODE) {
            if (code.equals(localPasscode)) {
                if (listener != null) listener.onPasscodeAccepted(code);
            } else {
                messageView.setText(R.string.locker_wrong_pin);
            }
        } else if (firstEntry == null) {
            // On the first pass of set mode the code is kept and the title switches to the confirm
            // prompt. A mismatch on the second pass drops it and starts over.
            firstEntry = code;
        } else if (firstEntry.equals(code)) {
            firstEntry = null;
            if (listener != null) listener.onPasscodeAccepted(code);
        } else {
            firstEntry = null;
            messageView.setText(R.string.locker_pin_mismatch);
        }
        update();
    }

    private void update() {
        titleView.setText(mode == TYPE_CHECK_PASSCODE ? R.string.locker_enter_pin : firstEntry == null ? R.string.locker_new_pin : R.string.locker_confirm_pin);
        StringBuilder dots = new StringBuilder();
        // One filled circle per typed digit and a hollow one for each remaining place, separated
        // by spaces: length 4 with 2 digits typed shows ● ● ○ ○.
        for (int i = 0; i < codeLength(); i++) dots.append(i < entry.length() ? '\u25CF' : '\u25CB').append(' ');
        dotsView.setText(dots.toString().trim());
    }
}
