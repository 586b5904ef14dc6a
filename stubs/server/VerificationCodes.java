/*
 * Stand-in for the app's own server (not in the repo): phone verification codes. A code is six
 * random digits, valid for 30 minutes, written to the server's log (the operator reads it out);
 * nothing is texted. A phone number gets at most one new code a minute; five wrong tries
 * spend the code.
 */
package server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class VerificationCodes {
    public static final long VALID_SECONDS = 1800;
    private static final long RESEND_MS = 60_000;
    private static final int MAX_TRIES = 5;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Entry> codes = new HashMap<>();

    private static final class Entry {
        final String code;
        final long issuedAt;
        final long expiresAt;
        int wrongTries;

        Entry(String code, long issuedAt) {
            this.code = code;
            this.issuedAt = issuedAt;
            this.expiresAt = issuedAt + VALID_SECONDS * 1000;
        }
    }

    public static boolean isPhoneNumber(String phone) {
        return phone != null && phone.matches("\\d{11}");
    }

    /**
     * Makes a new code for the phone number and writes it to the log. Returns the seconds to
     * wait before the next code may be asked for (0 when a code was made).
     */
    public synchronized long issue(String phone) {
        long now = System.currentTimeMillis();
        Entry old = codes.get(phone);
        if (old != null && now - old.issuedAt < RESEND_MS) {
            return (RESEND_MS - (now - old.issuedAt) + 999) / 1000;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, new Entry(code, now));
        Log.info("verification code for " + phone + ": " + code + " (valid " + VALID_SECONDS / 60 + " min)");
        return 0;
    }

    /** Checks a code; a right one is spent. Returns null when it is right, else the reason. */
    public synchronized String verify(String phone, String code) {
        Entry entry = codes.get(phone);
        if (entry == null) {
            return "请先获取验证码";
        }
        if (System.currentTimeMillis() > entry.expiresAt) {
            codes.remove(phone);
            return "验证码已过期，请重新获取";
        }
        if (!entry.code.equals(code)) {
            entry.wrongTries++;
            if (entry.wrongTries >= MAX_TRIES) {
                codes.remove(phone);
                return "验证码错误次数过多，请重新获取";
            }
            return "验证码错误";
        }
        codes.remove(phone);
        return null;
    }
}
