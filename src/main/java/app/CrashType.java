/*
 * Crash kinds; getName gives the text CrashAssembler stores under crash_type.
 */
package app;

public enum CrashType {
    JAVA("java"),
    CUSTOM_JAVA("custom_java");

    private final String name;

    CrashType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
