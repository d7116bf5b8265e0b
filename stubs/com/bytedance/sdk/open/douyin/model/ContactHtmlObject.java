// STAND-IN for the Douyin open SDK (com.bytedance.sdk.open, not served): written from DouyinShareHelper's calls, with
// the real names and the short ones it uses. The Douyin app is never present here, so requests answer as the SDK
// does when it is absent.
package com.bytedance.sdk.open.douyin.model;

/** A web page shared to a Douyin contact. */
public class ContactHtmlObject {
    private String html;
    private String discription;
    private String title;
    private String thumbUrl;

    public void setHtml(String html) { this.html = html; }
    public void setDiscription(String discription) { this.discription = discription; }
    public void setTitle(String title) { this.title = title; }
    public void setThumbUrl(String thumbUrl) { this.thumbUrl = thumbUrl; }

    public String getHtml() { return html; }
    public String getDiscription() { return discription; }
    public String getTitle() { return title; }
    public String getThumbUrl() { return thumbUrl; }
}
