// Stand-in for WeChat's SDK: a message's webpage content.
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject {
    public String webpageUrl;
}
