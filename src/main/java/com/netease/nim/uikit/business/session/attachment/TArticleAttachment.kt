/*
 * TNoticeAttachment subclass that only fixes its type code to 102.
 */
package com.netease.nim.uikit.business.session.attachment

class TArticleAttachment: TNoticeAttachment(
    102
) {
}
