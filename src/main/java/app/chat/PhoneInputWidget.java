package app.chat;

/**
 * Click action of the bordered buttons that FileMessageContent builds (variant 2 for its case 1,
 * the confirm button of the password dialog in ContactScreens; variant 3 for its default case).
 * It holds the four states FileMessageContent was given, in the same order: the dialog flag, the
 * two password texts and the confirmation dialog flag. The bodies of both variants are not
 * known, so every variant throws.
 */
public final class PhoneInputWidget implements q8.a_2 {
    public final i0.t0_2 first;
    public final i0.t0_2 second;
    public final i0.t0_2 third;
    public final i0.t0_2 fourth;
    public final int variant;

    public PhoneInputWidget(i0.t0_2 first, i0.t0_2 second, i0.t0_2 third, i0.t0_2 fourth, int variant) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.variant = variant;
    }

    @Override
    public final Object f() {
        throw new IllegalStateException("PhoneInputWidget variant " + this.variant);
    }
}
