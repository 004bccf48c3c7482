/*
 * Builds a password input row: the LinearLayout inflates edit_show_hide into itself, which holds
 * an EditText, an eye icon that toggles masking and a clear icon. Both constructors run init,
 * which reads the background from the editTextBackground attribute (default bg_input_grey), wires
 * the icon clicks and a TextWatcher, and starts the field masked. The watcher resets the red error
 * colour from isError or isCorrectFormat on any edit. It forwards the text to InputChangeListener
 * and shows or hides the clear and eye icons according to mShowClear and mFollowInput. isShow and
 * the field's transformation method are kept in step by changeShow.
 */
package com.melvavel.base.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melvavel.base.R;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.view.SpaceInputFilter;
import com.blankj.utilcode.util.StringUtils;

public class EditTextShowAndHideBtn extends LinearLayout {

    private ImageView mEyeIv;

    private EditText password;

    private ShowChangeListener showChangeListener;

    private InputChangeListener inputChangeListener;

    /**
     * true means the text is shown in plain form. It starts false to match the masked
     * transformation set at the end of init.
     */
    private boolean isShow = false;

    /**
     * When false, the watcher stops changing the clear icon, which keeps whatever visibility it
     * last had.
     */
    private boolean mShowClear = true;

    private ImageView mClearIv;

    /**
     * When true, the eye icon appears only while the field has text.
     */
    private boolean mFollowInput = false;

    public void setShowChangeListener(ShowChangeListener showChangeListener){
        this.showChangeListener = showChangeListener;
    }

    @SuppressLint("NewApi")
    private void init(AttributeSet attrs){

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextShowAndHideBtn);
        int resourceId = R.drawable.bg_input_grey;
        // The array is recycled right after the one attribute is read. Without attributes the
        // bg_input_grey default is used.
        if (typedArray != null) {
            resourceId = typedArray.getResourceId(R.styleable.EditTextShowAndHideBtn_editTextBackground, R.drawable.bg_input_grey);
            typedArray.recycle();
        }
        setBackground(ContextCompat.getDrawable(getContext(), resourceId));

        setGravity(Gravity.CENTER_VERTICAL);

