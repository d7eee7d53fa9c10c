package com.bitvale.switcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the SwitcherX control of com.bitvale.switcher, which no registry here serves: a
 * plain switch that toggles on tap and hands its new state to a Kotlin-style listener.
 */
public class SwitcherX extends Switch {

    public SwitcherX(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(Function1<Boolean, Unit> listener) {
        setOnCheckedChangeListener((button, checked) -> listener.invoke(checked));
    }
}
