package com.vivo.mobilead.model;

/** Stand-in for the vivo ad SDK. */
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
