/*
 * Wraps one EditText that takes digits and holds at most LENGTH characters, and reports the code
 * through the watcher added in the constructor. The watcher calls the listener each time the text
 * reaches exactly LENGTH characters, so deleting a digit and typing it again reports the code
 * again.
 */
package com.fendato.hxsm.widget.verifyedittextlibrary;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The field for an SMS verification code: digits only, at most four (the length the code screen
 * announces); once four are typed the input complete listener gets the code.
 */
public class VerifyEditText extends LinearLayout {
    public interface InputCompleteListener {
        void onComplete(VerifyEditText view, String content);
    }

    private static final int LENGTH = 4;
    private final EditText editText;
    private InputCompleteListener inputCompleteListener;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter also cuts pasted or programmatically set text to its first four characters,
        // so a longer paste still ends at four characters and completes.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        editText.setLetterSpacing(1f);
        // The unit is sp, the default for setTextSize(float).
        editText.setTextSize(22);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A listener set after four digits are already in gets nothing until the text
                // changes again.
                if (s.length() == LENGTH && inputCompleteListener != null) {
                    inputCompleteListener.onComplete(VerifyEditText.this, s.toString());
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getContent() {
        return editText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }
}
