/*
 * Stand-in for the WeChat OpenSDK (share and mini-program service; no WeChat app can run here).
 * Members the app calls.
 */
package com.tencent.mm.opensdk.modelmsg;

/** A mini-program card: the mini program (userName) and page path; webpageUrl serves old clients. */
public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    public static final int MINIPTOGRAM_TYPE_RELEASE = 0;

    public String webpageUrl;
    public String userName;
    public String path;
    public int miniprogramType = MINIPTOGRAM_TYPE_RELEASE;
}
