package com.jalvotro.android.v42.util;

import android.app.Activity;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;

import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;

public class FingerprintUtils {
    /**
     * True when the device has a fingerprint sensor and at least one enrolled finger.
     */
    public static boolean isFingerprintAvailable(Activity activity, FingerprintIdentify identify) {
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(activity);
        return manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }
}
