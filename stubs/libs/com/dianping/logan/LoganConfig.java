/* Stand-in for Meituan Logan (com.dianping.logan; not served by any registry, and native): the log configuration.
 * setFileHeader is the app's Logan fork's option: a line written at the top of each day's file. */
package com.dianping.logan;

/**
 * Where the logs go and how they are kept: the cache folder, the log folder (a relative one lies
 * under the cache folder), the 16-byte key and IV, the file header and how many days are kept.
 */
public class LoganConfig {

    String cachePath;
    String path;
    byte[] encryptKey16;
    byte[] encryptIv16;
    String fileHeader;
    long keepDays = 7;

    LoganConfig() {
    }

    boolean isValid() {
        return cachePath != null && path != null && encryptKey16 != null && encryptIv16 != null;
    }

    public static final class Builder {
        private final LoganConfig config = new LoganConfig();

        public Builder setCachePath(String cachePath) {
            config.cachePath = cachePath;
            return this;
        }

        public Builder setPath(String path) {
            config.path = path;
            return this;
        }

        public Builder setEncryptKey16(byte[] encryptKey16) {
            config.encryptKey16 = encryptKey16;
            return this;
        }

        public Builder setEncryptIV16(byte[] encryptIv16) {
            config.encryptIv16 = encryptIv16;
            return this;
        }

        public Builder setFileHeader(String fileHeader) {
            config.fileHeader = fileHeader;
            return this;
        }

        public LoganConfig build() {
            return config;
        }
    }
}
