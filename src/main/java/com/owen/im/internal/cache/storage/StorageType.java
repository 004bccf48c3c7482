/*
 * Lists the cache categories, each tied to a subfolder name and a size figure that defaults to
 * 20971520 bytes (20 × 1024 × 1024, 20 MB) when only the folder is given.
 */
package com.owen.im.internal.cache.storage;

/**
 * directory describe
 */
public enum StorageType {

    TYPE_LOG(DirectoryName.LOG_DIRECTORY_NAME),
    TYPE_IMAGE(DirectoryName.IMAGE_DIRECTORY_NAME),
    TYPE_VIDEO(DirectoryName.VIDEO_DIRECTORY_NAME),
    TYPE_VOICE(DirectoryName.VOICE_DIRECTORY_NAME),
    TYPE_FILE(DirectoryName.FILE_DIRECTORY_NAME),
    TYPE_OTHERS(DirectoryName.OTHERS_DIRECTORY_NAME);


    private DirectoryName storageDirectoryName;

    private long storageMinSize;


    // 默认 20MB
    StorageType(DirectoryName dirName) {
        this(dirName, 20971520L);
    }

    /**
     * The second argument is stored as storageMinSize and is what getStorageMinSize returns.
     */
    StorageType(DirectoryName dirName, long syncMaxSize) {
        storageDirectoryName = dirName;
        storageMinSize = syncMaxSize;
    }

    /**
     * getStorageMinSize
     *
     * @return the storage min size in bytes
     */
    public long getStorageMinSize() {
        return storageMinSize;
    }

    /**
     * description : get abstract path
     *
     * @return path
     */
    public String getStoragePath() {
        return storageDirectoryName.getPath();
    }


    /**
     * directory name
     */
    public enum DirectoryName {

        /**
         * Every path ends with '/', so getStoragePath can be appended straight onto a base
         * directory that also ends with '/', with a file name appended after it.
         */
        LOG_DIRECTORY_NAME("log/"),
        IMAGE_DIRECTORY_NAME("image/"),
        VIDEO_DIRECTORY_NAME("video/"),
        VOICE_DIRECTORY_NAME("voice/"),
        FILE_DIRECTORY_NAME("file/"),
        OTHERS_DIRECTORY_NAME("others/");

        public String getPath() {
            return path;
        }

        /**
         * path
         */
        private String path;

        /**
         * constructor
         *
         * @param path path value
         */
        DirectoryName(final String path) {
            this.path = path;
        }

    }

}
