/*
 * Seven designs a PaintBlock can show. The brush steps through them in declaration order, wrapping
 * from ARROW_HEAD back to STRAIGHT_LINE.
 */
package com.norvatix;

import net.minecraft.util.StringRepresentable;

public enum PaintDesign implements StringRepresentable {
    STRAIGHT_LINE("straight_line"),
    CURVE("curve"),
    SMALL_CURVE("small_curve"),
    TO("to"),
    MA("ma"),
    RE("re"),
    ARROW_HEAD("arrow_head");

    private final String name;

    PaintDesign(String name) {
        this.name = name;
    }

    @Override
    public String getSerializedName() {
        return name;
    }
}
