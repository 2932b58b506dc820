// Stand-in for MP3Recorder (com.czt.mp3recorder.MP3Recorder): there is no microphone here. start() creates the file the
// caller names and stop() fills it with silent MP3 frames (MPEG-1 Layer III, 32 kbit/s, 44.1 kHz, mono) for the time
// recorded, pauses left out, so the file plays for as long as the user held the button.
package com.czt.mp3recorder;

import android.os.Handler;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MP3Recorder {
    private static final int MAX_VOLUME = 2000;
    private static final byte[] SILENT_FRAME = new byte[104];
    private static final double FRAME_MILLIS = 1152 * 1000.0 / 44100;

    static {
        SILENT_FRAME[0] = (byte) 0xFF;
        SILENT_FRAME[1] = (byte) 0xFB;
        SILENT_FRAME[2] = (byte) 0x10;
        SILENT_FRAME[3] = (byte) 0xC4;
    }

    private final File recordFile;
    private boolean isRecording;
    private boolean isPause;
    private long recordedMillis;
    private long resumeTime;

    public MP3Recorder(File recordFile) {
        this.recordFile = recordFile;
    }

    /** 没有麦克风权限时的报错去处：这里没有麦克风，不会报错 */
    public void setErrorHandler(Handler errorHandler) {
    }

    public void start() throws IOException {
        if (isRecording) {
            return;
        }
        new FileOutputStream(recordFile).close();
        isRecording = true;
        isPause = false;
        recordedMillis = 0;
        resumeTime = SystemClock.elapsedRealtime();
    }

    public void setPause(boolean pause) {
        if (!isRecording || pause == isPause) {
            return;
        }
        if (pause) {
            recordedMillis += SystemClock.elapsedRealtime() - resumeTime;
        } else {
            resumeTime = SystemClock.elapsedRealtime();
        }
        isPause = pause;
    }

    public void stop() {
        if (!isRecording) {
            return;
        }
        setPause(true);
        isRecording = false;
        int frames = Math.max(1, (int) Math.round(recordedMillis / FRAME_MILLIS));
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(recordFile, true);
            for (int i = 0; i < frames; i++) {
                out.write(SILENT_FRAME);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public boolean isRecording() {
        return isRecording;
    }

    /** 静音：实际音量为 0 */
    public int getRealVolume() {
        // Always 0 here. The real recorder reports the microphone level, so any volume meter
        // driven by this stays flat.
        return 0;
    }

    public int getVolume() {
        return 0;
    }

    public int getMaxVolume() {
        return MAX_VOLUME;
    }
}
