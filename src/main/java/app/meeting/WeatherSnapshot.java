/*
 * Immutable weather reading holding the city, weather text, temperature text and the update time
 * that WeatherCache measures freshness against. Equality, hashing and toString cover all four
 * fields.
 */
package app.meeting;

import java.util.Objects;

public final class WeatherSnapshot {
	public final String city;
	public final String weather;
	public final String temperature;
	/**
	 * Milliseconds on the device clock when the reading was saved, or 0 when the stored JSON
	 * lacked it.
	 */
	public final long updatedAt;

	public WeatherSnapshot(String city, String weather, String temperature, long updatedAt) {
		this.city = city;
		this.weather = weather;
		this.temperature = temperature;
		this.updatedAt = updatedAt;
	}

	@Override
	public String toString() {
		return "WeatherSnapshot(city=" + city + ", weather=" + weather + ", temperature=" + temperature + ", updatedAt=" + updatedAt + ')';
	}

	/**
	 * All three strings must be non-null here; WeatherCache's loader supplies empty text for
	 * missing fields.
	 */
	public int hashCode() {
		int result = city.hashCode() * 31 + weather.hashCode();
		result = result * 31 + temperature.hashCode();
		return result * 31 + Long.hashCode(updatedAt);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof WeatherSnapshot)) {
			return false;
		} else {
			WeatherSnapshot that = (WeatherSnapshot) other;
			if (!Objects.equals(city, that.city)) {
				return false;
			} else if (!weather.equals(that.weather)) {
				return false;
			} else if (!temperature.equals(that.temperature)) {
				return false;
			} else {
				return updatedAt == that.updatedAt;
			}
		}
	}
}
