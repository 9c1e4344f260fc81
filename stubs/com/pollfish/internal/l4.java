// Stand-in for Pollfish's internal size helper (com.pollfish.internal), which no registry serves.
package com.pollfish.internal;

import android.util.TypedValue;
import android.view.View;

public final class l4 {
    private l4() {}

    public static int a(View view, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.getResources().getDisplayMetrics()));
    }
}
