package com.otaliastudios.cameraview.u4e28il;

import androidx.annotation.NonNull;

public enum  u4e28il implements I1I_2 {
    OFF(0), ON(1);

    /**
     * Fallback used when an integer matches no constant.
     */
    static final u4e28il I1I = OFF;

    @NonNull
    static u4e28il IL1Iii(int value) {
        for (u4e28il item : values()) {
            if (item.ILil() == value) return item;
        }
        return I1I;
    }

    u4e28il(int value) {
        this.Ilil = value;
    }

    private int Ilil;
    int ILil() {
        return Ilil;
    }

}
