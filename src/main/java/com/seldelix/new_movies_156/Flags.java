/*
 * Holds one global switch, ENABLED, fixed at true.
 */
package com.seldelix.new_movies_156;

/**
 * 全局开关
 */
public final class Flags {
    public static final Boolean ENABLED = true;
}
