/*
 * Holds the access token string that the login call returns; the no-argument constructor leaves it
 * null until it is set.
 */
package com.alretec.api.accesstoken;

public class AccessToken {

    private String accessToken;

    public AccessToken() {

    }

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
