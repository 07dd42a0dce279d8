/*
 * A no-argument callback whose body does nothing when invoked.
 */
package com.draletia.xd.main.manager.videochat

internal val CreateRtcEngineCallback: () -> Unit = {}