        // attachToRoot is true, so the inflated children become children of this layout, and the
        // findViewById calls below search them.
        View view = LayoutInflater.from(getContext()). inflate(R.layout.edit_show_hide, this, true);
        password = view.findViewById(R.id.et_password);
        password.setHint(StringUtils.getString(R.string.hint_pass));
        mEyeIv = view.findViewById(R.id.show);
        mClearIv = view.findViewById(R.id.iv_clear);
        mClearIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text triggers the watcher. The watcher hides the clear icon when
                // mShowClear is set and reports "" to the input listener.
                password.setText("");
            }
        });

        mEyeIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // changeShow updates isShow first, so the listener receives the new state.
                changeShow(!isShow);
                if (showChangeListener != null) {
                    showChangeListener.change(isShow);
                }
            }
        });

        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit restores the normal colour, undoing the red set by isError or a failed
                // isCorrectFormat.
                password.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                if(inputChangeListener != null){
                    inputChangeListener.change(editable.toString());
                }

                if(mShowClear){
                    // Uses the untrimmed length, so a single space already shows the clear icon.
                    if (editable.toString().length() > 0) {
                        mClearIv.setVisibility(View.VISIBLE);
                    } else {
                        mClearIv.setVisibility(View.GONE);
                    }
                }


                if (mFollowInput) {
                    if (editable.toString().length() > 0) {
                        mEyeIv.setVisibility(View.VISIBLE);
                    } else {
                        mEyeIv.setVisibility(View.GONE);
                    }
                }

            }
        });

        // Starts masked with dots, matching isShow being false.
        password.setTransformationMethod(new PointerPasswordTransformationMethod());
    }

    public void setHint(String str) {
        if (this.password != null) {
            this.password.setHint(str);
        }
    }


    public EditTextShowAndHideBtn(Context context) {
        this(context, null);
    }

    public void setMaxLength(int count) {
        if (this.password != null) {
            // setFilters replaces every filter the field had, so the length limit and the space
            // filter are installed together.
            this.password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(count),new SpaceInputFilter()});
        }
    }

    public void isError(){
        // The text stays red until the next edit, when the watcher resets the colour.
        password.setTextColor(getContext().getResources().getColor(R.color.color_FF504e));
    }

    public void showClear(boolean show) {
        this.mShowClear = show;
    }

    public void change(){
        this.password.setText("");
    }

    public String getPassword() {
        // The result is trimmed, so leading and trailing spaces never count toward the value or
        // its length.
        return password != null ? this.password.getText().toString().trim() : "";
    }

    public boolean isCorrectFormat() {
        // Checks the trimmed text for 6 to 16 characters other than line breaks. For example,
        // "abc12" (5) fails, showing the toast and turning the text red, while "  abcdef  " trims
        // to 6 and passes.
        boolean length = getPassword().matches("^.{6,16}$");
        if (!length) {
            ToastUtil.showUpperToast(StringUtils.getString(R.string.login_account_lenght_error_tip));
            password.setTextColor(getContext().getResources().getColor(R.color.color_FF504e));
        }
        return length;
    }

    /****
     * 设置为true时先隐藏眼睛图标，之后随输入内容显示或隐藏
     */
    public void setFollowInput(boolean followInput) {
        // Passing false does not make the eye visible again. It only stops the watcher from
        // changing it.
        mFollowInput = followInput;
        if (followInput) { mEyeIv.setVisibility(GONE); }
    }

    public EditTextShowAndHideBtn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public void setPassMode(boolean pass) {
        // Clearing comes first: with mFollowInput the watcher would hide the eye, and the branch
        // below then sets the eye visibility that pass mode requires.
        this.password.setText("");
        if (pass) {
            changeShow(false);
            mEyeIv.setVisibility(VISIBLE);
        } else {
            // Plain mode shows the text unmasked and hides the eye, so the user cannot toggle
            // masking.
            password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mEyeIv.setVisibility(GONE);
        }
    }

    public void setInputChangeListener(InputChangeListener listener){
        this.inputChangeListener = listener;
    }

    /**
     * Sets isShow, swaps the eye image and switches the transformation between plain text and the
     * dot-only mask.
     */
    public void changeShow(boolean isShow){


        if(isShow){
            this.isShow = true;
            mEyeIv.setImageResource(R.drawable.ic_eye);
            password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            this.isShow = isShow;
            mEyeIv.setImageResource(R.drawable.ic_eye_off);
            password.setTransformationMethod(new PointerPasswordTransformationMethod());
        }
        // Puts the cursor at the trimmed text's length. This is the end unless there are trailing
        // spaces: for "ab  " it lands at offset 2.
        password.setSelection(password.getText().toString().trim().length());
    }

    public EditText getEditText(){
        return password;
    }

    public interface ShowChangeListener {
        void change(boolean isShow);
    }

    public interface InputChangeListener {
        void change(String inputText);
    }

    /**
     * Shows each character of the password as a dot, at once (no last-character preview).
     */
    public class PointerPasswordTransformationMethod extends PasswordTransformationMethod {
        /**
         * Returns a fresh wrapper around the live source on every call, so the dots track later
         * edits.
         */
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return new PasswordCharSequence(source);
        }
    }

    /**
     * 装饰类 将每个字符显示为圆点
     */
    public class PasswordCharSequence implements CharSequence {
        private CharSequence mSource;

        public PasswordCharSequence(CharSequence source) {
            mSource = source; // Store char sequence
        }

        public char charAt(int index) {
            // Every position maps to the bullet character, whatever the real character is.
            return '\u2022';
        }

        public int length() {
            // The length follows the source, so one dot is drawn per character.
            return mSource.length();
        }

        public CharSequence subSequence(int start, int end) {
            return mSource.subSequence(start, end);
        }
    }
}
