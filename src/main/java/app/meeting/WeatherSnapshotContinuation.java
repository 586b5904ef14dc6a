/*
 * Holds the resume state for MeetingRepository.fetchWeatherSnapshot, with three string fields, a
 * JSONObject and an int index that this class declares but never sets, and re-enters that method
 * with itself when resumed.
 */
package app.meeting;

import org.json.JSONObject;

public final class WeatherSnapshotContinuation extends j8.c_2 {
	public String savedFirst;

	public String savedSecond;

	public String savedThird;

	public JSONObject savedJson;

	public int savedIndex;

	public Object result;

	public int label;

	public final MeetingRepository repository;

	public WeatherSnapshotContinuation(MeetingRepository repository, j8.c_2 completion) {
		super(completion);
		this.repository = repository;
	}

	@Override
	public final Object i(Object result) {
		this.result = result;
		label |= 0x80000000;
		Object outcome = repository.fetchWeatherSnapshot(null, null, null, this);
		// A COROUTINE_SUSPENDED marker passes through unchanged; any other outcome is wrapped in
		// c8.f_2.
		return outcome == i8.a_2.COROUTINE_SUSPENDED ? outcome : new c8.f_2(outcome);
	}

}
