// Stand-in for Baidu OCR SDK's AccessToken: the token a successful init gives (a local one, from this stand-in).
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
