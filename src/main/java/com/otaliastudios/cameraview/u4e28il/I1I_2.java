package com.otaliastudios.cameraview.u4e28il;

/**
 * Marker for the camera's integer-backed option enums.
 */
public interface I1I_2 {
}
