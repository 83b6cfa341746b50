package com.otaliastudios.cameraview.controls;

/**
 * Marker for the camera's integer-backed option enums.
 */
public interface Control {
}
