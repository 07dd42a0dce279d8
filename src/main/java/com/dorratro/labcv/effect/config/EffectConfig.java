/*
 * Holds which beauty catalogue is chosen, starting at LITE_ASIA; the setter returns the config so
 * calls can be chained.
 */
package com.dorratro.labcv.effect.config;

import com.dorratro.labcv.common.model.EffectType;

public class EffectConfig {
    private EffectType effectType = EffectType.LITE_ASIA;

    public EffectType getEffectType() {
        return effectType;
    }

    public EffectConfig setEffectType(EffectType effectType) {
        this.effectType = effectType;
        return this;
    }
}
