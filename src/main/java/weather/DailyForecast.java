package weather;

import java.util.Date;

/**
 * One day of WeatherActivity.fetchForecast: the local midnight of the day, the lowest and highest
 * temperature of its entries and the condition group around midday.
 */
public final class DailyForecast {
    public final Date date;
    public final double minTemperature;
    public final double maxTemperature;
    public final String main;

    public DailyForecast(Date date, double minTemperature, double maxTemperature, String main) {
        this.date = date;
        this.minTemperature = minTemperature;
        this.maxTemperature = maxTemperature;
        this.main = main;
    }
}
