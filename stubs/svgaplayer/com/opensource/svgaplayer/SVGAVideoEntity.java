// Stand-in for SVGAPlayer's SVGAVideoEntity (a decoded SVGA movie). The stand-in keeps the raw
// file bytes only; no sprites or frames are decoded.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    final byte[] data;

    SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
