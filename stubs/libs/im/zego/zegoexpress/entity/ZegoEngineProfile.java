/* Stand-in for the ZEGO Express SDK (not served by any registry; the real one is native): engine entity */
package im.zego.zegoexpress.entity;

import android.app.Application;
import im.zego.zegoexpress.constants.ZegoScenario;

/** Engine creation settings. */
public class ZegoEngineProfile {
    public long appID;
    public String appSign;
    public ZegoScenario scenario = ZegoScenario.DEFAULT;
    public Application application;
}
