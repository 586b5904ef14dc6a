package weather;

/**
 * The current weather of one city as WeatherActivity.fetchCurrentWeather reads it: the name the
 * service gives, temperatures in °C (units=metric), humidity in percent, wind speed in m/s, the
 * description in the requested language and the condition group ("Clear", "Rain", ...) that
 * WeatherActivity.weatherEmoji maps.
 */
public final class CurrentWeather {
    public final String name;
    public final double temperature;
    public final double minTemperature;
    public final double maxTemperature;
    public final int humidity;
    public final double windSpeed;
    public final String description;
    public final String main;

    public CurrentWeather(String name, double temperature, double minTemperature, double maxTemperature, int humidity, double windSpeed, String description, String main) {
        this.name = name;
        this.temperature = temperature;
        this.minTemperature = minTemperature;
        this.maxTemperature = maxTemperature;
        this.humidity = humidity;
        this.windSpeed = windSpeed;
        this.description = description;
        this.main = main;
    }
}
