/*
 * An empty style object; the Builder holds no settings and always builds a fresh default.
 */
package com.rentafen.helper;

/**
 * Styling for a TemplateView; the default style is the only one in use.
 */
public class NativeTemplateStyle {

    public static class Builder {

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
