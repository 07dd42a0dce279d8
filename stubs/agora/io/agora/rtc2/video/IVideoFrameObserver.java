// Stand-in for Agora's io.agora.rtc2.video.IVideoFrameObserver: the raw video frames of the engine
// handed to the app (only the camera's captured frames, the part the app's beauty pipeline uses).
package io.agora.rtc2.video;

import io.agora.base.VideoFrame;

public interface IVideoFrameObserver {
    int PRIMARY_CAMERA = 0;

    /** A frame the camera captured, before it is sent; true keeps it. */
    boolean onCaptureVideoFrame(int sourceType, VideoFrame videoFrame);
}
