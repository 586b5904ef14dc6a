/*
 * Immutable set of five watermark options: an on/off flag, transparency, rotation angle, timestamp
 * update interval and whether to show the opponent id. copy builds a changed instance from an
 * existing one under a bit mask, and equals, hashCode and toString cover all five fields.
 */
package app.meeting;

public final class WatermarkSettings {
	public final boolean enabled;
	public final int transparency;
	public final int rotationAngle;
	public final int timestampUpdateInterval;
	public final boolean showOpponentId;

	/**
	 * Parameter order differs from field order: the three ints come first, then enabled, then
	 * showOpponentId.
	 */
	public WatermarkSettings(int transparency, int rotationAngle, int timestampUpdateInterval, boolean enabled, boolean showOpponentId) {
		this.enabled = enabled;
		this.transparency = transparency;
		this.rotationAngle = rotationAngle;
		this.timestampUpdateInterval = timestampUpdateInterval;
		this.showOpponentId = showOpponentId;
	}

	// Each set bit of mask keeps the matching field of settings instead of the given value.
	public static WatermarkSettings copy(WatermarkSettings settings, boolean enabled, int transparency, int rotationAngle, int timestampUpdateInterval, boolean showOpponentId, int mask) {
		// Bits are 1 enabled, 2 transparency, 4 rotationAngle, 8 timestampUpdateInterval and 16
		// showOpponentId; for example mask 0x1D with transparency 50 keeps every other field from
		// settings and sets transparency to 50.
		boolean newEnabled = (mask & 1) != 0 ? settings.enabled : enabled;
		int newTransparency = (mask & 2) != 0 ? settings.transparency : transparency;
		int newRotationAngle = (mask & 4) != 0 ? settings.rotationAngle : rotationAngle;
		int newInterval = (mask & 8) != 0 ? settings.timestampUpdateInterval : timestampUpdateInterval;
		boolean newShowOpponentId = (mask & 0x10) != 0 ? settings.showOpponentId : showOpponentId;
		// Arguments are reordered here to match the constructor's ints-first signature.
		return new WatermarkSettings(newTransparency, newRotationAngle, newInterval, newEnabled, newShowOpponentId);
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof WatermarkSettings)) {
			return false;
		} else {
			WatermarkSettings that = (WatermarkSettings) other;
			if (enabled != that.enabled) {
				return false;
			} else if (transparency != that.transparency) {
				return false;
			} else if (rotationAngle != that.rotationAngle) {
				return false;
			} else if (timestampUpdateInterval != that.timestampUpdateInterval) {
				return false;
			} else {
				return showOpponentId == that.showOpponentId;
			}
		}
	}

	public int hashCode() {
		int result = Boolean.hashCode(enabled);
		result = (result * 31 + transparency) * 31 + rotationAngle;
		result = result * 31 + timestampUpdateInterval;
		return result * 31 + Boolean.hashCode(showOpponentId);
	}

	public String toString() {
		return "WatermarkSettings(enabled=" + enabled + ", transparency=" + transparency + ", rotationAngle=" + rotationAngle + ", timestampUpdateInterval=" + timestampUpdateInterval + ", showOpponentId=" + showOpponentId + ')';
	}

}
