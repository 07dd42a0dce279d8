// Stand-in for Matisse's GlideEngine (com.zhihu.matisse.engine.impl): the thumbnail loader the
// app hands to the picker; the system picker used by the stand-in draws its own thumbnails.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
