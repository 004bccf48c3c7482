/*
 * Bottom bar of the custom selector. It inflates its own layout, reads and writes the shared
 * PictureSelectionConfig, and reports taps on preview and send, and changes to the original-image
 * checkbox, to an OnBottomNavBarListener. setBottomNavBarStyle lays BottomNavBarStyle values over
 * the layout defaults, each one only when StyleUtils accepts it. setSelectedChange refreshes the
 * count label, the enabled state, the preview text and the checkbox size text from
 * SelectedManager. The checkbox writes config.isCheckOriginalImage, and setOriginalCheck copies
 * that flag back, so the bar and other screens share one value.
 */
package com.luck.picture.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melvavel.mediapick.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.manager.SelectedManager;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.utils.StyleUtils;

/**
 * 底部导航栏，目前包含预览和完成样式，并提供自定义样式设置开放
 */
public class BottomNavBarCustom extends RelativeLayout implements View.OnClickListener {

    /**
     * 预览
     */
    protected TextView tvPreview;

    /**
     * 发送
     */
    private TextView tvSend;

    /**
     * 编辑
     */
    protected TextView tvImageEditor;

    /**
     * 原图
     */
    private CheckBox originalCheckbox;

    /**
     * 已选数量
     */
    private TextView tvSendNum;

    /**
     * The shared config instance taken in init. The checkbox listener writes isCheckOriginalImage
     * into it, and the style and size methods read it.
     */
    protected PictureSelectionConfig config;

    /**
     * 原图checkbox内容id
     */
    private int originalCheckboxTextRId = 0;

    /**
     * Checkbox text taken from the style by setBottomNavBarStyle. When no size is shown,
     * calculateFileTotalSize uses it if StyleUtils accepts it, and otherwise uses the default
     * string resource.
     */
    private String originalCheckboxDefaultText = "";

    /**
     * Set through setOnBottomNavBarListener and may be null; while it is null, clicks and checkbox
     * changes notify no one.
     */
    protected OnBottomNavBarListener bottomNavBarListener;

    @Override
    public void onClick(View view) {
        // Without a listener, taps are ignored. Only preview and send reach this method, since
        // only those two views get this class as their click listener.
        if (bottomNavBarListener == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ps_tv_preview) {
            bottomNavBarListener.onPreview();
        } else if (id == R.id.tv_send) {
            bottomNavBarListener.onSendClick();
        }
    }

    /**
     * Every constructor calls init, so the layout is inflated and the child views are bound as
     * soon as the bar is created.
     */
    public BottomNavBarCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BottomNavBarCustom(Context context) {
        super(context);
        init();
    }

    public BottomNavBarCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    /**
     * A subclass can override this, but the layout it inflates must still contain every id that
     * init looks up, or the first setter call on a missing view fails.
     */
    public void inflateLayout() {
        View.inflate(getContext(), R.layout.psu_bottom_nav_bar, this);
    }

