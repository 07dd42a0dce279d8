/*
 * TNoticeAttachment subclass that only fixes its type code to 112.
 */
package com.netease.nim.uikit.business.session.attachment

class TEventNoticeCPWeekAttachment: TNoticeAttachment(
    112
) {
}
