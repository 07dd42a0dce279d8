// Stand-in for Agora's io.agora.rtc2.RtcEngine (the native real-time audio/video engine). No media
// and no network: calls keep the engine's state and succeed as a real engine's would, and the
// events a real engine would raise for them (join, leave, connection state, probe) are delivered
// to the IRtcEngineEventHandler on the engine's own event thread. The RTC cloud's channels are kept
// here too: another client (a second device, played by a test with remoteJoin/remoteLeave) that is
// in the engine's channel is reported with onUserJoined/onUserOffline (its video off or on with
// onUserMuteVideo), as a real engine reports remote users. This machine has no camera: only while a
// test turns one on (setCameraFrames) does the engine capture, while video is on and it previews or is
// in a channel, a blank frame (a picture without a face) at 15 frames a second, handed to the
// registered IVideoFrameObserver on the capture thread.
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import android.graphics.Matrix;

import io.agora.base.VideoFrame;
import io.agora.rtc2.internal.LastmileProbeConfig;
import io.agora.rtc2.video.IVideoFrameObserver;
import io.agora.rtc2.video.VideoCanvas;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.Random;

public class RtcEngine {
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private final HandlerThread eventThread = new HandlerThread("RtcEngineEvents");
    private final Handler events;
    private boolean destroyed;
    private int channelProfile;
    private int clientRole = Constants.CLIENT_ROLE_BROADCASTER;
    private boolean videoEnabled;
    private boolean previewing;
    private boolean frontCamera = true;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean allRemoteAudioMuted;
    private VideoCanvas localCanvas;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private final Map<Integer, Boolean> remoteAudioMuted = new HashMap<>();
    private final Map<Integer, Boolean> remoteVideoMuted = new HashMap<>();
    private String channel;
    private int localUid;
    private long joinStart;
    private IVideoFrameObserver frameObserver;

    /** Remote clients in each channel of the RTC cloud. */
    private static final Map<String, Set<Integer>> remotes = new HashMap<>();

    /** Another client joins the channel as uid; the engine in that channel hears onUserJoined. */
    public static synchronized void remoteJoin(String channelId, int uid) {
        if (!remotes.computeIfAbsent(channelId, k -> new LinkedHashSet<>()).add(uid)) return;
        RtcEngine e = instance;
        if (e != null && channelId.equals(e.channel)) e.post(() -> e.handler.onUserJoined(uid, 0));
    }

    /** The client leaves the channel; the engine in that channel hears onUserOffline (quit). */
    public static synchronized void remoteLeave(String channelId, int uid) {
        Set<Integer> in = remotes.get(channelId);
        if (in == null || !in.remove(uid)) return;
        RtcEngine e = instance;
        if (e != null && channelId.equals(e.channel)) e.post(() -> e.handler.onUserOffline(uid, Constants.USER_OFFLINE_QUIT));
    }

    /** Another client in the channel stops or starts sending video; the engine in that channel hears onUserMuteVideo. */
    public static synchronized void remoteMuteVideo(String channelId, int uid, boolean muted) {
        Set<Integer> in = remotes.get(channelId);
        RtcEngine e = instance;
        if (in != null && in.contains(uid) && e != null && channelId.equals(e.channel))
            e.post(() -> e.handler.onUserMuteVideo(uid, muted));
    }

    /** What the others in the channel get from this device: its audio and its video (false when muted or out of a channel). */
    public static synchronized boolean sendsAudio() {
        return instance != null && instance.channel != null && !instance.localAudioMuted;
    }

    public static synchronized boolean sendsVideo() {
        return instance != null && instance.channel != null && !instance.localVideoMuted;
    }

    /** Whether the device plays the others' audio, and which camera it films with. */
    public static synchronized boolean playsRemoteAudio() {
        return instance != null && !instance.allRemoteAudioMuted;
    }

    public static synchronized boolean usesFrontCamera() {
        return instance == null || instance.frontCamera;
    }

    /** The channel the engine is in, or null. */
    public static synchronized String joinedChannel() {
        return instance == null ? null : instance.channel;
    }

