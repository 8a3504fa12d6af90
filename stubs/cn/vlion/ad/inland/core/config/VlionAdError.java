/* Stand-in for the Vlion ad SDK (an ad network that cannot run here). Called members only. */
package cn.vlion.ad.inland.core.config;

public class VlionAdError {
    private final int code;
    private final String desc;

    public VlionAdError(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() { return code; }
    public String getDesc() { return desc; }
    public String getMessage() { return desc; }
}
