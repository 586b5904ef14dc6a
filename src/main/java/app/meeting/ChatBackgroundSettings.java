/*
 * Immutable chat background settings with value equality: an enabled switch, an image path or
 * preset type, a blur radius and an opacity. copy builds a new instance from explicit values or,
 * per flag bit, from the source's values. The has methods report a usable image or preset only
 * while enabled.
 */
package app.meeting;

import java.util.Set;

import checks.ObjectUtils;
import collections.SetFactory;

public final class ChatBackgroundSettings {
    /**
     * MIME types accepted for background images.
     */
    public static final Set<String> ALLOWED_IMAGE_TYPES = SetFactory.setOf(new String[]{
            "image/jpeg",
            "image/png",
            "image/webp"
    });

    /**
     * Disabled, with no image or preset, zero blur and opacity 100.
     */
    public static final ChatBackgroundSettings DEFAULT =
            new ChatBackgroundSettings(false, null, 0, 100, null);

    public final boolean enabled;
    public final String imagePath;
    public final int blurRadius;
    public final int opacity;
    public final String presetType;

    public ChatBackgroundSettings(boolean enabled, String imagePath,
                                  int blurRadius, int opacity, String presetType) {
        this.enabled = enabled;
        this.imagePath = imagePath;
        this.blurRadius = blurRadius;
        this.opacity = opacity;
        this.presetType = presetType;
    }

    /**
     * Each set flag bit takes that field from source instead of the argument: 1 enabled, 2
     * imagePath, 4 blurRadius, 8 opacity, 16 presetType. Example: flags 23 (1+2+4+16) keeps
     * everything from source except opacity, which comes from the argument. Flags 0 uses every
     * argument and sets enabled to true.
     */
    public static ChatBackgroundSettings copy(ChatBackgroundSettings source,
                                              String imagePath,
                                              int blurRadius,
                                              int opacity,
                                              String presetType,
                                              int flags) {
        // Unless kept from the source, the copy is enabled
        boolean enabled = true;
        if ((flags & 1) != 0) {
            enabled = source.enabled;
        }
        if ((flags & 2) != 0) {
            imagePath = source.imagePath;
        }
        if ((flags & 4) != 0) {
            blurRadius = source.blurRadius;
        }
        if ((flags & 8) != 0) {
            opacity = source.opacity;
        }
        if ((flags & 16) != 0) {
            presetType = source.presetType;
        }

        String newImagePath = imagePath;
        String newPresetType = presetType;
        return new ChatBackgroundSettings(
                enabled,
                newImagePath,
                blurRadius,
                opacity,
                newPresetType
        );
    }

    /**
     * False while disabled even if a path is stored; an empty path also counts as none.
     */
    public boolean hasImagePath() {
        return enabled && imagePath != null && !imagePath.isEmpty();
    }

    /**
     * Same rule as hasImagePath, applied to presetType.
     */
    public boolean hasPresetType() {
        return enabled && presetType != null && !presetType.isEmpty();
    }

    @Override
    public boolean equals(Object obj) {
        // Compares all five fields, using a null-safe comparison for the two strings.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatBackgroundSettings)) {
            return false;
        }
        ChatBackgroundSettings other = (ChatBackgroundSettings) obj;

        if (this.enabled != other.enabled) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.imagePath, other.imagePath)) {
            return false;
        }
        if (this.blurRadius != other.blurRadius) {
            return false;
        }
        if (this.opacity != other.opacity) {
            return false;
        }
        return ObjectUtils.areEqual(this.presetType, other.presetType);
    }

    @Override
    public int hashCode() {
        // Combines the same five fields as equals with multiplier 31, with nulls hashing to 0, so
        // equal objects hash equally.
        int result = Boolean.hashCode(this.enabled);
        int hash = (result * 31) + (this.imagePath == null ? 0 : this.imagePath.hashCode());
        int blurHash = (hash * 31) + this.blurRadius;
        int opacityHash = (blurHash * 31) + this.opacity;
        opacityHash = (opacityHash * 31) + (this.presetType == null ? 0 : this.presetType.hashCode());
        return opacityHash;
    }

    @Override
    public String toString() {
        // Produces the form ChatBackgroundSettings(enabled=..., imagePath=..., blurRadius=...,
        // opacity=..., presetType=...).
        StringBuilder sb = new StringBuilder();
        sb.append("ChatBackgroundSettings(enabled=");
        sb.append(this.enabled);
        sb.append(", imagePath=");
        sb.append(this.imagePath);
        sb.append(", blurRadius=");
        sb.append(this.blurRadius);
        sb.append(", opacity=");
        sb.append(this.opacity);
        sb.append(", presetType=");
        sb.append(this.presetType);
        sb.append(')');
        return sb.toString();
    }
}
