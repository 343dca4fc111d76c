package com.renvario.front.api.cookie.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/**
 * Persistent storage of okhttp cookies. A cookie is identified by its name, domain, path and
 * secure flag, so saving a cookie with the same identity replaces the stored one.
 */
public interface CookieStore {

    /**
     * Every stored cookie, expired ones included. The returned list is a new mutable list, so the
     * caller may add to or remove from it.
     */
    List<Cookie> loadAll();

    /**
     * Stores the cookies, replacing stored cookies of the same identity.
     */
    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
