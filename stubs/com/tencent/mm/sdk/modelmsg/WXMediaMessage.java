// Stand-in for WeChat's SDK: a message with its title, description, thumbnail and content.
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    /**
     * Typed WXWebpageObject here; in WeChat's SDK the field is the IMediaObject interface.
     */
    public WXWebpageObject mediaObject;
}
