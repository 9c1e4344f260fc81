// Stand-in for Pollfish's internal two-button dialog interface (com.pollfish.internal), which no registry serves.
package com.pollfish.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface k1 {
    void a(String title, String message, String secondaryButtonText, String primaryButtonText, Function0<Unit> onSecondaryClick, Function0<Unit> onPrimaryClick);
}
