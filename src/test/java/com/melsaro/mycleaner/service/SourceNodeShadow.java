package com.melsaro.mycleaner.service;

import android.view.accessibility.AccessibilityNodeInfo;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccessibilityNodeInfo;

/** Robolectric hands an event's source over as a copy; the service gets the test's own node, as from Settings. */
@Implements(AccessibilityNodeInfo.class)
public class SourceNodeShadow extends ShadowAccessibilityNodeInfo {
    @Implementation
    protected static AccessibilityNodeInfo obtain(AccessibilityNodeInfo info) {
        return info;
    }
}
