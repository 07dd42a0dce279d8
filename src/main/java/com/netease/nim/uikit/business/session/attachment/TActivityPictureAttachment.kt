/*
 * Subclass of TMediaAttachment that only fixes its type code to 6.
 */
package com.netease.nim.uikit.business.session.attachment

class TActivityPictureAttachment : TMediaAttachment(
    6
) {

}
