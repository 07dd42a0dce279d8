/*
 * Persists app flags, strings, counters and timestamps in the MMKV instance with ID "heya",
 * reopening it on every call, so values survive restarts and share one store with the other cache
 * objects that use that ID. Each setter encodes under a fixed key string, and many getters supply
 * a default when the key is absent. Some keys append the current user id from
 * getAppViewModel().userInfo, so they must be used after that user is set; others are device-wide.
 * Timestamp pairs store System.currentTimeMillis() and later pass it to DateUtil.isSameDay
 * together with the current time.
 */
package com.draletia.xd.utils

import com.draletia.xd.base.getAppViewModel
import com.tencent.mmkv.MMKV

object CacheAppUrlUtil {
    private const val appkey = "heya"
    /**
     * Chosen once when the object is first initialized, so changing debug mode afterwards does not
     * change which entry setValue and getValue use; debug and non-debug builds keep separate URL
     * entries.
     */
    private val key = if (getAppViewModel().isDebugMode()) "testurl" else "url"

    /**
     * Stored key strings; renaming one leaves values saved under the old string unreachable.
     */
    private const val showInvite = "show_invite"
    private const val firstBeauty = "firstBeauty"
    private const val beautyNew = "beautyNew"
    private const val showMyTip = "showMyTip"
    private const val firstInstall = "first_install"
    private const val acError = "AcError"
    private const val openKey = "open"
    private const val activate = "activate"
    private const val firstXiaofei = "firstXiaofei"
    private const val shape_data = "shape_data"
    private const val firebaseToken = "Firebase_token"
    private const val auditFirst = "auditFirst"
    private const val tabKey = "tab"
    private const val loginFrom = "loginFrom"
    private const val cardPay = "cardPay"


    // Property forms used by Kotlin callers; each maps to the get/set pair below.
    val value: String? @JvmName("value") get() = getValue()
    val shapeData: String @JvmName("shapeData") get() = getShapeData()
    var first: Boolean
        @JvmName("first") get() = getFirst()
        @JvmName("first") set(v) = setFirst(v)
    val myTip: Boolean @JvmName("myTip") get() = getMyTip()
    val install: Boolean @JvmName("install") get() = getInstall()
    val firstAcError: Boolean @JvmName("firstAcError") get() = getFirstAcError()
    var open: Boolean
        @JvmName("open") get() = getOpen()
        @JvmName("open") set(v) = setOpen(v)
    var tab: String
        @JvmName("tab") get() = getTab()
        @JvmName("tab") set(v) = setTab(v)
    var getCoin: Boolean
        @JvmName("getCoin") get() = getGetCoin()
        @JvmName("getCoin") set(v) = setGetCoin(v)
    var acStatu: Boolean
        @JvmName("acStatu") get() = getAcStatu()
        @JvmName("acStatu") set(v) = setAcStatu(v)

    fun setValue(value: String) {
        MMKV.mmkvWithID(appkey).encode(key, value)
    }

    /**
     * Returns null when nothing has been stored under the chosen key, whereas the String getters
     * further down fall back to an empty string.
     */
    fun getValue(): String? {
        return MMKV.mmkvWithID(appkey).decodeString(key)
    }


    fun setFirst(edit: Boolean) {
        MMKV.mmkvWithID(appkey).encode(showInvite, edit)
    }

    /**
     * decodeBool without a default yields false until setFirst(true) is called; getMyTip,
     * getInstall, getFirstAcError, getOpen and getActivate behave the same.
     */
    fun getFirst(): Boolean {
        return MMKV.mmkvWithID(appkey).decodeBool(showInvite)
    }

    fun setFirstBeauty(edit: Boolean) {
        MMKV.mmkvWithID(appkey).encode(firstBeauty, edit)
    }

    /**
     * Defaults to true, so this flag reads as set until it is explicitly saved as false;
     * getBeautyNew and getFirstXiaofei follow the same rule.
     */
    fun getFirstBeauty(): Boolean {
        return MMKV.mmkvWithID(appkey).decodeBool(firstBeauty, true)
    }

    fun setBeautyNew(edit: Boolean) {
        MMKV.mmkvWithID(appkey).encode(beautyNew, edit)
    }

    fun getBeautyNew(): Boolean {
        return MMKV.mmkvWithID(appkey).decodeBool(beautyNew, true)
    }

    fun setMyTip(edit: Boolean) {
        MMKV.mmkvWithID(appkey).encode(showMyTip, edit)
    }

    fun getMyTip(): Boolean {
        return MMKV.mmkvWithID(appkey).decodeBool(showMyTip)
    }

    fun setInstall(edit: Boolean) {
        MMKV.mmkvWithID(appkey).encode(firstInstall, edit)
    }

