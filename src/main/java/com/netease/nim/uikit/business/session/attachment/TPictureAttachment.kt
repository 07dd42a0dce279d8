/*
 * Subclasses TMediaAttachment, fixing its constructor argument to 1 and adding no members.
 */
package com.netease.nim.uikit.business.session.attachment

class TPictureAttachment : TMediaAttachment(
    1
) {

}
