package app.compat;

import app.compat.l0_2;
import app.compat.n0_2;

import u1.e_2;

/**
 * Stateless, so all instances are equal and share one hash code, which keeps equals and hashCode
 * consistent.
 */
public final class BulletMaskTransformation implements n0_2 {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BulletMaskTransformation;
    }

    @Override
    public final l0_2 g(e_2 annotatedString) {
        // Character 8226 is U+2022, the bullet.
        String bullet = String.valueOf((char) 8226);
        String text = annotatedString.f;
        // The identity mapping holds only while the masked text is exactly as long as the input.
        return new l0_2(new e_2(z8.m_2.g(text.length(), bullet), null, 6), OffsetMappings.identityOffsetMapping);
    }

    @Override
    public final int hashCode() {
        return Character.hashCode((char) 8226);
    }
}
