/*
 * Names the two beauty presets: a custom one and the default.
 */
package com.draletia.xd.main.manager.videochat.agora.beautyapi.bytedance

enum class BeautyPreset{
    /**
     * 自定义
     */
    CUSTOM,

    /**
     * 默认预设
     */
    DEFAULT
}
