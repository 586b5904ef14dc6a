/*
 * Holds the resume state for MeetingRepository.checkWeather and, when resumed, stores the value,
 * sets the top bit of label and calls checkWeather again with itself.
 */
package app.meeting;

public final class WeatherCheckContinuation extends j8.c_2 {
	public Object result;

	public int label;

	public final MeetingRepository repository;

	public WeatherCheckContinuation(MeetingRepository repository, j8.c_2 completion) {
		super(completion);
		this.repository = repository;
	}

	@Override
	public final Object i(Object result) {
		this.result = result;
		label |= 0x80000000;
		Object outcome = repository.checkWeather(null, null, this);
		return outcome == i8.a_2.COROUTINE_SUSPENDED ? outcome : new c8.f_2(outcome);
	}

}
