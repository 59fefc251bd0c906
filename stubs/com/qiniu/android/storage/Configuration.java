/** Stand-in for Qiniu's upload Configuration: the timeouts the upload uses. */
package com.qiniu.android.storage;

public class Configuration {

    final int connectTimeout;
    final int responseTimeout;
    /**
     * Recorded only: the UploadManager here never reads it, unlike Qiniu's, which picks the scheme
     * from it.
     */
    final boolean useHttps;

    private Configuration(Builder builder) {
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
        useHttps = builder.useHttps;
    }

    public static class Builder {

        private int connectTimeout = 10;
        private int responseTimeout = 60;
        private boolean useHttps;

        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        public Builder responseTimeout(int seconds) {
            responseTimeout = seconds;
            return this;
        }

        public Builder useHttps(boolean useHttps) {
            this.useHttps = useHttps;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
