package tasks;

/** A continuation of a bolts task, run with the finished task. */
public interface TaskContinuation<TTaskResult, TContinuationResult> extends bolts.Continuation<TTaskResult, TContinuationResult> {
}
