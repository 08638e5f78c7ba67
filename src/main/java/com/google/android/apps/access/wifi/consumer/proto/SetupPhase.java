package com.google.android.apps.access.wifi.consumer.proto;

import unnamed.CodedEnum;

/**
 * The phase of the move of new setups to the other app, which decides what the setup speed bump
 * shows: a protocol enum written from the values the app uses (its schema is not known).
 */
public enum SetupPhase implements CodedEnum {
    UNKNOWN_PHASE(0),
    PHASE_1A(1),
    PHASE_1B(2),
    PHASE_2(3),
    PHASE_3(4),
    UNRECOGNIZED(-1);

    private final int value;

    SetupPhase(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static SetupPhase forNumber(int value) {
        for (SetupPhase phase : values()) {
            if (phase != UNRECOGNIZED && phase.value == value) {
                return phase;
            }
        }
        return null;
    }
}
