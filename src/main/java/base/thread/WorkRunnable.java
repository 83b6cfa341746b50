/*
 * A Runnable subtype that WorkExecutor.execute accepts; it adds no methods.
 */
package base.thread;

public interface WorkRunnable extends Runnable {
}
