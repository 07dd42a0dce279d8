/*
 * TNoticeAttachment subclass that only fixes its type code to 113.
 */
package com.netease.nim.uikit.business.session.attachment

class TEventNoticeCpMouthAttachment: TNoticeAttachment(
    113
) {
}
