/*
 * Subclasses TMediaAttachment with constructor argument 2, the only difference from
 * TPictureAttachment's 1.
 */
package com.netease.nim.uikit.business.session.attachment

class TVideoAttachment : TMediaAttachment(
    2
) {
}
