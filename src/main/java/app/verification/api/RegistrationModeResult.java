package app.verification.api;

import util.IntHashing;

/**
 * Immutable result holding a success flag and a mode. equals and hashCode call methods on mode and
 * message, so neither may be null.
 */
public final class RegistrationModeResult {
    public final boolean success;
    public final String mode;
    public final String message;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RegistrationModeResult) {
                RegistrationModeResult registrationModeResult = (RegistrationModeResult) obj;
                if (this.success == registrationModeResult.success && this.mode.equals(registrationModeResult.mode) && this.message.equals(registrationModeResult.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode() + IntHashing.combine(this.mode, Boolean.hashCode(this.success) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("RegistrationModeResult(success=").append(this.success).append(", mode=").append(this.mode).append(", message=");
        return IntHashing.appendAndClose(append, this.message, ')');
    }

    /**
     * This constructor always sets message to "". Equality still compares it.
     */
    public RegistrationModeResult(String mode, boolean success) {
        this.success = success;
        this.mode = mode;
        this.message = "";
    }
}