    private RtcEngine(RtcEngineConfig config) {
        handler = config.mEventHandler;
        channelProfile = config.mChannelProfile;
        eventThread.start();
        events = new Handler(eventThread.getLooper());
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null) {
            throw new IllegalArgumentException("RtcEngineConfig needs a context");
        }
        if (TextUtils.isEmpty(config.mAppId)) {
            throw new RuntimeException("Failed to initialize the engine: invalid app id ("
                    + Constants.ERR_INVALID_APP_ID + ")");
        }
        if (instance == null) instance = new RtcEngine(config);
        return instance;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler)
            throws Exception {
        RtcEngineConfig config = new RtcEngineConfig();
        config.mContext = context;
        config.mAppId = appId;
        config.mEventHandler = handler;
        return create(config);
    }

    /** Destroys the engine made by create(); its calls fail from then on. */
    public static synchronized void destroy() {
        if (instance == null) return;
        instance.destroyed = true;
        instance.events.removeCallbacksAndMessages(null);
        instance.eventThread.quitSafely();
        instance = null;
    }

    private void post(Runnable r) {
        if (handler != null && !destroyed) events.post(r);
    }

    public synchronized int setChannelProfile(int profile) {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        if (channel != null) return -Constants.ERR_FAILED;
        channelProfile = profile;
        return 0;
    }

    public synchronized int setClientRole(int role) {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        clientRole = role;
        return 0;
    }

    public synchronized int enableVideo() {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        videoEnabled = true;
        return 0;
    }

    public synchronized int disableVideo() {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        videoEnabled = false;
        previewing = false;
        return 0;
    }

    public synchronized int setupLocalVideo(VideoCanvas canvas) {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        localCanvas = canvas;
        return 0;
    }

    public synchronized int setupRemoteVideo(VideoCanvas canvas) {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        if (canvas == null) return -Constants.ERR_INVALID_ARGUMENT;
        if (canvas.view == null) remoteCanvases.remove(canvas.uid);
        else remoteCanvases.put(canvas.uid, canvas);
        return 0;
    }

    public synchronized int startPreview() {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        previewing = true;
        return 0;
    }

    public synchronized int stopPreview() {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        previewing = false;
        return 0;
    }

    public synchronized int switchCamera() {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        frontCamera = !frontCamera;
        return 0;
    }

    public synchronized int muteLocalAudioStream(boolean muted) {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        localAudioMuted = muted;
        return 0;
    }

    public synchronized int muteLocalVideoStream(boolean muted) {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        localVideoMuted = muted;
        return 0;
    }

    public synchronized int muteRemoteAudioStream(int uid, boolean muted) {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        remoteAudioMuted.put(uid, muted);
        return 0;
    }

    public synchronized int muteRemoteVideoStream(int uid, boolean muted) {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        remoteVideoMuted.put(uid, muted);
        return 0;
    }

    /** Mutes or unmutes every remote user's audio, present and future. */
    public synchronized int muteAllRemoteAudioStreams(boolean muted) {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        allRemoteAudioMuted = muted;
        return 0;
    }

    /** Joins channelId as uid (0: the engine picks one); onJoinChannelSuccess follows. */
    public synchronized int joinChannel(String token, String channelId, String optionalInfo, int uid) {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        if (TextUtils.isEmpty(channelId)) return -Constants.ERR_INVALID_ARGUMENT;
        if (channel != null) return -Constants.ERR_JOIN_CHANNEL_REJECTED;
        channel = channelId;
        localUid = uid != 0 ? uid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        joinStart = SystemClock.elapsedRealtime();
        final String joined = channel;
        final int joinedUid = localUid;
        post(() -> handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING, 0));
        post(() -> {
            handler.onJoinChannelSuccess(joined, joinedUid,
                    (int) (SystemClock.elapsedRealtime() - joinStart));
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED,
                    Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
        });
        synchronized (RtcEngine.class) {
            Set<Integer> in = remotes.get(joined);
            if (in != null) for (int remote : in) post(() -> handler.onUserJoined(remote, 0));
        }
        return 0;
    }

    /** Leaves the channel; onLeaveChannel follows when one was joined. */
    public synchronized int leaveChannel() {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        if (channel == null) return 0;
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinStart) / 1000);
        stats.users = 1;
        channel = null;
        remoteCanvases.clear();
        remoteAudioMuted.clear();
        remoteVideoMuted.clear();
        post(() -> {
            handler.onLeaveChannel(stats);
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED,
                    Constants.CONNECTION_CHANGED_LEAVE_CHANNEL);
        });
        return 0;
    }

    public synchronized int registerVideoFrameObserver(IVideoFrameObserver observer) {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        frameObserver = observer;
        return 0;
    }

    /** The device's camera, off unless a test turns it on. */
    private static volatile boolean camera;
    private static Thread captureThread;

    public static synchronized void setCameraFrames(boolean on) {
        camera = on;
        if (!on || captureThread != null) return;
        captureThread = new Thread(() -> {
            while (true) {
                synchronized (RtcEngine.class) {
                    if (!camera) {
                        captureThread = null;
                        return;
                    }
                }
                RtcEngine e = instance;
                if (e != null) e.capture();
                try {
                    Thread.sleep(66);
                } catch (InterruptedException ex) {
                    return;
                }
            }
        }, "RtcEngineCapture");
        captureThread.setDaemon(true);
        captureThread.start();
    }

    /** One blank camera frame (640x480 RGB texture) to the observer while capturing. */
    private void capture() {
        IVideoFrameObserver observer;
        synchronized (this) {
            if (destroyed || !videoEnabled || (!previewing && channel == null)) return;
            observer = frameObserver;
        }
        if (observer == null) return;
        VideoFrame.TextureBuffer blank = new VideoFrame.TextureBuffer() {
            public Type getType() { return Type.RGB; }
            public int getTextureId() { return 1; }
            public Matrix getTransformMatrix() { return new Matrix(); }
            public int getWidth() { return 640; }
            public int getHeight() { return 480; }
        };
        observer.onCaptureVideoFrame(IVideoFrameObserver.PRIMARY_CAMERA, new VideoFrame(blank, 0, System.nanoTime()));
    }

    /** The last-mile quality the device's network has: excellent unless a test set another. */
    private static int lastmileQuality = Constants.QUALITY_EXCELLENT;

    public static synchronized void setLastmileQuality(int quality) {
        lastmileQuality = quality;
    }

    /**
     * Starts the last-mile probe. The stand-in's RTC cloud is on this machine, so the last mile is
     * excellent unless a test set another quality; the detailed result stays unavailable.
     */
    public synchronized int startLastmileProbeTest(LastmileProbeConfig config) {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        if (config == null) return -Constants.ERR_INVALID_ARGUMENT;
        if (channel != null) return -Constants.ERR_FAILED;
        int quality = lastmileQuality;
        post(() -> handler.onLastmileQuality(quality));
        post(() -> {
            IRtcEngineEventHandler.LastmileProbeResult result =
                    new IRtcEngineEventHandler.LastmileProbeResult();
            result.state = (short) (quality == Constants.QUALITY_UNKNOWN ? 3 : 1); // unavailable, or complete
            handler.onLastmileProbeResult(result);
        });
        return 0;
    }

    public synchronized int stopLastmileProbeTest() {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        return 0;
    }
}
