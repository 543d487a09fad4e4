/*
 * Four colour values, each with a lowercase serialized name returned by getSerializedName for
 * StringRepresentable users.
 */
package com.norvatix;

import net.minecraft.util.StringRepresentable;

public enum FurinColor implements StringRepresentable {
    LIGHT_BLUE("light_blue"),
    PINK("pink"),
    GREEN("green"),
    CLEAR("clear");

    private final String name;
    FurinColor(String name) { this.name = name; }
    @Override public String getSerializedName() { return name; }
}
