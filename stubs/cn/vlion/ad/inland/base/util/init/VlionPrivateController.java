/* Stand-in for the Vlion ad SDK (an ad network that cannot run here). Called members only. */
package cn.vlion.ad.inland.base.util.init;

/** What the app lets the SDK collect; the app overrides the answers. */
public abstract class VlionPrivateController {
    public boolean isCanUsePhoneState() { return true; }
    public String getImei() { return ""; }
    public String getOaid() { return ""; }
    public boolean isCanUseLocation() { return true; }
    public VlionLocation getLocation() { return null; }
    public boolean isCanReadAppList() { return true; }
    public boolean isCanUseGaid() { return true; }
}
