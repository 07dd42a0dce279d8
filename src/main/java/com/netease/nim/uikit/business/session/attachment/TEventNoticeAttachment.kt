/*
 * TNoticeAttachment subclass that only fixes its type code to 111.
 */
package com.netease.nim.uikit.business.session.attachment

class TEventNoticeAttachment: TNoticeAttachment(
    111
) {
}
