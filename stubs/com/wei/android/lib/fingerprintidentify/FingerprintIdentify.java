// Stand-in for FingerprintIdentify over the platform's FingerprintManagerCompat: c() usable, d() hardware, e() enrolled, a() cancel, a(n, l) identify.
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;

public class FingerprintIdentify {
    public interface ExceptionListener { void onException(Throwable t); }

    public interface IdentifyListener {
        void a();
        void a(int availableTimes);
        void a(boolean deviceLocked);
        void b();
    }

    private final FingerprintManagerCompat manager;
    private final ExceptionListener exceptionListener;
    private CancellationSignal signal;

    public FingerprintIdentify(Context c) { this(c, null); }
    /**
     * Only the platform's fingerprint manager is used here, unlike the library, which can also use
     * vendor fingerprint SDKs.
     */
    public FingerprintIdentify(Context c, ExceptionListener l) { manager = FingerprintManagerCompat.from(c); exceptionListener = l; }

    public boolean d() { return manager.isHardwareDetected(); }
    public boolean e() { return manager.hasEnrolledFingerprints(); }
    public boolean c() { return d() && e(); }

    public void a() { if (signal != null) signal.cancel(); signal = null; }

    public void a(final int maxTimes, final IdentifyListener l) {
        signal = new CancellationSignal();
        try {
            manager.authenticate(null, 0, signal, new FingerprintManagerCompat.AuthenticationCallback() {
                int left = maxTimes;
                public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult r) { a(); l.a(); }
                public void onAuthenticationFailed() { if (--left > 0) l.a(left); else { a(); l.a(false); } }
                public void onAuthenticationError(int code, CharSequence s) { if (code != 5) l.a(code == 7); }
            }, null);
        } catch (Throwable t) {
            if (exceptionListener != null) exceptionListener.onException(t);
            l.b();
        }
    }
}
