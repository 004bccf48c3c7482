package com.melvavel.mediapick;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Shows one picture or video full screen in PictureSelector's preview, with Glide drawing it.
 */
public class PicturePreviewUtil {

    /**
     * Opens the preview of the model's file; a video shows its thumbnail until it plays.
     */
    public static void preview(Context context, PreviewModel model) {
        LocalMedia media = LocalMedia.generateHttpAsLocalMedia(model.getPath(),
                model.isVideo() ? PictureMimeType.ofMP4() : PictureMimeType.ofJPEG());
        if (model.isVideo()) {
            media.setVideoThumbnailPath(model.getThumbPath());
        }
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.getInstance())
                .isHidePreviewDownload(true)
                .startActivityPreview(0, false, list);
    }
}