    public void init() {
        // Inflation has to come first, because the findViewById calls below read their views from
        // this layout.
        inflateLayout();

        // Being clickable, the bar consumes taps on its empty areas instead of passing them to
        // views beneath it.
        setClickable(true);
        setFocusable(true);
        config = PictureSelectionConfig.getInstance();
        tvPreview = findViewById(R.id.ps_tv_preview);
        tvImageEditor = findViewById(R.id.ps_tv_editor);
        originalCheckbox = findViewById(R.id.cb_original);
        tvSend = findViewById(R.id.tv_send);
        tvSendNum = findViewById(R.id.tv_send_num);
        tvPreview.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        // The editor button is hidden here, and setBottomNavBarStyle only restyles it without
        // showing it again.
        tvImageEditor.setVisibility(GONE);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_FFFFFF_17181A));
        // Starts from the shared flag, so a bar created later shows the choice that was already
        // made.
        originalCheckbox.setChecked(config.isCheckOriginalImage);
        originalCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The checkbox drives the shared flag. Calling setChecked with the value it
                // already has does not fire this listener again.
                config.isCheckOriginalImage = isChecked;
                originalCheckbox.setChecked(config.isCheckOriginalImage);
                if (bottomNavBarListener != null) {
                    bottomNavBarListener.onCheckOriginalChange();
                    // An extra callback when original is switched on while nothing is selected
                    // yet, for example checking it with a select count of 0.
                    if (isChecked && SelectedManager.getSelectCount() == 0) {
                        bottomNavBarListener.onFirstCheckOriginalSelectedChange();
                    }
                }
            }
        });
        // Hook for subclasses, empty here, run last so that every view is already bound.
        handleLayoutUI();
    }

    /**
     * handle ui
     */
    public void handleLayoutUI() {

    }

    /**
     * 设置导航栏样式
     */
    public void setBottomNavBarStyle() {
        // In direct single-return mode the bar is hidden and no style is applied at all.
        if (config.isDirectReturnSingle) {
            setVisibility(GONE);
            return;
        }

        BottomNavBarStyle bottomNavBarStyle = PictureSelectionConfig.selectorStyle.getBottomBarStyle();
        // The checkbox is made visible only when original control is on. Otherwise it keeps the
        // layout's visibility, though the styling further down is still applied to it.
        if (config.isOriginalControl) {
            originalCheckbox.setVisibility(VISIBLE);
            int bottomOriginalDrawableLeft = bottomNavBarStyle.getBottomOriginalDrawableLeft();
            if (StyleUtils.checkStyleValidity(bottomOriginalDrawableLeft)) {
                originalCheckbox.setButtonDrawable(bottomOriginalDrawableLeft);
            }
            String bottomOriginalText = bottomNavBarStyle.getBottomOriginalText();
            if (StyleUtils.checkTextValidity(bottomOriginalText)) {
                originalCheckbox.setText(bottomOriginalText);
            }
            int bottomOriginalTextSize = bottomNavBarStyle.getBottomOriginalTextSize();
            if (StyleUtils.checkSizeValidity(bottomOriginalTextSize)) {
                originalCheckbox.setTextSize(bottomOriginalTextSize);
            }
            int bottomOriginalTextColor = bottomNavBarStyle.getBottomOriginalTextColor();
            if (StyleUtils.checkStyleValidity(bottomOriginalTextColor)) {
                originalCheckbox.setTextColor(bottomOriginalTextColor);
            }
            if (bottomNavBarStyle.isBottomOriginalCanCheck()) {
                originalCheckbox.setClickable(true);
                originalCheckbox.setFocusable(true);
            } else {
                originalCheckbox.setClickable(false);
                originalCheckbox.setFocusable(false);
            }
        }
        // Uses the style's pixel height when it is valid, else 46dp converted to pixels. This
        // writes into the existing layout params, so the bar must already have them.
        int bottomNarBarHeight = bottomNavBarStyle.getBottomNarBarHeight();
        if (StyleUtils.checkSizeValidity(bottomNarBarHeight)) {
            getLayoutParams().height = bottomNarBarHeight;
        } else {
            getLayoutParams().height = DensityUtil.dip2px(getContext(), 46);
        }
        int bottomNarBarBackgroundColor = bottomNavBarStyle.getBottomNarBarBackgroundColor();
        if (StyleUtils.checkStyleValidity(bottomNarBarBackgroundColor)) {
            setBackgroundColor(bottomNarBarBackgroundColor);
        }
        int bottomPreviewNormalTextColor = bottomNavBarStyle.getBottomPreviewNormalTextColor();
        if (StyleUtils.checkStyleValidity(bottomPreviewNormalTextColor)) {
            tvPreview.setTextColor(bottomPreviewNormalTextColor);
        }
        int bottomPreviewNormalTextSize = bottomNavBarStyle.getBottomPreviewNormalTextSize();
        if (StyleUtils.checkSizeValidity(bottomPreviewNormalTextSize)) {
            tvPreview.setTextSize(bottomPreviewNormalTextSize);
        }
        String bottomPreviewNormalText = bottomNavBarStyle.getBottomPreviewNormalText();
        if (StyleUtils.checkTextValidity(bottomPreviewNormalText)) {
            tvPreview.setText(bottomPreviewNormalText);
        }
        // The style flag alone decides whether preview is shown; no selection state is involved
        // here.
        if (bottomNavBarStyle.isShowBottomPreview()) {
            tvPreview.setVisibility(VISIBLE);
        } else {
            tvPreview.setVisibility(GONE);
        }
        String bottomEditorText = bottomNavBarStyle.getBottomEditorText();
        if (StyleUtils.checkTextValidity(bottomEditorText)) {
            tvImageEditor.setText(bottomEditorText);
        }
        int bottomEditorTextSize = bottomNavBarStyle.getBottomEditorTextSize();
        if (StyleUtils.checkSizeValidity(bottomEditorTextSize)) {
            tvImageEditor.setTextSize(bottomEditorTextSize);
        }
        int bottomEditorTextColor = bottomNavBarStyle.getBottomEditorTextColor();
        if (StyleUtils.checkStyleValidity(bottomEditorTextColor)) {
            tvImageEditor.setTextColor(bottomEditorTextColor);
        }

        int bottomOriginalDrawableLeft = bottomNavBarStyle.getBottomOriginalDrawableLeft();
        if (StyleUtils.checkStyleValidity(bottomOriginalDrawableLeft)) {
            originalCheckbox.setButtonDrawable(bottomOriginalDrawableLeft);
        }
        // The text is also stored in originalCheckboxDefaultText, so calculateFileTotalSize can
        // put it back whenever no size is shown.
        String bottomOriginalText = bottomNavBarStyle.getBottomOriginalText();
        if (StyleUtils.checkTextValidity(bottomOriginalText)) {
            this.originalCheckboxDefaultText = bottomOriginalText;
            originalCheckbox.setText(originalCheckboxDefaultText);
        }
        int bottomOriginalTextSize = bottomNavBarStyle.getBottomOriginalTextSize();
        if (StyleUtils.checkSizeValidity(bottomOriginalTextSize)) {
            originalCheckbox.setTextSize(bottomOriginalTextSize);
        }
        int bottomOriginalTextColor = bottomNavBarStyle.getBottomOriginalTextColor();
        if (StyleUtils.checkStyleValidity(bottomOriginalTextColor)) {
            originalCheckbox.setTextColor(bottomOriginalTextColor);
        }
        if (bottomNavBarStyle.isBottomOriginalCanCheck()) {
            originalCheckbox.setClickable(true);
            originalCheckbox.setFocusable(true);
        } else {
            originalCheckbox.setClickable(false);
            originalCheckbox.setFocusable(false);
            // When the checkbox cannot be checked, its button drawable is removed as well, leaving
            // only its text.
            originalCheckbox.setButtonDrawable(null);
        }

        // Once styling runs, send and the count label are shown, whatever the layout set.
        tvSend.setVisibility(VISIBLE);
        tvSendNum.setVisibility(VISIBLE);
    }

    /**
     * 设置原图文字
     */
    private void calculateFileTotalSize() {
        // Sums getSize over every selected item. With original control on and a positive total,
        // the text shows the formatted size: for example, two files of 1,048,576 bytes give a
        // total of 2,097,152, which is passed to formatAccurateUnitFileSize.
        if (config.isOriginalControl) {
            long totalSize = 0;
            for (int i = 0; i < SelectedManager.getSelectCount(); i++) {
                totalSize += SelectedManager.getSelectedResult().get(i).getSize();
            }
            if (totalSize > 0) {
                // 如果选中列表数量大于0，则显示已选总文件大小，否则显示默认文字
                String formatFileSize = PictureFileUtils.formatAccurateUnitFileSize(totalSize);
                if (StyleUtils.checkStyleValidity(originalCheckboxTextRId)) {
                    originalCheckbox.setText(getContext().getString(originalCheckboxTextRId, formatFileSize));
                } else {
                    originalCheckbox.setText(getContext().getString(R.string.psu_bottom_original_text, formatFileSize));
                }
            } else {
                // A total of 0, which includes an empty selection, shows the stored style text or
                // the default string instead of a size.
                if (StyleUtils.checkTextValidity(originalCheckboxDefaultText)) {
                    originalCheckbox.setText(originalCheckboxDefaultText);
                } else {
                    originalCheckbox.setText(getContext().getString(R.string.psu_bottom_original_default_text));
                }
            }
        } else {
            // Without original control, no size is ever shown.
            if (StyleUtils.checkTextValidity(originalCheckboxDefaultText)) {
                originalCheckbox.setText(originalCheckboxDefaultText);
            } else {
                originalCheckbox.setText(getContext().getString(R.string.psu_bottom_original_default_text));
            }
        }
    }

    public void setOnBottomNavBarListener(OnBottomNavBarListener listener) {
        this.bottomNavBarListener = listener;
    }

    /**
     * 选中照片后更新文件大小
     */
    public void setSelectedChange() {
        // Updates the checkbox text first, then sets the count label, the enabled state and the
        // preview text from the current selection count.
        calculateFileTotalSize();
        BottomNavBarStyle bottomNavBarStyle = PictureSelectionConfig.selectorStyle.getBottomBarStyle();
        // ps_preview_image_num receives the count and config.maxSelectNum; for example, 3 and 9
        // when three of the nine allowed items are selected.
        if (SelectedManager.getSelectCount() > 0) {
            // 如果选中的文件数量大于0
            tvSendNum.setText(getContext().getString(R.string.ps_preview_image_num,
                    SelectedManager.getSelectCount(), config.maxSelectNum));
            tvSend.setEnabled(true);
            tvPreview.setEnabled(true);
            int bottomPreviewSelectTextColor = bottomNavBarStyle.getBottomPreviewSelectTextColor();
            if (StyleUtils.checkStyleValidity(bottomPreviewSelectTextColor)) {
                tvPreview.setTextColor(bottomPreviewSelectTextColor);
            } else {
                tvPreview.setTextColor(ContextCompat.getColor(getContext(), R.color.psu_color_bottom_preview_text_color));
            }
            String bottomPreviewSelectText = bottomNavBarStyle.getBottomPreviewSelectText();
            if (StyleUtils.checkTextValidity(bottomPreviewSelectText)) {
                // A style text that contains a format is filled with the count through
                // String.format; otherwise it is shown as it is.
                if (StyleUtils.checkTextFormatValidity(bottomPreviewSelectText)) {
                    tvPreview.setText(String.format(bottomPreviewSelectText, SelectedManager.getSelectCount()));
                } else {
                    tvPreview.setText(bottomPreviewSelectText);
                }
            } else {
                tvPreview.setText(getContext().getString(R.string.psu_bottom_preview_text, SelectedManager.getSelectCount()));
            }
        } else {
            // 如果选中的文件数量不大于0
            tvSendNum.setText(getContext().getString(R.string.ps_preview_image_num,
                    0, config.maxSelectNum));
            // With nothing selected, send and preview are disabled, and the normal preview color
            // and text return, with the resource defaults as fallback.
            tvSend.setEnabled(false);
            tvPreview.setEnabled(false);
            int bottomPreviewNormalTextColor = bottomNavBarStyle.getBottomPreviewNormalTextColor();
            if (StyleUtils.checkStyleValidity(bottomPreviewNormalTextColor)) {
                tvPreview.setTextColor(bottomPreviewNormalTextColor);
            } else {
                tvPreview.setTextColor(ContextCompat.getColor(getContext(), R.color.psu_color_bottom_preview_text_color));
            }
            String bottomPreviewNormalText = bottomNavBarStyle.getBottomPreviewNormalText();
            if (StyleUtils.checkTextValidity(bottomPreviewNormalText)) {
                tvPreview.setText(bottomPreviewNormalText);
            } else {
                tvPreview.setText(getContext().getString(R.string.psu_bottom_preview_text_default));
            }
        }
    }

    /**
     * 原图选中后更新状态
     */
    public void setOriginalCheck() {
        // Copies the shared flag into the checkbox. If the value changed, the checkbox listener
        // fires and notifies bottomNavBarListener just as a tap would.
        originalCheckbox.setChecked(config.isCheckOriginalImage);
    }

    /**
     * Every method has an empty default body, so callers override only the events they need.
     */
    public static class OnBottomNavBarListener {
        public void onPreview() {

        }

        /**
         * update original state
         */
        public void onCheckOriginalChange() {
        }

        /**
         * Called after onCheckOriginalChange, and only when original is switched on while zero
         * items are selected.
         */
        public void onFirstCheckOriginalSelectedChange() {

        }

        public void onSendClick() {

        }

        public void onEditImage() {
        }

    }
}
