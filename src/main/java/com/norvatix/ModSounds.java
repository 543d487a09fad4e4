package com.norvatix;

public class ModSounds {
    /**
     * Calling this loads the class. It registers no sound.
     */
    public static void initialize() {}
}
