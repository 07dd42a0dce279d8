// Stand-in for the CV-Lab effect SDK's face-detection result (the native engine's 106-point face
// landmarks). The stand-in engine detects no faces.
package com.dorratro.labcv.core.effect;

public class BefFaceInfo {

    /** One detected face: its 106 landmark points as x, y pairs. */
    public static class Face106 {
        public final float[] points;

        public Face106(float[] points) {
            this.points = points;
        }
    }

    private final Face106[] face106s;

    public BefFaceInfo(Face106[] face106s) {
        this.face106s = face106s;
    }

    public Face106[] getFace106s() {
        return face106s;
    }
}
