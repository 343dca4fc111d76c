package com.renvario.front.libs.web;

/**
 * Argument checks of the web view helpers.
 */
final class Checks {

    private Checks() {
    }

    static <T> T checkNonNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }
}
