// Stand-in for SmallVideoRecord2 (com.mabeijianxi.smallvideorecord2.model.MediaRecorderConfig): the recording settings,
// built with the library's Buidler (sic). Only the picture size matters to the stand-in recorder; time limits, frame
// rate, bit rate and thumbnail time are accepted as the callers set them.
package com.mabeijianxi.smallvideorecord2.model;

import java.io.Serializable;

public final class MediaRecorderConfig implements Serializable {
    private final int smallVideoWidth;
    private final int smallVideoHeight;

    private MediaRecorderConfig(Buidler builder) {
        smallVideoWidth = builder.smallVideoWidth;
        smallVideoHeight = builder.smallVideoHeight;
    }

    public int getSmallVideoWidth() {
        return smallVideoWidth;
    }

    public int getSmallVideoHeight() {
        return smallVideoHeight;
    }

    public static class Buidler {
        private int smallVideoWidth = 480;
        private int smallVideoHeight = 360;

        public Buidler smallVideoWidth(int width) {
            this.smallVideoWidth = width;
            return this;
        }

        public Buidler smallVideoHeight(int height) {
            this.smallVideoHeight = height;
            return this;
        }

        public Buidler fullScreen(boolean fullScreen) {
            return this;
        }

        /**
         * Ignored here, like the other limits and rates; the library's builder keeps these
         * settings.
         */
        public Buidler recordTimeMax(int millis) {
            return this;
        }

        public Buidler recordTimeMin(int millis) {
            return this;
        }

        public Buidler maxFrameRate(int frameRate) {
            return this;
        }

        public Buidler videoBitrate(int bitrate) {
            return this;
        }

        public Buidler captureThumbnailsTime(int seconds) {
            return this;
        }

        public MediaRecorderConfig build() {
            return new MediaRecorderConfig(this);
        }
    }
}
