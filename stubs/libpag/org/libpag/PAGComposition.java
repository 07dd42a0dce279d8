// Stand-in for libpag's PAGComposition (Tencent PAG animation renderer, native). Holds only a
// duration; nothing is decoded or drawn.
package org.libpag;

public class PAGComposition {
    private final long durationMicros;

    PAGComposition(long durationMicros) {
        this.durationMicros = durationMicros;
    }

    /** Length of one loop in microseconds; 0 when unknown (the stand-in decodes no frames). */
    public long duration() {
        return durationMicros;
    }
}
