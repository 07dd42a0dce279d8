/*
 * Estimates a texture's size before its transform matrix scaled it. The matrix's Y axis is first
 * flipped about the centre. Then the frame's width and height are divided by the matrix's scale
 * entries.
 */
package com.draletia.xd.main.manager.videochat.agora;

import android.graphics.Matrix;

import io.agora.base.VideoFrame;
import io.agora.base.internal.Size;
import io.agora.base.internal.video.RendererCommon;

/**
 * 视频采集时的辅助工具类
 */
public class VideoCaptureUtils {

    /**
     * 根据TransformMatrix和TextureFrame的尺寸信息，获取原始Texture的size
     * @param tb 视频采集信号
     * @return 原始Texture的size
     */
    public static Size getCaptureOriginSize(VideoFrame.TextureBuffer tb){
        int width = tb.getWidth();
        int height = tb.getHeight();
        Matrix matrix = tb.getTransformMatrix();
        Matrix flipMatrix = new Matrix();
        flipMatrix.preTranslate(0.5f,0.5f);
        flipMatrix.preScale(1f, -1f);
        flipMatrix.preTranslate(-0.5f, -0.5f);
        // Combines the frame matrix with the flip as matrix × flip.
        Matrix swapYMatrix = new Matrix(matrix);
        swapYMatrix.preConcat(flipMatrix);
        float[] m = RendererCommon.convertMatrixFromAndroidGraphicsMatrix(swapYMatrix);
        // m[0] and m[5] are the x and y scale entries of the 4x4 array; e.g. width 360 with m[0]
        // 0.5 gives 720, and adding 0.5 rounds to nearest.
        int originWidth = (int) (1.0f * width / m[0] + 0.5f);
        int originHeight = (int) (1.0f * height / m[5] + 0.5f);
        return new Size(originWidth, originHeight);
    }
}
