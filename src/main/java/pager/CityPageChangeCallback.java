package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.example.weathercalculator.WeatherActivity;

/**
 * Registered on the weather screen's city pager: when another city's page is selected, the
 * indicator dots are rebuilt so the selected dot follows the page.
 */
public final class CityPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final WeatherActivity activity;

    public CityPageChangeCallback(WeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        this.activity.updateCityIndicators();
    }
}
