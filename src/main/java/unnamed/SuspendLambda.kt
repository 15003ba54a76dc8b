package unnamed

/** The base of compiled suspend lambdas (kotlin SuspendLambda): arity and completion. */
typealias SuspendLambda = PrioritizedTask
