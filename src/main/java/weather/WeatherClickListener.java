package weather;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.example.weathercalculator.WeatherActivity;

import concurrent.WorkerThread;

import java.util.List;

import kotlin.Pair;

/**
 * The weather screen's buttons: kind 0 adds the typed city (kept in the saved cities), kind 1
 * searches it (shown after the saved cities, not saved), kind 2 returns. A name that
 * WeatherActivity.validateCityName refuses is told in a toast. An added or searched city becomes
 * the pager's page and its weather is loaded. In shell mode, searching the expected weather
 * command closes the screen with RESULT_OK.
 */
public final class WeatherClickListener implements View.OnClickListener {
    public final WeatherActivity activity;
    public final int kind;

    public WeatherClickListener(WeatherActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        WeatherActivity activity = this.activity;
        if (this.kind == 2) {
            activity.finish();
            return;
        }
        String name = activity.cityInput.getText().toString().trim();
        if (this.kind == 1 && activity.shellMode && activity.expectedWeatherCommand.length() > 0 && name.equals(activity.expectedWeatherCommand)) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            return;
        }
        Pair check = WeatherActivity.validateCityName(name);
        if (!((Boolean) check.getFirst()).booleanValue()) {
            Toast.makeText(activity, (String) check.getSecond(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (this.kind == 0) {
            if (!activity.cities.contains(name)) {
                activity.cities.add(name);
                activity.saveCities();
            }
            if (name.equals(activity.searchedCity)) {
                activity.searchedCity = null;
            }
        } else {
            activity.searchedCity = name;
        }
        activity.cityInput.setText("");
        activity.cityPagerAdapter.notifyDataSetChanged();
        List displayCities = activity.getDisplayCities();
        activity.updateEmptyState();
        activity.cityViewPager.setCurrentItem(displayCities.indexOf(name));
        activity.updateCityIndicators();
        new WorkerThread(new CityWeatherLoader(activity, name, 0)).start();
    }
}
