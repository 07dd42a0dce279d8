/*
 * Internal subclass of the Agora RTC last-mile probe configuration that adds no members of its
 * own.
 */
package com.draletia.xd.main.manager.videochat

import io.agora.rtc2.internal.LastmileProbeConfig

internal class CheckNetWorkConfig : LastmileProbeConfig()
