/*
 * Holds the resume state for MeetingRepository.fetchUsageStatus; on resume it saves the value,
 * sets the top bit of label and re-enters that method with itself as the continuation.
 */
package app.meeting;

public final class UsageStatusContinuation extends j8.c_2 {
	public Object result;

	public int label;

	public final MeetingRepository repository;

	public UsageStatusContinuation(MeetingRepository repository, j8.c_2 completion) {
		super(completion);
		this.repository = repository;
	}

	@Override
	public final Object i(Object result) {
		this.result = result;
		label |= 0x80000000;
		Object outcome = repository.fetchUsageStatus(null, null, null, null, null, 0L, 0L, null, this);
		// Passes a COROUTINE_SUSPENDED marker through unchanged and wraps any other outcome in
		// c8.f_2.
		return outcome == i8.a_2.COROUTINE_SUSPENDED ? outcome : new c8.f_2(outcome);
	}

}
