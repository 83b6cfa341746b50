/*
 * HDR setting as a Control whose values are 0 for off and 1 for on.
 */
package com.otaliastudios.cameraview.controls;

import androidx.annotation.NonNull;

public enum  Hdr implements Control {
    OFF(0), ON(1);

    static final Hdr DEFAULT = OFF;

    @NonNull
    static Hdr fromValue(int value) {
        // An unknown value, such as 5, falls back to DEFAULT, which is OFF, rather than throwing
        // or giving null.
        for (Hdr item : values()) {
            if (item.value() == value) return item;
        }
        return DEFAULT;
    }

    Hdr(int value) {
        this.value = value;
    }

    private int value;
    int value() {
        return value;
    }

}
