// Stand-in for the NetEase IM SDK's AudioRecorder (the device microphone through the SDK): there
// is no microphone here. It records silence: a recording lasts from startRecord to completeRecord
// (or to the maximum length) on the device clock, and its file is a real AAC (ADTS, 16 kHz mono)
// stream of silent frames that long, under the app's cache folder (nim/audio). Without the
// RECORD_AUDIO permission the microphone refuses (onRecordFail). Callbacks arrive on the main thread.
package com.netease.nimlib.sdk.media.record;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class AudioRecorder {
    private static final int SAMPLE_RATE = 16000;
    private static final int SAMPLES_PER_FRAME = 1024;
    /** An ADTS header (AAC LC, 16 kHz, mono, 11-byte frame) and a silent raw data block. */
    private static final byte[] SILENT_FRAME = {
            (byte) 0xFF, (byte) 0xF1, 0x60, 0x40, 0x01, 0x7F, (byte) 0xFC, 0x01, 0x40, 0x20, 0x07
    };

    private final Context context;
    private final RecordType recordType;
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable reachedMax = this::reachMax;

    private File file;
    private long startedAt;
    private long length;
    private boolean recording;
    private boolean stopped;

    /** [maxDuration] in seconds. */
    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.recordType = recordType;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    public void startRecord() {
        if (recording) {
            return;
        }
        main.post(callback::onRecordReady);
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            main.post(callback::onRecordFail);
            return;
        }
        File dir = new File(context.getCacheDir(), "nim/audio");
        dir.mkdirs();
        file = new File(dir, UUID.randomUUID().toString().replace("-", "") + recordType.getFileSuffix());
        recording = true;
        stopped = false;
        startedAt = SystemClock.elapsedRealtime();
        File started = file;
        main.post(() -> callback.onRecordStart(started, recordType));
        main.postDelayed(reachedMax, maxDuration * 1000L);
    }

    /** Ends the recording: kept (onRecordSuccess) or, with [cancel], thrown away (onRecordCancel). */
    public void completeRecord(boolean cancel) {
        if (!recording || stopped) {
            return;
        }
        stop();
        end(!cancel);
    }

    /** After onRecordReachedMaxTime: keeps ([isSuccess]) or drops what was recorded up to the maximum. */
    public void handleEndRecord(boolean isSuccess, int duration) {
        if (recording && stopped) {
            end(isSuccess);
        }
    }

    public boolean isRecording() {
        return recording && !stopped;
    }

    public void destroyAudioRecorder() {
        main.removeCallbacks(reachedMax);
        if (recording) {
            recording = false;
            file.delete();
        }
    }

    private void reachMax() {
        if (!isRecording()) {
            return;
        }
        stop();
        callback.onRecordReachedMaxTime(maxDuration);
    }

    private void stop() {
        main.removeCallbacks(reachedMax);
        stopped = true;
        length = Math.min(SystemClock.elapsedRealtime() - startedAt, maxDuration * 1000L);
    }

    private void end(boolean keep) {
        recording = false;
        File recorded = file;
        long recordedLength = length;
        if (!keep) {
            recorded.delete();
            main.post(callback::onRecordCancel);
            return;
        }
        try {
            writeSilence(recorded, recordedLength);
        } catch (IOException e) {
            recorded.delete();
            main.post(callback::onRecordFail);
            return;
        }
        main.post(() -> callback.onRecordSuccess(recorded, recordedLength, recordType));
    }

    private static void writeSilence(File target, long millis) throws IOException {
        long frames = Math.max(1, (millis * SAMPLE_RATE / 1000 + SAMPLES_PER_FRAME - 1) / SAMPLES_PER_FRAME);
        try (FileOutputStream out = new FileOutputStream(target)) {
            for (long i = 0; i < frames; i++) {
                out.write(SILENT_FRAME);
            }
        }
    }
}