    fun getInstall(): Boolean {
        return MMKV.mmkvWithID(appkey).decodeBool(firstInstall)
    }

    fun setFirstAcError(edit: Boolean) {
        MMKV.mmkvWithID(appkey).encode(acError, edit)
    }

    fun getFirstAcError(): Boolean {
        return MMKV.mmkvWithID(appkey).decodeBool(acError)
    }

    fun setOpen(edit: Boolean) {
        MMKV.mmkvWithID(appkey).encode(openKey, edit)
    }

    fun getOpen(): Boolean {
        return MMKV.mmkvWithID(appkey).decodeBool(openKey)
    }

    fun setActivate(edit: Boolean) {
        MMKV.mmkvWithID(appkey).encode(activate, edit)
    }

    fun getActivate(): Boolean {
        return MMKV.mmkvWithID(appkey).decodeBool(activate)
    }


    fun setFirstXiaofei(edit: Boolean) {
        MMKV.mmkvWithID(appkey).encode(firstXiaofei, edit)
    }

    fun getFirstXiaofei(): Boolean {
        return MMKV.mmkvWithID(appkey).decodeBool(firstXiaofei, true)
    }


    fun setShapeData(data: String) {
        MMKV.mmkvWithID(appkey).encode(shape_data, data)
    }

    fun getShapeData(): String {
        return MMKV.mmkvWithID(appkey).decodeString(shape_data) ?: ""
    }

    fun setFirebaseToken(data: String) {
        MMKV.mmkvWithID(appkey).encode(firebaseToken, data)
    }

    fun getFirebaseToken(): String {
        return MMKV.mmkvWithID(appkey).decodeString(firebaseToken) ?: ""
    }

    fun setAuditFirst(data: Boolean) {
        MMKV.mmkvWithID(appkey).encode(auditFirst, data)
    }

    fun getAuditFirst(): Boolean {
        return MMKV.mmkvWithID(appkey).decodeBool(auditFirst, false)
    }

    fun setTab(data: String) {
        MMKV.mmkvWithID(appkey).encode(tabKey, data)
    }

    fun getTab(): String {
        return MMKV.mmkvWithID(appkey).decodeString(tabKey) ?: ""
    }

    fun setLoginFrom(data: Int) {
        MMKV.mmkvWithID(appkey).encode(loginFrom, data)
    }

    /**
     * -1 signals that no login source has been recorded yet.
     */
    fun getLoginFrom(): Int {
        return MMKV.mmkvWithID(appkey).decodeInt(loginFrom, -1)
    }


    /**
     * Read-then-write increment under a key built from uid, e.g. uid 42 moves "findCount42" from 0
     * to 1 on the first call.
     */
    fun addFindCount(uid: Int) {
        MMKV.mmkvWithID(appkey)
            .encode("findCount" + uid, getFindCount(uid) + 1)
    }

    fun getFindCount(uid: Int): Int {
        return MMKV.mmkvWithID(appkey).decodeInt("findCount" + uid, 0)
    }

    fun addTaskTime(uid: Int) {
        MMKV.mmkvWithID(appkey).encode("taskTime" + uid, System.currentTimeMillis())
    }

    /**
     * Passes the current time and the stamp stored for uid to DateUtil.isSameDay; if nothing was
     * stored, the stamp is 0L.
     */
    fun getTaskTime(uid: Int): Boolean {
        return DateUtil.isSameDay(
            System.currentTimeMillis(),
            MMKV.mmkvWithID(appkey).decodeLong("taskTime" + uid, 0L)
        )
    }

    fun addFirstCharge(uid: Int) {
        MMKV.mmkvWithID(appkey).encode("firstCharge" + uid, System.currentTimeMillis())
    }

    /**
     * Same pattern as getTaskTime, using the firstCharge key for uid.
     */
    fun getFirstCharge(uid: Int): Boolean {
        return DateUtil.isSameDay(
            System.currentTimeMillis(),
            MMKV.mmkvWithID(appkey).decodeLong("firstCharge" + uid, 0L)
        )
    }


    /**
     * The key uses the active user's id at call time rather than a parameter, so each user keeps a
     * separate value.
     */
    fun addLocalRobot(data: String) {
        MMKV.mmkvWithID(appkey).encode(
            "localRobot" + getAppViewModel().userInfo.userId,
            data
        )
    }

    fun getLocalRobot(): String {
        return MMKV.mmkvWithID(appkey)
            .decodeString("localRobot" + getAppViewModel().userInfo.userId) ?: ""
    }

    fun setCardPay(data: Boolean) {
        MMKV.mmkvWithID(appkey).encode(cardPay, data)
    }

    fun getCardPay(): Boolean {
        return MMKV.mmkvWithID(appkey).decodeBool(cardPay, false)
    }

