// Part of the NetEase IM SDK stand-in: what AudioRecorder reports, on the main thread.
package com.netease.nimlib.sdk.media.record;

import java.io.File;

public interface IAudioRecordCallback {
    void onRecordReady();

    void onRecordStart(File audioFile, RecordType recordType);

    /** [audioLength] in milliseconds. */
    void onRecordSuccess(File audioFile, long audioLength, RecordType recordType);

    void onRecordFail();

    void onRecordCancel();

    /** Recording stopped at [maxTime] seconds; handleEndRecord decides whether it is kept. */
    void onRecordReachedMaxTime(int maxTime);
}
