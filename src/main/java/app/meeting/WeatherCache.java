/*
 * Reads weather data kept in shared preferences and judges whether the saved snapshot is fresh
 * enough to use. checkWeatherSnapshot first needs at least one configured city from the
 * WeatherCities file, then a parseable snapshot from the SecureMessenger file, then an age of at
 * most two hours. Each failing step returns a result with its own fixed message. CITY_NAMES is a
 * static table of city name pairs built once at class load.
 */
package app.meeting;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class WeatherCache {
	// Chinese city names mapped to their English names.
	public static final Object CITY_NAMES;

	static {
		c8.d[] pairs = new c8.d[] {
			new c8.d("北京", "Beijing"), new c8.d("上海", "Shanghai"), new c8.d("广州", "Guangzhou"),
			new c8.d("深圳", "Shenzhen"), new c8.d("杭州", "Hangzhou"), new c8.d("南京", "Nanjing"),
			new c8.d("武汉", "Wuhan"), new c8.d("成都", "Chengdu"), new c8.d("重庆", "Chongqing"),
			new c8.d("西安", "Xi'an"), new c8.d("天津", "Tianjin"), new c8.d("苏州", "Suzhou"),
			new c8.d("郑州", "Zhengzhou"), new c8.d("长沙", "Changsha"), new c8.d("东莞", "Dongguan"),
			new c8.d("沈阳", "Shenyang"), new c8.d("青岛", "Qingdao"), new c8.d("合肥", "Hefei"),
			new c8.d("佛山", "Foshan"), new c8.d("宁波", "Ningbo"), new c8.d("昆明", "Kunming"),
			new c8.d("福州", "Fuzhou"), new c8.d("无锡", "Wuxi"), new c8.d("厦门", "Xiamen"),
			new c8.d("济南", "Jinan"), new c8.d("大连", "Dalian"), new c8.d("哈尔滨", "Harbin"),
			new c8.d("温州", "Wenzhou"), new c8.d("石家庄", "Shijiazhuang"), new c8.d("南宁", "Nanning"),
			new c8.d("长春", "Changchun"), new c8.d("南昌", "Nanchang"), new c8.d("贵阳", "Guiyang"),
			new c8.d("兰州", "Lanzhou"), new c8.d("海口", "Haikou"), new c8.d("银川", "Yinchuan"),
			new c8.d("西宁", "Xining"), new c8.d("乌鲁木齐", "Urumqi"), new c8.d("呼和浩特", "Hohhot"),
			new c8.d("拉萨", "Lhasa"), new c8.d("香港", "Hong Kong"), new c8.d("澳门", "Macau"),
			new c8.d("台北", "Taipei")
		};
		CITY_NAMES = d8.x_2.c(pairs);
	}

	public static WeatherSnapshotCheckResult checkWeatherSnapshot(Context context) {
		long now = System.currentTimeMillis();
		List<String> configuredCities = loadCities(context);
		// Having no configured city or no snapshot both report age Long.MAX_VALUE, with neither
		// valid nor expired set.
		if (configuredCities.isEmpty()) {
			return new WeatherSnapshotCheckResult(null, false, false, Long.MAX_VALUE, "请先在天气模块中增加地址并获取天气信息");
		} else {
			WeatherSnapshot snapshot = loadSnapshot(context);
			if (snapshot == null) {
				return new WeatherSnapshotCheckResult(null, false, false, Long.MAX_VALUE, "已检测到天气地址，请先获取天气信息");
			} else {
				// A snapshot time ahead of the device clock counts as age 0, which keeps the
				// snapshot valid.
				long age = Math.max(0L, now - snapshot.updatedAt);
				// The limit is 7,200,000 ms; exactly two hours is still valid, and anything older
				// is expired.
				if (age > (long) 2 * (long) 60 * (long) 60 * 1000L) {
					return new WeatherSnapshotCheckResult(snapshot, false, true, age, "天气缓存已超过2小时，请重新获取天气信息");
				} else {
					return new WeatherSnapshotCheckResult(snapshot, true, false, age, "天气缓存有效，可使用运营商号码呼叫");
				}
			}
		}
	}

	public static WeatherSnapshot loadSnapshot(Context context) {
		// A missing key returns null, and malformed JSON is caught below and also returns null, so
		// callers cannot tell the two apart.
		String raw = context.getSharedPreferences("SecureMessenger", 0).getString("weather_snapshot_json", null);
		if (raw == null) {
			return null;
		} else {
			try {
				org.json.JSONObject json = new org.json.JSONObject(raw);
				// Missing fields default to empty text and a missing updatedAt to 0, which makes
				// the age huge and the snapshot expired.
				return new WeatherSnapshot(json.optString("city", ""), json.optString("weather", ""), json.optString("temperature", ""), json.optLong("updatedAt", 0L));
			} catch (Exception e) {
				return null;
			}
		}
	}

	public static List<String> loadCities(Context context) {
		java.util.Set<String> cities = context.getSharedPreferences("WeatherCities", 0).getStringSet("cities", d8.w_2.f);
		List list;
		if (cities != null) {
			// Each stored name is passed through z8.f_2.R, then any result for which z8.f_2.A
			// returns true is dropped; a null set falls back to d8.u_2.f.
			List<String> trimmed = new ArrayList<>(d8.o_2.c(cities));
			for (String city : cities) {
				trimmed.add(z8.f_2.R(city).toString());
			}
			java.util.ArrayList<String> filtered = new java.util.ArrayList<>();
			for (String c : trimmed) {
				if (!z8.f_2.A(c)) {
					filtered.add(c);
				}
			}
			list = filtered;
		} else {
			list = d8.u_2.f;
		}
		return d8.n_2.H(list);
	}
}
