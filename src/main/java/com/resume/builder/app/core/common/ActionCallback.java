/*
 * A single no-argument hook that AdHelper runs once its interstitial step ends.
 */
package com.resume.builder.app.core.common;

public interface ActionCallback {
    void onAction();
}
