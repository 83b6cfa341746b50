package app;

/**
 * Set through Sdk.getConfig(); returning false stops the report of that crash.
 */
public interface CrashInterceptor {

    /**
     * Returning true lets the crash be reported as usual.
     */
    boolean allowReport(Throwable throwable, Thread thread);
}
