package weather;

import android.widget.Toast;

import com.example.weathercalculator.WeatherActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;

/**
 * Loads one city's weather on a worker thread (kind 0): the current weather and the forecast from
 * the weather service, queried with the English name from the screen's city map (an unlisted city
 * as it is typed), then shows the result on the main thread (kind 1). The service's base address
 * is the "weather_api_base_url" setting of the SecureMessenger preferences; without it no request
 * can be made and the load fails. A loaded city is kept in the screen's weatherCache as
 * (CurrentWeather, forecast list) and saved as the weather snapshot; a failed one is told in a
 * toast. With auto_refresh_and_return the screen closes after the first city has loaded.
 */
public final class CityWeatherLoader implements Runnable {
    public final WeatherActivity activity;
    public final String city;
    public final int kind;
    public CurrentWeather current;
    public ArrayList forecast;

    public CityWeatherLoader(WeatherActivity activity, String city, int kind) {
        this.activity = activity;
        this.city = city;
        this.kind = kind;
    }

    @Override
    public final void run() {
        WeatherActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                String queryCity = (String) ((Map) activity.cityNameMap).get(this.city);
                if (queryCity == null) {
                    queryCity = this.city;
                }
                String base = activity.getSharedPreferences("SecureMessenger", 0).getString("weather_api_base_url", "");
                base = text.StringUtils.trimEnd(base == null ? "" : base, "/");
                String query;
                try {
                    query = "?q=" + URLEncoder.encode(queryCity, "UTF-8") + "&appid=" + activity.apiKey + "&units=metric&lang=zh_cn";
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                CityWeatherLoader result = new CityWeatherLoader(activity, this.city, 1);
                result.current = activity.fetchCurrentWeather(base + "/data/2.5/weather" + query);
                result.forecast = result.current != null ? activity.fetchForecast(base + "/data/2.5/forecast" + query) : null;
                activity.mainHandler.post(result);
                return;
            }
            default: {
                CurrentWeather current = this.current;
                if (current == null) {
                    Toast.makeText(activity, "获取" + this.city + "天气失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.weatherCache.put(this.city, new Pair(current, this.forecast != null ? this.forecast : new ArrayList()));
                try {
                    activity.saveWeatherSnapshot(this.city, current.description, ((int) current.temperature) + "°C");
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
                if (activity.cityPagerAdapter != null) {
                    activity.cityPagerAdapter.notifyDataSetChanged();
                }
                if (activity.autoRefreshAndReturn && !activity.autoReturnHandled) {
                    activity.autoReturnHandled = true;
                    activity.finish();
                }
                return;
            }
        }
    }
}
