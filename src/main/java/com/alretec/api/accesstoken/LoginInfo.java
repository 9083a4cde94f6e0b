/*
 * Carries the username and password for the login call; the Gateway issues a token only when both
 * match its configured account exactly, and otherwise replies with code 100001.
 */
package com.alretec.api.accesstoken;

public class LoginInfo {

    private String username;

    private String password;

    public LoginInfo() {

    }

    public LoginInfo(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
