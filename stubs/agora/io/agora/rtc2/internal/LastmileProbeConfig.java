// Stand-in for Agora's io.agora.rtc2.internal.LastmileProbeConfig (settings of the RTC engine's
// last-mile network probe).
package io.agora.rtc2.internal;

public class LastmileProbeConfig {
    public boolean probeUplink;
    public boolean probeDownlink;
    public int expectedUplinkBitrate;
    public int expectedDownlinkBitrate;

    public LastmileProbeConfig() {
    }
}
