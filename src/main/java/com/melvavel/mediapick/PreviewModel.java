package com.melvavel.mediapick;

/**
 * A picture or video to show full screen: its thumbnail, the file itself (a URL or a local path)
 * and whether it is a video.
 */
public class PreviewModel {

    private final String thumbPath;
    private final String path;
    private final boolean video;

    /**
     * A picture: the file first, then its thumbnail.
     */
    public PreviewModel(String path, String thumbPath) {
        this(thumbPath, path, false);
    }

    /**
     * A picture or a video: the thumbnail (a video's cover) first, then the file.
     */
    public PreviewModel(String thumbPath, String path, boolean video) {
        this.thumbPath = thumbPath;
        this.path = path;
        this.video = video;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public String getPath() {
        return path;
    }

    public boolean isVideo() {
        return video;
    }
}
