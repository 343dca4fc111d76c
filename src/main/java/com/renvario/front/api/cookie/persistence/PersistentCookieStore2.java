/*
 * Stores okhttp cookies as JSON strings in one private SharedPreferences file, one entry per
 * cookie keyed by createCookieKey, so saving a cookie with the same secure flag, domain, path and
 * name overwrites the old entry. saveAll and removeAll batch their changes in one editor and
 * commit it before returning, while loadAll decodes each entry and skips any that fail to parse.
 * encode and decode mirror each other field by field, host-only flag included, so a cookie read
 * back matches the one saved.
 */
package com.renvario.front.api.cookie.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

/**
 * CookieStore kept in SharedPreferences, so the cookies survive a restart of the app. Every
 * instance reads and writes the same preferences file, so a store created anywhere sees what any
 * other instance saved.
 */
public class PersistentCookieStore2 implements CookieStore {

    /**
     * The file name every instance opens; cookies saved under another name would not be read by
     * this class.
     */
    private static final String PREF_NAME = "CookiePersistence";

    private final SharedPreferences sharedPreferences;

    public PersistentCookieStore2(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public List<Cookie> loadAll() {
        // A new list on each call, which is why callers may change it; the order is whatever
        // getAll yields, not the order of saving.
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
            // Each value is expected to be a string written by saveAll; an entry that decode
            // cannot turn into a Cookie stays in the file but is not returned.
            Cookie cookie = decode((String) entry.getValue());
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        // One editor for the whole batch, so a non-empty collection is written in a single commit
        // and an empty one changes nothing.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            editor.putString(createCookieKey(cookie), encode(cookie));
        }
        // commit writes synchronously and blocks the calling thread until the file is saved; its
        // success flag is ignored.
        editor.commit();
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        // Removing a key that is not stored has no effect, so cookies that were never persisted,
        // such as session cookies, can be passed in.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(createCookieKey(cookie));
        }
        editor.commit();
    }

    @Override
    public void clear() {
        // Empties the whole preferences file, not only the entries this class wrote.
        sharedPreferences.edit().clear().commit();
    }

    /**
     * The identity of a cookie: two cookies with the same key replace each other.
     */
    static String createCookieKey(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    private static String encode(Cookie cookie) {
        try {
            JSONObject json = new JSONObject();
            json.put("name", cookie.name());
            json.put("value", cookie.value());
            json.put("domain", cookie.domain());
            json.put("path", cookie.path());
            // Only a persistent cookie carries its expiry; a session cookie is read back as one.
            if (cookie.persistent()) {
                json.put("expiresAt", cookie.expiresAt());
            }
            json.put("secure", cookie.secure());
            json.put("httpOnly", cookie.httpOnly());
            // hostOnly is saved so decode can tell a cookie bound to one exact host from one that
            // also covers subdomains.
            json.put("hostOnly", cookie.hostOnly());
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Cookie decode(String encoded) {
        // A null value decodes to null, which loadAll skips.
        if (encoded == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(encoded);
            Cookie.Builder builder = new Cookie.Builder()
                    .name(json.getString("name"))
                    .value(json.getString("value"))
                    .path(json.getString("path"));
            // Host-only cookies are rebuilt with hostOnlyDomain and the others with domain, so the
            // flag survives the round trip.
            if (json.getBoolean("hostOnly")) {
                builder.hostOnlyDomain(json.getString("domain"));
            } else {
                builder.domain(json.getString("domain"));
            }
            if (json.has("expiresAt")) {
                builder.expiresAt(json.getLong("expiresAt"));
            }
            if (json.getBoolean("secure")) {
                builder.secure();
            }
            if (json.getBoolean("httpOnly")) {
                builder.httpOnly();
            }
            return builder.build();
        } catch (JSONException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
