/*
 * Shows weather for a list of cities, one ViewPager2 page per city, and keeps the saved city names
 * in SharedPreferences. onCreate reads the launch flags from the intent and loads the saved
 * cities. It then wires the three buttons to WeatherClickListener and the pager to
 * CityPagerAdapter and CityPageChangeCallback, and starts one WorkerThread with a
 * CityWeatherLoader for each saved city. fetchCurrentWeather and fetchForecast make blocking HTTP
 * GET requests and return null on any failure, so callers must not run them on the main thread;
 * mainHandler posts work back to it. The display list comes from getDisplayCities, which drives
 * the indicator dots and the empty-state views.
 */
package com.example.weathercalculator;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.BaseActivity;

import kotlin.Pair;

import collections.CollectionUtils;
import collections.Defaults;
import collections.MapUtils;

import concurrent.WorkerThread;

import internal.ObjectUtils;

import pager.CityPageChangeCallback;

import text.StringUtils;

import weather.CityPagerAdapter;
import weather.CityWeatherLoader;
import weather.CurrentWeather;
import weather.DailyForecast;
import weather.WeatherClickListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WeatherActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;
    public EditText cityInput;
    public Button addCityButton;
    public Button searchButton;
    public Button returnButton;
    public ViewPager2 cityViewPager;
    public LinearLayout cityIndicators;
    public LinearLayout emptyStateContainer;
    public SharedPreferences sharedPreferences;
    public CityPagerAdapter cityPagerAdapter;
    /**
     * A city that is shown as an extra page while it is not in cities; null means there is none.
     * It is never written by saveCities, so it is not persisted.
     */
    public String searchedCity;
    /**
     * Read from the "shell_mode" intent extra. When true, updateEmptyState hides the return button
     * whatever the other flags are.
     */
    public boolean shellMode;
    public boolean autoRefreshAndReturn;
    public boolean autoReturnHandled;
    public boolean requireCitySetup;
    /**
     * The saved city names, in display order for this session. They are persisted as a string set,
     * so duplicates collapse and the order is not guaranteed to survive a reload.
     */
    public ArrayList cities = new ArrayList();
    public final LinkedHashMap weatherCache = new LinkedHashMap();
    /**
     * Bound to the main looper, so runnables posted from worker threads run on the UI thread,
     * where views may be touched.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final String apiKey;
    public final String tag;
    public String expectedWeatherCommand;
    /**
     * Holds the Chinese-to-English city name map built in the constructor. Its declared type is
     * Object, so readers must cast it before doing lookups.
     */
    public final Object cityNameMap;

    public WeatherActivity() {
        this.apiKey = "YOUR_OPENWEATHERMAP_API_KEY";
        this.tag = "WeatherActivity";
        this.expectedWeatherCommand = "";
        // Chinese city names mapped to their English names
        Pair[] cityPairs = {
                new Pair("北京", "Beijing"),
                new Pair("上海", "Shanghai"),
                new Pair("广州", "Guangzhou"),
                new Pair("深圳", "Shenzhen"),
                new Pair("杭州", "Hangzhou"),
                new Pair("南京", "Nanjing"),
                new Pair("武汉", "Wuhan"),
                new Pair("成都", "Chengdu"),
                new Pair("重庆", "Chongqing"),
                new Pair("西安", "Xi'an"),
                new Pair("天津", "Tianjin"),
                new Pair("苏州", "Suzhou"),
                new Pair("郑州", "Zhengzhou"),
                new Pair("长沙", "Changsha"),
                new Pair("东莞", "Dongguan"),
                new Pair("沈阳", "Shenyang"),
                new Pair("青岛", "Qingdao"),
                new Pair("合肥", "Hefei"),
                new Pair("佛山", "Foshan"),
                new Pair("宁波", "Ningbo"),
                new Pair("昆明", "Kunming"),
                new Pair("福州", "Fuzhou"),
                new Pair("无锡", "Wuxi"),
                new Pair("厦门", "Xiamen"),
                new Pair("济南", "Jinan"),
                new Pair("大连", "Dalian"),
                new Pair("哈尔滨", "Harbin"),
                new Pair("温州", "Wenzhou"),
                new Pair("石家庄", "Shijiazhuang"),
                new Pair("南宁", "Nanning"),
                new Pair("长春", "Changchun"),
                new Pair("南昌", "Nanchang"),
                new Pair("贵阳", "Guiyang"),
                new Pair("兰州", "Lanzhou"),
                new Pair("海口", "Haikou"),
                new Pair("银川", "Yinchuan"),
                new Pair("西宁", "Xining"),
                new Pair("乌鲁木齐", "Urumqi"),
                new Pair("呼和浩特", "Hohhot"),
                new Pair("拉萨", "Lhasa"),
                new Pair("香港", "Hong Kong"),
                new Pair("澳门", "Macau"),
                new Pair("台北", "Taipei")
        };
        // Later pairs with the same key would replace earlier ones. Every Chinese key in this
        // table is unique, so all entries are kept.
        this.cityNameMap = MapUtils.mapOf(cityPairs);
    }

    // Returns (valid, error message); a name must contain a letter or CJK character and not be all digits
    public static Pair validateCityName(String str) {
        // Blank input is rejected first, so the later checks always see real characters.
        if (StringUtils.isBlank(str)) {
            return new Pair(Boolean.FALSE, "请输入城市名称");
        }
        // Length counts UTF-16 chars: "北京" has length 2 and passes, while the single character "京"
        // fails.
        if (str.length() < 2 || str.length() > 30) {
            return new Pair(Boolean.FALSE, "请输入 2 到 30 个字符的城市名称");
        }
        boolean allDigits = true;
        boolean hasLetter = false;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (!Character.isDigit(c)) {
                allDigits = false;
            }
            if (Character.isLetter(c) || (c >= '\u4e00' && c < '\ua000')) {
                hasLetter = true;
            }
        }
        // Example: "12345" leaves allDigits true and is rejected, and "--" never sets hasLetter
        // and is rejected.
        if (allDigits || !hasLetter) {
            return new Pair(Boolean.FALSE, "地址格式无效，请输入正确城市名称");
        }
        // The allowed set is ASCII letters, CJK ideographs, whitespace, the middle dot, the
        // period, the apostrophe and the hyphen. "Xi'an" passes, while "São Paulo" and "Beijing2"
        // fail here even though they contain letters.
        Pattern pattern = Pattern.compile("^[A-Za-z\\u4E00-\\u9FFF\\s\u00b7.'-]+$");
        if (!pattern.matcher(str).matches()) {
            return new Pair(Boolean.FALSE, "地址格式无效，请输入正确城市名称");
        }
        // Callers read the Boolean in the first component; the message is only meaningful when
        // that value is false.
        return new Pair(Boolean.TRUE, "");
    }

    /**
     * Maps a weather condition group such as "Rain" or "Mist" to an emoji after lowercasing it.
     * Any other value gets the default sun-behind-cloud emoji. A null argument throws.
     */
    public static String weatherEmoji(String str) {
        Locale locale = Locale.getDefault();
        String lowerCase = str.toLowerCase(locale);
        switch (lowerCase) {
            case "clear":
                return "☀️";
            case "clouds":
                return "☁️";
            case "rain":
                return "🌧️";
            case "drizzle":
                return "🌦️";
            case "snow":
                return "❄️";
            case "thunderstorm":
                return "⛈️";
            case "fog":
            case "haze":
            case "mist":
                return "🌫️";
            default:
                return "🌤️";
        }
    }

    /**
     * 0 is View.VISIBLE and 8 is View.GONE. The empty-state container is shown only when the
     * display list is empty, and the pager and indicators only when it is not. Each
     * throwUninitialized call is expected to throw, and the throw null stops the method before it
     * can use a null view.
     */
    public final void updateEmptyState() {
        boolean empty = getDisplayCities().isEmpty();
        View view = this.emptyStateContainer;
        if (view == null) {
            ObjectUtils.throwUninitialized("emptyStateContainer");
            throw null;
        }
        view.setVisibility(empty ? 0 : 8);
        ViewPager2 viewPager2 = this.cityViewPager;
        if (viewPager2 == null) {
            ObjectUtils.throwUninitialized("cityViewPager");
            throw null;
        }
        viewPager2.setVisibility(!empty ? 0 : 8);
        LinearLayout linearLayout = this.cityIndicators;
        if (linearLayout == null) {
            ObjectUtils.throwUninitialized("cityIndicators");
            throw null;
        }
        linearLayout.setVisibility(!empty ? 0 : 8);
        Button button = this.returnButton;
        if (button == null) {
            ObjectUtils.throwUninitialized("returnButton");
            throw null;
        }
        // This checks cities, not the display list. A searched city that has not been saved
        // therefore does not make the return button visible.
        button.setVisibility((this.requireCitySetup && !this.shellMode && !this.cities.isEmpty()) ? 0 : 8);
    }

    /**
     * Rebuilds the page dots from scratch each time, so the dot count always equals the display
     * list size.
     */
    public final void updateCityIndicators() {
        List displayCities = getDisplayCities();
        LinearLayout linearLayout = this.cityIndicators;
        if (linearLayout == null) {
            ObjectUtils.throwUninitialized("cityIndicators");
            throw null;
        }
        linearLayout.removeAllViews();
        if (displayCities.isEmpty()) {
            LinearLayout linearLayout2 = this.cityIndicators;
            if (linearLayout2 == null) {
                ObjectUtils.throwUninitialized("cityIndicators");
                throw null;
            }
            linearLayout2.setVisibility(8);
            return;
        }
        LinearLayout linearLayout3 = this.cityIndicators;
        if (linearLayout3 == null) {
            ObjectUtils.throwUninitialized("cityIndicators");
            throw null;
        }
        linearLayout3.setVisibility(0);
        int size = displayCities.size();
        for (int i = 0; i < size; i++) {
            View view = new View(this);
            // LayoutParams take raw pixels, so the dots are 16 px square with 4 px side margins
            // whatever the screen density.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(16, 16);
            layoutParams.setMargins(4, 0, 4, 0);
            view.setLayoutParams(layoutParams);
            ViewPager2 viewPager2 = this.cityViewPager;
            if (viewPager2 == null) {
                ObjectUtils.throwUninitialized("cityViewPager");
                throw null;
            }
            // The pager's current item is compared with each index, so the pager must already have
            // its adapter and position when this runs.
            if (i == viewPager2.getCurrentItem()) {
                view.setBackgroundResource(com.secure.messenger.R.drawable.indicator_selected);
            } else {
                view.setBackgroundResource(com.secure.messenger.R.drawable.indicator_unselected);
            }
            LinearLayout linearLayout4 = this.cityIndicators;
            if (linearLayout4 == null) {
                ObjectUtils.throwUninitialized("cityIndicators");
                throw null;
            }
            linearLayout4.addView(view);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.secure.messenger.R.layout.activity_weather);
        // The launch flags are read before any view setup, because updateEmptyState, called at the
        // end of onCreate, depends on shellMode and requireCitySetup.
        this.shellMode = getIntent().getBooleanExtra("shell_mode", false);
        String stringExtra = getIntent().getStringExtra("expected_weather_command");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.expectedWeatherCommand = stringExtra;
        this.autoRefreshAndReturn = getIntent().getBooleanExtra("auto_refresh_and_return", false);
        this.requireCitySetup = getIntent().getBooleanExtra("require_city_setup", false);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = getSharedPreferences("WeatherCities", 0);
        this.sharedPreferences = sharedPreferences;
        Set<String> stringSet = sharedPreferences.getStringSet("cities", Defaults.EMPTY_SET);
        // The set returned by getStringSet must not be modified, so its contents are copied into a
        // new list. An empty or null result gives a fresh empty list.
        Collection collection = stringSet != null ? new ArrayList<>(stringSet) : null;
        if (collection != null && !collection.isEmpty()) {
            this.cities = new ArrayList<>(collection);
        } else {
            this.cities = new ArrayList<>();
        }
        this.cityInput = (EditText) findViewById(com.secure.messenger.R.id.city_input);
        this.addCityButton = (Button) findViewById(com.secure.messenger.R.id.add_city_button);
        this.searchButton = (Button) findViewById(com.secure.messenger.R.id.search_button);
        this.returnButton = (Button) findViewById(com.secure.messenger.R.id.return_button);
        this.cityViewPager = (ViewPager2) findViewById(com.secure.messenger.R.id.city_viewpager);
        this.cityIndicators = (LinearLayout) findViewById(com.secure.messenger.R.id.city_indicators);
        this.emptyStateContainer = (LinearLayout) findViewById(com.secure.messenger.R.id.empty_state_container);
        EditText editText = this.cityInput;
        if (editText == null) {
            ObjectUtils.throwUninitialized("cityInput");
            throw null;
        }
        // A float setTextSize is in sp, so typed text is 17sp.
        editText.setTextSize(17.0f);
        String string = "输入城市名称（支持中英文）";
        SpannableString spannableString = new SpannableString(string);
        // The hint is sized in absolute pixels at 13 × scaledDensity, so it renders smaller than
        // the 17sp input; for example, a scaledDensity of 3.0 gives 39 px. Flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, covering the whole hint.
        spannableString.setSpan(new AbsoluteSizeSpan((int) (getResources().getDisplayMetrics().scaledDensity * 13.0f)), 0, "输入城市名称（支持中英文）".length(), 33);
        EditText editText2 = this.cityInput;
        if (editText2 == null) {
            ObjectUtils.throwUninitialized("cityInput");
            throw null;
        }
        editText2.setHint(spannableString);
        Button button = this.addCityButton;
        if (button == null) {
            ObjectUtils.throwUninitialized("addCityButton");
            throw null;
        }
        // The integer argument tells one WeatherClickListener class which of the three buttons it
        // serves: 0 for add, 1 for search and 2 for return.
        button.setOnClickListener(new WeatherClickListener(this, 0));
        Button button2 = this.searchButton;
        if (button2 == null) {
            ObjectUtils.throwUninitialized("searchButton");
            throw null;
        }
        button2.setOnClickListener(new WeatherClickListener(this, 1));
        Button button3 = this.returnButton;
        if (button3 == null) {
            ObjectUtils.throwUninitialized("returnButton");
            throw null;
        }
        button3.setOnClickListener(new WeatherClickListener(this, 2));
        CityPagerAdapter adapter = new CityPagerAdapter(this);
        this.cityPagerAdapter = adapter;
        ViewPager2 viewPager2 = this.cityViewPager;
        if (viewPager2 == null) {
            ObjectUtils.throwUninitialized("cityViewPager");
            throw null;
        }
        // The adapter and the page callback are attached before the indicators are built, because
        // updateCityIndicators reads the current item.
        viewPager2.setAdapter(adapter);
        ViewPager2 viewPager22 = this.cityViewPager;
        if (viewPager22 == null) {
            ObjectUtils.throwUninitialized("cityViewPager");
            throw null;
        }
        CityPageChangeCallback pageChangeCallback = new CityPageChangeCallback(this);
        viewPager22.registerOnPageChangeCallback(pageChangeCallback);
        updateCityIndicators();
        updateEmptyState();
        Log.d(this.tag, "开始预加载所有城市天气数据");
        // One independent thread per saved city, all started after every view is wired. They
        // finish in no fixed order.
        Iterator it = this.cities.iterator();
        while (it.hasNext()) {
            new WorkerThread(new CityWeatherLoader(this, (String) it.next(), 0)).start();
        }
    }

    /**
     * Blocks for up to 10 s to connect plus 10 s per read. It returns null on a non-200 status or
     * on any exception, including a JSON key that is missing.
     */
    public final CurrentWeather fetchCurrentWeather(String url) {
        String logTag = this.tag;
        try {
            URLConnection connection = new URL(url).openConnection();
            HttpURLConnection httpConnection = (HttpURLConnection) connection;
            httpConnection.setRequestMethod("GET");
            httpConnection.setConnectTimeout(10000);
            httpConnection.setReadTimeout(10000);
            int responseCode = httpConnection.getResponseCode();
            Log.d(logTag, "Current weather response code: " + responseCode);
            if (responseCode == 200) {
                // The body is decoded as UTF-8 and its lines are joined without separators, which
                // is harmless for JSON. The finally block closes the reader and disconnects even
                // if reading fails.
                BufferedReader reader = new BufferedReader(new InputStreamReader(httpConnection.getInputStream(), "UTF-8"));
                StringBuilder builder = new StringBuilder();
                try {
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        builder.append(line);
                    }
                } finally {
                    reader.close();
                    httpConnection.disconnect();
                }
                Log.d(logTag, "Current weather response: " + builder);
                // The parser requires the "main", "weather"[0], "wind" and "name" fields. If any
                // is absent, it throws and the catch below turns the result into null.
                JSONObject response = new JSONObject(builder.toString());
                JSONObject main = response.getJSONObject("main");
                JSONObject weather = response.getJSONArray("weather").getJSONObject(0);
                JSONObject wind = response.getJSONObject("wind");
                String name = response.getString("name");
                return new CurrentWeather(name, main.getDouble("temp"),
                        main.getDouble("temp_min"), main.getDouble("temp_max"),
                        main.getInt("humidity"), wind.getDouble("speed"),
                        weather.getString("description"),
                        weather.getString("main"));
            }
            // Reached only for non-200 responses; those return null after the connection is
            // released.
            httpConnection.disconnect();
        } catch (Exception e) {
            Log.e(logTag, "Error fetching current weather: " + e.getMessage(), e);
        }
        return null;
    }

    /**
     * Uses the same blocking GET as fetchCurrentWeather and the same null-on-failure rule. It
     * returns a list of DailyForecast objects, one per local calendar day, with at most seven.
     */
    public final ArrayList fetchForecast(String url) {
        String logTag = this.tag;
        try {
            URLConnection connection = new URL(url).openConnection();
            HttpURLConnection httpConnection = (HttpURLConnection) connection;
            httpConnection.setRequestMethod("GET");
            httpConnection.setConnectTimeout(10000);
            httpConnection.setReadTimeout(10000);
            int responseCode = httpConnection.getResponseCode();
            Log.d(logTag, "Forecast response code: " + responseCode);
            if (responseCode == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(httpConnection.getInputStream(), "UTF-8"));
                StringBuilder builder = new StringBuilder();
                try {
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        builder.append(line);
                    }
                } finally {
                    reader.close();
                    httpConnection.disconnect();
                }
                Log.d(logTag, "Forecast response: " + builder);
                JSONArray entries = new JSONObject(builder.toString()).getJSONArray("list");
                // Group forecast entries by calendar day
                LinkedHashMap entriesByDay = new LinkedHashMap<>();
                // Day keys use the device's default time zone. Two entries at 21:00 and 00:00
                // local time therefore land on different days even if they share a UTC date.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                int length = entries.length();
                for (int i = 0; i < length; i++) {
                    JSONObject entry = entries.getJSONObject(i);
                    long timestamp = entry.getLong("dt");
                    // "dt" is in epoch seconds, so it is multiplied by 1000 to give the
                    // milliseconds that Date expects.
                    String day = format.format(new Date(timestamp * 1000));
                    if (!entriesByDay.containsKey(day)) {
                        entriesByDay.put(day, new ArrayList<>());
                    }
                    ((List) entriesByDay.get(day)).add(entry);
                }
                ArrayList forecasts = new ArrayList<>();
                // LinkedHashMap keeps keys in first-seen order, so the days come out chronological
                // as long as the feed is sorted by time.
                List days = CollectionUtils.toList((Iterable) entriesByDay.keySet());
                // A feed covering five or six days gives that many forecasts; anything beyond
                // seven days is dropped.
                int dayCount = Math.min(7, days.size());
                for (int i = 0; i < dayCount; i++) {
                    String day = (String) days.get(i);
                    List dayEntries = (List) entriesByDay.get(day);
                    String weatherMain = "";
                    Iterator iterator = dayEntries.iterator();
                    // The minimum and maximum start at opposite extremes. Every day key holds at
                    // least one entry, so both are always replaced by real temperatures.
                    double minTemp = Double.MAX_VALUE;
                    double maxTemp = -Double.MAX_VALUE;
                    while (iterator.hasNext()) {
                        JSONObject entry = (JSONObject) iterator.next();
                        double temp = entry.getJSONObject("main").getDouble("temp");
                        minTemp = Math.min(minTemp, temp);
                        maxTemp = Math.max(maxTemp, temp);
                        long timestamp = entry.getLong("dt");
                        Date date = new Date(timestamp * 1000);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // Field 11 is Calendar.HOUR_OF_DAY, in local time.
                        int hour = calendar.get(11);
                        // Prefer the weather around midday
                        if (hour >= 11 && hour <= 13) {
                            weatherMain = entry.getJSONArray("weather").getJSONObject(0).getString("main");
                        }
                    }
                    // When a day has no midday entry, the middle entry is used instead; for
                    // example, 4 entries give index 2.
                    if (weatherMain.length() == 0 && !dayEntries.isEmpty()) {
                        weatherMain = ((JSONObject) dayEntries.get(dayEntries.size() / 2)).getJSONArray("weather").getJSONObject(0)
                                .getString("main");
                    }
                    // Parsing the key back gives local midnight of that day, which is the date
                    // stored in the forecast.
                    Date date = format.parse(day);
                    if (date != null) {
                        forecasts.add(new DailyForecast(date, minTemp, maxTemp, weatherMain));
                    }
                }
                return forecasts;
            }
            httpConnection.disconnect();
        } catch (Exception e) {
            Log.e(logTag, "Error fetching forecast: " + e.getMessage(), e);
        }
        return null;
    }

    /**
     * Returns the saved list itself when there is no search or when the searched city is already
     * saved. Otherwise it returns the list combined with the searched city by
     * CollectionUtils.plus. Example: cities [A, B] with search C gives a list containing C, while
     * search A returns [A, B] as it is.
     */
    public final List getDisplayCities() {
        String str = this.searchedCity;
        List list = this.cities;
        return (str == null || list.contains(str)) ? list : CollectionUtils.plus(list, str);
    }

    /**
     * Must run after onCreate has set sharedPreferences. Converting to a set drops duplicate
     * names, and apply() writes asynchronously.
     */
    public final void saveCities() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences == null) {
            ObjectUtils.throwUninitialized("sharedPreferences");
            throw null;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putStringSet("cities", CollectionUtils.toSet(this.cities));
        editor.apply();
    }

    /**
     * Overwrites one JSON string in a separate preferences file, so only the latest snapshot is
     * kept. updatedAt is the current epoch time in milliseconds. put declares JSONException, which
     * this method passes on to its caller.
     */
    public final void saveWeatherSnapshot(String city, String weather, String temperature) throws JSONException {
        JSONObject snapshot = new JSONObject().put("city", city).put("weather", weather).put("temperature", temperature)
                .put("updatedAt", System.currentTimeMillis());
        getSharedPreferences("SecureMessenger", 0).edit().putString("weather_snapshot_json", snapshot.toString()).apply();
    }
}
