package weather;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.weathercalculator.WeatherActivity;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

/**
 * One page per displayed city of the weather screen (the saved cities, then a searched one): the
 * city's name, then, once loaded, its current weather (condition, temperature, low and high,
 * humidity, wind) and one line per forecast day; before that a loading line.
 */
public final class CityPagerAdapter extends RecyclerView.Adapter<CityPagerAdapter.CityPage> {
    public final WeatherActivity activity;

    public CityPagerAdapter(WeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return this.activity.getDisplayCities().size();
    }

    @Override
    public final CityPage onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout page = new LinearLayout(parent.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new CityPage(page);
    }

    @Override
    public final void onBindViewHolder(CityPage holder, int position) {
        LinearLayout page = (LinearLayout) holder.itemView;
        page.removeAllViews();
        String city = (String) this.activity.getDisplayCities().get(position);
        addLine(page, city);
        Pair loaded = (Pair) this.activity.weatherCache.get(city);
        if (loaded == null) {
            addLine(page, "正在获取天气…");
            return;
        }
        CurrentWeather current = (CurrentWeather) loaded.getFirst();
        addLine(page, WeatherActivity.weatherEmoji(current.main) + " " + current.description + " " + Math.round(current.temperature) + "°C");
        addLine(page, "最低 " + Math.round(current.minTemperature) + "°C / 最高 " + Math.round(current.maxTemperature) + "°C");
        addLine(page, "湿度 " + current.humidity + "%  风速 " + current.windSpeed + " m/s");
        SimpleDateFormat dayFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
        for (Object item : (List) loaded.getSecond()) {
            DailyForecast day = (DailyForecast) item;
            addLine(page, dayFormat.format(day.date) + " " + WeatherActivity.weatherEmoji(day.main) + " "
                    + Math.round(day.minTemperature) + "°C ~ " + Math.round(day.maxTemperature) + "°C");
        }
    }

    private static void addLine(LinearLayout page, String text) {
        TextView line = new TextView(page.getContext());
        line.setText(text);
        page.addView(line);
    }

    /** The page view of one city. */
    public static final class CityPage extends RecyclerView.ViewHolder {
        public CityPage(LinearLayout page) {
            super(page);
        }
    }
}
