/*
 * Holds the resume state for MeetingRepository.refreshUsage and, when resumed, stores the value,
 * sets the top bit of label and calls refreshUsage again with itself.
 */
package app.meeting;

public final class RefreshUsageContinuation extends j8.c_2 {
	public Object result;

	public int label;

	public final MeetingRepository repository;

	public RefreshUsageContinuation(MeetingRepository repository, j8.c_2 completion) {
		super(completion);
		this.repository = repository;
	}

	@Override
	public final Object i(Object result) {
		this.result = result;
		label |= 0x80000000;
		Object local = repository.refreshUsage(null, null, null, null, null, 0, this);
		// A COROUTINE_SUSPENDED marker is returned unchanged; any other value is wrapped in
		// c8.f_2.
		return local == i8.a_2.COROUTINE_SUSPENDED ? local : new c8.f_2(local);
	}

}
