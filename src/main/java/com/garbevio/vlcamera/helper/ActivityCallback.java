package com.garbevio.vlcamera.helper;

/**
 * Marks the callback objects the photo editors keep; it declares no members.
 */
public interface ActivityCallback {
}
