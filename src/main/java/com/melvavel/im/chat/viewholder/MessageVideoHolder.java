package com.melvavel.im.chat.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.melvavel.im.chat.R;

import java.io.File;

/**
 * A video message row: its thumbnail, sized to the video's shape, with the length on it.
 */
public class MessageVideoHolder extends BaseMessageHolder {
    public static final int VIEW_TYPE = 2;

    public MessageVideoHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Shows the thumbnail at path (a file when isLocal, else an address) 160 dp on its longer side.
     */
    public void setVideo(String path, int width, int height, boolean isLocal) {
        int longer = Math.round(160 * itemView.getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams params = mediaView.getLayoutParams();
        if (width > 0 && height > 0) {
            params.width = width >= height ? longer : longer * width / height;
            params.height = height >= width ? longer : longer * height / width;
        }
        mediaView.setLayoutParams(params);
        Glide.with(mediaView).load(isLocal ? new File(path) : path).placeholder(R.drawable.chat_avatar_default).into(mediaView);
    }

    public void setDuration(String duration) {
        extraView.setText(duration);
    }
}
