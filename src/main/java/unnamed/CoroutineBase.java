/*
 * Base for a coroutine that acts as its own job: the constructor links the parent job looked up in
 * the given context and keeps that context composed with itself. bind turns a raw result into
 * completing state, and onResult routes a final state to the onCancellation or onSuccess hooks,
 * which are empty by default.
 */
package unnamed;

public abstract class CoroutineBase extends JobContext implements Binder3, Provider2 {

	public final Pipeline context;

	public CoroutineBase(Pipeline parentContext, boolean active) {
		super(active);
		CoroutineJob parent = (CoroutineJob) parentContext.transform(JobKeys.key);
		initParentJob(parent);
		this.context = parentContext.compose(this);
	}

	@Override
	public final void bind(Object result) {
		Throwable error = Result3.exceptionOrNull(result);
		// A failed result is wrapped as a cancellation value with its handled flag false, so
		// failures and cancellations share one completion path.
		if (error != null) {
			result = new AbstractCancellable(error, false);
		}
		Object state = makeCompletingState(result);
		if (state == JobStates.UNDECIDED) return;
		afterCompletion(state);
	}

	@Override
	public final Pipeline getBinding() {
		return context;
	}

	public void onCancellation(Throwable cause, boolean handled) {

	}

	@Override
	public final void onResult(Object obj) {
		if (obj instanceof AbstractCancellable) {
			AbstractCancellable cancel = (AbstractCancellable) obj;
			onCancellation(cancel.cause, Unsafe2.unsafe.getIntVolatile(cancel, AbstractCancellable.handled) != 0);
		} else {
			onSuccess(obj);
		}
	}

	public void onSuccess(Object item) {

	}

	@Override
	public final void attachJob(CompletionFailure job) {
		ViewBinder.attach(context, job);
	}

	@Override
	public final Pipeline get() {
		return context;
	}

	@Override
	public final String nameString() {
		return getClass().getSimpleName() + " was cancelled";
	}

	// Starts the block in the way selected by the start mode's ordinal.
	public final void dispatchStart(StartMode start, CoroutineBase receiver, TwoArgBlock block) {
		switch (start.ordinal()) {
			case 0:
				try {
					CoroutineUtil.startCoroutine(CoroutineContextUtil.intercepted(((BlockFunction) block).create(this, receiver)), UnitValue.INSTANCE);
				} catch (Throwable e) {
					bind(new ExceptionHolder(e));
					throw e;
				}
				break;
			case 1:
				break;
			case 2:
				CoroutineContextUtil.intercepted(((BlockFunction) block).create(this, receiver)).bind(UnitValue.INSTANCE);
				break;
			case 3:
				Object result;
				try {
					Pipeline context = this.context;
					// The block runs on the calling thread with this context installed, and the
					// finally block puts back the earlier thread context even if the block throws.
					Object oldState = ThreadContextUtil.save(context, null);
					try {
						ArityChecks.checkArity(2, block);
						result = block.invoke(receiver, this);
					}  finally {
						ThreadContextUtil.restore(context, oldState);
					}
				} catch (Throwable e) {
					bind(new ExceptionHolder(e));
					return;
				}
				// Only a value returned without suspending is delivered here.
				if (result != SuspensionState.COROUTINE_SUSPENDED) {
					bind(result);
				}
				break;
			default:
				Branches.unreachable();
				break;
		}
	}
}
