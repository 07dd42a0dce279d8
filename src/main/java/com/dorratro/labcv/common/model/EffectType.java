package com.dorratro.labcv.common.model;

/** Which beauty catalogue the panel offers; the app uses the lite set tuned for Asian faces. */
public enum EffectType {
    LITE_ASIA
}
