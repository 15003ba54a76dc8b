/*
 * Turns WorkManager's RescheduleReceiver component on or off according to a boolean. invoke calls
 * create to build a fresh continuation that carries the boolean and the given completion, then
 * runs invokeSuspend on it at once. invokeSuspend checks the incoming result before it toggles the
 * component, so the state lives on the new instance, not on this one.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

public final class RescheduleContinuation extends PrioritizedTask implements BinaryCallable
{
	public final Context context;
	public boolean rescheduleEnabled;

	public RescheduleContinuation(final Context context,
								  final Binder3 completion) {
		super(2, completion);
		this.context = context;
	}

	@Override
	public final Binder3 create(final Binder3 completion,
								final Object value) {
		final RescheduleContinuation continuation = new RescheduleContinuation(this.context,
																			   completion);
		// Unboxing throws NullPointerException for null and ClassCastException for any value that
		// is not a Boolean.
		continuation.rescheduleEnabled = (Boolean) value;
		return continuation;
	}

	@Override
	public final Object invoke(final Object p1,
							   final Object p2) {
		final Boolean enabled = (Boolean) p1;
		// The work runs on the new continuation so that its rescheduleEnabled, not this
		// instance's, decides the toggle.
		final RescheduleContinuation continuation = (RescheduleContinuation) this.create((Binder3) p2,
																						  enabled);
		final UnitValue unit = UnitValue.INSTANCE;
		continuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		// This check comes first, so the component is toggled only when throwIfFailure returns
		// normally.
		GeneralUtils.throwIfFailure(o);
		final Context context = this.context;
		final Class<RescheduleReceiver> receiverClass = RescheduleReceiver.class;
		final boolean rescheduleEnabled = this.rescheduleEnabled;
		ComponentToggler.setComponentEnabled(context,
											 receiverClass,
											 rescheduleEnabled);
		return UnitValue.INSTANCE;
	}
}
