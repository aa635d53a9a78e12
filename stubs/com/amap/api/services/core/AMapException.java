package com.amap.api.services.core;

/** Stand-in for the AMap SDK (not served): search error. */
public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