    fun addAcHelper(statu: Int) {
        // Writes two entries: a per-user timestamp, and a counter whose key contains only statu,
        // so the counter is shared by every user on the device.
        val mmkv = MMKV.mmkvWithID(appkey)
        mmkv.encode(
            "${statu}addAcHelper${getAppViewModel().userInfo.userId}",
            System.currentTimeMillis()
        )
        mmkv.encode("${statu}addAcHelperCount1.9.71", geAcHelpCount(statu) + 1)
    }

    fun geAcHelpCount(statu: Int): Int {
        return MMKV.mmkvWithID(appkey)
            .decodeInt("${statu}addAcHelperCount1.9.71", 0)
    }

    /**
     * True when the per-user stamp for statu passes DateUtil.isSameDay with the current time, or
     * once geAcHelpCount(statu) reaches 5; e.g. after five addAcHelper(1) calls it stays true for
     * statu 1 whatever the date.
     */
    fun getAcHelper(statu: Int): Boolean {
        return DateUtil.isSameDay(
            System.currentTimeMillis(),
            MMKV.mmkvWithID(appkey).decodeLong(
                "${statu}addAcHelper${getAppViewModel().userInfo.userId}", 0L
            )
        ) || geAcHelpCount(statu) >= 5
    }

    /**
     * Per-user flag; it reads as false for any user who never had it set.
     */
    fun setGetCoin(statu: Boolean) {
        MMKV.mmkvWithID(appkey).encode(
            "getCoin${getAppViewModel().userInfo.userId}",
            statu
        )
    }

    fun getGetCoin(): Boolean {
        return MMKV.mmkvWithID(appkey).decodeBool("getCoin${getAppViewModel().userInfo.userId}", false)
    }

    fun addAcMoney() {
        MMKV.mmkvWithID(appkey).encode(
            "addAcMoney${getAppViewModel().userInfo.userId}",
            System.currentTimeMillis()
        )
    }

    fun getAcMoney(): Boolean {
        return DateUtil.isSameDay(
            System.currentTimeMillis(),
            MMKV.mmkvWithID(appkey).decodeLong(
                "addAcMoney${getAppViewModel().userInfo.userId}", 0L
            )
        )
    }

    /**
     * Device-wide stamp with no user id, unlike addAcMoney above.
     */
    fun addAcNetCheck() {
        MMKV.mmkvWithID(appkey).encode(
            "addNetCheck",
            System.currentTimeMillis()
        )
    }

    fun getAcNetCheck(): Boolean {
        return DateUtil.isSameDay(
            System.currentTimeMillis(),
            MMKV.mmkvWithID(appkey).decodeLong("addNetCheck", 0L)
        )
    }

    /**
     * Each type gets its own stamp, e.g. type 3 is stored under "addGiftPop3"; addGamePop below
     * uses a single device-wide key.
     */
    fun addGiftPop(type: Int) {
        MMKV.mmkvWithID(appkey).encode("addGiftPop$type", System.currentTimeMillis())
    }

    fun getGiftPop(type: Int): Boolean {
        return DateUtil.isSameDay(
            System.currentTimeMillis(),
            MMKV.mmkvWithID(appkey).decodeLong("addGiftPop$type", 0L)
        )
    }


    fun addGamePop() {
        MMKV.mmkvWithID(appkey).encode("addGamePop", System.currentTimeMillis())
    }

    fun getGamePop(): Boolean {
        return DateUtil.isSameDay(
            System.currentTimeMillis(),
            MMKV.mmkvWithID(appkey).decodeLong("addGamePop", 0L)
        )
    }

    /**
     * Fixed key with no user id, so the value is shared across users.
     */
    fun setAcStatu(statu: Boolean) {
        MMKV.mmkvWithID(appkey).encode("getAcStatu", statu)
    }

    fun getAcStatu(): Boolean {
        return MMKV.mmkvWithID(appkey).decodeBool("getAcStatu", false)
    }

    /**
     * Per-user read-then-write increment of the refusal counter.
     */
    fun addRefuseCount() {
        MMKV.mmkvWithID(appkey).encode(
            "refuse${getAppViewModel().userInfo.userId}",
            getRefuseCount() + 1
        )
    }

    fun getRefuseCount(): Int {
        return MMKV.mmkvWithID(appkey)
            .decodeInt("refuse${getAppViewModel().userInfo.userId}", 0)
    }

    /**
     * Returns the count as it stood before resetting it to 0, so callers can read the number and
     * clear it in one step.
     */
    fun cleanRefuseCount(): Int {
        val count = getRefuseCount()
        MMKV.mmkvWithID(appkey).encode("refuse${getAppViewModel().userInfo.userId}", 0)
        return count
    }
}
