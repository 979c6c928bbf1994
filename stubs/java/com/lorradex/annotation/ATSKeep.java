// Stand-in for the ad SDK's keep marker (not served).
package com.lorradex.annotation;

public @interface ATSKeep {
}
