/*
 * Wraps an EditText and a clear button inflated from edit_all and reports text changes to an
 * optional listener. initView, run from both constructors, wires up the clear button and a
 * TextWatcher. The watcher shows the button only for text that contains a non-whitespace
 * character. It passes the trimmed text, or an empty string, to the listener. Text returned by
 * getText or passed to the listener is always trimmed.
 */
package com.melvavel.login.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melvavel.login.R;

public class EditTextAll extends LinearLayout {
    public EditText editText;


    public ImageView clearButton;
    /**
     * Optional; while null, changes are not reported.
     */
    public InputChangeListener changeListener;


    public void setInputChangeListener(InputChangeListener changeListener) {
        this.changeListener = changeListener;
    }




    @Nullable
    public EditText getEdit() {

        if(editText!=null){
            return editText;
        }

        return null;





    }
    /**
     * Setting text in code also fires the watcher, so the listener is notified and the clear
     * button is updated.
     */
    public void setText(String s){
        if (editText != null) {
            editText.setText(s);
        }

    }


    public EditTextAll(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView must run in every constructor because it inflates the children and assigns
        // editText and clearButton, which the other methods rely on.
        initView();
    }

    public EditTextAll(Context context) {
        super(context);
        initView();
    }

    @SuppressLint("NewApi")
    public final void initView() {
        setGravity(Gravity.CENTER_VERTICAL);

        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_input_grey));

        // attachToRoot is true, so the layout's children are added to this view and view is this
        // layout; et_edit and iv_clear must exist in it or the next lines throw.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.edit_all, this, true);


        editText = view.findViewById(R.id.et_edit);
        clearButton = view.findViewById(R.id.iv_clear);
        clearButton.setOnClickListener(this::onClearClick);

        //输入框内容变化监听
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty or whitespace-only text hides the clear button, reports an empty string
                // to the listener and returns early.
                if (s.toString().trim().length() == 0) {
                    clearButton.setVisibility(View.GONE);
                    if (changeListener != null) {
                        changeListener.change("");
                    }
                    return;
                }

                if (changeListener != null) {
                    // Reports trimmed text, so "  ab " arrives as "ab" while the field keeps its
                    // spaces.
                    changeListener.change(s.toString().trim());
                }

                if (s.toString().length() > 0) {
                    // The button is shown for any text that contains a non-whitespace character.
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void onClearClick(View view) {
        // setText("") fires afterTextChanged, which hides the button and reports an empty string
        // on empty text. The hide and change("") below repeat that reset.
        editText.setText("");
        clearButton.setVisibility(View.GONE);

        if (changeListener != null) {
            changeListener.change("");
        }
    }

    /**
     * 输入变化监听器
     */
    public interface InputChangeListener {
        /**
         * 输入内容变化时回调
         * @param content 输入内容
         */
        void change(String content);
    }

    public String getText() {
        if (editText != null) {
            // Trims the same way as the listener, so leading and trailing spaces are never
            // returned.
            return editText.getText().toString().trim();
        }
        return "";
    }
}
