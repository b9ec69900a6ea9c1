// Stand-in for Umeng share's UMWeb: a web link to share, with its description.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
